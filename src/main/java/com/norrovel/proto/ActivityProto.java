/*
 * Defines three protocol buffer lite message types: a page response with three int32 counters and
 * a nested Result, a prize request with three int32 values and a UTF-8 string, and a URL response
 * with a string and a Result. Outside code cannot change a message, because every setter is
 * private. Callers get a Builder from newBuilder; each Builder setter calls copyOnWrite and then
 * the message's private setter. writeTo and getSerializedSize encode a message and leave out
 * fields at zero or empty, while the static parseFrom overloads pass the input to the library,
 * which fills a fresh instance through dynamicMethod's MERGE_FROM_STREAM case. Each type shares
 * one frozen default instance and one parser created on first use, and the OrBuilder interfaces
 * let code read a message and its Builder the same way.
 */
package com.norrovel.proto;

import com.norrovel.proto.PublicProto.Result;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the message classes and their reader interfaces as static nested types; it has no state or
 * members of its own.
 */
public final class ActivityProto {

    /**
     * Message with three int32 fields (numbers 1 to 3) and one Result sub-message (number 4); only
     * the nested Builder can reach its private setters.
     */
    public static final class ActivityPageResponse extends GeneratedMessageLite<ActivityPageResponse, ActivityPageResponse.Builder> implements ActivityPageResponseOrBuilder {
        /**
         * Shared empty message returned by getDefaultInstance and used as the starting point for
         * builders and parsing; the static block below freezes it.
         */
        private static final ActivityPageResponse DEFAULT_INSTANCE = new ActivityPageResponse();
        /**
         * Created on the first GET_PARSER request; volatile so the double-checked locking in
         * dynamicMethod hands other threads a fully built parser.
         */
        private static volatile Parser<ActivityPageResponse> PARSER;
        /**
         * These numbers must match the tags used in writeTo and MERGE_FROM_STREAM; renumbering
         * would make already encoded data decode into the wrong fields.
         */
        public static final int SIGNDAYNUM_FIELD_NUMBER = 1;
        private int signDayNum_;
        public static final int HASRECHARGE_FIELD_NUMBER = 2;
        private int hasRecharge_;
        public static final int SIGNTHEDAY_FIELD_NUMBER = 3;
        private int signTheDay_;
        public static final int RESULT_FIELD_NUMBER = 4;
        /**
         * Null means the sub-message was never set; hasResult reports this, and getResult
         * substitutes Result's default instance instead of returning null.
         */
        private PublicProto.Result result_;

        /**
         * Private: instances are made only by the DEFAULT_INSTANCE initializer and the
         * NEW_MUTABLE_INSTANCE case of dynamicMethod.
         */
        private ActivityPageResponse() {
        }

        @Override
        public int getSignDayNum() {
            return this.signDayNum_;
        }

        /**
         * Called from Builder.setSignDayNum after copyOnWrite; storing 0 makes the field count as
         * absent when writing.
         */
        private void setSignDayNum(int i) {
            this.signDayNum_ = i;
        }

        /**
         * Zero is the default, so clearing is the same as setting 0, and the field is then left
         * out of writeTo.
         */
        private void clearSignDayNum() {
            this.signDayNum_ = 0;
        }

        @Override
        public int getHasRecharge() {
            return this.hasRecharge_;
        }

        private void setHasRecharge(int i) {
            this.hasRecharge_ = i;
        }

        private void clearHasRecharge() {
            this.hasRecharge_ = 0;
        }

        @Override
        public int getSignTheDay() {
            return this.signTheDay_;
        }

        private void setSignTheDay(int i) {
            this.signTheDay_ = i;
        }

        private void clearSignTheDay() {
            this.signTheDay_ = 0;
        }

        @Override
        public boolean hasResult() {
            // Only the sub-message has presence; for the integer fields an unset value cannot be
            // told apart from 0.
            return this.result_ != null;
        }

        @Override
        public PublicProto.Result getResult() {
            // Never returns null: an unset field reads as Result's empty default, so callers need
            // hasResult to tell a missing Result from an empty one.
            return this.result_ == null ? PublicProto.Result.getDefaultInstance() : this.result_;
        }

