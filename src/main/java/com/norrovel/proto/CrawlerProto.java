/*
 * Defines seven protocol buffer lite message types and one enum. The messages are a flat
 * CrawlerInfo record, a list request and its paged response, a two-int request, a save request
 * holding PgcPostImage entries, and a detail response that bundles one CrawlerInfo with string
 * lists. Each message keeps its fields in private members and exposes read-only getters through an
 * OrBuilder interface. Changes go only through its nested Builder, or into a fresh instance while
 * parsing. writeTo and a cached getSerializedSize both skip zero, empty and null fields. The
 * library drives parsing, merging and freezing by calling each type's dynamicMethod, and each type
 * holds one frozen default instance and one lazily created parser.
 */
package com.norrovel.proto;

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
import java.util.List;

/**
 * Holder class only: it has no fields or methods of its own, and all behaviour lives in the nested
 * static types, which reference one another (CrawlerInfo inside the list and detail messages,
 * PgcPostImage inside the save request).
 */
public final class CrawlerProto {
    /**
     * Read side shared by CrawlerInfo and CrawlerInfo.Builder, so code that only reads fields can
     * take either a built message or one still being filled. Each String getter has a Bytes twin
     * that returns the same text encoded as UTF-8.
     */
    public interface CrawlerInfoOrBuilder extends
            MessageLiteOrBuilder {

        int getId();

        String getTitle();

        ByteString
        getTitleBytes();

        String getContent();

        ByteString
        getContentBytes();

        String getOriginalauthor();

        ByteString
        getOriginalauthorBytes();

        String getOriginalurl();

        ByteString
        getOriginalurlBytes();

        String getOriginalsource();

        ByteString
        getOriginalsourceBytes();

        int getStatus();

        int getLevel();

        long getReleasetime();

        int getPostid();
    }

    /**
     * Ten-field flat record: four int32 values (id, status, level, postid), one int64
     * (releasetime) and five UTF-8 strings, numbered 1 to 10 in declaration order. Scalars have no
     * presence of their own: 0 or "" counts as unset, so such values are neither written nor able
     * to override another value during a merge.
     */
    public static final class CrawlerInfo extends
            GeneratedMessageLite<
                    CrawlerInfo, CrawlerInfo.Builder> implements
            CrawlerInfoOrBuilder {
        /**
         * Strings start as "" rather than null because writeTo, getSerializedSize and the VISIT
         * branch call isEmpty() on them with no null check; every setter keeps that invariant by
         * rejecting null.
         */
        private CrawlerInfo() {
            title_ = "";
            content_ = "";
            originalauthor_ = "";
            originalurl_ = "";
            originalsource_ = "";
        }

        /**
         * Field 1 is a varint, so its wire tag is (1 << 3) | 0 = 8, the label the
         * MERGE_FROM_STREAM switch matches for id_.
         */
        public static final int ID_FIELD_NUMBER = 1;
        private int id_;

        @Override
        public int getId() {
            return id_;
        }

        /**
         * Reachable only from the Builder, which calls copyOnWrite first, so a message already
         * handed out by build() is not altered through here. Any int is accepted, but 0 is
         * indistinguishable from unset once written and read back.
         */
        private void setId(int value) {

            id_ = value;
        }

        private void clearId() {

            id_ = 0;
        }

        /**
         * Field 2 is length-delimited, so its tag is (2 << 3) | 2 = 18.
         */
        public static final int TITLE_FIELD_NUMBER = 2;
        private String title_;

        @Override
        public String getTitle() {
            return title_;
        }

        /**
         * Encodes on every call: a new ByteString is built from the current String each time, so
         * callers reading it in a loop pay one UTF-8 encode per call.
         */
        @Override
        public ByteString
        getTitleBytes() {
            return ByteString.copyFromUtf8(title_);
        }

        /**
         * Null is rejected before assignment, so title_ keeps its old value when the call fails
         * and the never-null rule above still holds.
         */
        private void setTitle(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            title_ = value;
        }

        /**
         * Resets to the default instance's title, which its constructor set to "", so a cleared
         * title is skipped again by writeTo and counts as unset in merges.
         */
        private void clearTitle() {

            title_ = getDefaultInstance().getTitle();
        }

        /**
         * checkByteStringIsUtf8 runs before the assignment and throws on malformed UTF-8, so
         * rejected bytes leave title_ unchanged; valid bytes are decoded once and stored as a
         * String.
         */
        private void setTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            title_ = value.toStringUtf8();
        }

        /**
         * Field 3 has tag (3 << 3) | 2 = 26; content_ follows the same null and UTF-8 rules as
         * title_.
         */
        public static final int CONTENT_FIELD_NUMBER = 3;
        private String content_;

        @Override
        public String getContent() {
            return content_;
        }

        @Override
        public ByteString
        getContentBytes() {
            return ByteString.copyFromUtf8(content_);
        }

        private void setContent(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            content_ = value;
        }

        private void clearContent() {

            content_ = getDefaultInstance().getContent();
        }

