/*
 * Holds the protobuf-lite message types for pushing guide messages and PGC posts, and for the
 * detect, setting and post-list calls. Each message comes as a read interface, an immutable
 * message class and a copy-on-write Builder that reaches the message's private setters. writeTo
 * and getSerializedSize encode only non-zero, non-empty or non-null fields, in field-number order.
 * The static parseFrom overloads pass the class's DEFAULT_INSTANCE to the library base class,
 * which calls dynamicMethod to create, fill and then freeze an instance. Each class shares one
 * frozen DEFAULT_INSTANCE and a lazily built PARSER. The responses nest PublicProto.Result and a
 * list of PgcPostDetectResult or PostBody messages, and the list request nests
 * PublicProto.PageRequest.
 */
package com.norrovel.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Declares no members of its own beyond the nested types, so it acts only as a container that
 * groups the message classes under one outer name.
 */
public final class CommunityProto1 {

	/**
	 * Read-only view shared by the message and its Builder, so code can read fromim, userid and
	 * ext without knowing whether it holds a finished message or a builder still in progress.
	 */
	public interface PushGuideMsgRequestOrBuilder extends MessageLiteOrBuilder {
		String getFromim();
		ByteString getFromimBytes();
		List<Integer> getUseridList();
		int getUseridCount();
		int getUserid(int index);
		String getExt();
    	ByteString getExtBytes();
	}

	/**
	 * Carries fromim as field 1 (string), userid as field 2 (repeated int32) and ext as field 3
	 * (string). The fields can be changed only through the private setters, and only the Builder
	 * calls them, after its copyOnWrite step.
	 */
	public static final class PushGuideMsgRequest extends GeneratedMessageLite<PushGuideMsgRequest, PushGuideMsgRequest.Builder> implements PushGuideMsgRequestOrBuilder {

		/**
		 * Starts userid_ as the library's shared empty int list, which cannot be modified;
		 * ensureUseridIsMutable swaps it for a private writable copy on the first write.
		 */
		private PushGuideMsgRequest () {
			userid_ = emptyIntList();
		}

		public static final int FROMIM_FIELD_NUMBER = 1;
		/**
		 * An empty string counts as unset: getSerializedSize, writeTo and VISIT all test isEmpty,
		 * so setting "" gives the same bytes on the wire as never setting the field.
		 */
		private String fromim_ = "";
		public String getFromim() {
			return fromim_;
		}
		/**
		 * Rejects null with NullPointerException before assigning, so fromim_ never holds null,
		 * and the isEmpty calls elsewhere in the class rely on that.
		 */
		private void setFromim(
			String value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			
			fromim_ = value;
		}
		/**
		 * checkByteStringIsUtf8 throws on bytes that are not valid UTF-8 before anything is
		 * decoded, so broken input cannot be stored as a string with replacement characters in it.
		 */
		private void setFromimBytes(ByteString value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);
			fromim_ = value.toStringUtf8();
		}
		/**
		 * Encodes fromim_ to UTF-8 anew on every call; nothing is cached, so each call allocates a
		 * new ByteString.
		 */
		public ByteString getFromimBytes() {
			return ByteString.copyFromUtf8(fromim_);
		}

		public static final int USERID_FIELD_NUMBER = 2;
		/**
		 * Keeps the values in insertion order and keeps duplicates; writeTo writes each value as
		 * its own tagged entry.
		 */
		private Internal.IntList userid_;
		/**
		 * Returns the live list, not a copy; once the message has been built, MAKE_IMMUTABLE has
		 * frozen it, which is why only the Builder's version wraps it.
		 */
		public List<Integer> getUseridList() {
			return userid_;
		}
		public int getUseridCount() {
			return userid_.size();
		}
		/**
		 * Does no bounds check of its own; an index outside 0 to getUseridCount()-1 throws from
		 * the list's getInt.
		 */
		public int getUserid(int index) {
			return userid_.getInt(index);
		}
		/**
		 * Replaces an existing slot only, so index must be below the current count; the list is
		 * made writable first, because it may still be shared or frozen.
		 */
		private void setUserid(
			int index, int value) {
			ensureUseridIsMutable();
			userid_.setInt(index, value);
		}
		private void addUserid(
			int value) {
			ensureUseridIsMutable();
			userid_.addInt(value);
		}
		/**
		 * Makes the list writable, then appends the values in iteration order through
		 * AbstractMessageLite.addAll.
		 */
		private void addAllUserid(
			Iterable<? extends Integer> values) {
			ensureUseridIsMutable();
			AbstractMessageLite.addAll(values, userid_);
		}