        private void setResult(PublicProto.Result result) {
            // Null is refused here; clearResult is the way to return the field to the unset state.
            if (result == null) {
                throw new NullPointerException();
            }
            this.result_ = result;
        }

        private void setResult(PublicProto.Result.Builder builder) {
            // Builds from the given builder at call time; later changes to that builder do not
            // reach this message.
            this.result_ = builder.build();
        }

        private void mergeResult(PublicProto.Result result) {
            // If nothing is stored, or only the shared empty default, the argument is taken as is;
            // otherwise the two are merged field by field, with fields set in the argument
            // winning.
            if (this.result_ == null || this.result_ == PublicProto.Result.getDefaultInstance()) {
                this.result_ = result;
            } else {
                // buildPartial skips the initialization check, so the merge completes even if the
                // combined Result would fail one.
                this.result_ = PublicProto.Result.newBuilder(this.result_).mergeFrom(result).buildPartial();
            }
        }

        private void clearResult() {
            this.result_ = null;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.signDayNum_ != 0) {
                codedOutputStream.writeInt32(1, this.signDayNum_);
            }
            if (this.hasRecharge_ != 0) {
                codedOutputStream.writeInt32(2, this.hasRecharge_);
            }
            if (this.signTheDay_ != 0) {
                codedOutputStream.writeInt32(3, this.signTheDay_);
            }
            if (this.result_ != null) {
                // The null check runs first, so getResult here always returns the stored
                // sub-message, never the substituted default.
                codedOutputStream.writeMessage(4, getResult());
            }
        }