        /**
         * Validation order matches setTitleBytes: null check, UTF-8 check, then decode, so
         * content_ changes only when all three steps succeed.
         */
        private void setContentBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            content_ = value.toStringUtf8();
        }

        /**
         * Field 4, tag (4 << 3) | 2 = 34.
         */
        public static final int ORIGINALAUTHOR_FIELD_NUMBER = 4;
        private String originalauthor_;

        @Override
        public String getOriginalauthor() {
            return originalauthor_;
        }

        @Override
        public ByteString
        getOriginalauthorBytes() {
            return ByteString.copyFromUtf8(originalauthor_);
        }

        private void setOriginalauthor(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            originalauthor_ = value;
        }

        private void clearOriginalauthor() {

            originalauthor_ = getDefaultInstance().getOriginalauthor();
        }

        private void setOriginalauthorBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            originalauthor_ = value.toStringUtf8();
        }

        /**
         * Field 5, tag (5 << 3) | 2 = 42.
         */
        public static final int ORIGINALURL_FIELD_NUMBER = 5;
        private String originalurl_;

        @Override
        public String getOriginalurl() {
            return originalurl_;
        }

        @Override
        public ByteString
        getOriginalurlBytes() {
            return ByteString.copyFromUtf8(originalurl_);
        }

        private void setOriginalurl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            originalurl_ = value;
        }

        private void clearOriginalurl() {

            originalurl_ = getDefaultInstance().getOriginalurl();
        }

        private void setOriginalurlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            originalurl_ = value.toStringUtf8();
        }

        /**
         * Field 6, tag (6 << 3) | 2 = 50.
         */
        public static final int ORIGINALSOURCE_FIELD_NUMBER = 6;
        private String originalsource_;

        @Override
        public String getOriginalsource() {
            return originalsource_;
        }

        @Override
        public ByteString
        getOriginalsourceBytes() {
            return ByteString.copyFromUtf8(originalsource_);
        }

        private void setOriginalsource(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            originalsource_ = value;
        }

        private void clearOriginalsource() {

            originalsource_ = getDefaultInstance().getOriginalsource();
        }

        private void setOriginalsourceBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            originalsource_ = value.toStringUtf8();
        }

        /**
         * Field 7, varint tag (7 << 3) | 0 = 56.
         */
        public static final int STATUS_FIELD_NUMBER = 7;
        private int status_;

        @Override
        public int getStatus() {
            return status_;
        }

        private void setStatus(int value) {

            status_ = value;
        }

        private void clearStatus() {

            status_ = 0;
        }

        /**
         * Field 8, varint tag 64.
         */
        public static final int LEVEL_FIELD_NUMBER = 8;
        private int level_;

        @Override
        public int getLevel() {
            return level_;
        }

        private void setLevel(int value) {

            level_ = value;
        }

        private void clearLevel() {

            level_ = 0;
        }

        /**
         * Field 9, varint tag 72; the value is read and written as a 64-bit int64.
         */
        public static final int RELEASETIME_FIELD_NUMBER = 9;
        /**
         * Stored as a signed long, so values beyond the int range survive a round trip; a negative
         * value still encodes as a ten-byte varint.
         */
        private long releasetime_;

        @Override
        public long getReleasetime() {
            return releasetime_;
        }

        private void setReleasetime(long value) {

            releasetime_ = value;
        }

        private void clearReleasetime() {

            releasetime_ = 0L;
        }

        /**
         * Field 10, varint tag 80.
         */
        public static final int POSTID_FIELD_NUMBER = 10;
        private int postid_;

        @Override
        public int getPostid() {
            return postid_;
        }

        private void setPostid(int value) {

            postid_ = value;
        }

        private void clearPostid() {

            postid_ = 0;
        }

        /**
         * Emits fields in ascending field-number order and skips each one equal to its default.
         * Example: with only title set to "ab", the output is four bytes: tag 18, length 2, then
         * the two characters.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // writeInt32 sign-extends negatives, so id_ = -1 costs one tag byte plus ten varint
            // bytes, while id_ = 150 costs one tag byte plus two.
            if (id_ != 0) {
                output.writeInt32(1, id_);
            }
            if (!title_.isEmpty()) {
                output.writeString(2, getTitle());
            }
            if (!content_.isEmpty()) {
                output.writeString(3, getContent());
            }
            if (!originalauthor_.isEmpty()) {
                output.writeString(4, getOriginalauthor());
            }
            if (!originalurl_.isEmpty()) {
                output.writeString(5, getOriginalurl());
            }
            if (!originalsource_.isEmpty()) {
                output.writeString(6, getOriginalsource());
            }
            if (status_ != 0) {
                output.writeInt32(7, status_);
            }
            if (level_ != 0) {
                output.writeInt32(8, level_);
            }
            if (releasetime_ != 0L) {
                output.writeInt64(9, releasetime_);
            }
            if (postid_ != 0) {
                output.writeInt32(10, postid_);
            }
        }

        /**
         * Must apply exactly the same skip test to each field as writeTo does. A field added to
         * one method but not the other makes the computed size disagree with the bytes actually
         * written.
         */
        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize is the library base-class cache, which holds -1 until the
            // first computation. Later calls return the stored total without walking the fields
            // again.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Worked example: id_ = 150 gives computeInt32Size(1, 150) = 1 tag byte + 2 varint
            // bytes = 3.
            if (id_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, id_);
            }
            // computeStringSize counts tag, length varint and UTF-8 bytes. For title "ab" that is
            // 1 + 1 + 2 = 4, matching the writeTo example.
            if (!title_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getTitle());
            }
            if (!content_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getContent());
            }
            if (!originalauthor_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getOriginalauthor());
            }
            if (!originalurl_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(5, getOriginalurl());
            }
            if (!originalsource_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(6, getOriginalsource());
            }
            if (status_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(7, status_);
            }
            if (level_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, level_);
            }
            if (releasetime_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(9, releasetime_);
            }
            if (postid_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(10, postid_);
            }
            // Nothing in this class resets the cache, so the stored size is only right while the
            // fields stay as they were when it was computed.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parse overload hands DEFAULT_INSTANCE to the library's static helpers. Those
         * helpers obtain a new instance through NEW_MUTABLE_INSTANCE, fill it through
         * MERGE_FROM_STREAM and then freeze it. Malformed input surfaces as
         * InvalidProtocolBufferException.
         */
        public static CrawlerInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return CrawlerInfo.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The extension registry is passed through unchanged; this message declares no extensions,
         * so it only matters to nested parsers.
         */
        public static CrawlerInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return CrawlerInfo.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CrawlerInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return CrawlerInfo.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CrawlerInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return CrawlerInfo.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CrawlerInfo parseFrom(InputStream input)
                throws IOException {
            return CrawlerInfo.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CrawlerInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return CrawlerInfo.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message, so
         * consecutive messages can be read from one stream. The library returns null when the
         * stream is already at its end.
         */
        public static CrawlerInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CrawlerInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CrawlerInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return CrawlerInfo.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CrawlerInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return CrawlerInfo.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts over the frozen default instance; its first setter call makes a
         * private copy through copyOnWrite.
         */
        public static Builder newBuilder() {
            return
                    DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype by merging it into an empty builder. Because both sides start from
         * defaults, the merge result matches prototype field for field.
         */
        public static Builder newBuilder(CrawlerInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        /**
         * Each setter here calls copyOnWrite, applies the matching private setter on the
         * library-held instance, and returns this so calls can be chained. Getters read instance
         * directly.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CrawlerInfo, Builder> implements
                CrawlerInfoOrBuilder {
            /**
             * Private, so builders come only from newBuilder or from the NEW_BUILDER branch of
             * dynamicMethod.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public Builder setId(int value) {
                // Must run before touching instance: if that instance has already been returned by
                // build(), the library swaps in a copy first, so the built message keeps its
                // values.
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            /**
             * Goes through copyOnWrite like a setter, so clearing on a builder never zeroes the
             * field of a message built earlier.
             */
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            /**
             * A null title throws NullPointerException from the private setter only after
             * copyOnWrite has already run; the builder's instance is then a copy with the old
             * value intact.
             */
            public Builder setTitle(
                    String value) {
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                instance.clearTitle();
                return this;
            }

            public Builder setTitleBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTitleBytes(value);
                return this;
            }

            public Builder setContent(
                    String value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            public Builder setContentBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }

            public Builder setOriginalauthor(
                    String value) {
                copyOnWrite();
                instance.setOriginalauthor(value);
                return this;
            }

            public Builder clearOriginalauthor() {
                copyOnWrite();
                instance.clearOriginalauthor();
                return this;
            }

            public Builder setOriginalauthorBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOriginalauthorBytes(value);
                return this;
            }

            public Builder setOriginalurl(
                    String value) {
                copyOnWrite();
                instance.setOriginalurl(value);
                return this;
            }

            public Builder clearOriginalurl() {
                copyOnWrite();
                instance.clearOriginalurl();
                return this;
            }

            public Builder setOriginalurlBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOriginalurlBytes(value);
                return this;
            }

            public Builder setOriginalsource(
                    String value) {
                copyOnWrite();
                instance.setOriginalsource(value);
                return this;
            }

            public Builder clearOriginalsource() {
                copyOnWrite();
                instance.clearOriginalsource();
                return this;
            }

            public Builder setOriginalsourceBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOriginalsourceBytes(value);
                return this;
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

            public Builder setReleasetime(long value) {
                copyOnWrite();
                instance.setReleasetime(value);
                return this;
            }

            public Builder clearReleasetime() {
                copyOnWrite();
                instance.clearReleasetime();
                return this;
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

            /**
             * Builder getters read the current instance with no copy, so each one reflects every
             * setter call made on this builder so far.
             */
            @Override
            public int getId() {
                return instance.getId();
            }

            @Override
            public String getTitle() {
                return instance.getTitle();
            }

            @Override
            public ByteString
            getTitleBytes() {
                return instance.getTitleBytes();
            }

            @Override
            public String getContent() {
                return instance.getContent();
            }

            @Override
            public ByteString
            getContentBytes() {
                return instance.getContentBytes();
            }

            @Override
            public String getOriginalauthor() {
                return instance.getOriginalauthor();
            }

            @Override
            public ByteString
            getOriginalauthorBytes() {
                return instance.getOriginalauthorBytes();
            }

            @Override
            public String getOriginalurl() {
                return instance.getOriginalurl();
            }

            @Override
            public ByteString
            getOriginalurlBytes() {
                return instance.getOriginalurlBytes();
            }

            @Override
            public String getOriginalsource() {
                return instance.getOriginalsource();
            }

            @Override
            public ByteString
            getOriginalsourceBytes() {
                return instance.getOriginalsourceBytes();
            }

            @Override
            public int getStatus() {
                return instance.getStatus();
            }

            @Override
            public int getLevel() {
                return instance.getLevel();
            }

            @Override
            public long getReleasetime() {
                return instance.getReleasetime();
            }

            @Override
            public int getPostid() {
                return instance.getPostid();
            }
        }

        /**
         * The library base class calls this single method for each per-type operation; method
         * selects the branch. The two Object arguments change meaning per case: a visitor and the
         * other message for VISIT, an input stream and a registry for MERGE_FROM_STREAM, and
         * nothing for the rest.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // Returns a new instance with all defaults, which parsing then fills in place.
                case NEW_MUTABLE_INSTANCE: {
                    return new CrawlerInfo();
                }
                // No field in this message is required, so the same non-null answer is returned
                // for every instance without inspecting fields.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze: there are no list fields, and Strings and primitives cannot
                // be changed in place.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Serves both merging and comparison, depending on which visitor the library
                // passes. Each call receives whether the field is set on each side, meaning
                // non-zero or non-empty, plus both values, and the returned value is stored back.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    CrawlerInfo other = (CrawlerInfo) arg1;
                    // Merge example: this id_ = 5 and other id_ = 0 keeps 5, because other's field
                    // counts as unset; other id_ = 7 replaces it with 7.
                    id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                    title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                    content_ = visitor.visitString(!content_.isEmpty(), content_, !other.content_.isEmpty(), other.content_);
                    originalauthor_ = visitor.visitString(!originalauthor_.isEmpty(), originalauthor_, !other.originalauthor_.isEmpty(), other.originalauthor_);
                    originalurl_ = visitor.visitString(!originalurl_.isEmpty(), originalurl_, !other.originalurl_.isEmpty(), other.originalurl_);
                    originalsource_ = visitor.visitString(!originalsource_.isEmpty(), originalsource_, !other.originalsource_.isEmpty(), other.originalsource_);
                    status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                    level_ = visitor.visitInt(level_ != 0, level_, other.level_ != 0, other.level_);
                    // The long field uses visitLong with 0L as the unset test, so a release time
                    // of 0 can never override another value in a merge.
                    releasetime_ = visitor.visitLong(releasetime_ != 0L, releasetime_, other.releasetime_ != 0L, other.releasetime_);
                    postid_ = visitor.visitInt(postid_ != 0, postid_, other.postid_ != 0, other.postid_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {

                    }
                    return this;
                }
                // Reads tag after tag into this instance until end of input or an end-group tag. A
                // field number seen twice keeps the later scalar value, which is how concatenated
                // encodings merge.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // readTag returns 0 at the end of input, and case 0 turns that into
                            // the loop exit.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Unknown tags are skipped and not kept, including a known field
                                // number with an unexpected wire type. For example, id sent
                                // length-delimited arrives as tag 10, not 8, and is dropped.
                                // skipField returns false on an end-group tag, which also ends the
                                // loop.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // readInt32 reads a full varint and keeps the low 32 bits, so a
                                // ten-byte negative value decodes back to the same int.
                                case 8: {

                                    id_ = input.readInt32();
                                    break;
                                }
                                case 18: {
                                    // readStringRequireUtf8 throws InvalidProtocolBufferException
                                    // on bytes that are not valid UTF-8, so a bad title stops the
                                    // parse before title_ is assigned.
                                    String s = input.readStringRequireUtf8();

                                    title_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    content_ = s;
                                    break;
                                }
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    originalauthor_ = s;
                                    break;
                                }
                                case 42: {
                                    String s = input.readStringRequireUtf8();

                                    originalurl_ = s;
                                    break;
                                }
                                case 50: {
                                    String s = input.readStringRequireUtf8();

                                    originalsource_ = s;
                                    break;
                                }
                                case 56: {

                                    status_ = input.readInt32();
                                    break;
                                }
                                case 64: {

                                    level_ = input.readInt32();
                                    break;
                                }
                                // Field 9 as a varint: (9 << 3) | 0 = 72, read with readInt64 so
                                // the full 64 bits are kept.
                                case 72: {

                                    releasetime_ = input.readInt64();
                                    break;
                                }
                                case 80: {

                                    postid_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in RuntimeException. setUnfinishedMessage attaches this partly
                        // filled instance, so fields read before the error remain reachable from
                        // the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // with the same message, so callers see one exception type for both
                        // malformed data and stream errors.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // Reached directly, or by falling through from MERGE_FROM_STREAM after a normal
                // end of input, since that case has no return of its own. Either way
                // DEFAULT_INSTANCE is returned, while the parsed values remain in this instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates one parser per class on first use with double-checked locking. PARSER is
                // volatile so that a thread seeing it non-null also sees it fully built, and the
                // inner null test stops two racing threads from each creating one.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (CrawlerInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Any MethodToInvoke value not handled by a case above ends here.
            throw new UnsupportedOperationException();
        }


        /**
         * Shared all-default instance: unset CrawlerInfo fields in other messages read as this
         * object, new builders wrap it, and parse helpers use it as their template.
         */
        private static final CrawlerInfo DEFAULT_INSTANCE;

        static {
            CrawlerInfo defaultInstance = new CrawlerInfo();
            DEFAULT_INSTANCE = defaultInstance;
            // Frozen right after creation, so no builder or parse can change the object that all
            // of them start from.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static CrawlerInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Written only inside the GET_PARSER branch, under the class lock.
         */
        private static volatile Parser<CrawlerInfo> PARSER;

        /**
         * Reaches the same object as the GET_PARSER branch through the library's getParserForType,
         * and creates it on first call.
         */
        public static Parser<CrawlerInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read side for CrawlerListRequest; hasPageRequest is the only presence test, because the two
     * scalars use 0 and "" as unset.
     */
    public interface CrawlerListRequestOrBuilder extends
            MessageLiteOrBuilder {

        int getStatus();

        String getOriginalsource();

        ByteString
        getOriginalsourceBytes();

        boolean hasPageRequest();

        PublicProto.PageRequest getPageRequest();
    }

    /**
     * Three fields: an int32 status (field 1), a UTF-8 originalsource (field 2) and an optional
     * PublicProto.PageRequest submessage (field 3). Unlike the scalars, the submessage has real
     * presence, held as null when absent.
     */
    public static final class CrawlerListRequest extends
            GeneratedMessageLite<
                    CrawlerListRequest, CrawlerListRequest.Builder> implements
            CrawlerListRequestOrBuilder {
        /**
         * Only the string needs setting; pageRequest_ stays null, so a new request reports
         * hasPageRequest() as false.
         */
        private CrawlerListRequest() {
            originalsource_ = "";
        }

        public static final int STATUS_FIELD_NUMBER = 1;
        private int status_;

        @Override
        public int getStatus() {
            return status_;
        }

        private void setStatus(int value) {

            status_ = value;
        }

        private void clearStatus() {

            status_ = 0;
        }

        public static final int ORIGINALSOURCE_FIELD_NUMBER = 2;
        private String originalsource_;

        @Override
        public String getOriginalsource() {
            return originalsource_;
        }

        @Override
        public ByteString
        getOriginalsourceBytes() {
            return ByteString.copyFromUtf8(originalsource_);
        }

        private void setOriginalsource(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            originalsource_ = value;
        }

        private void clearOriginalsource() {

            originalsource_ = getDefaultInstance().getOriginalsource();
        }

        private void setOriginalsourceBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            originalsource_ = value.toStringUtf8();
        }

        public static final int PAGEREQUEST_FIELD_NUMBER = 3;
        /**
         * Kept null when absent instead of pointing at the default instance, so hasPageRequest can
         * tell "never set" apart from "set to an empty PageRequest".
         */
        private PublicProto.PageRequest pageRequest_;

        @Override
        public boolean hasPageRequest() {
            return pageRequest_ != null;
        }

        /**
         * Never returns null: absence reads as PageRequest's default instance, so callers can read
         * fields without a presence check but must use hasPageRequest to know whether it was sent.
         */
        @Override
        public PublicProto.PageRequest getPageRequest() {
            return pageRequest_ == null ? PublicProto.PageRequest.getDefaultInstance() : pageRequest_;
        }

        /**
         * Null is rejected; use clearPageRequest to make the field absent again.
         */
        private void setPageRequest(PublicProto.PageRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            pageRequest_ = value;

        }

        /**
         * Calls build() at this moment and stores the result, so later changes to builderForValue
         * do not reach this request. A null builder fails with NullPointerException at that call.
         */
        private void setPageRequest(
                PublicProto.PageRequest.Builder builderForValue) {
            pageRequest_ = (PublicProto.PageRequest) builderForValue.build();

        }

        /**
         * Merges field by field only when a non-default PageRequest is already present; when the
         * current value is null or the shared default, value is stored as is. Example: absent plus
         * V gives V; P with some fields set plus V gives P's builder merged with V.
         */
        private void mergePageRequest(PublicProto.PageRequest value) {
            if (pageRequest_ != null &&
                    pageRequest_ != PublicProto.PageRequest.getDefaultInstance()) {
                pageRequest_ =
                        PublicProto.PageRequest.newBuilder(pageRequest_).mergeFrom(value).buildPartial();
            } else {
                pageRequest_ = value;
            }

        }

        /**
         * Returns the field to absent: hasPageRequest becomes false and writeTo omits field 3.
         */
        private void clearPageRequest() {
            pageRequest_ = null;

        }

        /**
         * Field 3 is written whenever present, even if the PageRequest has no fields set; such an
         * empty submessage still costs two bytes, tag 26 and length 0.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (status_ != 0) {
                output.writeInt32(1, status_);
            }
            if (!originalsource_.isEmpty()) {
                output.writeString(2, getOriginalsource());
            }
            if (pageRequest_ != null) {
                output.writeMessage(3, getPageRequest());
            }
        }

        /**
         * Same caching as CrawlerInfo.getSerializedSize, with one message-sized term for the
         * submessage.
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
            if (!originalsource_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getOriginalsource());
            }
            // computeMessageSize adds tag, length varint and the nested size. A PageRequest of 4
            // bytes costs 1 + 1 + 4 = 6.
            if (pageRequest_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getPageRequest());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static CrawlerListRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return CrawlerListRequest.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CrawlerListRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return CrawlerListRequest.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CrawlerListRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return CrawlerListRequest.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CrawlerListRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return CrawlerListRequest.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CrawlerListRequest parseFrom(InputStream input)
                throws IOException {
            return CrawlerListRequest.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CrawlerListRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return CrawlerListRequest.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CrawlerListRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CrawlerListRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CrawlerListRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return CrawlerListRequest.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CrawlerListRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return CrawlerListRequest.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return
                    DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype, including a present but empty PageRequest, because the merge treats a
         * non-null submessage as set.
         */
        public static Builder newBuilder(CrawlerListRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        /**
         * Same copy-then-delegate pattern as CrawlerInfo.Builder, plus set, merge and clear for
         * the submessage.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CrawlerListRequest, Builder> implements
                CrawlerListRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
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

            public Builder setOriginalsource(
                    String value) {
                copyOnWrite();
                instance.setOriginalsource(value);
                return this;
            }

            public Builder clearOriginalsource() {
                copyOnWrite();
                instance.clearOriginalsource();
                return this;
            }

            public Builder setOriginalsourceBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOriginalsourceBytes(value);
                return this;
            }

            @Override
            public boolean hasPageRequest() {
                return instance.hasPageRequest();
            }

            /**
             * Same default-instead-of-null rule as the message getter, read from the builder's
             * current instance.
             */
            @Override
            public PublicProto.PageRequest getPageRequest() {
                return instance.getPageRequest();
            }

            public Builder setPageRequest(PublicProto.PageRequest value) {
                copyOnWrite();
                instance.setPageRequest(value);
                return this;
            }

            public Builder setPageRequest(
                    PublicProto.PageRequest.Builder builderForValue) {
                copyOnWrite();
                instance.setPageRequest(builderForValue);
                return this;
            }

            /**
             * Follows mergePageRequest: values already in the builder survive unless value sets
             * the same field to a non-default.
             */
            public Builder mergePageRequest(PublicProto.PageRequest value) {
                copyOnWrite();
                instance.mergePageRequest(value);
                return this;
            }

            public Builder clearPageRequest() {
                copyOnWrite();
                instance.clearPageRequest();
                return this;
            }

            @Override
            public int getStatus() {
                return instance.getStatus();
            }

            @Override
            public String getOriginalsource() {
                return instance.getOriginalsource();
            }

            @Override
            public ByteString
            getOriginalsourceBytes() {
                return instance.getOriginalsourceBytes();
            }
        }

        /**
         * Same branch layout as CrawlerInfo.dynamicMethod; only VISIT and the tag 26 case differ,
         * because of the submessage.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CrawlerListRequest();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // No list fields, so nothing needs freezing; the PageRequest held here is a
                // message with its own immutability.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    CrawlerListRequest other = (CrawlerListRequest) arg1;
                    // Merge example: this status_ 2 with other status_ 0 keeps 2; other
                    // originalsource_ "x" replaces this one's, while an empty one does not.
                    status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                    originalsource_ = visitor.visitString(!originalsource_.isEmpty(), originalsource_, !other.originalsource_.isEmpty(), other.originalsource_);
                    // For a merge, a submessage present on both sides is merged recursively, and
                    // one present only on other is taken over; the cast is needed because the
                    // visitor returns a general message type.
                    pageRequest_ = (PublicProto.PageRequest) visitor.visitMessage(pageRequest_, other.pageRequest_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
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
                                // Field 1 varint, (1 << 3) | 0 = 8.
                                case 8: {

                                    status_ = input.readInt32();
                                    break;
                                }
                                // Field 2 string, (2 << 3) | 2 = 18.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    originalsource_ = s;
                                    break;
                                }
                                // A second PageRequest in the same stream is merged onto the first
                                // rather than replacing it: the old value's builder receives the
                                // new one through mergeFrom, which is how protobuf treats a
                                // repeated singular message field.
                                case 26: {
                                    PublicProto.PageRequest.Builder subBuilder = null;
                                    if (pageRequest_ != null) {
                                        subBuilder = pageRequest_.toBuilder();
                                    }
                                    // readMessage reads a length prefix, then parses exactly that
                                    // many bytes with PageRequest's parser, limiting the nested
                                    // parse to its own bytes.
                                    pageRequest_ = input.readMessage(PublicProto.PageRequest.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(pageRequest_);
                                        // buildPartial skips the initialization check, so the
                                        // merged value is stored even if the nested type reports
                                        // itself incomplete.
                                        pageRequest_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Same wrapping as in CrawlerInfo: the partly parsed request travels
                        // inside the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // One parser per class, created lazily under the CrawlerListRequest class lock.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (CrawlerListRequest.class) {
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


        private static final CrawlerListRequest DEFAULT_INSTANCE;

        static {
            CrawlerListRequest defaultInstance = new CrawlerListRequest();
            DEFAULT_INSTANCE = defaultInstance;
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static CrawlerListRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CrawlerListRequest> PARSER;

        public static Parser<CrawlerListRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read side for CrawlerListResponse: list access by whole list, index and count, plus total
     * and an optional Result.
     */
    public interface CrawlerListResponseOrBuilder extends
            MessageLiteOrBuilder {

        List<CrawlerInfo>
        getCrawlerInfoList();

        CrawlerInfo getCrawlerInfo(int index);

        int getCrawlerInfoCount();

        int getTotal();

        boolean hasResult();

        PublicProto.Result getResult();
    }

    /**
     * Carries a repeated CrawlerInfo (field 1), an int32 total (field 2) and an optional
     * PublicProto.Result (field 3). The list keeps insertion order, and each element is written as
     * its own field 1 record.
     */
    public static final class CrawlerListResponse extends
            GeneratedMessageLite<
                    CrawlerListResponse, CrawlerListResponse.Builder> implements
            CrawlerListResponseOrBuilder {
        /**
         * emptyProtobufList gives a shared list that cannot be modified, so the first add goes
         * through a mutable copy rather than changing the shared one.
         */
        private CrawlerListResponse() {
            crawlerInfo_ = emptyProtobufList();
        }

        private int bitField0_;
        public static final int CRAWLERINFO_FIELD_NUMBER = 1;
        /**
         * Swapped for a mutable copy by ensureCrawlerInfoIsMutable before any change, and frozen
         * in place by MAKE_IMMUTABLE when the message is built.
         */
        private Internal.ProtobufList<
                CrawlerInfo> crawlerInfo_;

        /**
         * Returns the backing list itself, not a copy. On a built message that list is frozen, so
         * trying to change it through this reference throws.
         */
        @Override
        public List<CrawlerInfo> getCrawlerInfoList() {
            return crawlerInfo_;
        }

        /**
         * Same list as getCrawlerInfoList, typed for callers that accept any CrawlerInfoOrBuilder.
         */
        public List<
                ? extends CrawlerInfoOrBuilder>
        getCrawlerInfoOrBuilderList() {
            return crawlerInfo_;
        }

        @Override
        public int getCrawlerInfoCount() {
            return crawlerInfo_.size();
        }

        @Override
        public CrawlerInfo getCrawlerInfo(int index) {
            // index must lie in 0 to getCrawlerInfoCount() - 1; outside that range List.get throws
            // IndexOutOfBoundsException.
            return crawlerInfo_.get(index);
        }

        public CrawlerInfoOrBuilder getCrawlerInfoOrBuilder(
                int index) {
            return crawlerInfo_.get(index);
        }

        /**
         * Replaces the list only when it cannot be modified, meaning the shared empty list or a
         * frozen one; a list already copied stays, so repeated adds copy at most once.
         */
        private void ensureCrawlerInfoIsMutable() {
            if (!crawlerInfo_.isModifiable()) {
                crawlerInfo_ =
                        mutableCopy(crawlerInfo_);
            }
        }

        /**
         * Null is rejected before the list is copied, so a failed call leaves both the list and
         * its identity unchanged.
         */
        private void setCrawlerInfo(
                int index, CrawlerInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCrawlerInfoIsMutable();
            crawlerInfo_.set(index, value);
        }

        /**
         * builderForValue.build() runs after the copy; a null builder fails there with
         * NullPointerException, after the list has already become a mutable copy.
         */
        private void setCrawlerInfo(
                int index, CrawlerInfo.Builder builderForValue) {
            ensureCrawlerInfoIsMutable();
            crawlerInfo_.set(index, builderForValue.build());
        }

        private void addCrawlerInfo(CrawlerInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCrawlerInfoIsMutable();
            crawlerInfo_.add(value);
        }

        /**
         * Inserts at index and shifts later elements right; index may equal the count to append.
         */
        private void addCrawlerInfo(
                int index, CrawlerInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCrawlerInfoIsMutable();
            crawlerInfo_.add(index, value);
        }

        private void addCrawlerInfo(
                CrawlerInfo.Builder builderForValue) {
            ensureCrawlerInfoIsMutable();
            crawlerInfo_.add(builderForValue.build());
        }

        private void addCrawlerInfo(
                int index, CrawlerInfo.Builder builderForValue) {
            ensureCrawlerInfoIsMutable();
            crawlerInfo_.add(index, builderForValue.build());
        }

        /**
         * Appends the elements of values in iteration order after the current ones, using the
         * library helper on the mutable list.
         */
        private void addAllCrawlerInfo(
                Iterable<? extends CrawlerInfo> values) {
            ensureCrawlerInfoIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, crawlerInfo_);
        }

        /**
         * Points at the shared empty list instead of clearing in place, because the current list
         * may be frozen or still referenced by a built message.
         */
        private void clearCrawlerInfo() {
            crawlerInfo_ = emptyProtobufList();
        }

        /**
         * Removes one element and shifts later ones left; the index must refer to an existing
         * element.
         */
        private void removeCrawlerInfo(int index) {
            ensureCrawlerInfoIsMutable();
            crawlerInfo_.remove(index);
        }

        public static final int TOTAL_FIELD_NUMBER = 2;
        /**
         * Field 2, varint tag 16; 0 is not written and cannot override another total in a merge.
         */
        private int total_;

        @Override
        public int getTotal() {
            return total_;
        }

        private void setTotal(int value) {

            total_ = value;
        }

        private void clearTotal() {

            total_ = 0;
        }

        public static final int RESULT_FIELD_NUMBER = 3;
        /**
         * Null when absent, same presence scheme as CrawlerListRequest.pageRequest_.
         */
        private PublicProto.Result result_;

        @Override
        public boolean hasResult() {
            return result_ != null;
        }

        @Override
        public PublicProto.Result getResult() {
            // Never null for callers; absence reads as Result's default instance, so hasResult is
            // the only way to tell a missing Result.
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
            result_ = (PublicProto.Result) builderForValue.build();

        }

        /**
         * Same rule as mergePageRequest: field-by-field merge only onto a present, non-default
         * Result; otherwise value is stored directly.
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

        private void clearResult() {
            result_ = null;

        }

        /**
         * Writes every list element, then total, then result, in field-number order; an empty list
         * writes nothing for field 1.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // One tag-length-message record per element, in list order, which is the order a
            // parser will rebuild.
            for (int i = 0; i < crawlerInfo_.size(); i++) {
                output.writeMessage(1, crawlerInfo_.get(i));
            }
            if (total_ != 0) {
                output.writeInt32(2, total_);
            }
            if (result_ != null) {
                output.writeMessage(3, getResult());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Worked example: two elements of 5 bytes each cost computeMessageSize(1, m) = 1 + 1 +
            // 5 = 7 apiece, so 14 for the list.
            for (int i = 0; i < crawlerInfo_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, crawlerInfo_.get(i));
            }
            if (total_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, total_);
            }
            // A present but empty Result still adds 2 bytes: the tag and a zero length.
            if (result_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getResult());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static CrawlerListResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return CrawlerListResponse.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CrawlerListResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return CrawlerListResponse.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CrawlerListResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return CrawlerListResponse.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CrawlerListResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return CrawlerListResponse.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CrawlerListResponse parseFrom(InputStream input)
                throws IOException {
            return CrawlerListResponse.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CrawlerListResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return CrawlerListResponse.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CrawlerListResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CrawlerListResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CrawlerListResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return CrawlerListResponse.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CrawlerListResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return CrawlerListResponse.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return
                    DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CrawlerListResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        /**
         * Builder for CrawlerListResponse; list edits go through copyOnWrite and then
         * ensureCrawlerInfoIsMutable, so neither the built message nor its frozen list is touched.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CrawlerListResponse, Builder> implements
                CrawlerListResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Wrapped read-only so callers cannot add to the builder's list directly and bypass
             * copyOnWrite. The view wraps the list held at call time, and a later builder edit may
             * replace that list with a copy.
             */
            @Override
            public List<CrawlerInfo> getCrawlerInfoList() {
                return java.util.Collections.unmodifiableList(
                        ((CrawlerListResponse) instance).getCrawlerInfoList());
            }

            @Override
            public int getCrawlerInfoCount() {
                return instance.getCrawlerInfoCount();
            }

            @Override
            public CrawlerInfo getCrawlerInfo(int index) {
                return instance.getCrawlerInfo(index);
            }

            /**
             * Replaces the element at index; the index must already exist, because set does not
             * grow the list.
             */
            public Builder setCrawlerInfo(
                    int index, CrawlerInfo value) {
                copyOnWrite();
                instance.setCrawlerInfo(index, value);
                return this;
            }

            public Builder setCrawlerInfo(
                    int index, CrawlerInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setCrawlerInfo(index, builderForValue);
                return this;
            }

            /**
             * Appends at the end; null is rejected by the private method after copyOnWrite.
             */
            public Builder addCrawlerInfo(CrawlerInfo value) {
                copyOnWrite();
                instance.addCrawlerInfo(value);
                return this;
            }

            public Builder addCrawlerInfo(
                    int index, CrawlerInfo value) {
                copyOnWrite();
                instance.addCrawlerInfo(index, value);
                return this;
            }

            public Builder addCrawlerInfo(
                    CrawlerInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addCrawlerInfo(builderForValue);
                return this;
            }

            public Builder addCrawlerInfo(
                    int index, CrawlerInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addCrawlerInfo(index, builderForValue);
                return this;
            }

            /**
             * Adds every element of values after the current ones; earlier elements are kept.
             */
            public Builder addAllCrawlerInfo(
                    Iterable<? extends CrawlerInfo> values) {
                copyOnWrite();
                instance.addAllCrawlerInfo(values);
                return this;
            }

            public Builder clearCrawlerInfo() {
                copyOnWrite();
                instance.clearCrawlerInfo();
                return this;
            }

            /**
             * Removes the element at index; later elements move down by one.
             */
            public Builder removeCrawlerInfo(int index) {
                copyOnWrite();
                instance.removeCrawlerInfo(index);
                return this;
            }

            public Builder setTotal(int value) {
                copyOnWrite();
                instance.setTotal(value);
                return this;
            }

            public Builder clearTotal() {
                copyOnWrite();
                instance.clearTotal();
                return this;
            }

            @Override
            public boolean hasResult() {
                return instance.hasResult();
            }

            @Override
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

            @Override
            public int getTotal() {
                return instance.getTotal();
            }
        }

        /**
         * Same branch layout as the other messages, with list handling in MAKE_IMMUTABLE, VISIT
         * and the tag 10 case.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CrawlerListResponse();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list in place as the message is built; later builder edits first
                    // copy it through ensureCrawlerInfoIsMutable.
                    crawlerInfo_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    CrawlerListResponse other = (CrawlerListResponse) arg1;
                    // In a merge, other's elements are appended after this one's. Example: [A] and
                    // [B, C] give [A, B, C]; elements are not merged with one another.
                    crawlerInfo_ = visitor.visitList(crawlerInfo_, other.crawlerInfo_);
                    // Example: total_ 40 with other total_ 0 keeps 40; other total_ 12 gives 12.
                    total_ = visitor.visitInt(total_ != 0, total_, other.total_ != 0, other.total_);
                    result_ = (PublicProto.Result) visitor.visitMessage(result_, other.result_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        // Only a merge folds other's bit flags into this one's; for comparison the
                        // flags are left alone.
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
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
                                // Each occurrence of tag 10 adds one element, so stream order is
                                // list order. The list is copied to a mutable one before the first
                                // add because it starts as the shared empty list.
                                case 10: {
                                    if (!crawlerInfo_.isModifiable()) {
                                        crawlerInfo_ =
                                                mutableCopy(crawlerInfo_);
                                    }
                                    // The element is parsed by CrawlerInfo's own parser, limited
                                    // to its length prefix, so its unknown fields are skipped
                                    // inside that nested parse.
                                    crawlerInfo_.add(
                                            (CrawlerInfo)input.readMessage(CrawlerInfo.parser(), extensionRegistry));
                                    break;
                                }
                                // Field 2 varint, (2 << 3) | 0 = 16.
                                case 16: {

                                    total_ = input.readInt32();
                                    break;
                                }
                                // Same merge-on-repeat handling as PageRequest in
                                // CrawlerListRequest: a second Result is merged onto the first.
                                case 26: {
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
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazily creates this class's single parser under its class lock.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (CrawlerListResponse.class) {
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


        private static final CrawlerListResponse DEFAULT_INSTANCE;

        static {
            CrawlerListResponse defaultInstance = new CrawlerListResponse();
            DEFAULT_INSTANCE = defaultInstance;
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static CrawlerListResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CrawlerListResponse> PARSER;

        public static Parser<CrawlerListResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read side for PostAuditRequst: just two int getters.
     */
    public interface PostAuditRequstOrBuilder extends
            MessageLiteOrBuilder {

        int getId();

        int getStatus();
    }

    /**
     * Two int32 fields, id (field 1) and status (field 2); with no strings, lists or submessages,
     * every branch below is the plain scalar form.
     */
    public static final class PostAuditRequst extends
            GeneratedMessageLite<
                    PostAuditRequst, PostAuditRequst.Builder> implements
            PostAuditRequstOrBuilder {
        /**
         * No field needs setting, since both ints default to 0, which is also their unset value.
         */
        private PostAuditRequst() {
        }

        public static final int ID_FIELD_NUMBER = 1;
        private int id_;

        @Override
        public int getId() {
            return id_;
        }

        /**
         * Any int is accepted; 0 is dropped on write, so a round trip cannot tell 0 apart from
         * never set.
         */
        private void setId(int value) {

            id_ = value;
        }

        private void clearId() {

            id_ = 0;
        }

        public static final int STATUS_FIELD_NUMBER = 2;
        private int status_;

        @Override
        public int getStatus() {
            return status_;
        }

        private void setStatus(int value) {

            status_ = value;
        }

        private void clearStatus() {

            status_ = 0;
        }

        /**
         * Example: id_ = 3 and status_ = 1 give four bytes: 8, 3, 16, 1. Each value below 128 is a
         * single varint byte.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (id_ != 0) {
                output.writeInt32(1, id_);
            }
            if (status_ != 0) {
                output.writeInt32(2, status_);
            }
        }

        /**
         * Mirrors writeTo: the example above gives 2 + 2 = 4. A negative status_ grows its term
         * from 2 to 11 bytes because of sign extension.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (id_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, id_);
            }
            if (status_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, status_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static PostAuditRequst parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PostAuditRequst.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PostAuditRequst parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PostAuditRequst.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PostAuditRequst parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PostAuditRequst.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PostAuditRequst parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PostAuditRequst.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PostAuditRequst parseFrom(InputStream input)
                throws IOException {
            return PostAuditRequst.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PostAuditRequst parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PostAuditRequst.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PostAuditRequst parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PostAuditRequst parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PostAuditRequst parseFrom(
                CodedInputStream input)
                throws IOException {
            return PostAuditRequst.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PostAuditRequst parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PostAuditRequst.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return
                    DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype through a merge; both of its non-zero ints carry over, and zero ints
         * stay zero.
         */
        public static Builder newBuilder(PostAuditRequst prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        /**
         * Four setters and two getters over a copy-on-write instance, same pattern as the other
         * builders.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PostAuditRequst, Builder> implements
                PostAuditRequstOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public Builder setId(int value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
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

            @Override
            public int getId() {
                return instance.getId();
            }

            @Override
            public int getStatus() {
                return instance.getStatus();
            }
        }

        /**
         * Plain scalar version of the shared dynamicMethod layout.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PostAuditRequst();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // No lists to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PostAuditRequst other = (PostAuditRequst) arg1;
                    // Merge example: this id_ 9 and other id_ 0 keeps 9; other status_ 2 replaces
                    // this one's status_.
                    id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                    status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Skips unknown tags; an id sent with another wire type is skipped
                                // rather than stored.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Field 1 varint, tag 8.
                                case 8: {

                                    id_ = input.readInt32();
                                    break;
                                }
                                // Field 2 varint, tag 16.
                                case 16: {

                                    status_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Same unchecked wrapping as the other messages, carrying the partly
                        // parsed request.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazily creates the parser under the PostAuditRequst class lock.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PostAuditRequst.class) {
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
         * Shared frozen default; PostAuditRequst.getDefaultInstance() and new builders start from
         * it.
         */
        private static final PostAuditRequst DEFAULT_INSTANCE;

        static {
            PostAuditRequst defaultInstance = new PostAuditRequst();
            DEFAULT_INSTANCE = defaultInstance;
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PostAuditRequst getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PostAuditRequst> PARSER;

        public static Parser<PostAuditRequst> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read side for PostSaveRequest: title, content, an image list and postid.
     */
    public interface PostSaveRequestOrBuilder extends
            MessageLiteOrBuilder {

        String getTitle();

        ByteString
        getTitleBytes();

        String getContent();

        ByteString
        getContentBytes();


        List<PgcPostImage>
        getImageInfoList();

        PgcPostImage getImageInfo(int index);

        int getImageInfoCount();


        int getPostid();
    }

    /**
     * Title (field 1), content (field 2), a repeated PgcPostImage (field 3) and an int32 postid
     * (field 4). Field numbers are set per message, so title's tag here (10) differs from
     * CrawlerInfo's title tag (18).
     */
    public static final class PostSaveRequest extends
            GeneratedMessageLite<
                    PostSaveRequest, PostSaveRequest.Builder> implements
            PostSaveRequestOrBuilder {
        /**
         * Strings start as "" and the list as the shared empty list, so writeTo and size checks
         * need no null tests.
         */
        private PostSaveRequest() {
            title_ = "";
            content_ = "";
            imageInfo_ = emptyProtobufList();
        }

        private int bitField0_;
        /**
         * Field 1 here, so title's wire tag is (1 << 3) | 2 = 10 in this message.
         */
        public static final int TITLE_FIELD_NUMBER = 1;
        private String title_;

        @Override
        public String getTitle() {
            return title_;
        }

        @Override
        public ByteString
        getTitleBytes() {
            return ByteString.copyFromUtf8(title_);
        }

        private void setTitle(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            title_ = value;
        }

        private void clearTitle() {

            title_ = getDefaultInstance().getTitle();
        }

        /**
         * Same validate-then-decode order as in CrawlerInfo: a null or non-UTF-8 value throws and
         * leaves title_ unchanged.
         */
        private void setTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            title_ = value.toStringUtf8();
        }

        /**
         * Field 2, tag 18.
         */
        public static final int CONTENT_FIELD_NUMBER = 2;
        private String content_;

        @Override
        public String getContent() {
            return content_;
        }

        @Override
        public ByteString
        getContentBytes() {
            return ByteString.copyFromUtf8(content_);
        }

        private void setContent(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            content_ = value;
        }

        private void clearContent() {

            content_ = getDefaultInstance().getContent();
        }

        private void setContentBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            content_ = value.toStringUtf8();
        }

        /**
         * Field 3, tag (3 << 3) | 2 = 26; each image is one length-delimited record.
         */
        public static final int IMAGEINFO_FIELD_NUMBER = 3;
        private Internal.ProtobufList<
                PgcPostImage> imageInfo_;

        /**
         * The backing list itself; frozen on a built message, so it must not be changed through
         * this reference.
         */
        @Override
        public List<PgcPostImage> getImageInfoList() {
            return imageInfo_;
        }

        public List<
                ? extends PgcPostImageOrBuilder>
        getImageInfoOrBuilderList() {
            return imageInfo_;
        }

        @Override
        public int getImageInfoCount() {
            return imageInfo_.size();
        }

        @Override
        public PgcPostImage getImageInfo(int index) {
            return imageInfo_.get(index);
        }

        public PgcPostImageOrBuilder getImageInfoOrBuilder(
                int index) {
            return imageInfo_.get(index);
        }

        /**
         * Copies only when the list cannot be modified; a list already made mutable is reused.
         */
        private void ensureImageInfoIsMutable() {
            if (!imageInfo_.isModifiable()) {
                imageInfo_ =
                        mutableCopy(imageInfo_);
            }
        }

        /**
         * The null check comes before the copy, so a rejected value leaves the list as it was.
         */
        private void setImageInfo(
                int index, PgcPostImage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureImageInfoIsMutable();
            imageInfo_.set(index, value);
        }

        /**
         * Builds builderForValue at call time; later changes to that builder are not seen here.
         */
        private void setImageInfo(
                int index, PgcPostImage.Builder builderForValue) {
            ensureImageInfoIsMutable();
            imageInfo_.set(index, builderForValue.build());
        }

        private void addImageInfo(PgcPostImage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureImageInfoIsMutable();
            imageInfo_.add(value);
        }

        private void addImageInfo(
                int index, PgcPostImage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureImageInfoIsMutable();
            imageInfo_.add(index, value);
        }

        private void addImageInfo(
                PgcPostImage.Builder builderForValue) {
            ensureImageInfoIsMutable();
            imageInfo_.add(builderForValue.build());
        }

        private void addImageInfo(
                int index, PgcPostImage.Builder builderForValue) {
            ensureImageInfoIsMutable();
            imageInfo_.add(index, builderForValue.build());
        }

        /**
         * Appends every image of values in iteration order after the current ones.
         */
        private void addAllImageInfo(
                Iterable<? extends PgcPostImage> values) {
            ensureImageInfoIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, imageInfo_);
        }

        /**
         * Swaps in the shared empty list rather than clearing in place, because the old list may
         * be frozen or referenced elsewhere.
         */
        private void clearImageInfo() {
            imageInfo_ = emptyProtobufList();
        }

        private void removeImageInfo(int index) {
            ensureImageInfoIsMutable();
            imageInfo_.remove(index);
        }

        /**
         * Field 4, varint tag (4 << 3) | 0 = 32.
         */
        public static final int POSTID_FIELD_NUMBER = 4;
        private int postid_;

        @Override
        public int getPostid() {
            return postid_;
        }

        private void setPostid(int value) {

            postid_ = value;
        }

        private void clearPostid() {

            postid_ = 0;
        }

        /**
         * Writes title, content, each image, then postid, skipping empty strings and a zero
         * postid.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!title_.isEmpty()) {
                output.writeString(1, getTitle());
            }
            if (!content_.isEmpty()) {
                output.writeString(2, getContent());
            }
            // One field 3 record per image, in list order; an empty list writes nothing.
            for (int i = 0; i < imageInfo_.size(); i++) {
                output.writeMessage(3, imageInfo_.get(i));
            }
            if (postid_ != 0) {
                output.writeInt32(4, postid_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!title_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getTitle());
            }
            if (!content_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getContent());
            }
            // Example: three images of 8 bytes each add 3 × (1 + 1 + 8) = 30.
            for (int i = 0; i < imageInfo_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, imageInfo_.get(i));
            }
            if (postid_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, postid_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static PostSaveRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PostSaveRequest.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PostSaveRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PostSaveRequest.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PostSaveRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PostSaveRequest.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PostSaveRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PostSaveRequest.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PostSaveRequest parseFrom(InputStream input)
                throws IOException {
            return PostSaveRequest.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PostSaveRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PostSaveRequest.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PostSaveRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PostSaveRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PostSaveRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return PostSaveRequest.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PostSaveRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PostSaveRequest.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return
                    DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype; its image list is appended to the builder's empty list, giving the
         * same elements in the same order.
         */
        public static Builder newBuilder(PostSaveRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        /**
         * Builder for PostSaveRequest, with the same copy-on-write delegation as the other
         * builders.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PostSaveRequest, Builder> implements
                PostSaveRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public Builder setTitle(
                    String value) {
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                instance.clearTitle();
                return this;
            }

            public Builder setTitleBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTitleBytes(value);
                return this;
            }

            public Builder setContent(
                    String value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            public Builder setContentBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }

            /**
             * Read-only view so images can be added only through the builder methods that call
             * copyOnWrite first.
             */
            @Override
            public List<PgcPostImage> getImageInfoList() {
                return java.util.Collections.unmodifiableList(
                        ((PostSaveRequest) instance).getImageInfoList());
            }

            @Override
            public int getImageInfoCount() {
                return instance.getImageInfoCount();
            }

            @Override
            public PgcPostImage getImageInfo(int index) {
                return instance.getImageInfo(index);
            }

            public Builder setImageInfo(
                    int index, PgcPostImage value) {
                copyOnWrite();
                instance.setImageInfo(index, value);
                return this;
            }

            public Builder setImageInfo(
                    int index, PgcPostImage.Builder builderForValue) {
                copyOnWrite();
                instance.setImageInfo(index, builderForValue);
                return this;
            }

            /**
             * Appends one image; null is rejected by the private method.
             */
            public Builder addImageInfo(PgcPostImage value) {
                copyOnWrite();
                instance.addImageInfo(value);
                return this;
            }

            public Builder addImageInfo(
                    int index, PgcPostImage value) {
                copyOnWrite();
                instance.addImageInfo(index, value);
                return this;
            }

            public Builder addImageInfo(
                    PgcPostImage.Builder builderForValue) {
                copyOnWrite();
                instance.addImageInfo(builderForValue);
                return this;
            }

            public Builder addImageInfo(
                    int index, PgcPostImage.Builder builderForValue) {
                copyOnWrite();
                instance.addImageInfo(index, builderForValue);
                return this;
            }

            public Builder addAllImageInfo(
                    Iterable<? extends PgcPostImage> values) {
                copyOnWrite();
                instance.addAllImageInfo(values);
                return this;
            }

            public Builder clearImageInfo() {
                copyOnWrite();
                instance.clearImageInfo();
                return this;
            }

            /**
             * Removes the image at index; later images shift down.
             */
            public Builder removeImageInfo(int index) {
                copyOnWrite();
                instance.removeImageInfo(index);
                return this;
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

            @Override
            public String getTitle() {
                return instance.getTitle();
            }

            @Override
            public ByteString
            getTitleBytes() {
                return instance.getTitleBytes();
            }

            @Override
            public String getContent() {
                return instance.getContent();
            }

            @Override
            public ByteString
            getContentBytes() {
                return instance.getContentBytes();
            }

            @Override
            public int getPostid() {
                return instance.getPostid();
            }
        }

        /**
         * Shared dynamicMethod layout with list handling for imageInfo_.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PostSaveRequest();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the image list when the message is built, so the list handed out by
                    // getImageInfoList cannot change afterwards.
                    imageInfo_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PostSaveRequest other = (PostSaveRequest) arg1;
                    title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                    content_ = visitor.visitString(!content_.isEmpty(), content_, !other.content_.isEmpty(), other.content_);
                    // In a merge, other's images are appended after this one's; images are never
                    // merged with one another.
                    imageInfo_ = visitor.visitList(imageInfo_, other.imageInfo_);
                    postid_ = visitor.visitInt(postid_ != 0, postid_, other.postid_ != 0, other.postid_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        // Bit flags are combined only when the visitor is the merge visitor.
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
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
                                // Field 1 string, tag 10; a later occurrence replaces an earlier
                                // title.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    title_ = s;
                                    break;
                                }
                                // Field 2 string, tag 18.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    content_ = s;
                                    break;
                                }
                                // Each tag 26 adds one PgcPostImage parsed from its own
                                // length-limited bytes. The list is made mutable first because it
                                // may still be the shared empty list.
                                case 26: {
                                    if (!imageInfo_.isModifiable()) {
                                        imageInfo_ =
                                                mutableCopy(imageInfo_);
                                    }
                                    imageInfo_.add(
                                            (PgcPostImage)input.readMessage(PgcPostImage.parser(), extensionRegistry));
                                    break;
                                }
                                // Field 4 varint, (4 << 3) | 0 = 32.
                                case 32: {

                                    postid_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Same unchecked wrapping; images parsed before the error stay in the
                        // attached instance.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazily creates the parser under the PostSaveRequest class lock.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PostSaveRequest.class) {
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


        private static final PostSaveRequest DEFAULT_INSTANCE;

        static {
            PostSaveRequest defaultInstance = new PostSaveRequest();
            DEFAULT_INSTANCE = defaultInstance;
            // Freezing the default also freezes its empty image list, through the MAKE_IMMUTABLE
            // branch.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PostSaveRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PostSaveRequest> PARSER;

        public static Parser<PostSaveRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read side for PgcPostImage: a URL string and two ints.
     */
    public interface PgcPostImageOrBuilder extends
            MessageLiteOrBuilder {

        String getUrl();

        ByteString
        getUrlBytes();

        int getWidth();

        int getHeight();
    }

    /**
     * A UTF-8 url (field 1) and two int32 values, width (field 2) and height (field 3). It appears
     * inside PostSaveRequest as a repeated element.
     */
    public static final class PgcPostImage extends
            GeneratedMessageLite<
                    PgcPostImage, PgcPostImage.Builder> implements
            PgcPostImageOrBuilder {
        /**
         * url_ starts as "" to keep the no-null rule that writeTo and VISIT rely on.
         */
        private PgcPostImage() {
            url_ = "";
        }

        public static final int URL_FIELD_NUMBER = 1;
        private String url_;

        @Override
        public String getUrl() {
            return url_;
        }

        @Override
        public ByteString
        getUrlBytes() {
            return ByteString.copyFromUtf8(url_);
        }

        private void setUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            url_ = value;
        }

        private void clearUrl() {

            url_ = getDefaultInstance().getUrl();
        }

        /**
         * Rejects null and malformed UTF-8 before assigning, so url_ only ever holds valid text.
         */
        private void setUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            url_ = value.toStringUtf8();
        }

        /**
         * Field 2 varint, tag 16.
         */
        public static final int WIDTH_FIELD_NUMBER = 2;
        private int width_;

        @Override
        public int getWidth() {
            return width_;
        }

        private void setWidth(int value) {

            width_ = value;
        }

        private void clearWidth() {

            width_ = 0;
        }

        /**
         * Field 3 varint, tag 24.
         */
        public static final int HEIGHT_FIELD_NUMBER = 3;
        private int height_;

        @Override
        public int getHeight() {
            return height_;
        }

        private void setHeight(int value) {

            height_ = value;
        }

        private void clearHeight() {

            height_ = 0;
        }

        /**
         * Example: url "ab", width 640, height 480 gives 10 bytes. That is 4 for the url (tag,
         * length, two characters), 3 for width (tag 16, then 0x80 0x05) and 3 for height (tag 24,
         * then 0xE0 0x03).
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!url_.isEmpty()) {
                output.writeString(1, getUrl());
            }
            if (width_ != 0) {
                output.writeInt32(2, width_);
            }
            if (height_ != 0) {
                output.writeInt32(3, height_);
            }
        }

        /**
         * Returns the same 10 for the example above: 4 + 3 + 3, since 640 and 480 each need two
         * varint bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!url_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getUrl());
            }
            if (width_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, width_);
            }
            if (height_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, height_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static PgcPostImage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PgcPostImage.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PgcPostImage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PgcPostImage.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PgcPostImage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PgcPostImage.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PgcPostImage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PgcPostImage.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PgcPostImage parseFrom(InputStream input)
                throws IOException {
            return PgcPostImage.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PgcPostImage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PgcPostImage.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PgcPostImage parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PgcPostImage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PgcPostImage parseFrom(
                CodedInputStream input)
                throws IOException {
            return PgcPostImage.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PgcPostImage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PgcPostImage.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return
                    DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PgcPostImage prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        /**
         * Builder for PgcPostImage with the usual copy-on-write delegation.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PgcPostImage, Builder> implements
                PgcPostImageOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Null fails in the private setter after copyOnWrite, leaving the copied url
             * unchanged.
             */
            public Builder setUrl(
                    String value) {
                copyOnWrite();
                instance.setUrl(value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                instance.clearUrl();
                return this;
            }

            public Builder setUrlBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUrlBytes(value);
                return this;
            }

            public Builder setWidth(int value) {
                copyOnWrite();
                instance.setWidth(value);
                return this;
            }

            public Builder clearWidth() {
                copyOnWrite();
                instance.clearWidth();
                return this;
            }

            public Builder setHeight(int value) {
                copyOnWrite();
                instance.setHeight(value);
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                instance.clearHeight();
                return this;
            }

            @Override
            public String getUrl() {
                return instance.getUrl();
            }

            @Override
            public ByteString
            getUrlBytes() {
                return instance.getUrlBytes();
            }

            @Override
            public int getWidth() {
                return instance.getWidth();
            }

            @Override
            public int getHeight() {
                return instance.getHeight();
            }
        }

        /**
         * Plain three-field form of the shared dynamicMethod layout.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PgcPostImage();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze: no lists.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PgcPostImage other = (PgcPostImage) arg1;
                    // Merge example: this url "a" with other url "" keeps "a"; other width 300
                    // replaces this width.
                    url_ = visitor.visitString(!url_.isEmpty(), url_, !other.url_.isEmpty(), other.url_);
                    width_ = visitor.visitInt(width_ != 0, width_, other.width_ != 0, other.width_);
                    height_ = visitor.visitInt(height_ != 0, height_, other.height_ != 0, other.height_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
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
                                // Field 1 string, tag 10; non-UTF-8 bytes stop the parse with
                                // InvalidProtocolBufferException.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    url_ = s;
                                    break;
                                }
                                // Field 2 varint, tag 16.
                                case 16: {

                                    width_ = input.readInt32();
                                    break;
                                }
                                // Field 3 varint, (3 << 3) | 0 = 24.
                                case 24: {

                                    height_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazily creates the parser under the PgcPostImage class lock.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PgcPostImage.class) {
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


        private static final PgcPostImage DEFAULT_INSTANCE;

        static {
            PgcPostImage defaultInstance = new PgcPostImage();
            DEFAULT_INSTANCE = defaultInstance;
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PgcPostImage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PgcPostImage> PARSER;

        public static Parser<PgcPostImage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read side for PgcPostDetailResponse: one optional CrawlerInfo, two string lists and one
     * optional Result.
     */
    public interface PgcPostDetailResponseOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasCrawlerInfo();

        CrawlerInfo getCrawlerInfo();


        List<String>
        getImgListList();

        int getImgListCount();

        String getImgList(int index);

        ByteString
        getImgListBytes(int index);

        boolean hasResult();

        PublicProto.Result getResult();


        List<String>
        getPgcTagList();

        int getPgcTagCount();

        String getPgcTag(int index);

        ByteString
        getPgcTagBytes(int index);
    }

    /**
     * Bundles an optional CrawlerInfo (field 1), a repeated string imgList_ (field 2), an optional
     * PublicProto.Result (field 3) and a repeated string pgcTag_ (field 4). Both lists keep order
     * and allow duplicates.
     */
    public static final class PgcPostDetailResponse extends
            GeneratedMessageLite<
                    PgcPostDetailResponse, PgcPostDetailResponse.Builder> implements
            PgcPostDetailResponseOrBuilder {
        /**
         * Both lists start as the shared empty list; crawlerInfo_ and result_ stay null, meaning
         * absent.
         */
        private PgcPostDetailResponse() {
            imgList_ = emptyProtobufList();
            pgcTag_ = emptyProtobufList();
        }

        private int bitField0_;
        public static final int CRAWLERINFO_FIELD_NUMBER = 1;
        /**
         * Null when absent, so hasCrawlerInfo can tell a missing record from an empty one.
         */
        private CrawlerInfo crawlerInfo_;

        @Override
        public boolean hasCrawlerInfo() {
            return crawlerInfo_ != null;
        }

        @Override
        public CrawlerInfo getCrawlerInfo() {
            // Falls back to CrawlerInfo's default instance, so callers get "" and 0 values instead
            // of null when no record was set.
            return crawlerInfo_ == null ? CrawlerInfo.getDefaultInstance() : crawlerInfo_;
        }

        private void setCrawlerInfo(CrawlerInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            crawlerInfo_ = value;

        }

        private void setCrawlerInfo(
                CrawlerInfo.Builder builderForValue) {
            // Builds the given builder now; later changes to that builder are not seen here.
            crawlerInfo_ = (CrawlerInfo) builderForValue.build();

        }

        /**
         * Merges into a present, non-default record and otherwise stores value directly. Example:
         * current title "a" and id 5, merged with value title "" and id 9, gives title "a" and id
         * 9, because empty strings and zeros never override.
         */
        private void mergeCrawlerInfo(CrawlerInfo value) {
            if (crawlerInfo_ != null &&
                    crawlerInfo_ != CrawlerInfo.getDefaultInstance()) {
                crawlerInfo_ =
                        CrawlerInfo.newBuilder(crawlerInfo_).mergeFrom(value).buildPartial();
            } else {
                crawlerInfo_ = value;
            }

        }

        /**
         * Makes the record absent again; writeTo then omits field 1.
         */
        private void clearCrawlerInfo() {
            crawlerInfo_ = null;

        }

        public static final int IMGLIST_FIELD_NUMBER = 2;
        /**
         * Repeated string field 2; each element is written as its own tag 18 record.
         */
        private Internal.ProtobufList<String> imgList_;

        @Override
        public List<String>
        getImgListList() {
            return imgList_;
        }

        @Override
        public int getImgListCount() {
            return imgList_.size();
        }

        @Override
        public String getImgList(int index) {
            return imgList_.get(index);
        }

        @Override
        public ByteString
        getImgListBytes(int index) {
            // Encodes the element at index to UTF-8 on each call; the index must exist.
            return ByteString.copyFromUtf8(imgList_.get(index));
        }

        private void ensureImgListIsMutable() {
            if (!imgList_.isModifiable()) {
                imgList_ =
                        mutableCopy(imgList_);
            }
        }

        /**
         * Replaces an existing element; null is rejected before the list is copied.
         */
        private void setImgList(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureImgListIsMutable();
            imgList_.set(index, value);
        }

        /**
         * Appends one string; null is rejected before any copy.
         */
        private void addImgList(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureImgListIsMutable();
            imgList_.add(value);
        }

        /**
         * Appends the strings of values in iteration order after the current ones.
         */
        private void addAllImgList(
                Iterable<String> values) {
            ensureImgListIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, imgList_);
        }

        private void clearImgList() {
            imgList_ = emptyProtobufList();
        }

        /**
         * Null and UTF-8 checks run before ensureImgListIsMutable, so a rejected value leaves the
         * list and its identity untouched.
         */
        private void addImgListBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ensureImgListIsMutable();
            imgList_.add(value.toStringUtf8());

        }

        public static final int RESULT_FIELD_NUMBER = 3;
        private PublicProto.Result result_;

        @Override
        public boolean hasResult() {
            return result_ != null;
        }

        @Override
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
            result_ = (PublicProto.Result) builderForValue.build();

        }

        /**
         * Same merge-or-store rule as mergeCrawlerInfo, applied to Result.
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

        private void clearResult() {
            result_ = null;

        }

        public static final int PGCTAG_FIELD_NUMBER = 4;
        /**
         * Repeated string field 4, tag (4 << 3) | 2 = 34.
         */
        private Internal.ProtobufList<String> pgcTag_;

        @Override
        public List<String>
        getPgcTagList() {
            return pgcTag_;
        }

        @Override
        public int getPgcTagCount() {
            return pgcTag_.size();
        }

        @Override
        public String getPgcTag(int index) {
            return pgcTag_.get(index);
        }

        @Override
        public ByteString
        getPgcTagBytes(int index) {
            return ByteString.copyFromUtf8(pgcTag_.get(index));
        }

        private void ensurePgcTagIsMutable() {
            if (!pgcTag_.isModifiable()) {
                pgcTag_ =
                        mutableCopy(pgcTag_);
            }
        }

        /**
         * index must already exist; set does not grow the list.
         */
        private void setPgcTag(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePgcTagIsMutable();
            pgcTag_.set(index, value);
        }

        private void addPgcTag(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePgcTagIsMutable();
            pgcTag_.add(value);
        }

        private void addAllPgcTag(
                Iterable<String> values) {
            ensurePgcTagIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, pgcTag_);
        }

        private void clearPgcTag() {
            pgcTag_ = emptyProtobufList();
        }

        /**
         * Validates before copying the list, as addImgListBytes does.
         */
        private void addPgcTagBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ensurePgcTagIsMutable();
            pgcTag_.add(value.toStringUtf8());

        }

        /**
         * Writes the fields in number order: the record, each image string, the result, then each
         * tag string.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (crawlerInfo_ != null) {
                output.writeMessage(1, getCrawlerInfo());
            }
            // One tag 18 record per string, keeping list order; an empty list writes nothing.
            for (int i = 0; i < imgList_.size(); i++) {
                output.writeString(2, imgList_.get(i));
            }
            if (result_ != null) {
                output.writeMessage(3, getResult());
            }
            // One tag 34 record per string.
            for (int i = 0; i < pgcTag_.size(); i++) {
                output.writeString(4, pgcTag_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // A present but empty CrawlerInfo still costs 2 bytes, the tag and a zero length.
            if (crawlerInfo_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getCrawlerInfo());
            }
            {
                // computeStringSizeNoTag counts the length varint plus the UTF-8 bytes. Example:
                // ["ab", "cde"] gives (1 + 2) + (1 + 3) = 7 data bytes, plus 2 tag bytes, for 9 in
                // all.
                int dataSize = 0;
                for (int i = 0; i < imgList_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeStringSizeNoTag(imgList_.get(i));
                }
                size += dataSize;
                // one tag byte per list element
                size += 1 * getImgListList().size();
            }
            if (result_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getResult());
            }
            {
                int dataSize = 0;
                for (int i = 0; i < pgcTag_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeStringSizeNoTag(pgcTag_.get(i));
                }
                size += dataSize;
                // Tag 34 is below 128, so it fits in one varint byte; the multiplier must change
                // if the field number ever needs a longer tag.
                size += 1 * getPgcTagList().size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static PgcPostDetailResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PgcPostDetailResponse.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PgcPostDetailResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PgcPostDetailResponse.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PgcPostDetailResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PgcPostDetailResponse.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PgcPostDetailResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PgcPostDetailResponse.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PgcPostDetailResponse parseFrom(InputStream input)
                throws IOException {
            return PgcPostDetailResponse.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PgcPostDetailResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PgcPostDetailResponse.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PgcPostDetailResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PgcPostDetailResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PgcPostDetailResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return PgcPostDetailResponse.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PgcPostDetailResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PgcPostDetailResponse.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return
                    DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype; its two lists are appended to the builder's empty lists, and a present
         * record or Result is taken over.
         */
        public static Builder newBuilder(PgcPostDetailResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        /**
         * Builder for PgcPostDetailResponse, with copy-on-write delegation for the two submessages
         * and both string lists.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PgcPostDetailResponse, Builder> implements
                PgcPostDetailResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasCrawlerInfo() {
                return instance.hasCrawlerInfo();
            }

            @Override
            public CrawlerInfo getCrawlerInfo() {
                return instance.getCrawlerInfo();
            }

            public Builder setCrawlerInfo(CrawlerInfo value) {
                copyOnWrite();
                instance.setCrawlerInfo(value);
                return this;
            }

            public Builder setCrawlerInfo(
                    CrawlerInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setCrawlerInfo(builderForValue);
                return this;
            }

            public Builder mergeCrawlerInfo(CrawlerInfo value) {
                copyOnWrite();
                instance.mergeCrawlerInfo(value);
                return this;
            }

            public Builder clearCrawlerInfo() {
                copyOnWrite();
                instance.clearCrawlerInfo();
                return this;
            }

            /**
             * Read-only view, so strings can be added only through the builder methods that call
             * copyOnWrite.
             */
            @Override
            public List<String>
            getImgListList() {
                return java.util.Collections.unmodifiableList(
                        ((PgcPostDetailResponse) instance).getImgListList());
            }

            @Override
            public int getImgListCount() {
                return instance.getImgListCount();
            }

            @Override
            public String getImgList(int index) {
                return instance.getImgList(index);
            }

            @Override
            public ByteString
            getImgListBytes(int index) {
                return instance.getImgListBytes(index);
            }

            /**
             * Replaces the element at index in the builder's copy; the index must already exist.
             */
            public Builder setImgList(
                    int index, String value) {
                copyOnWrite();
                instance.setImgList(index, value);
                return this;
            }

            public Builder addImgList(
                    String value) {
                copyOnWrite();
                instance.addImgList(value);
                return this;
            }

            public Builder addAllImgList(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllImgList(values);
                return this;
            }

            public Builder clearImgList() {
                copyOnWrite();
                instance.clearImgList();
                return this;
            }

            /**
             * Appends the decoded string after null and UTF-8 checks.
             */
            public Builder addImgListBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addImgListBytes(value);
                return this;
            }

            @Override
            public boolean hasResult() {
                return instance.hasResult();
            }

            @Override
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

            @Override
            public List<String>
            getPgcTagList() {
                // Read-only view of the tag list, wrapping the list held at call time.
                return java.util.Collections.unmodifiableList(
                        ((PgcPostDetailResponse) instance).getPgcTagList());
            }

            @Override
            public int getPgcTagCount() {
                return instance.getPgcTagCount();
            }

            @Override
            public String getPgcTag(int index) {
                return instance.getPgcTag(index);
            }

            @Override
            public ByteString
            getPgcTagBytes(int index) {
                return instance.getPgcTagBytes(index);
            }

            public Builder setPgcTag(
                    int index, String value) {
                copyOnWrite();
                instance.setPgcTag(index, value);
                return this;
            }

            public Builder addPgcTag(
                    String value) {
                copyOnWrite();
                instance.addPgcTag(value);
                return this;
            }

            public Builder addAllPgcTag(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllPgcTag(values);
                return this;
            }

            public Builder clearPgcTag() {
                copyOnWrite();
                instance.clearPgcTag();
                return this;
            }

            public Builder addPgcTagBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addPgcTagBytes(value);
                return this;
            }
        }

        /**
         * Shared dynamicMethod layout, handling two lists and two submessages.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PgcPostDetailResponse();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Both lists are frozen when the message is built; the submessages are already
                    // immutable messages.
                    imgList_.makeImmutable();
                    pgcTag_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PgcPostDetailResponse other = (PgcPostDetailResponse) arg1;
                    // In a merge, a record present on both sides is merged field by field, and one
                    // present only on other is taken over.
                    crawlerInfo_ = (CrawlerInfo) visitor.visitMessage(crawlerInfo_, other.crawlerInfo_);
                    // In a merge, other's strings are appended after this one's. Example: ["a"]
                    // and ["b"] give ["a", "b"], with duplicates kept.
                    imgList_ = visitor.visitList(imgList_, other.imgList_);
                    result_ = (PublicProto.Result) visitor.visitMessage(result_, other.result_);
                    pgcTag_ = visitor.visitList(pgcTag_, other.pgcTag_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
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
                                // A second record in the stream is merged onto the first through
                                // its builder, so later non-default fields override earlier ones.
                                case 10: {
                                    CrawlerInfo.Builder subBuilder = null;
                                    if (crawlerInfo_ != null) {
                                        subBuilder = crawlerInfo_.toBuilder();
                                    }
                                    crawlerInfo_ = input.readMessage(CrawlerInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(crawlerInfo_);
                                        crawlerInfo_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                // The string is read before the list is copied, so a UTF-8 failure
                                // leaves imgList_ as it was.
                                case 18: {
                                    String s = input.readStringRequireUtf8();
                                    if (!imgList_.isModifiable()) {
                                        imgList_ =
                                                mutableCopy(imgList_);
                                    }
                                    imgList_.add(s);
                                    break;
                                }
                                // Result repeats merge as well: the earlier value's builder
                                // absorbs the new one.
                                case 26: {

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
                                // Field 4, tag 34: appended in stream order, like imgList_.
                                case 34: {
                                    String s = input.readStringRequireUtf8();
                                    if (!pgcTag_.isModifiable()) {
                                        pgcTag_ =
                                                mutableCopy(pgcTag_);
                                    }
                                    pgcTag_.add(s);
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Same unchecked wrapping; lists and records parsed before the error
                        // travel with the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazily creates the parser under the PgcPostDetailResponse class lock.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PgcPostDetailResponse.class) {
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


        private static final PgcPostDetailResponse DEFAULT_INSTANCE;

        static {
            PgcPostDetailResponse defaultInstance = new PgcPostDetailResponse();
            DEFAULT_INSTANCE = defaultInstance;
            // Freezing the default also freezes its two empty lists through MAKE_IMMUTABLE.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PgcPostDetailResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PgcPostDetailResponse> PARSER;

        public static Parser<PgcPostDetailResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Six named constants numbered 0 to 5, plus UNRECOGNIZED with -1. Numbers map to constants
     * only through forNumber and internalValueMap.
     */
    public enum EnumSourceType
            implements Internal.EnumLite {

        ALLSOURCE(0),

        WECHAT(1),

        CHUNSHU(2),

        YIXINLI(3),

        LANGMAN(4),

        OTHERTYPE(5),

        /**
         * forNumber never returns this constant; -1 lies outside the 0 to 5 cases its switch
         * handles, and it has no matching _VALUE constant.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * Compile-time copies of each constant's number, usable as switch labels; they must stay
         * equal to the constructor arguments above.
         */
        public static final int ALLSOURCE_VALUE = 0;
        public static final int WECHAT_VALUE = 1;
        public static final int CHUNSHU_VALUE = 2;
        public static final int YIXINLI_VALUE = 3;
        public static final int LANGMAN_VALUE = 4;
        public static final int OTHERTYPE_VALUE = 5;


        /**
         * Returns the number passed to the constructor, which is -1 for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Kept as a deprecated alias that simply calls forNumber, so it also returns null for
         * unknown numbers.
         */
        @Deprecated
        public static EnumSourceType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps 0 to 5 onto their constants and every other int, including -1, to null. Example:
         * forNumber(3) gives the constant declared with 3; forNumber(6) gives null.
         */
        public static EnumSourceType forNumber(int value) {
            switch (value) {
                case 0:
                    return ALLSOURCE;
                case 1:
                    return WECHAT;
                case 2:
                    return CHUNSHU;
                case 3:
                    return YIXINLI;
                case 4:
                    return LANGMAN;
                case 5:
                    return OTHERTYPE;
                default:
                    return null;
            }
        }

        /**
         * Returns the shared lookup object that the library uses to turn wire numbers into
         * constants.
         */
        public static Internal.EnumLiteMap<EnumSourceType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Delegates to forNumber, so unknown numbers come back as null here as well.
         */
        private static final Internal.EnumLiteMap<
                EnumSourceType> internalValueMap =
                new Internal.EnumLiteMap<EnumSourceType>() {
                    public EnumSourceType findValueByNumber(int number) {
                        return EnumSourceType.forNumber(number);
                    }
                };

        /**
         * The wire number of each constant, set once in the constructor and read by getNumber.
         */
        private final int value;

        private EnumSourceType(int value) {
            this.value = value;
        }
    }

}