		public static final int EXT_FIELD_NUMBER = 3;
		private String ext_ = "";
		public String getExt() {
			return ext_;
		}
		private void setExt(
			String value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			
			ext_ = value;
		}
		private void setExtBytes(ByteString value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);
			ext_ = value.toStringUtf8();
		}
		public ByteString getExtBytes() {
			return ByteString.copyFromUtf8(ext_);
		}

		/**
		 * The copy-on-first-write step for the repeated field: a frozen or shared list, such as
		 * the empty default, is copied before any change, so other messages that hold the old list
		 * never see the change.
		 */
		private void ensureUseridIsMutable() {
			if (!userid_.isModifiable()) {
				userid_ =
					GeneratedMessageLite.mutableCopy(userid_);
			}
		}
		/**
		 * Takes the default instance's value, which is "", so the field ends up in the same state
		 * as on a fresh message.
		 */
		private void clearFromim(){
			fromim_ = getDefaultInstance().getFromim();
		}
		/**
		 * Points back at the shared empty list instead of clearing the old list in place, so a
		 * list that may be shared with another message is left alone.
		 */
		private void clearUserid() {
			userid_ = emptyIntList();
		}
		private void clearExt() {
			ext_ = getDefaultInstance().getExt();
		}

		/**
		 * Caches the result in memoizedSerializedSize, where -1 means not yet computed; this
		 * assumes the message no longer changes once it is in use. Example: fromim "abc", userid
		 * [1, 300] and an empty ext give 5 + 5 = 10 bytes.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			// computeStringSize adds the one-byte tag for field 1, a varint length and the UTF-8
			// bytes: "abc" takes 1 + 1 + 3 = 5 bytes.
			if (!fromim_.isEmpty()) {
				size += CodedOutputStream
				.computeStringSize(1, getFromim());
			}
			// Sums the value sizes without tags first; the line below then adds one tag byte per
			// element. Example: [1, 300] has 1 + 2 = 3 bytes of data, and a negative value would
			// take 10 bytes on its own.
			int dataSize = 0;
			for (int i = 0; i < userid_.size(); i++) {
				dataSize += CodedOutputStream
				.computeInt32SizeNoTag(userid_.getInt(i));
			}
			size += dataSize;
			// One byte per element, because writeTo gives every value its own field-2 varint tag,
			// 2<<3|0 = 16, which fits in a single byte; [1, 300] adds 2 here, for 5 bytes in all.
			size += 1 * getUseridList().size();
			if (!ext_.isEmpty()) {
				size += CodedOutputStream
				.computeStringSize(3, getExt());
			}
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		public void writeTo(CodedOutputStream output)
			throws IOException {
			// Fills the cached size before writing; the bytes written do not depend on it, and the
			// other classes' writeTo methods skip this step.
			getSerializedSize();
			// Writes fields in field-number order and only when they are non-default, the same
			// tests getSerializedSize uses, so the byte count it gave matches the bytes written
			// here.
			if (!fromim_.isEmpty()) {
				output.writeString(1, getFromim());
			}
			// Writes the elements unpacked, each with its own tag, although the parser also
			// accepts the packed form under tag 18.
			for (int i = 0; i < userid_.size(); i++) {
				output.writeInt32(2, userid_.getInt(i));
			}
			if (!ext_.isEmpty()) {
				output.writeString(3, getExt());
			}
		}

		/**
		 * Like every parseFrom and parseDelimitedFrom overload below, passes DEFAULT_INSTANCE as
		 * the type to the base class; the base class makes a mutable instance, fills it through
		 * MERGE_FROM_STREAM and freezes it. Malformed bytes end in InvalidProtocolBufferException.
		 */
		public static PushGuideMsgRequest parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PushGuideMsgRequest parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PushGuideMsgRequest parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PushGuideMsgRequest parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PushGuideMsgRequest parseFrom(InputStream input)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PushGuideMsgRequest parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		/**
		 * Expects a varint byte count before the message bytes, so several messages written one
		 * after another to one stream can be read back one at a time.
		 */
		public static PushGuideMsgRequest parseDelimitedFrom(InputStream input)
			throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static PushGuideMsgRequest parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static PushGuideMsgRequest parseFrom(
			CodedInputStream input)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PushGuideMsgRequest parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		/**
		 * Starts from a fresh mutable copy of the empty default, so every field reads as 0, "" or
		 * an empty list until it is set.
		 */
		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Merges the prototype into the new builder through the VISIT branch: non-empty strings
		 * are copied, and the prototype's userid values are appended to the builder's empty list.
		 */
		public static Builder newBuilder(PushGuideMsgRequest prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * Every mutator calls copyOnWrite before it touches instance, so a message already
		 * returned by build() is not changed by later calls on this builder; the getters read
		 * instance directly.
		 */
		public static final class Builder extends
			GeneratedMessageLite.Builder<
				PushGuideMsgRequest, Builder>
				implements PushGuideMsgRequestOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			public String getFromim() {
				return instance.getFromim();
			}
			public ByteString getFromimBytes() {
				return instance.getFromimBytes();
			}
			public Builder setFromim(
				String value) {
				copyOnWrite();
				instance.setFromim(value);
				return this;
			}
			public Builder setFromimBytes(ByteString value) {
				copyOnWrite();
				instance.setFromimBytes(value);
				return this;
			}
			public Builder clearFromim() {
				copyOnWrite();
				instance.clearFromim();
				return this;
			}

			/**
			 * Wrapped as unmodifiable so callers cannot edit the builder's list directly and skip
			 * copyOnWrite.
			 */
			@Override
			public List<Integer> getUseridList() {
				return Collections.unmodifiableList(
					instance.getUseridList());
			}
			@Override
			public int getUseridCount() {
				return instance.getUseridCount();
			}
			public int getUserid(int index) {
				return instance.getUserid(index);
			}
			public Builder setUserid(
				int index, int value) {
				copyOnWrite();
				instance.setUserid(index, value);
				return this;
			}
			public Builder addUserid(int value) {
				copyOnWrite();
				instance.addUserid(value);
				return this;
			}
			public Builder addAllUserid(
				Iterable<? extends Integer> values) {
				copyOnWrite();
				instance.addAllUserid(values);
				return this;
			}
			public Builder clearUserid() {
				copyOnWrite();
				instance.clearUserid();
				return this;
			}

			public String getExt() {
				return instance.getExt();
			}
			public ByteString getExtBytes() {
				return instance.getExtBytes();
			}
			public Builder setExt(
				String value) {
				copyOnWrite();
				instance.setExt(value);
				return this;
			}
			public Builder setExtBytes(ByteString value) {
				copyOnWrite();
				instance.setExtBytes(value);
				return this;
			}
			public Builder clearExt() {
				copyOnWrite();
				instance.clearExt();
				return this;
			}
		}

		/**
		 * The single entry point the library base class calls to create instances, freeze them,
		 * merge, parse and look up the parser; any MethodToInvoke not listed here ends in the
		 * UnsupportedOperationException at the bottom.
		 */
		@Override
		@SuppressWarnings("unchecked")
		protected final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new PushGuideMsgRequest();
				}
				// A non-null reply tells the base class the message is initialized; this message
				// has no required fields, so there is nothing to check.
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				// Only the repeated list needs freezing; the two strings are immutable Java
				// objects already.
				case MAKE_IMMUTABLE: {
					userid_.makeImmutable();
					return null;
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				// With the merge visitor, a string from other replaces this one only when other's
				// is non-empty, and other's userid values are appended. Example: {fromim "a",
				// userid [1]} merged with {fromim "", userid [2]} gives {fromim "a", userid [1,
				// 2]}.
				case VISIT: {
					Visitor visitor = (Visitor) arg0;
					PushGuideMsgRequest other = (PushGuideMsgRequest) arg1;
					fromim_ =
						visitor.visitString(!fromim_.isEmpty(),
							fromim_,
							!other.fromim_.isEmpty(),
							other.fromim_);
					userid_ = visitor.visitIntList(userid_, other.userid_);

					ext_ = visitor.visitString(!ext_.isEmpty(),
						ext_,
						!other.ext_.isEmpty(),
						other.ext_);
					if (visitor == MergeFromVisitor.INSTANCE) {
						bitField0_ |= other.bitField0_;
					}
					return this;
				}
				// Each tag is field number << 3 | wire type, so 10 is field 1 length-delimited, 16
				// is field 2 varint, 18 is field 2 packed and 26 is field 3 length-delimited.
				// readTag returns 0 at the end of the input or of the current limit, which ends
				// the loop.
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry =
						(ExtensionRegistryLite) arg1;
					boolean done = false;
					while (!done) {
						try {
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								default: {
									// Unknown fields are read past and dropped, not kept;
									// skipField returns false only for an end-group tag, which
									// ends this message.
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
								// readStringRequireUtf8 throws InvalidProtocolBufferException on
								// bad UTF-8; if field 1 appears twice, the later value wins.
								case 10: {
									String s = input.readStringRequireUtf8();

									fromim_ = s;
									break;
								}
								// The unpacked form holds one varint per tag; the list is copied
								// before the first add, because it may still be the shared empty
								// list.
								case 16: {
									if (!userid_.isModifiable()) {
										userid_ =
											GeneratedMessageLite.mutableCopy(userid_);
									}
									userid_.addInt(input.readInt32());
									break;
								}
								// The packed form is a byte length followed by varints back to
								// back. pushLimit confines reads to that length, so
								// getBytesUntilLimit reaches 0 at the end of the block, and
								// popLimit restores the outer limit. Example: 18 03 01 AC 02 has
								// length 3 and yields the values 1 and 300.
								case 18: {
									int length = input.readRawVarint32();
									int limit = input.pushLimit(length);
									// Copies only when at least one byte follows, so an empty
									// packed block leaves the shared empty list untouched.
									if (!userid_.isModifiable() &&
										input.getBytesUntilLimit() > 0) {
										userid_ =
											GeneratedMessageLite.mutableCopy(userid_);
									}
									while (input.getBytesUntilLimit() > 0) {
										userid_.addInt(input.readInt32());
									}
									input.popLimit(limit);
									break;
								}
								case 26: {
									String s = input.readStringRequireUtf8();

									ext_ = s;
									break;
								}
							}
						} catch (InvalidProtocolBufferException e) {
							throw new RuntimeException(e.setUnfinishedMessage(this));
						} catch (IOException e) {
							throw new RuntimeException(
								new InvalidProtocolBufferException(
									e.getMessage()).setUnfinishedMessage(this));
						}
					}
				}
				// falls through: merging returns the default instance
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				// Double-checked locking: the volatile PARSER is read without a lock and created
				// only under the class lock, so two threads calling for the first time at once
				// still share one parser.
				case GET_PARSER: {
					if (PARSER == null) {    synchronized (PushGuideMsgRequest.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						}
					}
					}
					return PARSER;
				}
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * The frozen empty message that builders, parsers and clear methods start from; it is made
		 * once when the class loads and frozen in the static block below, so it can be shared.
		 */
		private static final PushGuideMsgRequest DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new PushGuideMsgRequest();
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static PushGuideMsgRequest getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile Parser<PushGuideMsgRequest> PARSER;
		/**
		 * Goes through getParserForType, which reaches the GET_PARSER branch, so the shared parser
		 * is created on first use rather than at class load.
		 */
		public static Parser<PushGuideMsgRequest> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
		private int bitField0_;

	}
							
	public interface PushPgcPostRequestOrBuilder extends MessageLiteOrBuilder {
		int getPostid();
		int getGroupid();
		String getPushdate();
    	ByteString getPushdateBytes();
	}

	/**
	 * Carries postid as field 1 (int32), groupid as field 2 (int32) and pushdate as field 3
	 * (string). It has no repeated or nested fields, which is why its MAKE_IMMUTABLE branch has
	 * nothing to freeze.
	 */
	public static final class PushPgcPostRequest extends GeneratedMessageLite<PushPgcPostRequest, PushPgcPostRequest.Builder> implements PushPgcPostRequestOrBuilder {

		private PushPgcPostRequest () {}

		public static final int POSTID_FIELD_NUMBER = 1;
		private int postid_;
		public int getPostid() {
			return postid_;
		}
		/**
		 * Accepts any int; 0 is the same as unset, and getSerializedSize and writeTo leave it out.
		 */
		private void setPostid(int value) {
			postid_ = value;
		}
		private void clearPostid() {

			postid_ = 0;
		}

		public static final int GROUPID_FIELD_NUMBER = 2;
		private int groupid_;
		public int getGroupid() {
			return groupid_;
		}
		private void setGroupid(int value) {

			groupid_ = value;
		}
		private void clearGroupid() {

			groupid_ = 0;
		}

		public static final int PUSHDATE_FIELD_NUMBER = 3;
		/**
		 * An empty string counts as unset and is not written; the setters below reject null so the
		 * isEmpty checks stay valid.
		 */
		private String pushdate_ = "";
		public String getPushdate() {
			return pushdate_;
		}
		private void setPushdate(
			String value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			
			pushdate_ = value;
		}
		/**
		 * Rejects bytes that are not valid UTF-8 by throwing, so pushdate_ only ever holds text
		 * decoded cleanly.
		 */
		private void setPushdateBytes(ByteString value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);
			pushdate_ = value.toStringUtf8();
		}
		public ByteString getPushdateBytes() {
			return ByteString.copyFromUtf8(pushdate_);
		}
		private void clearPushdate() {
			pushdate_ = getDefaultInstance().getPushdate();
		}

		/**
		 * Example: postid 5, groupid 0 and pushdate "" give only field 1, with tag 8 and varint 5
		 * at one byte each, so 2 bytes. A negative postid costs 11 bytes: one tag byte plus a
		 * 10-byte sign-extended varint.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (postid_ != 0) {
				size += CodedOutputStream
				.computeInt32Size(1, postid_);
			}
			if (groupid_ != 0) {
				size += CodedOutputStream
				.computeInt32Size(2, groupid_);
			}
			if (!pushdate_.isEmpty()) {
				size += CodedOutputStream
				.computeStringSize(3, getPushdate());
			}
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Unlike PushGuideMsgRequest.writeTo, this does not fill the cached size first; the bytes
		 * written are the same either way.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
			throws IOException {
			if (postid_ != 0) {
				output.writeInt32(1, postid_);
			}
			if (groupid_ != 0) {
				output.writeInt32(2, groupid_);
			}
			if (!pushdate_.isEmpty()) {
				output.writeString(3, getPushdate());
			}
		}

		public static PushPgcPostRequest parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PushPgcPostRequest parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PushPgcPostRequest parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PushPgcPostRequest parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PushPgcPostRequest parseFrom(InputStream input)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PushPgcPostRequest parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static PushPgcPostRequest parseDelimitedFrom(InputStream input)
			throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static PushPgcPostRequest parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static PushPgcPostRequest parseFrom(
			CodedInputStream input)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PushPgcPostRequest parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		/**
		 * Builders start from a mutable copy of the empty default, with both ints at 0 and
		 * pushdate at "".
		 */
		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(PushPgcPostRequest prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * Each setter and clearer calls copyOnWrite first, so messages already built from this
		 * builder stay unchanged.
		 */
		public static final class Builder extends
			GeneratedMessageLite.Builder<
				PushPgcPostRequest, Builder>
				implements PushPgcPostRequestOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			public int getPostid() {
				return instance.getPostid();
			}
			public Builder setPostid(int value) {
				copyOnWrite();
				instance.setPostid(value);
				return this;
			}
			public Builder clearPostid() {
				copyOnWrite();
				instance.clearPostid();
				return this;
			}

			public int getGroupid() {
				return instance.getGroupid();
			}
			public Builder setGroupid(int value) {
				copyOnWrite();
				instance.setGroupid(value);
				return this;
			}
			public Builder clearGroupid() {
				copyOnWrite();
				instance.clearGroupid();
				return this;
			}

			public String getPushdate() {
				return instance.getPushdate();
			}
			public ByteString getPushdateBytes() {
				return instance.getPushdateBytes();
			}
			public Builder setPushdate(
				String value) {
				copyOnWrite();
				instance.setPushdate(value);
				return this;
			}
			public Builder setPushdateBytes(ByteString value) {
				copyOnWrite();
				instance.setPushdateBytes(value);
				return this;
			}
			public Builder clearPushdate() {
				copyOnWrite();
				instance.clearPushdate();
				return this;
			}
		}

		@Override
		@SuppressWarnings("unchecked")
		protected final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new PushPgcPostRequest();
				}
				// A non-null reply means initialized; with only scalar fields there is nothing
				// required to check.
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				// With the merge visitor, a value from other replaces this one only when other's
				// is non-zero or non-empty, so a merge can never reset a field to 0 or "".
				// Example: postid 7 merged with postid 0 stays 7, and merged with 9 becomes 9.
				case VISIT: {
					Visitor visitor = (Visitor) arg0;
					PushPgcPostRequest other = (PushPgcPostRequest) arg1;
					postid_ =
						visitor.visitInt(postid_ != 0,
							postid_,
							other.postid_ != 0,
							other.postid_);
					groupid_ =
						visitor.visitInt(groupid_ != 0,
							groupid_,
							other.groupid_ != 0,
							other.groupid_);
					pushdate_ =
						visitor.visitString(!pushdate_.isEmpty(),
							pushdate_,
							!other.pushdate_.isEmpty(),
							other.pushdate_);
					MergeFromVisitor mfv = MergeFromVisitor.INSTANCE;
					return this;
				}
				// Tag 8 is field 1 varint, 16 is field 2 varint and 26 is field 3
				// length-delimited; any other tag is skipped, and tag 0 ends the loop.
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry =
						(ExtensionRegistryLite) arg1;
					boolean done = false;
					while (!done) {
						try {
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
								case 8: {
									// readInt32 reads a varint and keeps its low 32 bits, so the
									// 10-byte form of a negative number decodes back to that
									// negative int.
									postid_ = input.readInt32();
									break;
								}
								case 16: {
									groupid_ = input.readInt32();
									break;
								}
								case 26: {
									String s = input.readStringRequireUtf8();

									pushdate_ = s;
									break;
								}
							}
						} catch (InvalidProtocolBufferException e) {
							throw new RuntimeException(e.setUnfinishedMessage(this));
						} catch (IOException e) {
							throw new RuntimeException(
								new InvalidProtocolBufferException(
									e.getMessage()).setUnfinishedMessage(this));
						}
					}
				}
				// falls through: merging returns the default instance
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Creates the parser once under the class lock; the volatile field lets
					// threads that arrive later see it without locking.
					if (PARSER == null) {    synchronized (PushPgcPostRequest.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						}
					}
					}
					return PARSER;
				}
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * The frozen, shared empty message behind newBuilder, parsing and the clear methods.
		 */
		private static final PushPgcPostRequest DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new PushPgcPostRequest();
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static PushPgcPostRequest getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile Parser<PushPgcPostRequest> PARSER;
		public static Parser<PushPgcPostRequest> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

	}


	/**
	 * hasResult tells an unset result apart from one set to its default value; the int field
	 * postId has no such test and reads 0 when unset.
	 */
	public interface PgcPostDetectResponseOrBuilder extends
		MessageLiteOrBuilder {

		boolean hasResult();

		PublicProto.Result getResult();

		int getPostId();

		List<PgcPostDetectResult> getResultsList();
		PgcPostDetectResult getResults(int index);
		int getResultsCount();
	}

	/**
	 * Carries result as field 1 (a PublicProto.Result message), postId as field 2 (int32) and
	 * results as field 3 (repeated PgcPostDetectResult). results_ is declared first, but writeTo
	 * and getSerializedSize still emit the fields in the order 1, 2, 3.
	 */
	public static final class PgcPostDetectResponse extends
		GeneratedMessageLite<
			PgcPostDetectResponse, PgcPostDetectResponse.Builder> implements
		PgcPostDetectResponseOrBuilder {
		/**
		 * Starts results_ as the shared empty list, which cannot be modified, so the first add
		 * copies it through ensureResultsIsMutable.
		 */
		private PgcPostDetectResponse() {
			results_ = emptyProtobufList();
		}
		public static final int RESULTS_FIELD_NUMBER = 3;
		private Internal.ProtobufList<PgcPostDetectResult> results_;
		/**
		 * Returns the live list; after build it is frozen by MAKE_IMMUTABLE.
		 */
		public List<PgcPostDetectResult> getResultsList() {
			return results_;
		}
		/**
		 * Gives the same list typed as the read interface, so callers can treat the elements as
		 * read-only views.
		 */
		public List<? extends PgcPostDetectResultOrBuilder>
		getResultsOrBuilderList() {
			return results_;
		}
		public int getResultsCount() {
			return results_.size();
		}
		public PgcPostDetectResult getResults(int index) {
			return results_.get(index);
		}
		public PgcPostDetectResultOrBuilder getResultsOrBuilder(
			int index) {
			return results_.get(index);
		}
		/**
		 * Copies the list before the first change if it is frozen or shared, so other messages
		 * holding the old list are never altered.
		 */
		private void ensureResultsIsMutable() {
			if (!results_.isModifiable()) {
				results_ =
					GeneratedMessageLite.mutableCopy(results_);
			}
		}
		/**
		 * Replaces an existing element; null is rejected before the list is touched, and index
		 * must be below getResultsCount().
		 */
		private void setResults(
			int index, PgcPostDetectResult value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			ensureResultsIsMutable();
			results_.set(index, value);
		}
		/**
		 * Builds the nested builder at the moment of the call, so later changes to that builder do
		 * not reach this list; there is no null check, so a null builder throws from build().
		 */
		private void setResults(
			int index, PgcPostDetectResult.Builder builderForValue) {
			ensureResultsIsMutable();
			results_.set(index, builderForValue.build());
		}
		/**
		 * Rejects null before copying the list, so a failed call leaves results_ untouched.
		 */
		private void addResults(PgcPostDetectResult value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			ensureResultsIsMutable();
			results_.add(value);
		}
		/**
		 * Inserts at index and shifts later elements up; index may equal the count, which appends.
		 */
		private void addResults(
			int index, PgcPostDetectResult value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			ensureResultsIsMutable();
			results_.add(index, value);
		}
		private void addResults(
			PgcPostDetectResult.Builder builderForValue) {
			ensureResultsIsMutable();
			results_.add(builderForValue.build());
		}
		private void addResults(
			int index, PgcPostDetectResult.Builder builderForValue) {
			ensureResultsIsMutable();
			results_.add(index, builderForValue.build());
		}
		/**
		 * Appends all values in iteration order after making the list writable.
		 */
		private void addAllResults(
			Iterable<? extends PgcPostDetectResult> values) {
			ensureResultsIsMutable();
			AbstractMessageLite.addAll(
				values, results_);
		}
		/**
		 * Removes the element at index and shifts later ones down; an out-of-range index throws
		 * from the list.
		 */
		private void removeResults(int index) {
			ensureResultsIsMutable();
			results_.remove(index);
		}
		/**
		 * Points back at the shared empty list instead of clearing in place, leaving any shared
		 * list as it was.
		 */
		private void clearResults() {
			results_ = emptyProtobufList();
		}

		public static final int RESULT_FIELD_NUMBER = 1;
		/**
		 * null means unset; getResult below substitutes the default instance, so callers never
		 * receive null.
		 */
		private PublicProto.Result result_;
		public boolean hasResult() {
			return result_ != null;
		}
		public PublicProto.Result getResult() {
			return result_ == null ? PublicProto.Result.getDefaultInstance() : result_;
		}
		/**
		 * Rejects null; use clearResult to unset the field.
		 */
		private void setResult(PublicProto.Result value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			result_ = value;
		}
		private void setResult(
			PublicProto.Result.Builder builderForValue) {
			result_ = builderForValue.build();
		}
		/**
		 * If nothing real is set yet (null or the shared default), value simply replaces it;
		 * otherwise value's fields are merged over the current ones and built with buildPartial,
		 * which skips the initialization check.
		 */
		private void mergeResult(PublicProto.Result value) {

			if (result_ != null &&
				result_ != PublicProto.Result.getDefaultInstance()) {
				result_ =
					PublicProto.Result.newBuilder(result_).mergeFrom(value).buildPartial();
			} else {
				result_ = value;
			}
		}
		/**
		 * Sets null rather than the default instance, so hasResult becomes false and field 1 is
		 * left out of the output.
		 */
		private void clearResult() {
			result_ = null;
		}

		public static final int POSTID_FIELD_NUMBER = 2;
		private int postId_;
		public int getPostId() {
			return postId_;
		}
		private void setPostId(int value) {

			postId_ = value;
		}
		private void clearPostId() {

			postId_ = 0;
		}


		/**
		 * Writes result_ whenever it is non-null, even when it equals the default, as a tag, a
		 * length and the bytes, so a set but empty result still reads back with hasResult true.
		 */
		public void writeTo(CodedOutputStream output)
			throws IOException {
			if (result_ != null) {
				output.writeMessage(1, getResult());
			}
			if (postId_ != 0) {
				output.writeInt32(2, postId_);
			}
			// Writes each element with its own tag for field 3, in list order; an empty list
			// writes nothing.
			for (int i = 0; i < results_.size(); i++) {
				output.writeMessage(3, results_.get(i));
			}
		}

		/**
		 * computeMessageSize(n, m) is the tag plus a varint of m's size plus m's size; an empty
		 * Result costs 2 bytes (tag 10, length 0), and postId 5 adds 2 more.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (result_ != null) {
				size += CodedOutputStream
				.computeMessageSize(1, getResult());
			}
			if (postId_ != 0) {
				size += CodedOutputStream
				.computeInt32Size(2, postId_);
			}
			for (int i = 0; i < results_.size(); i++) {
				size += CodedOutputStream
				.computeMessageSize(3, results_.get(i));
			}
			memoizedSerializedSize = size;
			return size;
		}

		public static PgcPostDetectResponse parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PgcPostDetectResponse parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PgcPostDetectResponse parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PgcPostDetectResponse parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PgcPostDetectResponse parseFrom(InputStream input)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PgcPostDetectResponse parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static PgcPostDetectResponse parseDelimitedFrom(InputStream input)
			throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static PgcPostDetectResponse parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static PgcPostDetectResponse parseFrom(
			CodedInputStream input)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PgcPostDetectResponse parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		/**
		 * Builders start from the empty default, with no result set, postId 0 and no results.
		 */
		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(PgcPostDetectResponse prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * Mutators call copyOnWrite before changing instance, so messages already built stay
		 * unchanged.
		 */
		public static final class Builder extends
			GeneratedMessageLite.Builder<
				PgcPostDetectResponse, Builder> implements
			PgcPostDetectResponseOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			/**
			 * Wrapped as unmodifiable so the builder's list can only be changed through the
			 * methods below, each of which calls copyOnWrite first.
			 */
			public List<PgcPostDetectResult> getResultsList() {
				return Collections.unmodifiableList(
					instance.getResultsList());
			}
			public int getResultsCount() {
				return instance.getResultsCount();
			}
			public PgcPostDetectResult getResults(int index) {
				return instance.getResults(index);
			}
			public Builder setResults(
				int index, PgcPostDetectResult value) {
				copyOnWrite();
				instance.setResults(index, value);
				return this;
			}
			public Builder setResults(
				int index, PgcPostDetectResult.Builder builderForValue) {
				copyOnWrite();
				instance.setResults(index, builderForValue);
				return this;
			}
			public Builder addResults(PgcPostDetectResult value) {
				copyOnWrite();
				instance.addResults(value);
				return this;
			}
			public Builder addResults(
				int index, PgcPostDetectResult value) {
				copyOnWrite();
				instance.addResults(index, value);
				return this;
			}
			public Builder addResults(
				PgcPostDetectResult.Builder builderForValue) {
				copyOnWrite();
				instance.addResults(builderForValue);
				return this;
			}
			public Builder addResults(
				int index, PgcPostDetectResult.Builder builderForValue) {
				copyOnWrite();
				instance.addResults(index, builderForValue);
				return this;
			}
			public Builder addAllResults(
				Iterable<? extends PgcPostDetectResult> values) {
				copyOnWrite();
				instance.addAllResults(values);
				return this;
			}
			public Builder removeResults(int index) {
				copyOnWrite();
				instance.removeResults(index);
				return this;
			}
			public Builder clearResults() {
				copyOnWrite();
				instance.clearResults();
				return this;
			}

			public boolean hasResult() {
				return instance.hasResult();
			}
			public PublicProto.Result getResult() {
				return instance.getResult();
			}
			public Builder setResult(PublicProto.Result value) {
				copyOnWrite();
				instance.setResult(value);
				return this;
			}
			public Builder setResult(
				PublicProto.Result.Builder builderForValue) {
				copyOnWrite();
				instance.setResult(builderForValue);
				return this;
			}
			/**
			 * Combines value with any result already set, following the instance's mergeResult
			 * rules, instead of replacing it.
			 */
			public Builder mergeResult(PublicProto.Result value) {
				copyOnWrite();
				instance.mergeResult(value);
				return this;
			}
			public Builder clearResult() {
				copyOnWrite();
				instance.clearResult();
				return this;
			}

			public int getPostId() {
				return instance.getPostId();
			}
			public Builder setPostId(int value) {
				copyOnWrite();
				instance.setPostId(value);
				return this;
			}
			public Builder clearPostId() {
				copyOnWrite();
				instance.clearPostId();
				return this;
			}
		}

		@SuppressWarnings("unchecked")
		@Override
		protected final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0,
			Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new PgcPostDetectResponse ();
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				// Freezes only the repeated list; result_ holds an already built message.
				case MAKE_IMMUTABLE: {
					results_.makeImmutable();
					return null;
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case VISIT: {
					Visitor visitor = (Visitor) arg0;
					PgcPostDetectResponse other = (PgcPostDetectResponse) arg1;
					// With the merge visitor, visitMessage merges other's result into this one
					// when both are set, and otherwise keeps whichever of the two is non-null.
					result_ = visitor.visitMessage(result_, other.result_);
					postId_ = visitor.visitInt(postId_ != 0, postId_,
						other.postId_ != 0, other.postId_);
					// Appends other's elements after this message's own, so merging two responses
					// concatenates their results.
					results_= visitor.visitList(results_, other.results_);
					if (visitor == MergeFromVisitor.INSTANCE) {
						bitField0_ |= other.bitField0_;
					}
					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry =
						(ExtensionRegistryLite) arg1;
					boolean done = false;
					while (!done) {
						try {
							// Tag 10 is field 1 as a nested message, 16 is field 2 varint and 26
							// is field 3 as a nested message; anything else is skipped.
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
								case 10: {
									// Takes a builder from the current result before readMessage
									// overwrites result_, so if field 1 appears twice the two
									// messages are merged rather than the second replacing the
									// first.
									PublicProto.Result.Builder subBuilder = null;
									if (result_ != null) {
										subBuilder = result_.toBuilder();
									}
									result_ = input.readMessage(PublicProto.Result.parser(), extensionRegistry);
									if (subBuilder != null) {
										subBuilder.mergeFrom(result_);
										result_ = subBuilder.buildPartial();
									}

									break;
								}
								case 16: {

									postId_ = input.readInt32();
									break;
								}
								case 26: {
									// Each tag-26 entry appends one parsed element; the list is
									// copied first if it is still the shared empty one.
									if (!results_.isModifiable()) {
										results_ =
											GeneratedMessageLite.mutableCopy(results_);
									}
									results_.add(input.readMessage(PgcPostDetectResult.parser(), extensionRegistry));
									break;
								}
							}
						} catch (InvalidProtocolBufferException e) {
							throw new RuntimeException(e.setUnfinishedMessage(this));
						} catch (IOException e) {
							throw new RuntimeException(
								new InvalidProtocolBufferException(
									e.getMessage()).setUnfinishedMessage(this));
						}
					}
				}
				// falls through: merging returns the default instance
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Double-checked creation of the shared parser under the class lock, with
					// PARSER volatile so later readers need no lock.
					if (PARSER == null) {    synchronized (PgcPostDetectResponse .class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						}
					}
					}
					return PARSER;
				}
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * The frozen, shared empty response used as the starting point for builders and parsing.
		 */
		private static final PgcPostDetectResponse  DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new PgcPostDetectResponse ();
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static PgcPostDetectResponse getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile Parser<PgcPostDetectResponse > PARSER;
		private int bitField0_;
		public static Parser<PgcPostDetectResponse> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}

	/**
	 * Read view over type, the image and video URLs, level and result; the Builder implements it
	 * too.
	 */
	public interface PgcPostDetectResultOrBuilder extends MessageLiteOrBuilder {
		int getType();
		String getImageUrl();
    	ByteString getImageUrlBytes();
		String getVideoUrl();
    	ByteString getVideoUrlBytes();
		int getLevel();
		String getResult();
    	ByteString getResultBytes();
	}

	/**
	 * Carries type as field 1 (int32), imageUrl as field 2, videoUrl as field 3, level as field 4
	 * (int32) and result as field 5, the last three as strings. Only scalar fields, so nothing
	 * needs freezing.
	 */
	public static final class PgcPostDetectResult extends GeneratedMessageLite<PgcPostDetectResult, PgcPostDetectResult.Builder> implements PgcPostDetectResultOrBuilder {

		private PgcPostDetectResult () {}

		public static final int TYPE_FIELD_NUMBER = 1;
		private int type_;
		public int getType() {
			return type_;
		}
		private void setType(int value) {

			type_ = value;
		}
		private void clearType() {

			type_ = 0;
		}

		public static final int IMAGEURL_FIELD_NUMBER = 2;
		/**
		 * An empty string counts as unset and is not written; null is refused by both setters.
		 */
		private String imageUrl_ = "";
		public String getImageUrl() {
			return imageUrl_;
		}
		private void setImageUrl(
			String value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			
			imageUrl_ = value;
		}
		/**
		 * Rejects bytes that are not valid UTF-8 with an exception, so only cleanly decoded text
		 * is stored.
		 */
		private void setImageUrlBytes(ByteString value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);
			imageUrl_ = value.toStringUtf8();
		}
		public ByteString getImageUrlBytes() {
			return ByteString.copyFromUtf8(imageUrl_);
		}
		private void clearImageUrl() {
			imageUrl_ = getDefaultInstance().getImageUrl();
		}

		public static final int VIDEOURL_FIELD_NUMBER = 3;
		private String videoUrl_ = "";
		public String getVideoUrl() {
			return videoUrl_;
		}
		private void setVideoUrl(
			String value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			
			videoUrl_ = value;
		}
		private void setVideoUrlBytes(ByteString value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);
			videoUrl_ = value.toStringUtf8();
		}
		public ByteString getVideoUrlBytes() {
			return ByteString.copyFromUtf8(videoUrl_);
		}
		private void clearVideoUrl() {
			videoUrl_ = getDefaultInstance().getVideoUrl();
		}

		public static final int LEVEL_FIELD_NUMBER = 4;
		private int level_;
		public int getLevel() {
			return level_;
		}
		private void setLevel(int value) {

			level_ = value;
		}
		private void clearLevel() {

			level_ = 0;
		}

		public static final int RESULT_FIELD_NUMBER = 5;
		/**
		 * A plain string in this message, unlike the nested result message in
		 * PgcPostDetectResponse; getResult here never returns null.
		 */
		private String result_ = "";
		public String getResult() {
			return result_;
		}
		private void setResult(
			String value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			
			result_ = value;
		}
		private void setResultBytes(ByteString value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);
			result_ = value.toStringUtf8();
		}
		public ByteString getResultBytes() {
			return ByteString.copyFromUtf8(result_);
		}
		private void clearResult() {
			result_ = getDefaultInstance().getResult();
		}

		/**
		 * Example: type 1, level 2, result "ok" and both URLs empty give 2 + 2 + (1 + 1 + 2) = 8
		 * bytes; each field's tag fits in one byte because all field numbers are below 16.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (type_ != 0) {
				size += CodedOutputStream
				.computeInt32Size(1, type_);
			}
			if (!imageUrl_.isEmpty()) {
				size += CodedOutputStream
				.computeStringSize(2, getImageUrl());
			}
			if (!videoUrl_.isEmpty()) {
				size += CodedOutputStream
				.computeStringSize(3, getVideoUrl());
			}
			if (level_ != 0) {
				size += CodedOutputStream
				.computeInt32Size(4, level_);
			}
			if (!result_.isEmpty()) {
				size += CodedOutputStream
				.computeStringSize(5, getResult());
			}
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Uses the same non-default tests as getSerializedSize, in field order 1 to 5, so the
		 * cached size matches the bytes written.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
			throws IOException {
			if (type_ != 0) {
				output.writeInt32(1, type_);
			}
			if (!imageUrl_.isEmpty()) {
				output.writeString(2, getImageUrl());
			}
			if (!videoUrl_.isEmpty()) {
				output.writeString(3, getVideoUrl());
			}
			if (level_ != 0) {
				output.writeInt32(4, level_);
			}
			if (!result_.isEmpty()) {
				output.writeString(5, getResult());
			}
		}

		public static PgcPostDetectResult parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PgcPostDetectResult parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PgcPostDetectResult parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PgcPostDetectResult parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PgcPostDetectResult parseFrom(InputStream input)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PgcPostDetectResult parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static PgcPostDetectResult parseDelimitedFrom(InputStream input)
			throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static PgcPostDetectResult parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static PgcPostDetectResult parseFrom(
			CodedInputStream input)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PgcPostDetectResult parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		/**
		 * Starts from the empty default: ints 0, strings "".
		 */
		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(PgcPostDetectResult prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * Each setter and clearer calls copyOnWrite first, so messages built earlier stay
		 * unchanged.
		 */
		public static final class Builder extends
			GeneratedMessageLite.Builder<
				PgcPostDetectResult, Builder>
				implements PgcPostDetectResultOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			public int getType() {
				return instance.getType();
			}
			public Builder setType(int value) {
				copyOnWrite();
				instance.setType(value);
				return this;
			}
			public Builder clearType() {
				copyOnWrite();
				instance.clearType();
				return this;
			}

			public String getImageUrl() {
				return instance.getImageUrl();
			}
			public ByteString getImageUrlBytes() {
				return instance.getImageUrlBytes();
			}
			public Builder setImageUrl(
				String value) {
				copyOnWrite();
				instance.setImageUrl(value);
				return this;
			}
			public Builder setImageUrlBytes(ByteString value) {
				copyOnWrite();
				instance.setImageUrlBytes(value);
				return this;
			}
			public Builder clearImageUrl() {
				copyOnWrite();
				instance.clearImageUrl();
				return this;
			}

			public String getVideoUrl() {
				return instance.getVideoUrl();
			}
			public ByteString getVideoUrlBytes() {
				return instance.getVideoUrlBytes();
			}
			public Builder setVideoUrl(
				String value) {
				copyOnWrite();
				instance.setVideoUrl(value);
				return this;
			}
			public Builder setVideoUrlBytes(ByteString value) {
				copyOnWrite();
				instance.setVideoUrlBytes(value);
				return this;
			}
			public Builder clearVideoUrl() {
				copyOnWrite();
				instance.clearVideoUrl();
				return this;
			}

			public int getLevel() {
				return instance.getLevel();
			}
			public Builder setLevel(int value) {
				copyOnWrite();
				instance.setLevel(value);
				return this;
			}
			public Builder clearLevel() {
				copyOnWrite();
				instance.clearLevel();
				return this;
			}

			public String getResult() {
				return instance.getResult();
			}
			public ByteString getResultBytes() {
				return instance.getResultBytes();
			}
			public Builder setResult(
				String value) {
				copyOnWrite();
				instance.setResult(value);
				return this;
			}
			public Builder setResultBytes(ByteString value) {
				copyOnWrite();
				instance.setResultBytes(value);
				return this;
			}
			public Builder clearResult() {
				copyOnWrite();
				instance.clearResult();
				return this;
			}
		}

		@Override
		@SuppressWarnings("unchecked")
		protected final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new PgcPostDetectResult();
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				// A merge takes each field from other only when other's is non-zero or non-empty,
				// so unset fields in other never erase values here.
				case VISIT: {
					Visitor visitor = (Visitor) arg0;
					PgcPostDetectResult other = (PgcPostDetectResult) arg1;
					type_ =
						visitor.visitInt(type_ != 0,
							type_,
							other.type_ != 0,
							other.type_);
					imageUrl_ =
						visitor.visitString(!imageUrl_.isEmpty(),
							imageUrl_,
							!other.imageUrl_.isEmpty(),
							other.imageUrl_);
					videoUrl_ =
						visitor.visitString(!videoUrl_.isEmpty(),
							videoUrl_,
							!other.videoUrl_.isEmpty(),
							other.videoUrl_);
					level_ =
						visitor.visitInt(level_ != 0,
							level_,
							other.level_ != 0,
							other.level_);
					result_ =
						visitor.visitString(!result_.isEmpty(),
							result_,
							!other.result_.isEmpty(),
							other.result_);
					MergeFromVisitor mfv = MergeFromVisitor.INSTANCE;
					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry =
						(ExtensionRegistryLite) arg1;
					boolean done = false;
					while (!done) {
						try {
							// Tags 8, 18, 26, 32 and 42 map to fields 1 to 5: the ints use wire
							// type 0 (8 = 1<<3, 32 = 4<<3) and the strings use wire type 2 (18,
							// 26, 42).
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
								case 8: {
									type_ = input.readInt32();
									break;
								}
								case 18: {
									String s = input.readStringRequireUtf8();

									imageUrl_ = s;
									break;
								}
								case 26: {
									String s = input.readStringRequireUtf8();

									videoUrl_ = s;
									break;
								}
								case 32: {
									level_ = input.readInt32();
									break;
								}
								case 42: {
									String s = input.readStringRequireUtf8();

									result_ = s;
									break;
								}
							}
						} catch (InvalidProtocolBufferException e) {
							throw new RuntimeException(e.setUnfinishedMessage(this));
						} catch (IOException e) {
							throw new RuntimeException(
								new InvalidProtocolBufferException(
									e.getMessage()).setUnfinishedMessage(this));
						}
					}
				}
				// falls through: merging returns the default instance
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Builds the shared parser once under the class lock; the volatile read lets
					// later callers skip the lock.
					if (PARSER == null) {    synchronized (PgcPostDetectResult.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						}
					}
					}
					return PARSER;
				}
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * The frozen empty message that parsing and builders copy from.
		 */
		private static final PgcPostDetectResult DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new PgcPostDetectResult();
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static PgcPostDetectResult getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile Parser<PgcPostDetectResult> PARSER;
		public static Parser<PgcPostDetectResult> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

	}

	/**
	 * Read view over postId, level, onlineWay, publishTime and publishWay; only publishTime is
	 * text, so it also has a bytes getter.
	 */
	public interface PgcPostSettingRequestOrBuilder extends MessageLiteOrBuilder {
		int getPostId();
		int getLevel();
		int getOnlineWay();
		String getPublishTime();
		ByteString getPublishTimeBytes();
		int getPublishWay();
	}

	/**
	 * Carries postId, level and onlineWay as fields 1 to 3 (int32), publishTime as field 4
	 * (string) and publishWay as field 5 (int32); zero and "" are treated as unset throughout.
	 */
	public static final class PgcPostSettingRequest extends GeneratedMessageLite<PgcPostSettingRequest, PgcPostSettingRequest.Builder> implements PgcPostSettingRequestOrBuilder {

		private PgcPostSettingRequest () {}

		public static final int POSTID_FIELD_NUMBER = 1;
		private int postId_;
		public int getPostId() {
			return postId_;
		}
		private void setPostId(int value) {

			postId_ = value;
		}
		private void clearPostId() {

			postId_ = 0;
		}

		public static final int LEVEL_FIELD_NUMBER = 2;
		private int level_;
		public int getLevel() {
			return level_;
		}
		private void setLevel(int value) {

			level_ = value;
		}
		private void clearLevel() {

			level_ = 0;
		}

		public static final int ONLINEWAY_FIELD_NUMBER = 3;
		private int onlineWay_;
		public int getOnlineWay() {
			return onlineWay_;
		}
		private void setOnlineWay(int value) {

			onlineWay_ = value;
		}
		private void clearOnlineWay() {

			onlineWay_ = 0;
		}

		public static final int PUBLISHTIME_FIELD_NUMBER = 4;
		/**
		 * An empty string counts as unset and is not written; the setters refuse null.
		 */
		private String publishTime_ = "";
		public String getPublishTime() {
			return publishTime_;
		}
		private void setPublishTime(
			String value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			
			publishTime_ = value;
		}
		/**
		 * Rejects bytes that are not valid UTF-8 with an exception before decoding them.
		 */
		private void setPublishTimeBytes(ByteString value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);
			publishTime_ = value.toStringUtf8();
		}
		public ByteString getPublishTimeBytes() {
			return ByteString.copyFromUtf8(publishTime_);
		}
		private void clearPublishTime() {
			publishTime_ = getDefaultInstance().getPublishTime();
		}

		public static final int PUBLISHWAY_FIELD_NUMBER = 5;
		private int publishWay_;
		public int getPublishWay() {
			return publishWay_;
		}
		private void setPublishWay(int value) {

			publishWay_ = value;
		}
		private void clearPublishWay() {

			publishWay_ = 0;
		}

		/**
		 * Example: postId 10, publishTime "t" and everything else 0 give (1 + 1) + (1 + 1 + 1) = 5
		 * bytes.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (postId_ != 0) {
				size += CodedOutputStream
				.computeInt32Size(1, postId_);
			}
			if (level_ != 0) {
				size += CodedOutputStream
				.computeInt32Size(2, level_);
			}
			if (onlineWay_ != 0) {
				size += CodedOutputStream
				.computeInt32Size(3, onlineWay_);
			}
			if (!publishTime_.isEmpty()) {
				size += CodedOutputStream
				.computeStringSize(4, getPublishTime());
			}
			if (publishWay_ != 0) {
				size += CodedOutputStream
				.computeInt32Size(5, publishWay_);
			}
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Same tests and order as getSerializedSize, so the byte count it gave matches the bytes
		 * written.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
			throws IOException {
			if (postId_ != 0) {
				output.writeInt32(1, postId_);
			}
			if (level_ != 0) {
				output.writeInt32(2, level_);
			}
			if (onlineWay_ != 0) {
				output.writeInt32(3, onlineWay_);
			}
			if (!publishTime_.isEmpty()) {
				output.writeString(4, getPublishTime());
			}
			if (publishWay_ != 0) {
				output.writeInt32(5, publishWay_);
			}
		}

		public static PgcPostSettingRequest parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PgcPostSettingRequest parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PgcPostSettingRequest parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PgcPostSettingRequest parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PgcPostSettingRequest parseFrom(InputStream input)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PgcPostSettingRequest parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static PgcPostSettingRequest parseDelimitedFrom(InputStream input)
			throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static PgcPostSettingRequest parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static PgcPostSettingRequest parseFrom(
			CodedInputStream input)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PgcPostSettingRequest parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(PgcPostSettingRequest prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * Mutators run copyOnWrite before changing instance, so already built messages are
		 * unaffected.
		 */
		public static final class Builder extends
			GeneratedMessageLite.Builder<
				PgcPostSettingRequest, Builder>
				implements PgcPostSettingRequestOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			public int getPostId() {
				return instance.getPostId();
			}
			public Builder setPostId(int value) {
				copyOnWrite();
				instance.setPostId(value);
				return this;
			}
			public Builder clearPostId() {
				copyOnWrite();
				instance.clearPostId();
				return this;
			}

			public int getLevel() {
				return instance.getLevel();
			}
			public Builder setLevel(int value) {
				copyOnWrite();
				instance.setLevel(value);
				return this;
			}
			public Builder clearLevel() {
				copyOnWrite();
				instance.clearLevel();
				return this;
			}

			public int getOnlineWay() {
				return instance.getOnlineWay();
			}
			public Builder setOnlineWay(int value) {
				copyOnWrite();
				instance.setOnlineWay(value);
				return this;
			}
			public Builder clearOnlineWay() {
				copyOnWrite();
				instance.clearOnlineWay();
				return this;
			}

			public String getPublishTime() {
				return instance.getPublishTime();
			}
			public ByteString getPublishTimeBytes() {
				return instance.getPublishTimeBytes();
			}
			public Builder setPublishTime(
				String value) {
				copyOnWrite();
				instance.setPublishTime(value);
				return this;
			}
			public Builder setPublishTimeBytes(ByteString value) {
				copyOnWrite();
				instance.setPublishTimeBytes(value);
				return this;
			}
			public Builder clearPublishTime() {
				copyOnWrite();
				instance.clearPublishTime();
				return this;
			}

			public int getPublishWay() {
				return instance.getPublishWay();
			}
			public Builder setPublishWay(int value) {
				copyOnWrite();
				instance.setPublishWay(value);
				return this;
			}
			public Builder clearPublishWay() {
				copyOnWrite();
				instance.clearPublishWay();
				return this;
			}
		}

		@Override
		@SuppressWarnings("unchecked")
		protected final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new PgcPostSettingRequest();
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				// Merge rule: each field takes other's value only if that value is non-zero or
				// non-empty; setting a field back to 0 by merging is not possible.
				case VISIT: {
					Visitor visitor = (Visitor) arg0;
					PgcPostSettingRequest other = (PgcPostSettingRequest) arg1;
					postId_ =
						visitor.visitInt(postId_ != 0,
							postId_,
							other.postId_ != 0,
							other.postId_);
					level_ =
						visitor.visitInt(level_ != 0,
							level_,
							other.level_ != 0,
							other.level_);
					onlineWay_ =
						visitor.visitInt(onlineWay_ != 0,
							onlineWay_,
							other.onlineWay_ != 0,
							other.onlineWay_);
					publishTime_ =
						visitor.visitString(!publishTime_.isEmpty(),
							publishTime_,
							!other.publishTime_.isEmpty(),
							other.publishTime_);
					publishWay_ =
						visitor.visitInt(publishWay_ != 0,
							publishWay_,
							other.publishWay_ != 0,
							other.publishWay_);
					MergeFromVisitor mfv = MergeFromVisitor.INSTANCE;
					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry =
						(ExtensionRegistryLite) arg1;
					boolean done = false;
					while (!done) {
						try {
							// Tags 8, 16, 24 and 40 are the int fields 1, 2, 3 and 5 as varints;
							// 34 is field 4 length-delimited (4<<3|2).
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
								case 8: {
									postId_ = input.readInt32();
									break;
								}
								case 16: {
									level_ = input.readInt32();
									break;
								}
								case 24: {
									onlineWay_ = input.readInt32();
									break;
								}
								case 34: {
									String s = input.readStringRequireUtf8();

									publishTime_ = s;
									break;
								}
								case 40: {
									publishWay_ = input.readInt32();
									break;
								}
							}
						} catch (InvalidProtocolBufferException e) {
							throw new RuntimeException(e.setUnfinishedMessage(this));
						} catch (IOException e) {
							throw new RuntimeException(
								new InvalidProtocolBufferException(
									e.getMessage()).setUnfinishedMessage(this));
						}
					}
				}
				// falls through: merging returns the default instance
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Lazy shared parser, created once under the class lock and published through
					// the volatile field.
					if (PARSER == null) {    synchronized (PgcPostSettingRequest.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						}
					}
					}
					return PARSER;
				}
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * The frozen empty request that builders and parsing start from.
		 */
		private static final PgcPostSettingRequest DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new PgcPostSettingRequest();
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static PgcPostSettingRequest getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile Parser<PgcPostSettingRequest> PARSER;
		public static Parser<PgcPostSettingRequest> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

	}

	/**
	 * Read view over result, the list of PostBody entries and totalCount; totalCount is its own
	 * field and is not computed from getListCount.
	 */
	public interface CheckMyPgcPostListResponseOrBuilder extends MessageLiteOrBuilder {
		boolean hasResult();
		PublicProto.Result getResult();
		List<PostBody> getListList();
		PostBody getList(int index);
		int getListCount();
		int getTotalCount();
	}

	/**
	 * Carries result as field 1 (PublicProto.Result), list as field 2 (repeated PostBody) and
	 * totalCount as field 3 (int32).
	 */
	public static final class CheckMyPgcPostListResponse extends GeneratedMessageLite<CheckMyPgcPostListResponse, CheckMyPgcPostListResponse.Builder> implements CheckMyPgcPostListResponseOrBuilder {

		private CheckMyPgcPostListResponse () {
			// Starts list_ as the shared empty list, so the first change copies it.
			list_ = emptyProtobufList();
		}

		public static final int RESULT_FIELD_NUMBER = 1;
		/**
		 * null means unset; getResult returns the default instance in that case, and hasResult
		 * reports false.
		 */
		private PublicProto.Result result_;
		public boolean hasResult() {
			return result_ != null;
		}
		public PublicProto.Result getResult() {
			return result_ == null ? PublicProto.Result.getDefaultInstance() : result_;
		}
		private void setResult(PublicProto.Result value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			result_ = value;
		}
		private void setResult(
			PublicProto.Result.Builder builderForValue) {
			result_ = builderForValue.build();
		}
		/**
		 * Replaces result_ when it is null or the shared default; otherwise merges value's fields
		 * over it and builds with buildPartial.
		 */
		private void mergeResult(PublicProto.Result value) {

			if (result_ != null &&
				result_ != PublicProto.Result.getDefaultInstance()) {
				result_ =
					PublicProto.Result.newBuilder(result_).mergeFrom(value).buildPartial();
			} else {
				result_ = value;
			}
		}
		/**
		 * Unsets with null so hasResult turns false and field 1 is left out of the output.
		 */
		private void clearResult() {
			result_ = null;
		}

		public static final int LIST_FIELD_NUMBER = 2;
		private Internal.ProtobufList<PostBody> list_;
		public List<PostBody> getListList() {
			return list_;
		}
		public List<? extends PostBodyOrBuilder>
		getListOrBuilderList() {
			return list_;
		}
		public int getListCount() {
			return list_.size();
		}
		public PostBody getList(int index) {
			return list_.get(index);
		}
		public PostBodyOrBuilder getListOrBuilder(
			int index) {
			return list_.get(index);
		}
		/**
		 * Copies the list before the first change if it is frozen or shared, keeping other
		 * holders' lists unchanged.
		 */
		private void ensureListIsMutable() {
			if (!list_.isModifiable()) {
				list_ =
					GeneratedMessageLite.mutableCopy(list_);
			}
		}
		private void setList(
			int index, PostBody value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			ensureListIsMutable();
			list_.set(index, value);
		}
		/**
		 * Calls build() on the nested builder now, so later edits to that builder do not show up
		 * in list_.
		 */
		private void setList(
			int index, PostBody.Builder builderForValue) {
			ensureListIsMutable();
			list_.set(index, builderForValue.build());
		}
		/**
		 * Rejects null before making the list writable, so a failed call leaves the list as it
		 * was.
		 */
		private void addList(PostBody value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			ensureListIsMutable();
			list_.add(value);
		}
		private void addList(
			int index, PostBody value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			ensureListIsMutable();
			list_.add(index, value);
		}
		private void addList(
			PostBody.Builder builderForValue) {
			ensureListIsMutable();
			list_.add(builderForValue.build());
		}
		private void addList(
			int index, PostBody.Builder builderForValue) {
			ensureListIsMutable();
			list_.add(index, builderForValue.build());
		}
		private void addAllList(
			Iterable<? extends PostBody> values) {
			ensureListIsMutable();
			AbstractMessageLite.addAll(
				values, list_);
		}
		/**
		 * Removes one element and shifts later ones down; the index must be in range.
		 */
		private void removeList(int index) {
			ensureListIsMutable();
			list_.remove(index);
		}
		private void clearList() {
			list_ = emptyProtobufList();
		}

		public static final int TOTALCOUNT_FIELD_NUMBER = 3;
		private int totalCount_;
		public int getTotalCount() {
			return totalCount_;
		}
		private void setTotalCount(int value) {

			totalCount_ = value;
		}
		private void clearTotalCount() {

			totalCount_ = 0;
		}

		/**
		 * Example: result set but empty (2 bytes), one PostBody with postId 1 (tag 18, length 2,
		 * then 2 bytes = 4) and totalCount 1 (2 bytes) give 8 bytes.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (result_ != null) {
				size += CodedOutputStream
				.computeMessageSize(1, getResult());
			}
			for (int i = 0; i < list_.size(); i++) {
				size += CodedOutputStream
				.computeMessageSize(2, list_.get(i));
			}
			if (totalCount_ != 0) {
				size += CodedOutputStream
				.computeInt32Size(3, totalCount_);
			}
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Writes result_ whenever it is non-null, then each list element with its own tag 2, then
		 * totalCount if non-zero, matching the size computed above.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
			throws IOException {
			if (result_ != null) {
				output.writeMessage(1, getResult());
			}
			for (int i = 0; i < list_.size(); i++) {
				output.writeMessage(2, list_.get(i));
			}
			if (totalCount_ != 0) {
				output.writeInt32(3, totalCount_);
			}
		}

		public static CheckMyPgcPostListResponse parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static CheckMyPgcPostListResponse parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static CheckMyPgcPostListResponse parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static CheckMyPgcPostListResponse parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static CheckMyPgcPostListResponse parseFrom(InputStream input)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input);
		}
		public static CheckMyPgcPostListResponse parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static CheckMyPgcPostListResponse parseDelimitedFrom(InputStream input)
			throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static CheckMyPgcPostListResponse parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static CheckMyPgcPostListResponse parseFrom(
			CodedInputStream input)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input);
		}
		public static CheckMyPgcPostListResponse parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(CheckMyPgcPostListResponse prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * Mutators call copyOnWrite before changing instance, so built messages stay unchanged.
		 */
		public static final class Builder extends
			GeneratedMessageLite.Builder<
				CheckMyPgcPostListResponse, Builder>
				implements CheckMyPgcPostListResponseOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			public boolean hasResult() {
				return instance.hasResult();
			}
			public PublicProto.Result getResult() {
				return instance.getResult();
			}
			public Builder setResult(PublicProto.Result value) {
				copyOnWrite();
				instance.setResult(value);
				return this;
			}
			public Builder setResult(
				PublicProto.Result.Builder builderForValue) {
				copyOnWrite();
				instance.setResult(builderForValue);
				return this;
			}
			public Builder mergeResult(PublicProto.Result value) {
				copyOnWrite();
				instance.mergeResult(value);
				return this;
			}
			public Builder clearResult() {
				copyOnWrite();
				instance.clearResult();
				return this;
			}

			/**
			 * Unmodifiable wrapper so the list can change only through the builder methods.
			 */
			public List<PostBody> getListList() {
				return Collections.unmodifiableList(
					instance.getListList());
			}
			public int getListCount() {
				return instance.getListCount();
			}
			public PostBody getList(int index) {
				return instance.getList(index);
			}
			public Builder setList(
				int index, PostBody value) {
				copyOnWrite();
				instance.setList(index, value);
				return this;
			}
			public Builder setList(
				int index, PostBody.Builder builderForValue) {
				copyOnWrite();
				instance.setList(index, builderForValue);
				return this;
			}
			public Builder addList(PostBody value) {
				copyOnWrite();
				instance.addList(value);
				return this;
			}
			public Builder addList(
				int index, PostBody value) {
				copyOnWrite();
				instance.addList(index, value);
				return this;
			}
			public Builder addList(
				PostBody.Builder builderForValue) {
				copyOnWrite();
				instance.addList(builderForValue);
				return this;
			}
			public Builder addList(
				int index, PostBody.Builder builderForValue) {
				copyOnWrite();
				instance.addList(index, builderForValue);
				return this;
			}
			public Builder addAllList(
				Iterable<? extends PostBody> values) {
				copyOnWrite();
				instance.addAllList(values);
				return this;
			}
			public Builder removeList(int index) {
				copyOnWrite();
				instance.removeList(index);
				return this;
			}
			public Builder clearList() {
				copyOnWrite();
				instance.clearList();
				return this;
			}

			public int getTotalCount() {
				return instance.getTotalCount();
			}
			public Builder setTotalCount(int value) {
				copyOnWrite();
				instance.setTotalCount(value);
				return this;
			}
			public Builder clearTotalCount() {
				copyOnWrite();
				instance.clearTotalCount();
				return this;
			}
		}

		@Override
		@SuppressWarnings("unchecked")
		protected final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new CheckMyPgcPostListResponse();
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					// Freezes the repeated list; result_ is already a built message.
					list_.makeImmutable();
					return null;
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				// Merging combines the results through visitMessage, appends other's list after
				// this one's, and takes totalCount only when other's is non-zero.
				case VISIT: {
					Visitor visitor = (Visitor) arg0;
					CheckMyPgcPostListResponse other = (CheckMyPgcPostListResponse) arg1;
					result_ = visitor.visitMessage(result_, other.result_);
					list_ = visitor.visitList(list_, other.list_);
					totalCount_ =
						visitor.visitInt(totalCount_ != 0,
							totalCount_,
							other.totalCount_ != 0,
							other.totalCount_);
					if (visitor == MergeFromVisitor.INSTANCE) {
						bitField0_ |= other.bitField0_;
					}
					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry =
						(ExtensionRegistryLite) arg1;
					boolean done = false;
					while (!done) {
						try {
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
								// Tag 10 is field 1; a second occurrence is merged into the result
								// already read, because the builder is taken before readMessage
								// replaces result_.
								case 10: {
									PublicProto.Result.Builder subBuilder = null;
									if (result_ != null) {
										subBuilder = result_.toBuilder();
									}
									result_ = input.readMessage(PublicProto.Result.parser(), extensionRegistry);
									if (subBuilder != null) {
										subBuilder.mergeFrom(result_);
										result_ = subBuilder.buildPartial();
									}

									break;
								}
								// Tag 18 is field 2; each occurrence parses one PostBody and
								// appends it, copying the list first if it is still shared.
								case 18: {
									if (!list_.isModifiable()) {
										list_ =
											GeneratedMessageLite.mutableCopy(list_);
									}
									list_.add(input.readMessage(PostBody.parser(), extensionRegistry));
									break;
								}
								// Tag 24 is field 3 varint; a later occurrence overwrites an
								// earlier one.
								case 24: {

									totalCount_ = input.readInt32();
									break;
								}
							}
						} catch (InvalidProtocolBufferException e) {
							throw new RuntimeException(e.setUnfinishedMessage(this));
						} catch (IOException e) {
							throw new RuntimeException(
								new InvalidProtocolBufferException(
									e.getMessage()).setUnfinishedMessage(this));
						}
					}
				}
				// falls through: merging returns the default instance
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// One shared parser, created under the class lock the first time it is asked
					// for.
					if (PARSER == null) {    synchronized (CheckMyPgcPostListResponse.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						}
					}
					}
					return PARSER;
				}
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * The frozen, shared empty response that builders and parsing start from.
		 */
		private static final CheckMyPgcPostListResponse DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new CheckMyPgcPostListResponse();
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static CheckMyPgcPostListResponse getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile Parser<CheckMyPgcPostListResponse> PARSER;
		private int bitField0_;
		public static Parser<CheckMyPgcPostListResponse> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

	}

	/**
	 * Read view over the nine fields of one post entry; the string fields each also have a UTF-8
	 * bytes getter.
	 */
	public interface PostBodyOrBuilder extends MessageLiteOrBuilder {
		int getPostId();
		String getInsertTime();
    	ByteString getInsertTimeBytes();
		String getPostTitle();
    	ByteString getPostTitleBytes();
		int getLevel();
		int getStatus();
		String getOnlineTime();
    	ByteString getOnlineTimeBytes();
		int getPublishWay();
		String getUsername();
    	ByteString getUsernameBytes();
		int getGroupid();
	}

	/**
	 * Carries nine fields: postId (1), level (4), status (5), publishWay (7) and groupid (9) as
	 * int32, and insertTime (2), postTitle (3), onlineTime (6) and username (8) as strings. All
	 * are scalars, so nothing needs freezing.
	 */
	public static final class PostBody extends GeneratedMessageLite<PostBody, PostBody.Builder> implements PostBodyOrBuilder {

		private PostBody () {}

		public static final int POSTID_FIELD_NUMBER = 1;
		private int postId_;
		public int getPostId() {
			return postId_;
		}
		private void setPostId(int value) {

			postId_ = value;
		}
		private void clearPostId() {

			postId_ = 0;
		}

		public static final int INSERTTIME_FIELD_NUMBER = 2;
		/**
		 * An empty string counts as unset; every string setter in this class refuses null and
		 * every bytes setter refuses text that is not valid UTF-8.
		 */
		private String insertTime_ = "";
		public String getInsertTime() {
			return insertTime_;
		}
		private void setInsertTime(
			String value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			
			insertTime_ = value;
		}
		/**
		 * checkByteStringIsUtf8 throws before decoding, so invalid bytes never become a stored
		 * string.
		 */
		private void setInsertTimeBytes(ByteString value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);
			insertTime_ = value.toStringUtf8();
		}
		public ByteString getInsertTimeBytes() {
			return ByteString.copyFromUtf8(insertTime_);
		}
		private void clearInsertTime() {
			insertTime_ = getDefaultInstance().getInsertTime();
		}

		public static final int POSTTITLE_FIELD_NUMBER = 3;
		private String postTitle_ = "";
		public String getPostTitle() {
			return postTitle_;
		}
		private void setPostTitle(
			String value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			
			postTitle_ = value;
		}
		private void setPostTitleBytes(ByteString value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);
			postTitle_ = value.toStringUtf8();
		}
		public ByteString getPostTitleBytes() {
			return ByteString.copyFromUtf8(postTitle_);
		}
		private void clearPostTitle() {
			postTitle_ = getDefaultInstance().getPostTitle();
		}

		public static final int LEVEL_FIELD_NUMBER = 4;
		private int level_;
		public int getLevel() {
			return level_;
		}
		private void setLevel(int value) {

			level_ = value;
		}
		private void clearLevel() {

			level_ = 0;
		}

		public static final int STATUS_FIELD_NUMBER = 5;
		private int status_;
		public int getStatus() {
			return status_;
		}
		private void setStatus(int value) {

			status_ = value;
		}
		private void clearStatus() {

			status_ = 0;
		}

		public static final int ONLINETIME_FIELD_NUMBER = 6;
		private String onlineTime_ = "";
		public String getOnlineTime() {
			return onlineTime_;
		}
		private void setOnlineTime(
			String value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			
			onlineTime_ = value;
		}
		private void setOnlineTimeBytes(ByteString value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);
			onlineTime_ = value.toStringUtf8();
		}
		public ByteString getOnlineTimeBytes() {
			return ByteString.copyFromUtf8(onlineTime_);
		}
		private void clearOnlineTime() {
			onlineTime_ = getDefaultInstance().getOnlineTime();
		}

		public static final int PUBLISHWAY_FIELD_NUMBER = 7;
		private int publishWay_;
		public int getPublishWay() {
			return publishWay_;
		}
		private void setPublishWay(int value) {

			publishWay_ = value;
		}
		private void clearPublishWay() {

			publishWay_ = 0;
		}

		public static final int USERNAME_FIELD_NUMBER = 8;
		private String username_ = "";
		public String getUsername() {
			return username_;
		}
		private void setUsername(
			String value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			
			username_ = value;
		}
		private void setUsernameBytes(ByteString value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);
			username_ = value.toStringUtf8();
		}
		public ByteString getUsernameBytes() {
			return ByteString.copyFromUtf8(username_);
		}
		private void clearUsername() {
			username_ = getDefaultInstance().getUsername();
		}

		public static final int GROUPID_FIELD_NUMBER = 9;
		private int groupid_;
		public int getGroupid() {
			return groupid_;
		}
		private void setGroupid(int value) {

			groupid_ = value;
		}
		private void clearGroupid() {

			groupid_ = 0;
		}

		/**
		 * Nine independent checks; each present field costs one tag byte (field numbers 1 to 9 are
		 * all below 16) plus its value. Example: postId 1 and username "ab" give 2 + (1 + 1 + 2) =
		 * 6 bytes.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (postId_ != 0) {
				size += CodedOutputStream
				.computeInt32Size(1, postId_);
			}
			if (!insertTime_.isEmpty()) {
				size += CodedOutputStream
				.computeStringSize(2, getInsertTime());
			}
			if (!postTitle_.isEmpty()) {
				size += CodedOutputStream
				.computeStringSize(3, getPostTitle());
			}
			if (level_ != 0) {
				size += CodedOutputStream
				.computeInt32Size(4, level_);
			}
			if (status_ != 0) {
				size += CodedOutputStream
				.computeInt32Size(5, status_);
			}
			if (!onlineTime_.isEmpty()) {
				size += CodedOutputStream
				.computeStringSize(6, getOnlineTime());
			}
			if (publishWay_ != 0) {
				size += CodedOutputStream
				.computeInt32Size(7, publishWay_);
			}
			if (!username_.isEmpty()) {
				size += CodedOutputStream
				.computeStringSize(8, getUsername());
			}
			if (groupid_ != 0) {
				size += CodedOutputStream
				.computeInt32Size(9, groupid_);
			}
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Writes fields 1 to 9 in order under the same tests as getSerializedSize.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
			throws IOException {
			if (postId_ != 0) {
				output.writeInt32(1, postId_);
			}
			if (!insertTime_.isEmpty()) {
				output.writeString(2, getInsertTime());
			}
			if (!postTitle_.isEmpty()) {
				output.writeString(3, getPostTitle());
			}
			if (level_ != 0) {
				output.writeInt32(4, level_);
			}
			if (status_ != 0) {
				output.writeInt32(5, status_);
			}
			if (!onlineTime_.isEmpty()) {
				output.writeString(6, getOnlineTime());
			}
			if (publishWay_ != 0) {
				output.writeInt32(7, publishWay_);
			}
			if (!username_.isEmpty()) {
				output.writeString(8, getUsername());
			}
			if (groupid_ != 0) {
				output.writeInt32(9, groupid_);
			}
		}

		public static PostBody parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PostBody parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PostBody parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PostBody parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PostBody parseFrom(InputStream input)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PostBody parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static PostBody parseDelimitedFrom(InputStream input)
			throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static PostBody parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static PostBody parseFrom(
			CodedInputStream input)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PostBody parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		/**
		 * Starts from the empty default, with every int at 0 and every string at "".
		 */
		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(PostBody prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * Every mutator calls copyOnWrite before changing instance, so messages already built from
		 * this builder stay unchanged.
		 */
		public static final class Builder extends
			GeneratedMessageLite.Builder<
				PostBody, Builder>
				implements PostBodyOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			public int getPostId() {
				return instance.getPostId();
			}
			public Builder setPostId(int value) {
				copyOnWrite();
				instance.setPostId(value);
				return this;
			}
			public Builder clearPostId() {
				copyOnWrite();
				instance.clearPostId();
				return this;
			}

			public String getInsertTime() {
				return instance.getInsertTime();
			}
			public ByteString getInsertTimeBytes() {
				return instance.getInsertTimeBytes();
			}
			public Builder setInsertTime(
				String value) {
				copyOnWrite();
				instance.setInsertTime(value);
				return this;
			}
			public Builder setInsertTimeBytes(ByteString value) {
				copyOnWrite();
				instance.setInsertTimeBytes(value);
				return this;
			}
			public Builder clearInsertTime() {
				copyOnWrite();
				instance.clearInsertTime();
				return this;
			}

			public String getPostTitle() {
				return instance.getPostTitle();
			}
			public ByteString getPostTitleBytes() {
				return instance.getPostTitleBytes();
			}
			public Builder setPostTitle(
				String value) {
				copyOnWrite();
				instance.setPostTitle(value);
				return this;
			}
			public Builder setPostTitleBytes(ByteString value) {
				copyOnWrite();
				instance.setPostTitleBytes(value);
				return this;
			}
			public Builder clearPostTitle() {
				copyOnWrite();
				instance.clearPostTitle();
				return this;
			}

			public int getLevel() {
				return instance.getLevel();
			}
			public Builder setLevel(int value) {
				copyOnWrite();
				instance.setLevel(value);
				return this;
			}
			public Builder clearLevel() {
				copyOnWrite();
				instance.clearLevel();
				return this;
			}

			public int getStatus() {
				return instance.getStatus();
			}
			public Builder setStatus(int value) {
				copyOnWrite();
				instance.setStatus(value);
				return this;
			}
			public Builder clearStatus() {
				copyOnWrite();
				instance.clearStatus();
				return this;
			}

			public String getOnlineTime() {
				return instance.getOnlineTime();
			}
			public ByteString getOnlineTimeBytes() {
				return instance.getOnlineTimeBytes();
			}
			public Builder setOnlineTime(
				String value) {
				copyOnWrite();
				instance.setOnlineTime(value);
				return this;
			}
			public Builder setOnlineTimeBytes(ByteString value) {
				copyOnWrite();
				instance.setOnlineTimeBytes(value);
				return this;
			}
			public Builder clearOnlineTime() {
				copyOnWrite();
				instance.clearOnlineTime();
				return this;
			}

			public int getPublishWay() {
				return instance.getPublishWay();
			}
			public Builder setPublishWay(int value) {
				copyOnWrite();
				instance.setPublishWay(value);
				return this;
			}
			public Builder clearPublishWay() {
				copyOnWrite();
				instance.clearPublishWay();
				return this;
			}

			public String getUsername() {
				return instance.getUsername();
			}
			public ByteString getUsernameBytes() {
				return instance.getUsernameBytes();
			}
			public Builder setUsername(
				String value) {
				copyOnWrite();
				instance.setUsername(value);
				return this;
			}
			public Builder setUsernameBytes(ByteString value) {
				copyOnWrite();
				instance.setUsernameBytes(value);
				return this;
			}
			public Builder clearUsername() {
				copyOnWrite();
				instance.clearUsername();
				return this;
			}

			public int getGroupid() {
				return instance.getGroupid();
			}
			public Builder setGroupid(int value) {
				copyOnWrite();
				instance.setGroupid(value);
				return this;
			}
			public Builder clearGroupid() {
				copyOnWrite();
				instance.clearGroupid();
				return this;
			}
		}

		@Override
		@SuppressWarnings("unchecked")
		protected final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new PostBody();
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				// Merge rule: each of the nine fields takes other's value only when that value is
				// non-zero or non-empty, so other's unset fields leave this message's values in
				// place.
				case VISIT: {
					Visitor visitor = (Visitor) arg0;
					PostBody other = (PostBody) arg1;
					postId_ =
						visitor.visitInt(postId_ != 0,
							postId_,
							other.postId_ != 0,
							other.postId_);
					insertTime_ =
						visitor.visitString(!insertTime_.isEmpty(),
							insertTime_,
							!other.insertTime_.isEmpty(),
							other.insertTime_);
					postTitle_ =
						visitor.visitString(!postTitle_.isEmpty(),
							postTitle_,
							!other.postTitle_.isEmpty(),
							other.postTitle_);
					level_ =
						visitor.visitInt(level_ != 0,
							level_,
							other.level_ != 0,
							other.level_);
					status_ =
						visitor.visitInt(status_ != 0,
							status_,
							other.status_ != 0,
							other.status_);
					onlineTime_ =
						visitor.visitString(!onlineTime_.isEmpty(),
							onlineTime_,
							!other.onlineTime_.isEmpty(),
							other.onlineTime_);
					publishWay_ =
						visitor.visitInt(publishWay_ != 0,
							publishWay_,
							other.publishWay_ != 0,
							other.publishWay_);
					username_ =
						visitor.visitString(!username_.isEmpty(),
							username_,
							!other.username_.isEmpty(),
							other.username_);
					groupid_ =
						visitor.visitInt(groupid_ != 0,
							groupid_,
							other.groupid_ != 0,
							other.groupid_);
					MergeFromVisitor mfv = MergeFromVisitor.INSTANCE;
					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry =
						(ExtensionRegistryLite) arg1;
					boolean done = false;
					while (!done) {
						try {
							// Each tag is field << 3 | wire type: ints arrive as 8, 32, 40, 56 and
							// 72 (fields 1, 4, 5, 7 and 9) and strings as 18, 26, 50 and 66
							// (fields 2, 3, 6 and 8).
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
								case 8: {
									postId_ = input.readInt32();
									break;
								}
								case 18: {
									String s = input.readStringRequireUtf8();

									insertTime_ = s;
									break;
								}
								case 26: {
									String s = input.readStringRequireUtf8();

									postTitle_ = s;
									break;
								}
								case 32: {
									level_ = input.readInt32();
									break;
								}
								case 40: {
									status_ = input.readInt32();
									break;
								}
								case 50: {
									String s = input.readStringRequireUtf8();

									onlineTime_ = s;
									break;
								}
								case 56: {
									publishWay_ = input.readInt32();
									break;
								}
								case 66: {
									String s = input.readStringRequireUtf8();

									username_ = s;
									break;
								}
								case 72: {
									groupid_ = input.readInt32();
									break;
								}
							}
						} catch (InvalidProtocolBufferException e) {
							throw new RuntimeException(e.setUnfinishedMessage(this));
						} catch (IOException e) {
							throw new RuntimeException(
								new InvalidProtocolBufferException(
									e.getMessage()).setUnfinishedMessage(this));
						}
					}
				}
				// falls through: merging returns the default instance
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Double-checked, lock-guarded creation of the single shared parser.
					if (PARSER == null) {    synchronized (PostBody.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						}
					}
					}
					return PARSER;
				}
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * The frozen empty entry that parsing and builders copy from.
		 */
		private static final PostBody DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new PostBody();
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static PostBody getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile Parser<PostBody> PARSER;
		public static Parser<PostBody> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

	}

	/**
	 * Read view over status, keyword, level, the nested page and groupid; hasPage separates an
	 * unset page from a page set to its default.
	 */
	public interface CheckMyPgcPostListRequestOrBuilder extends MessageLiteOrBuilder {
		int getStatus();
		String getKeyword();
    	ByteString getKeywordBytes();
		int getLevel();
		boolean hasPage();
		PublicProto.PageRequest getPage();
		int getGroupid();
	}

	/**
	 * Carries status as field 1 (int32), keyword as field 2 (string), level as field 3 (int32),
	 * page as field 4 (a PublicProto.PageRequest message) and groupid as field 5 (int32).
	 */
	public static final class CheckMyPgcPostListRequest extends GeneratedMessageLite<CheckMyPgcPostListRequest, CheckMyPgcPostListRequest.Builder> implements CheckMyPgcPostListRequestOrBuilder {

		private CheckMyPgcPostListRequest () {}

		public static final int STATUS_FIELD_NUMBER = 1;
		private int status_;
		public int getStatus() {
			return status_;
		}
		private void setStatus(int value) {

			status_ = value;
		}
		private void clearStatus() {

			status_ = 0;
		}

		public static final int KEYWORD_FIELD_NUMBER = 2;
		/**
		 * An empty string counts as unset and is not sent; the setters refuse null and text that
		 * is not valid UTF-8.
		 */
		private String keyword_ = "";
		public String getKeyword() {
			return keyword_;
		}
		private void setKeyword(
			String value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			
			keyword_ = value;
		}
		private void setKeywordBytes(ByteString value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);
			keyword_ = value.toStringUtf8();
		}
		public ByteString getKeywordBytes() {
			return ByteString.copyFromUtf8(keyword_);
		}
		private void clearKeyword() {
			keyword_ = getDefaultInstance().getKeyword();
		}

		public static final int LEVEL_FIELD_NUMBER = 3;
		private int level_;
		public int getLevel() {
			return level_;
		}
		private void setLevel(int value) {

			level_ = value;
		}
		private void clearLevel() {

			level_ = 0;
		}

		public static final int PAGE_FIELD_NUMBER = 4;
		/**
		 * null means unset; getPage substitutes the default instance, so callers never get null.
		 */
		private PublicProto.PageRequest page_;
		public boolean hasPage() {
			return page_ != null;
		}
		public PublicProto.PageRequest getPage() {
			return page_ == null ? PublicProto.PageRequest.getDefaultInstance() : page_;
		}
		/**
		 * Rejects null; clearPage is the way to unset the field.
		 */
		private void setPage(PublicProto.PageRequest value) {
			if (value == null) {
			  throw new NullPointerException();
			}
			page_ = value;
		}
		private void setPage(
			PublicProto.PageRequest.Builder builderForValue) {
			page_ = builderForValue.build();
		}
		/**
		 * Replaces page_ when it is null or the shared default; otherwise value's fields are
		 * merged over the current page and built with buildPartial.
		 */
		private void mergePage(PublicProto.PageRequest value) {

			if (page_ != null &&
				page_ != PublicProto.PageRequest.getDefaultInstance()) {
				page_ =
					PublicProto.PageRequest.newBuilder(page_).mergeFrom(value).buildPartial();
			} else {
				page_ = value;
			}
		}
		/**
		 * Uses null rather than the default instance, so hasPage turns false and field 4 is left
		 * out of the output.
		 */
		private void clearPage() {
			page_ = null;
		}

		public static final int GROUPID_FIELD_NUMBER = 5;
		private int groupid_;
		public int getGroupid() {
			return groupid_;
		}
		private void setGroupid(int value) {

			groupid_ = value;
		}
		private void clearGroupid() {

			groupid_ = 0;
		}

		/**
		 * Example: status 1 (2 bytes), keyword "x" (3 bytes) and an empty page that is set (tag 34
		 * plus length 0 = 2 bytes) give 7 bytes.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (status_ != 0) {
				size += CodedOutputStream
				.computeInt32Size(1, status_);
			}
			if (!keyword_.isEmpty()) {
				size += CodedOutputStream
				.computeStringSize(2, getKeyword());
			}
			if (level_ != 0) {
				size += CodedOutputStream
				.computeInt32Size(3, level_);
			}
			if (page_ != null) {
				size += CodedOutputStream
				.computeMessageSize(4, getPage());
			}
			if (groupid_ != 0) {
				size += CodedOutputStream
				.computeInt32Size(5, groupid_);
			}
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Writes page_ whenever it is non-null, even when it is empty, so hasPage survives a round
		 * trip; the other fields follow the usual non-default tests.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
			throws IOException {
			if (status_ != 0) {
				output.writeInt32(1, status_);
			}
			if (!keyword_.isEmpty()) {
				output.writeString(2, getKeyword());
			}
			if (level_ != 0) {
				output.writeInt32(3, level_);
			}
			if (page_ != null) {
				output.writeMessage(4, getPage());
			}
			if (groupid_ != 0) {
				output.writeInt32(5, groupid_);
			}
		}

		public static CheckMyPgcPostListRequest parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static CheckMyPgcPostListRequest parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static CheckMyPgcPostListRequest parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static CheckMyPgcPostListRequest parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static CheckMyPgcPostListRequest parseFrom(InputStream input)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input);
		}
		public static CheckMyPgcPostListRequest parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static CheckMyPgcPostListRequest parseDelimitedFrom(InputStream input)
			throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static CheckMyPgcPostListRequest parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static CheckMyPgcPostListRequest parseFrom(
			CodedInputStream input)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input);
		}
		public static CheckMyPgcPostListRequest parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(CheckMyPgcPostListRequest prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * Mutators call copyOnWrite before changing instance, so already built requests are not
		 * changed.
		 */
		public static final class Builder extends
			GeneratedMessageLite.Builder<
				CheckMyPgcPostListRequest, Builder>
				implements CheckMyPgcPostListRequestOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			public int getStatus() {
				return instance.getStatus();
			}
			public Builder setStatus(int value) {
				copyOnWrite();
				instance.setStatus(value);
				return this;
			}
			public Builder clearStatus() {
				copyOnWrite();
				instance.clearStatus();
				return this;
			}

			public String getKeyword() {
				return instance.getKeyword();
			}
			public ByteString getKeywordBytes() {
				return instance.getKeywordBytes();
			}
			public Builder setKeyword(
				String value) {
				copyOnWrite();
				instance.setKeyword(value);
				return this;
			}
			public Builder setKeywordBytes(ByteString value) {
				copyOnWrite();
				instance.setKeywordBytes(value);
				return this;
			}
			public Builder clearKeyword() {
				copyOnWrite();
				instance.clearKeyword();
				return this;
			}

			public int getLevel() {
				return instance.getLevel();
			}
			public Builder setLevel(int value) {
				copyOnWrite();
				instance.setLevel(value);
				return this;
			}
			public Builder clearLevel() {
				copyOnWrite();
				instance.clearLevel();
				return this;
			}

			public boolean hasPage() {
				return instance.hasPage();
			}
			public PublicProto.PageRequest getPage() {
				return instance.getPage();
			}
			public Builder setPage(PublicProto.PageRequest value) {
				copyOnWrite();
				instance.setPage(value);
				return this;
			}
			public Builder setPage(
				PublicProto.PageRequest.Builder builderForValue) {
				copyOnWrite();
				instance.setPage(builderForValue);
				return this;
			}
			/**
			 * Merges value into any page already set, following the instance's mergePage rules,
			 * instead of replacing it.
			 */
			public Builder mergePage(PublicProto.PageRequest value) {
				copyOnWrite();
				instance.mergePage(value);
				return this;
			}
			public Builder clearPage() {
				copyOnWrite();
				instance.clearPage();
				return this;
			}

			public int getGroupid() {
				return instance.getGroupid();
			}
			public Builder setGroupid(int value) {
				copyOnWrite();
				instance.setGroupid(value);
				return this;
			}
			public Builder clearGroupid() {
				copyOnWrite();
				instance.clearGroupid();
				return this;
			}
		}

		@Override
		@SuppressWarnings("unchecked")
		protected final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new CheckMyPgcPostListRequest();
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				// Nothing to freeze: all fields are scalars or a nested message that was already
				// built.
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				// Merging combines the pages through visitMessage; every other field takes other's
				// value only when that value is non-zero or non-empty.
				case VISIT: {
					Visitor visitor = (Visitor) arg0;
					CheckMyPgcPostListRequest other = (CheckMyPgcPostListRequest) arg1;
					status_ =
						visitor.visitInt(status_ != 0,
							status_,
							other.status_ != 0,
							other.status_);
					keyword_ =
						visitor.visitString(!keyword_.isEmpty(),
							keyword_,
							!other.keyword_.isEmpty(),
							other.keyword_);
					level_ =
						visitor.visitInt(level_ != 0,
							level_,
							other.level_ != 0,
							other.level_);
					page_ = visitor.visitMessage(page_, other.page_);
					groupid_ =
						visitor.visitInt(groupid_ != 0,
							groupid_,
							other.groupid_ != 0,
							other.groupid_);
					MergeFromVisitor mfv = MergeFromVisitor.INSTANCE;
					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry =
						(ExtensionRegistryLite) arg1;
					boolean done = false;
					while (!done) {
						try {
							// Tags 8, 24 and 40 are the int fields 1, 3 and 5; 18 is field 2 as a
							// string and 34 is field 4 as a nested message.
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
								case 8: {
									status_ = input.readInt32();
									break;
								}
								case 18: {
									String s = input.readStringRequireUtf8();

									keyword_ = s;
									break;
								}
								case 24: {
									level_ = input.readInt32();
									break;
								}
								case 34: {
									// Saves the current page in a builder before readMessage
									// replaces page_, so a second field-4 entry is merged into the
									// first instead of discarding it.
									PublicProto.PageRequest.Builder subBuilder = null;
									if (page_ != null) {
										subBuilder = page_.toBuilder();
									}
									page_ = input.readMessage(PublicProto.PageRequest.parser(), extensionRegistry);
									if (subBuilder != null) {
										subBuilder.mergeFrom(page_);
										page_ = subBuilder.buildPartial();
									}

									break;
								}
								case 40: {
									groupid_ = input.readInt32();
									break;
								}
							}
						} catch (InvalidProtocolBufferException e) {
							throw new RuntimeException(e.setUnfinishedMessage(this));
						} catch (IOException e) {
							throw new RuntimeException(
								new InvalidProtocolBufferException(
									e.getMessage()).setUnfinishedMessage(this));
						}
					}
				}
				// falls through: merging returns the default instance
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Creates the shared parser once under the class lock and publishes it through
					// the volatile field.
					if (PARSER == null) {    synchronized (CheckMyPgcPostListRequest.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						}
					}
					}
					return PARSER;
				}
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * The frozen empty request that newBuilder, parsing and clearPage's default lookups rely
		 * on.
		 */
		private static final CheckMyPgcPostListRequest DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new CheckMyPgcPostListRequest();
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static CheckMyPgcPostListRequest getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile Parser<CheckMyPgcPostListRequest> PARSER;
		public static Parser<CheckMyPgcPostListRequest> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

	}

}