        @Override
        public int getSerializedSize() {
            int computeInt32Size;
            // memoizedSerializedSize starts at -1, meaning not yet computed; after the first call
            // the size is cached and returned directly, which assumes the message no longer
            // changes.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            if (this.signDayNum_ != 0) {
                // Each integer costs one tag byte plus its varint: signDayNum_ = 5 gives 2 bytes,
                // 300 gives 3, and any negative value needs 10 varint bytes, so -1 gives 11.
                computeInt32Size = CodedOutputStream.computeInt32Size(1, this.signDayNum_) + 0;
            } else {
                computeInt32Size = 0;
            }
            if (this.hasRecharge_ != 0) {
                computeInt32Size += CodedOutputStream.computeInt32Size(2, this.hasRecharge_);
            }
            if (this.signTheDay_ != 0) {
                computeInt32Size += CodedOutputStream.computeInt32Size(3, this.signTheDay_);
            }
            if (this.result_ != null) {
                // computeMessageSize counts the tag, the length prefix and the sub-message's own
                // size, matching what writeMessage emits in writeTo.
                computeInt32Size += CodedOutputStream.computeMessageSize(4, getResult());
            }
            this.memoizedSerializedSize = computeInt32Size;
            return computeInt32Size;
        }

        /**
         * The parseFrom overloads differ only in input source; all pass DEFAULT_INSTANCE so the
         * library can obtain a fresh mutable instance and fill it through dynamicMethod.
         */
        public static ActivityPageResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ActivityPageResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ActivityPageResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static ActivityPageResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static ActivityPageResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ActivityPageResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix first and parses only that many bytes, so several messages
         * can follow each other on one stream.
         */
        public static ActivityPageResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ActivityPageResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ActivityPageResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static ActivityPageResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            // Starts from the empty default; the builder copies before its first write, so the
            // shared default stays untouched.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ActivityPageResponse activityPageResponse) {
            // Merges the given message onto an empty builder, which copies every field of it that
            // is not at its default.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(activityPageResponse);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    // Parsing fills this fresh instance in place, so it must be a new object and
                    // not DEFAULT_INSTANCE.
                    return new ActivityPageResponse();
                case IS_INITIALIZED:
                    // No field here is required, so this request is answered with a non-null value
                    // and no field is inspected.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // No repeated or map fields exist to lock, so freezing needs no work beyond
                    // what the base class does.
                    return null;
                case NEW_BUILDER:
                    // The Builder constructor wraps DEFAULT_INSTANCE, so a new builder begins with
                    // every field unset.
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) obj;
                    ActivityPageResponse activityPageResponse = (ActivityPageResponse) obj2;
                    // Each visitInt call gets, for both sides, whether the value differs from 0
                    // and the value itself; a merge takes the other side's value only when it is
                    // nonzero, so a 0 in the source never overwrites a set counter.
                    this.signDayNum_ = visitor.visitInt(this.signDayNum_ != 0, this.signDayNum_, activityPageResponse.signDayNum_ != 0, activityPageResponse.signDayNum_);
                    this.hasRecharge_ = visitor.visitInt(this.hasRecharge_ != 0, this.hasRecharge_, activityPageResponse.hasRecharge_ != 0, activityPageResponse.hasRecharge_);
                    this.signTheDay_ = visitor.visitInt(this.signTheDay_ != 0, this.signTheDay_, activityPageResponse
                            .signTheDay_ != 0, activityPageResponse.signTheDay_);
                    // visitMessage combines the two Result sub-messages when both sides hold one,
                    // instead of simply replacing.
                    this.result_ = visitor.visitMessage(this.result_, activityPageResponse.result_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    boolean z2 = false;
                    while (!z2) {
                        try {
                            PublicProto.Result.Builder builder;
                            // readTag returns the field number shifted left three bits plus the
                            // wire type, or 0 at end of input: 8, 16 and 24 are fields 1 to 3 as
                            // varints, and 34 is field 4 as a length-delimited block (4 << 3 | 2).
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                z2 = true;
                            } else if (readTag == 8) {
                                this.signDayNum_ = codedInputStream.readInt32();
                            } else if (readTag == 16) {
                                this.hasRecharge_ = codedInputStream.readInt32();
                            } else if (readTag == 24) {
                                this.signTheDay_ = codedInputStream.readInt32();
                            } else if (readTag == 34) {
                                // A Result that occurs more than once is merged with the earlier
                                // one, following the protobuf wire rules; the old value is turned
                                // into a builder before readMessage overwrites result_.
                                if (this.result_ != null) {
                                    builder = this.result_.toBuilder();
                                } else {
                                    builder = null;
                                }
                                this.result_ = codedInputStream.readMessage(PublicProto.Result.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.result_);
                                    this.result_ = builder.buildPartial();
                                }
                            } else if (!codedInputStream.skipField(readTag)) {
                                z2 = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors are
                            // wrapped in a RuntimeException, with the partly filled message
                            // attached through setUnfinishedMessage.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th6) {
                            throw th6;
                        }
                    }
                    // The parsed data is in this instance, the receiver; after the loop control
                    // falls through to the final return.
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: the first test skips the lock once a parser exists,
                    // and the second test inside the lock stops two threads from each creating
                    // one.
                    if (PARSER == null) {
                        synchronized (ActivityPageResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached by GET_DEFAULT_INSTANCE and after a finished stream merge.
            return DEFAULT_INSTANCE;
        }

        static {
            // Runs after DEFAULT_INSTANCE's initializer, because static initializers run in source
            // order, so the shared default is frozen before any caller can reach it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ActivityPageResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ActivityPageResponse> parser() {
            // Goes through the GET_PARSER case, so every caller shares the one parser created
            // there.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Mutable front for building an ActivityPageResponse: reads go straight to the wrapped
         * instance, and each write first calls copyOnWrite so messages already built from this
         * builder keep their values.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ActivityPageResponse, Builder> implements ActivityPageResponseOrBuilder {
            private Builder() {
                // Starts by wrapping the shared default; the first setter replaces it with a
                // private copy before anything changes.
                super(ActivityPageResponse.DEFAULT_INSTANCE);
            }

            @Override // com.norrovel.proto.ActivityProto.ActivityPageResponseOrBuilder
            public int getSignDayNum() {
                return this.instance.getSignDayNum();
            }

            public Builder setSignDayNum(int i) {
                // copyOnWrite must run before the private setter; without it the write would land
                // on the shared default or on a message already returned by build.
                copyOnWrite();
                ((ActivityPageResponse) this.instance).setSignDayNum(i);
                return this;
            }

            public Builder clearSignDayNum() {
                copyOnWrite();
                ((ActivityPageResponse) this.instance).clearSignDayNum();
                return this;
            }

            @Override // com.norrovel.proto.ActivityProto.ActivityPageResponseOrBuilder
            public int getHasRecharge() {
                return this.instance.getHasRecharge();
            }

            public Builder setHasRecharge(int i) {
                copyOnWrite();
                ((ActivityPageResponse) this.instance).setHasRecharge(i);
                return this;
            }

            public Builder clearHasRecharge() {
                copyOnWrite();
                ((ActivityPageResponse) this.instance).clearHasRecharge();
                return this;
            }

            @Override // com.norrovel.proto.ActivityProto.ActivityPageResponseOrBuilder
            public int getSignTheDay() {
                return this.instance.getSignTheDay();
            }

            public Builder setSignTheDay(int i) {
                copyOnWrite();
                ((ActivityPageResponse) this.instance).setSignTheDay(i);
                return this;
            }

            public Builder clearSignTheDay() {
                copyOnWrite();
                ((ActivityPageResponse) this.instance).clearSignTheDay();
                return this;
            }

            @Override // com.norrovel.proto.ActivityProto.ActivityPageResponseOrBuilder
            public boolean hasResult() {
                // Forwards presence, so a builder can tell an unset Result from an empty one just
                // as the message can.
                return this.instance.hasResult();
            }

            @Override // com.norrovel.proto.ActivityProto.ActivityPageResponseOrBuilder
            public PublicProto.Result getResult() {
                return this.instance.getResult();
            }

            /**
             * A null argument throws NullPointerException from the message's setter, after the
             * copy has already been made.
             */
            public Builder setResult(PublicProto.Result result) {
                copyOnWrite();
                ((ActivityPageResponse) this.instance).setResult(result);
                return this;
            }

            public Builder setResult(PublicProto.Result.Builder builder) {
                copyOnWrite();
                ((ActivityPageResponse) this.instance).setResult(builder);
                return this;
            }

            public Builder mergeResult(PublicProto.Result result) {
                // Follows the message's mergeResult: a builder with no Result takes the argument
                // as is, otherwise the argument's set fields are merged over the stored ones.
                copyOnWrite();
                ((ActivityPageResponse) this.instance).mergeResult(result);
                return this;
            }

            public Builder clearResult() {
                // Returns the field to the unset state, so hasResult turns false and writeTo
                // leaves field 4 out.
                copyOnWrite();
                ((ActivityPageResponse) this.instance).clearResult();
                return this;
            }
        }
    }

    /**
     * Read-only view implemented by both ActivityPageResponse and its Builder, so code can accept
     * either.
     */
    public interface ActivityPageResponseOrBuilder extends MessageLiteOrBuilder {
        int getHasRecharge();

        PublicProto.Result getResult();

        int getSignDayNum();

        int getSignTheDay();

        boolean hasResult();
    }

    /**
     * Message with three int32 fields (numbers 1 to 3) and one UTF-8 string field os (number 4),
     * built, written and parsed on the same pattern as ActivityPageResponse.
     */
    public static final class SignPrizeRequest extends GeneratedMessageLite<SignPrizeRequest, SignPrizeRequest.Builder> implements SignPrizeRequestOrBuilder {
        private static final SignPrizeRequest DEFAULT_INSTANCE = new SignPrizeRequest();
        private static volatile Parser<SignPrizeRequest> PARSER;
        /**
         * Must stay in step with the tags in writeTo and MERGE_FROM_STREAM below.
         */
        public static final int PRIZETYPE_FIELD_NUMBER = 1;
        private int prizeType_;
        public static final int PRIZENUM_FIELD_NUMBER = 2;
        private int prizeNum_;
        public static final int USERID_FIELD_NUMBER = 3;
        private int userid_;
        public static final int OS_FIELD_NUMBER = 4;
        /**
         * Starts as the empty string and the setters refuse null, so writeTo and getSerializedSize
         * call isEmpty without a null check.
         */
        private String os_ = "";

        private SignPrizeRequest() {
        }

        @Override
        public int getPrizeType() {
            return this.prizeType_;
        }

        private void setPrizeType(int i) {
            this.prizeType_ = i;
        }

        private void clearPrizeType() {
            this.prizeType_ = 0;
        }

        @Override
        public int getPrizeNum() {
            return this.prizeNum_;
        }

        private void setPrizeNum(int i) {
            this.prizeNum_ = i;
        }

        private void clearPrizeNum() {
            this.prizeNum_ = 0;
        }

        @Override
        public int getUserid() {
            return this.userid_;
        }

        private void setUserid(int i) {
            this.userid_ = i;
        }

        private void clearUserid() {
            this.userid_ = 0;
        }

        @Override
        public String getOs() {
            return this.os_;
        }

        @Override
        public ByteString getOsBytes() {
            // Encodes the string into a new ByteString on each call; nothing is cached.
            return ByteString.copyFromUtf8(this.os_);
        }

        private void setOs(String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            this.os_ = str;
        }

        private void setOsBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are refused before decoding, so os_ holds text that
            // encodes back to the same bytes.
            checkByteStringIsUtf8(byteString);
            this.os_ = byteString.toStringUtf8();
        }

        private void clearOs() {
            // Resets to the default instance's value, the empty string, so os is then omitted from
            // writeTo.
            this.os_ = getDefaultInstance().getOs();
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.prizeType_ != 0) {
                codedOutputStream.writeInt32(1, this.prizeType_);
            }
            if (this.prizeNum_ != 0) {
                codedOutputStream.writeInt32(2, this.prizeNum_);
            }
            if (this.userid_ != 0) {
                codedOutputStream.writeInt32(3, this.userid_);
            }
            // The string is written only when non-empty; on the wire an empty os looks the same as
            // one never set.
            if (!this.os_.isEmpty()) {
                codedOutputStream.writeString(4, getOs());
            }
        }

        @Override
        public int getSerializedSize() {
            int computeInt32Size;
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            if (this.prizeType_ != 0) {
                // With prizeType_ = 2, prizeNum_ = 0, userid_ = 1000 and os_ = "abc": 2 bytes for
                // field 1, nothing for field 2, 1 + 2 = 3 for field 3 and 1 tag + 1 length + 3 = 5
                // for field 4, so 10 in all.
                computeInt32Size = CodedOutputStream.computeInt32Size(1, this.prizeType_) + 0;
            } else {
                computeInt32Size = 0;
            }
            if (this.prizeNum_ != 0) {
                int computeInt32Size2 = computeInt32Size + CodedOutputStream.computeInt32Size(2, this.prizeNum_);
                computeInt32Size = computeInt32Size2;
            }
            if (this.userid_ != 0) {
                computeInt32Size += CodedOutputStream.computeInt32Size(3, this.userid_);
            }
            if (!this.os_.isEmpty()) {
                computeInt32Size += CodedOutputStream.computeStringSize(4, getOs());
            }
            this.memoizedSerializedSize = computeInt32Size;
            return computeInt32Size;
        }

        public static SignPrizeRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SignPrizeRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static SignPrizeRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static SignPrizeRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static SignPrizeRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SignPrizeRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SignPrizeRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SignPrizeRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SignPrizeRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static SignPrizeRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SignPrizeRequest signPrizeRequest) {
            // Copies the given request's non-default fields onto a fresh builder through the VISIT
            // merge.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(signPrizeRequest);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SignPrizeRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) obj;
                    SignPrizeRequest signPrizeRequest = (SignPrizeRequest) obj2;
                    // Same merge rule as for the integer counters above; for os the presence flag
                    // is non-emptiness, so an empty source string never clears a set one.
                    this.prizeType_ = visitor.visitInt(this.prizeType_ != 0, this.prizeType_, signPrizeRequest.prizeType_ != 0, signPrizeRequest.prizeType_);
                    this.prizeNum_ = visitor.visitInt(this.prizeNum_ != 0, this.prizeNum_, signPrizeRequest.prizeNum_ != 0, signPrizeRequest.prizeNum_);
                    this.userid_ = visitor.visitInt(this.userid_ != 0, this.userid_, signPrizeRequest.userid_ != 0, signPrizeRequest.userid_);
                    this.os_ = visitor.visitString(!this.os_.isEmpty(), this.os_, !signPrizeRequest.os_.isEmpty(), signPrizeRequest.os_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    boolean z2 = false;
                    while (!z2) {
                        try {
                            // Tags 8, 16 and 24 are the three varint fields; 34 is field 4, here a
                            // length-delimited string rather than a sub-message, so a repeated
                            // occurrence replaces the earlier value instead of merging.
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                z2 = true;
                            } else if (readTag == 8) {
                                this.prizeType_ = codedInputStream.readInt32();
                            } else if (readTag == 16) {
                                this.prizeNum_ = codedInputStream.readInt32();
                            } else if (readTag == 24) {
                                this.userid_ = codedInputStream.readInt32();
                            } else if (readTag == 34) {
                                // readStringRequireUtf8 fails the parse on invalid UTF-8, the same
                                // rule setOsBytes enforces for builder input.
                                this.os_ = codedInputStream.readStringRequireUtf8();
                            } else if (!codedInputStream.skipField(readTag)) {
                                z2 = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O errors are rewrapped as InvalidProtocolBufferException
                            // keeping only their message text, so stream and format errors leave
                            // in the same form, each with the partly read request attached.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th6) {
                            throw th6;
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        // Locks on this message's own class, so the three messages create their
                        // parsers independently.
                        synchronized (SignPrizeRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static SignPrizeRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SignPrizeRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder for SignPrizeRequest; each setter copies the wrapped instance before changing
         * it, as in the other builders.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SignPrizeRequest, Builder> implements SignPrizeRequestOrBuilder {
            private Builder() {
                super(SignPrizeRequest.DEFAULT_INSTANCE);
            }

            @Override // com.norrovel.proto.ActivityProto.SignPrizeRequestOrBuilder
            public int getPrizeType() {
                return this.instance.getPrizeType();
            }

            public Builder setPrizeType(int i) {
                copyOnWrite();
                ((SignPrizeRequest) this.instance).setPrizeType(i);
                return this;
            }

            public Builder clearPrizeType() {
                copyOnWrite();
                ((SignPrizeRequest) this.instance).clearPrizeType();
                return this;
            }

            @Override // com.norrovel.proto.ActivityProto.SignPrizeRequestOrBuilder
            public int getPrizeNum() {
                return this.instance.getPrizeNum();
            }

            public Builder setPrizeNum(int i) {
                copyOnWrite();
                ((SignPrizeRequest) this.instance).setPrizeNum(i);
                return this;
            }

            public Builder clearPrizeNum() {
                copyOnWrite();
                ((SignPrizeRequest) this.instance).clearPrizeNum();
                return this;
            }

            @Override // com.norrovel.proto.ActivityProto.SignPrizeRequestOrBuilder
            public int getUserid() {
                return this.instance.getUserid();
            }

            public Builder setUserid(int i) {
                copyOnWrite();
                ((SignPrizeRequest) this.instance).setUserid(i);
                return this;
            }

            public Builder clearUserid() {
                copyOnWrite();
                ((SignPrizeRequest) this.instance).clearUserid();
                return this;
            }

            @Override // com.norrovel.proto.ActivityProto.SignPrizeRequestOrBuilder
            public String getOs() {
                return this.instance.getOs();
            }

            @Override // com.norrovel.proto.ActivityProto.SignPrizeRequestOrBuilder
            public ByteString getOsBytes() {
                return this.instance.getOsBytes();
            }

            public Builder setOs(String str) {
                copyOnWrite();
                ((SignPrizeRequest) this.instance).setOs(str);
                return this;
            }

            public Builder setOsBytes(ByteString byteString) {
                // The UTF-8 check runs after copyOnWrite, so a rejected argument still leaves the
                // builder holding its own copy with os unchanged.
                copyOnWrite();
                ((SignPrizeRequest) this.instance).setOsBytes(byteString);
                return this;
            }

            public Builder clearOs() {
                copyOnWrite();
                ((SignPrizeRequest) this.instance).clearOs();
                return this;
            }
        }
    }

    /**
     * Read view shared by SignPrizeRequest and its Builder; os can be read as a String or as its
     * UTF-8 bytes.
     */
    public interface SignPrizeRequestOrBuilder extends MessageLiteOrBuilder {
        String getOs();

        ByteString getOsBytes();

        int getPrizeNum();

        int getPrizeType();

        int getUserid();
    }

    /**
     * Message with a UTF-8 string url (number 1) and a Result sub-message (number 2); the fields
     * are declared in reverse order of their numbers, but writing follows the numbers.
     */
    public static final class ActivityUrlResponse extends GeneratedMessageLite<ActivityUrlResponse, ActivityUrlResponse.Builder> implements ActivityUrlResponseOrBuilder {
        private static final ActivityUrlResponse DEFAULT_INSTANCE = new ActivityUrlResponse();
        private static volatile Parser<ActivityUrlResponse> PARSER;
        public static final int URL_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 2;
        /**
         * Null until set, as in ActivityPageResponse; the short name Result is PublicProto.Result
         * through the import.
         */
        private Result result_;
        private String url_ = "";

        private ActivityUrlResponse() {
        }

        @Override
        public String getUrl() {
            return this.url_;
        }

        @Override
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(this.url_);
        }

        private void setUrl(String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            this.url_ = str;
        }

        private void setUrlBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(byteString);
            this.url_ = byteString.toStringUtf8();
        }

        private void clearUrl() {
            // Back to the default instance's empty string, so url is left out on write.
            this.url_ = getDefaultInstance().getUrl();
        }

        @Override
        public boolean hasResult() {
            return this.result_ != null;
        }

        @Override
        public Result getResult() {
            return this.result_ == null ? Result.getDefaultInstance() : this.result_;
        }

        private void setResult(Result result) {
            if (result == null) {
                throw new NullPointerException();
            }
            this.result_ = result;
        }

        private void setResult(Result.Builder builder) {
            this.result_ = builder.build();
        }

        private void mergeResult(Result result) {
            // Replaces when nothing or only the shared empty default is stored; otherwise merges
            // the argument over the stored Result.
            if (this.result_ == null || this.result_ == Result.getDefaultInstance()) {
                this.result_ = result;
            } else {
                this.result_ = Result.newBuilder(this.result_).mergeFrom(result).buildPartial();
            }
        }

        private void clearResult() {
            this.result_ = null;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // url goes first as field 1, then the Result as field 2, each only when set.
            if (!this.url_.isEmpty()) {
                codedOutputStream.writeString(1, getUrl());
            }
            if (this.result_ != null) {
                codedOutputStream.writeMessage(2, getResult());
            }
        }

        @Override
        public int getSerializedSize() {
            int computeStringSize;
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            if (!this.url_.isEmpty()) {
                // A 20-character ASCII url costs 1 tag + 1 length + 20 = 22 bytes; an unset Result
                // adds nothing, while a set but empty Result still adds 2 bytes, its tag and a
                // zero length.
                computeStringSize = CodedOutputStream.computeStringSize(1, getUrl()) + 0;
            } else {
                computeStringSize = 0;
            }
            if (this.result_ != null) {
                computeStringSize += CodedOutputStream.computeMessageSize(2, getResult());
            }
            this.memoizedSerializedSize = computeStringSize;
            return computeStringSize;
        }

        public static ActivityUrlResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ActivityUrlResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ActivityUrlResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static ActivityUrlResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static ActivityUrlResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ActivityUrlResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ActivityUrlResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ActivityUrlResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ActivityUrlResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static ActivityUrlResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ActivityUrlResponse activityUrlResponse) {
            // Copies the given response's non-empty url and any Result onto a fresh builder.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(activityUrlResponse);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ActivityUrlResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) obj;
                    ActivityUrlResponse activityUrlResponse = (ActivityUrlResponse) obj2;
                    // url merges like os: a non-empty source url wins, an empty one keeps the
                    // current value.
                    this.url_ = visitor.visitString(!this.url_.isEmpty(), this.url_, !activityUrlResponse.url_.isEmpty(), activityUrlResponse.url_);
                    this.result_ = visitor.visitMessage(this.result_, activityUrlResponse.result_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    boolean z = false;
                    while (!z) {
                        try {
                            Result.Builder builder;
                            int readTag = codedInputStream.readTag();
                            // Tag 10 is field 1 and 18 is field 2, both length-delimited (wire
                            // type 2).
                            if (readTag == 0) {
                                z = true;
                            } else if (readTag == 10) {
                                this.url_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 18) {
                                // A second Result block merges onto the first, as for field 4 of
                                // ActivityPageResponse, while a repeated url simply keeps the last
                                // value read.
                                if (this.result_ != null) {
                                    builder = this.result_.toBuilder();
                                } else {
                                    builder = null;
                                }
                                this.result_ = codedInputStream.readMessage(Result.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.result_);
                                    this.result_ = builder.buildPartial();
                                }
                            } else if (!codedInputStream.skipField(readTag)) {
                                z = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O errors are rewrapped in the protobuf exception type before
                            // being wrapped again, so this loop raises one failure form carrying
                            // the partly read response.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th6) {
                            throw th6;
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ActivityUrlResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Freezes the shared default once, before getDefaultInstance or any builder can hand
            // it out.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ActivityUrlResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ActivityUrlResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder for ActivityUrlResponse, following the same copy-before-write pattern.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ActivityUrlResponse, Builder> implements ActivityUrlResponseOrBuilder {
            private Builder() {
                super(ActivityUrlResponse.DEFAULT_INSTANCE);
            }

            @Override // com.norrovel.proto.ActivityProto.ActivityUrlResponseOrBuilder
            public String getUrl() {
                return this.instance.getUrl();
            }

            @Override // com.norrovel.proto.ActivityProto.ActivityUrlResponseOrBuilder
            public ByteString getUrlBytes() {
                return this.instance.getUrlBytes();
            }

            public Builder setUrl(String str) {
                copyOnWrite();
                ((ActivityUrlResponse) this.instance).setUrl(str);
                return this;
            }

            public Builder setUrlBytes(ByteString byteString) {
                copyOnWrite();
                ((ActivityUrlResponse) this.instance).setUrlBytes(byteString);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                ((ActivityUrlResponse) this.instance).clearUrl();
                return this;
            }

            @Override // com.norrovel.proto.ActivityProto.ActivityUrlResponseOrBuilder
            public boolean hasResult() {
                return this.instance.hasResult();
            }

            @Override // com.norrovel.proto.ActivityProto.ActivityUrlResponseOrBuilder
            public Result getResult() {
                return this.instance.getResult();
            }

            public Builder setResult(Result result) {
                copyOnWrite();
                ((ActivityUrlResponse) this.instance).setResult(result);
                return this;
            }

            /**
             * build() is called on the given builder inside the message's setter, so a null
             * builder throws NullPointerException there.
             */
            public Builder setResult(Result.Builder builder) {
                copyOnWrite();
                ((ActivityUrlResponse) this.instance).setResult(builder);
                return this;
            }

            public Builder mergeResult(Result result) {
                copyOnWrite();
                ((ActivityUrlResponse) this.instance).mergeResult(result);
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                ((ActivityUrlResponse) this.instance).clearResult();
                return this;
            }
        }
    }

    /**
     * Read view shared by ActivityUrlResponse and its Builder; url can be read as a String or as
     * its UTF-8 bytes.
     */
    public interface ActivityUrlResponseOrBuilder extends MessageLiteOrBuilder {
        Result getResult();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasResult();
    }
}
