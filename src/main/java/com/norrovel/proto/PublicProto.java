/*
 * Defines the lite protocol-buffer messages used by the surrounding program: a two-value Status
 * enum, an error Result holding an error code and a message, paging, string-code and integer-id
 * requests, a ResultResponse that wraps a Result, and an IdListInfo carrying a list of ints. Each
 * message class keeps its fields in private members, and its nested Builder reaches them only
 * through private setters after calling copyOnWrite. The static parseFrom overloads pass the
 * frozen DEFAULT_INSTANCE to the base-class helpers, which reach the MERGE_FROM_STREAM tag loop in
 * dynamicMethod. writeTo emits only fields that differ from their defaults, and getSerializedSize
 * caches its byte count in memoizedSerializedSize.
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
 * Holds only nested types and has no instance members, so it serves purely as a namespace for the
 * message classes below.
 */
public final class PublicProto {

    /**
     * Wire numbers 0 and 1 are the only real values; UNRECOGNIZED carries -1 and has no matching
     * case in forNumber.
     */
    public enum Status
            implements Internal.EnumLite {
        STATUSDEL(0),
        STATUSOK(1),
        UNRECOGNIZED(-1),
        ;

        /**
         * Compile-time copies of the wire numbers, usable as switch labels where the enum
         * constants themselves cannot be.
         */
        public static final int STATUSDEL_VALUE = 0;
        public static final int STATUSOK_VALUE = 1;


        /**
         * Returns the stored number, so UNRECOGNIZED yields -1, and forNumber(-1) gives back null
         * rather than UNRECOGNIZED.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Status valueOf(int value) {
            // Gives exactly the same answer as forNumber, including null for any number other than
            // 0 or 1.
            return forNumber(value);
        }

        /**
         * Only 0 and 1 map to constants; forNumber(2) and forNumber(-1) both return null, so every
         * caller has to handle a null result.
         */
        public static Status forNumber(int value) {
            switch (value) {
                case 0: return STATUSDEL;
                case 1: return STATUSOK;
                default: return null;
            }
        }

        /**
         * Exposes the lookup object that library code uses to turn wire numbers into constants.
         */
        public static Internal.EnumLiteMap<Status>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Delegates to forNumber, so unknown numbers produce null here as well.
         */
        private static final Internal.EnumLiteMap<
                Status> internalValueMap =
                new Internal.EnumLiteMap<Status>() {
                    public Status findValueByNumber(int number) {
                        return Status.forNumber(number);
                    }
                };


        /**
         * Wire number fixed at construction; getNumber reads it directly.
         */
        private final int value;

        private Status(int value) {
            this.value = value;
        }
    }

    public interface ResultOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>EnumErrorCode errcode = 1;</code>
         */
        int getErrcodeValue();
        /**
         * <code>EnumErrorCode errcode = 1;</code>
         */
        ErrorCodeProto.EnumErrorCode getErrcode();

        /**
         * <code>string errmsg = 2;</code>
         */
        String getErrmsg();
        /**
         * <code>string errmsg = 2;</code>
         */
        ByteString
        getErrmsgBytes();
    }
    /**
     * Protobuf type {@code Result}
     */
    public  static final class Result extends
            GeneratedMessageLite<
                    Result, Result.Builder> implements
            ResultOrBuilder {
        /**
         * Starting errmsg_ at the empty string keeps it non-null, which writeTo, getSerializedSize
         * and VISIT rely on when they call isEmpty on it without any null check; errcode_ starts
         * at 0.
         */
        private Result() {
            errmsg_ = "";
        }
        /**
         * Field number 1 on the wire; together with varint wire type 0 it forms tag 8, which the
         * parse loop matches.
         */
        public static final int ERRCODE_FIELD_NUMBER = 1;
        /**
         * Raw wire number of the error code, kept as an int so that a number with no EnumErrorCode
         * constant survives a parse and is written back unchanged.
         */
        private int errcode_;
        /**
         * <code>EnumErrorCode errcode = 1;</code>
         */
        public int getErrcodeValue() {
            // Returns the stored number untouched, even one that getErrcode would report as
            // UNRECOGNIZED.
            return errcode_;
        }
        /**
         * <code>EnumErrorCode errcode = 1;</code>
         */
        public ErrorCodeProto.EnumErrorCode getErrcode() {
            // Converts the stored number; for example, a stored number with no matching constant
            // makes getErrcode return UNRECOGNIZED while getErrcodeValue still returns that
            // number.
            ErrorCodeProto.EnumErrorCode result = ErrorCodeProto.EnumErrorCode.forNumber(errcode_);
            return result == null ? ErrorCodeProto.EnumErrorCode.UNRECOGNIZED : result;
        }
        /**
         * <code>EnumErrorCode errcode = 1;</code>
         */
        private void setErrcodeValue(int value) {
            // Stores any int without checking it against the enum, which is how unknown codes can
            // be set deliberately.
            errcode_ = value;
        }
        /**
         * <code>EnumErrorCode errcode = 1;</code>
         */
        private void setErrcode(ErrorCodeProto.EnumErrorCode value) {
            // Rejecting null keeps getNumber from being called on a null reference and leaves
            // errcode_ unchanged.
            if (value == null) {
                throw new NullPointerException();
            }

            errcode_ = value.getNumber();
        }
        /**
         * <code>EnumErrorCode errcode = 1;</code>
         */
        private void clearErrcode() {

            // Resets to 0, the same value the VISIT case treats as "not set" when merging.
            errcode_ = 0;
        }

        /**
         * Field number 2; with length-delimited wire type 2 it forms tag 18 in the parse loop.
         */
        public static final int ERRMSG_FIELD_NUMBER = 2;
        /**
         * Never null while the setters below are used, because the constructor, setErrmsg,
         * clearErrmsg and setErrmsgBytes all store non-null strings.
         */
        private String errmsg_;
        /**
         * <code>string errmsg = 2;</code>
         */
        public String getErrmsg() {
            // Returns the stored string itself; Java strings are immutable, so no copy is needed.
            return errmsg_;
        }
        /**
         * <code>string errmsg = 2;</code>
         */
        public ByteString
        getErrmsgBytes() {
            // Encodes the string to UTF-8 on every call and keeps no cached copy, so repeated
            // calls each allocate a new ByteString.
            return ByteString.copyFromUtf8(errmsg_);
        }
        /**
         * <code>string errmsg = 2;</code>
         */
        private void setErrmsg(
                String value) {
            // The null check preserves the non-null invariant that serialization depends on; on
            // failure the old value stays.
            if (value == null) {
                throw new NullPointerException();
            }

            errmsg_ = value;
        }
        /**
         * <code>string errmsg = 2;</code>
         */
        private void clearErrmsg() {

            // Reads the default instance's message, which its constructor set to the empty string,
            // so clearing makes field 2 disappear from the wire output.
            errmsg_ = getDefaultInstance().getErrmsg();
        }
        /**
         * <code>string errmsg = 2;</code>
         */
        private void setErrmsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected before decoding, so a stored message always re-encodes to
            // the same bytes that were passed in.
            checkByteStringIsUtf8(value);

            errmsg_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Field 1 is skipped when errcode_ equals the number of Success, and field 2 when the
            // message is empty; fields are written in field-number order.
            if (errcode_ != ErrorCodeProto.EnumErrorCode.Success.getNumber()) {
                output.writeEnum(1, errcode_);
            }
            // An empty message produces no bytes at all, so on the wire an empty errmsg and an
            // absent one look the same.
            if (!errmsg_.isEmpty()) {
                output.writeString(2, getErrmsg());
            }
        }

        @Override
        public int getSerializedSize() {
            // A cached value of -1 means the size has not been computed yet; any other value is
            // returned at once without walking the fields.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // These conditions must match writeTo exactly or the cached size disagrees with the
            // bytes written; for example, errcode_ 3 with errmsg "bad" gives 2 bytes for field 1
            // (tag plus varint) and 5 for field 2 (tag, length, three bytes), totalling 7.
            if (errcode_ != ErrorCodeProto.EnumErrorCode.Success.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, errcode_);
            }
            if (!errmsg_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getErrmsg());
            }
            // Cache the result so later calls, including those made while writing, take the fast
            // path above.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype and
         * returns a new Result; malformed bytes raise InvalidProtocolBufferException.
         */
        public static Result parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is accepted for API symmetry; Result's own parse loop never reads it.
         */
        public static Result parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Result parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Result parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Stream variants may also raise a plain IOException from the underlying InputStream.
         */
        public static Result parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Result parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes as one Result, so several
         * messages can sit back to back on one stream.
         */
        public static Result parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Result parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Parses from an already positioned CodedInputStream, reading tags until the end of its
         * input or until the current limit is reached.
         */
        public static Result parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Result parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * toBuilder on the frozen default gives a builder whose fields all start at their
         * defaults.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Result prototype) {
            // Starts from defaults and merges the prototype in, so every non-default field of the
            // prototype is copied into the new builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code Result}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Result, Builder> implements
                ResultOrBuilder {
            /**
             * The base class takes DEFAULT_INSTANCE as the prototype for the working instance that
             * the setters below modify.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>EnumErrorCode errcode = 1;</code>
             */
            public int getErrcodeValue() {
                // Reads go straight to the working instance with no copy, so they see every
                // earlier set or clear on this builder.
                return instance.getErrcodeValue();
            }
            /**
             * <code>EnumErrorCode errcode = 1;</code>
             */
            public Builder setErrcodeValue(int value) {
                // copyOnWrite must run before each mutation: if build() has already handed out the
                // working instance, it is copied first so the built Result does not change
                // afterwards.
                copyOnWrite();
                // Delegates to the private setter, which stores the number unchecked.
                instance.setErrcodeValue(value);
                return this;
            }
            /**
             * <code>EnumErrorCode errcode = 1;</code>
             */
            public ErrorCodeProto.EnumErrorCode getErrcode() {
                // Returns UNRECOGNIZED instead of null when the stored number has no constant.
                return instance.getErrcode();
            }
            /**
             * <code>EnumErrorCode errcode = 1;</code>
             */
            public Builder setErrcode(ErrorCodeProto.EnumErrorCode value) {
                // copyOnWrite runs before the null check in setErrcode, so a null argument still
                // throws but leaves the field as it was.
                copyOnWrite();
                instance.setErrcode(value);
                return this;
            }
            /**
             * <code>EnumErrorCode errcode = 1;</code>
             */
            public Builder clearErrcode() {
                // Resets the working instance's code to 0.
                copyOnWrite();
                instance.clearErrcode();
                return this;
            }

            /**
             * <code>string errmsg = 2;</code>
             */
            public String getErrmsg() {
                // Returns the working instance's string, which is never null.
                return instance.getErrmsg();
            }
            /**
             * <code>string errmsg = 2;</code>
             */
            public ByteString
            getErrmsgBytes() {
                // Encodes afresh on every call, as in the message class.
                return instance.getErrmsgBytes();
            }
            /**
             * <code>string errmsg = 2;</code>
             */
            public Builder setErrmsg(
                    String value) {
                // A null value throws NullPointerException from the private setter after
                // copyOnWrite, and the old message stays in place.
                copyOnWrite();
                instance.setErrmsg(value);
                return this;
            }
            /**
             * <code>string errmsg = 2;</code>
             */
            public Builder clearErrmsg() {
                // Restores the empty string, so field 2 will be omitted on write.
                copyOnWrite();
                instance.clearErrmsg();
                return this;
            }
            /**
             * <code>string errmsg = 2;</code>
             */
            public Builder setErrmsgBytes(
                    ByteString value) {
                // Invalid UTF-8 in value is rejected by the private setter before anything is
                // stored.
                copyOnWrite();
                instance.setErrmsgBytes(value);
                return this;
            }

        }
        /**
         * The base class routes construction, builder creation, merging, parsing and parser lookup
         * through this single switch, each selected by the MethodToInvoke value.
         */
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh mutable instance with errcode_ 0 and errmsg_ empty, used as the target
                    // for parsing and building.
                    return new Result();
                }
                case IS_INITIALIZED: {
                    // A non-null return tells the base class the message is initialized; Result
                    // has no required fields, so it always is.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing needs freezing because both fields hold immutable values (an int and
                    // a String).
                    return null;
                }
                case NEW_BUILDER: {
                    // New builder seeded from DEFAULT_INSTANCE.
                    return new Builder();
                }
                case VISIT: {
                    // The visitor decides how the two messages combine; with a merging visitor a
                    // field from other replaces this one only if it is non-default, so this
                    // {errcode 4, "x"} merged with other {errcode 0, "y"} becomes {errcode 4,
                    // "y"}.
                    Visitor visitor = (Visitor) arg0;
                    Result other = (Result) arg1;
                    errcode_ = visitor.visitInt(errcode_ != 0, errcode_, other.errcode_ != 0, other.errcode_);
                    errmsg_ = visitor.visitString(!errmsg_.isEmpty(), errmsg_, !other.errmsg_.isEmpty(), other.errmsg_);
                    MergeFromVisitor
                            mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // arg0 carries the input and arg1 the extension registry; parsed values are
                    // written into this instance in place.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Loops one field at a time; if a field repeats on the wire, the last
                    // occurrence wins for these scalar fields.
                    while (!done) {
                        try {
                            // readTag returns 0 when the input, or the current length limit, is
                            // exhausted.
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 means no more fields, so the loop ends normally.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped and dropped rather than stored,
                                    // so they do not reappear when the message is written again;
                                    // skipField returns false on an end-group tag, which also
                                    // stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 shifted left three bits with varint wire type
                                // 0.
                                case 8: {
                                    // The raw number is kept even when EnumErrorCode has no
                                    // constant for it.
                                    int rawValue = input.readEnum();

                                    errcode_ = rawValue;
                                    break;
                                }
                                // Tag 18 is field 2 with length-delimited wire type 2;
                                // readStringRequireUtf8 fails on invalid UTF-8 rather than
                                // substituting characters.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    errmsg_ = s;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partially filled instance is attached before wrapping, so a
                            // caller that unwraps the exception can inspect what was read before
                            // the error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain IOException is converted into InvalidProtocolBufferException
                            // with the same text, so both failure kinds reach callers the same
                            // way.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own, so after its loop ends control falls
                // through to here and returns DEFAULT_INSTANCE, while the parsed data stays in the
                // instance that was filled.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the volatile PARSER lets unsynchronized readers see
                    // a fully built parser, and the inner re-check stops two threads from each
                    // creating one.
                    if (PARSER == null) {    synchronized (Result.class) {
                        if (PARSER == null) {
                            // The parser creates new messages from DEFAULT_INSTANCE and fills them
                            // through the MERGE_FROM_STREAM case above.
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Any MethodToInvoke value without a case above ends here.
            throw new UnsupportedOperationException();
        }


        /**
         * Built once at class initialization and shared by builders, parsers, getDefaultInstance
         * and clearErrmsg.
         */
        private static final Result DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Result();
            // Freezing the default means any builder started from it must copy before writing,
            // which copyOnWrite takes care of.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the shared frozen instance whose fields are all at their defaults.
         */
        public static Result getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created lazily in the GET_PARSER case; volatile so that double-checked locking publishes
         * it correctly.
         */
        private static volatile Parser<Result> PARSER;

        public static Parser<Result> parser() {
            // getParserForType ends up in the GET_PARSER case of dynamicMethod, so all callers
            // share the one lazily created parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PageRequestOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>int32 page = 1;</code>
         */
        int getPage();

        /**
         * <code>int32 pageSize = 2;</code>
         */
        int getPageSize();
    }
    /**
     * Protobuf type {@code PageRequest}
     */
    public  static final class PageRequest extends
            GeneratedMessageLite<
                    PageRequest, PageRequest.Builder> implements
            PageRequestOrBuilder {
        /**
         * Both int fields start at 0, the value that writeTo omits and VISIT treats as unset.
         */
        private PageRequest() {
        }
        /**
         * Field 1 as a varint gives tag 8, matched by the parse loop.
         */
        public static final int PAGE_FIELD_NUMBER = 1;
        /**
         * Any int32 is accepted, including 0 and negative numbers; nothing here checks the range.
         */
        private int page_;
        /**
         * <code>int32 page = 1;</code>
         */
        public int getPage() {
            // Returns 0 both when the field was never set and when it was set to 0, because the
            // wire form cannot tell them apart.
            return page_;
        }
        /**
         * <code>int32 page = 1;</code>
         */
        private void setPage(int value) {

            // Stores the value without any validation.
            page_ = value;
        }
        /**
         * <code>int32 page = 1;</code>
         */
        private void clearPage() {

            page_ = 0;
        }

        /**
         * Field 2 as a varint gives tag 16.
         */
        public static final int PAGESIZE_FIELD_NUMBER = 2;
        /**
         * Same rules as page_: any int, 0 by default, no range check.
         */
        private int pageSize_;
        /**
         * <code>int32 pageSize = 2;</code>
         */
        public int getPageSize() {
            return pageSize_;
        }
        /**
         * <code>int32 pageSize = 2;</code>
         */
        private void setPageSize(int value) {

            // Stores the value without any validation.
            pageSize_ = value;
        }
        /**
         * <code>int32 pageSize = 2;</code>
         */
        private void clearPageSize() {

            pageSize_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Zero is never written, so a PageRequest built with page 0 and pageSize 0 serializes
            // to no bytes at all.
            if (page_ != 0) {
                output.writeInt32(1, page_);
            }
            // Written after field 1, keeping the output in field-number order.
            if (pageSize_ != 0) {
                output.writeInt32(2, pageSize_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; otherwise the cached count is reused.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each non-zero field costs one tag byte plus its varint, so page 3 and pageSize 20
            // give 2 + 2 = 4 bytes, while a negative value such as -1 is sign-extended to a
            // 10-byte varint and costs 11.
            if (page_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, page_);
            }
            if (pageSize_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, pageSize_);
            }
            // Cached so that later calls return immediately.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates with DEFAULT_INSTANCE as the prototype; malformed data raises
         * InvalidProtocolBufferException.
         */
        public static PageRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is passed on but never read by this message's parse loop.
         */
        public static PageRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PageRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PageRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the whole stream as one message, so the stream must contain nothing else.
         */
        public static PageRequest parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PageRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, so several PageRequests can be read one after
         * another from one stream.
         */
        public static PageRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PageRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Parses from an already positioned CodedInputStream up to its end or current limit.
         */
        public static PageRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PageRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts with page 0 and pageSize 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merges the prototype into a fresh builder, so only the prototype's non-zero fields are
         * carried over.
         */
        public static Builder newBuilder(PageRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code PageRequest}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PageRequest, Builder> implements
                PageRequestOrBuilder {
            /**
             * Seeds the builder from the frozen default instance.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int32 page = 1;</code>
             */
            public int getPage() {
                // Reads the working instance directly, reflecting earlier set and clear calls.
                return instance.getPage();
            }
            /**
             * <code>int32 page = 1;</code>
             */
            public Builder setPage(int value) {
                // copyOnWrite copies the working instance if build() already returned it, so a
                // built PageRequest never changes.
                copyOnWrite();
                instance.setPage(value);
                return this;
            }
            /**
             * <code>int32 page = 1;</code>
             */
            public Builder clearPage() {
                // Resets page to 0, which makes field 1 disappear from the output.
                copyOnWrite();
                instance.clearPage();
                return this;
            }

            /**
             * <code>int32 pageSize = 2;</code>
             */
            public int getPageSize() {
                // Reads the working instance directly.
                return instance.getPageSize();
            }
            /**
             * <code>int32 pageSize = 2;</code>
             */
            public Builder setPageSize(int value) {
                // Accepts any int; a value of 0 is the same as not setting the field.
                copyOnWrite();
                instance.setPageSize(value);
                return this;
            }
            /**
             * <code>int32 pageSize = 2;</code>
             */
            public Builder clearPageSize() {
                // Resets pageSize to 0.
                copyOnWrite();
                instance.clearPageSize();
                return this;
            }

        }
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // Fresh instance with both fields at 0, used by parsing and building.
                case NEW_MUTABLE_INSTANCE: {
                    return new PageRequest();
                }
                // No required fields, so a non-null answer always marks the message as
                // initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Both fields are primitives, so nothing needs freezing.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                // New builder seeded from the default instance.
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // With a merging visitor, each of other's fields overrides only when it is
                    // non-zero; this {page 2, size 10} merged with other {page 0, size 50} becomes
                    // {page 2, size 50}.
                    Visitor visitor = (Visitor) arg0;
                    PageRequest other = (PageRequest) arg1;
                    page_ = visitor.visitInt(page_ != 0, page_, other.page_ != 0, other.page_);
                    pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_, other.pageSize_ != 0, other.pageSize_);
                    MergeFromVisitor
                            mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads fields until end of input; a repeated field keeps its last value.
                    while (!done) {
                        try {
                            // Returns 0 at end of input or at the current limit.
                            int tag = input.readTag();
                            switch (tag) {
                                // Normal end of the message.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped and dropped; an end-group tag makes
                                    // skipField return false and stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 (page) as a varint.
                                case 8: {

                                    // readInt32 truncates the varint to 32 bits, so a 10-byte
                                    // negative encoding comes back as the original negative int.
                                    page_ = input.readInt32();
                                    break;
                                }
                                // Tag 16 is field 2 (pageSize) as a varint.
                                case 16: {

                                    pageSize_ = input.readInt32();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the failure with the partially parsed instance attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Turns a plain IOException into InvalidProtocolBufferException before
                            // wrapping it.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached by fall-through at the end of MERGE_FROM_STREAM as well as directly;
                // both paths return the default instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the class object creates the shared parser at most
                    // once.
                    if (PARSER == null) {    synchronized (PageRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Any unhandled MethodToInvoke value ends here.
            throw new UnsupportedOperationException();
        }


        /**
         * Shared frozen default, created during class initialization.
         */
        private static final PageRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new PageRequest();
            // After this call, builders seeded from the default must copy before their first
            // write.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the shared instance with page and pageSize both 0.
         */
        public static PageRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Lazily set in GET_PARSER; volatile for safe publication under double-checked locking.
         */
        private static volatile Parser<PageRequest> PARSER;

        public static Parser<PageRequest> parser() {
            // Resolves through GET_PARSER, so all callers share one parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface CodeRequestOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>string code = 1;</code>
         */
        String getCode();

        /**
         * <code>string code = 1;</code>
         */
        ByteString
        getCodeBytes();
    }

    /**
     * Protobuf type {@code CodeRequest}
     */
    public  static final class CodeRequest extends
            GeneratedMessageLite<
                    CodeRequest, CodeRequest.Builder> implements
            CodeRequestOrBuilder {
        /**
         * Starting code_ at the empty string keeps it non-null for the isEmpty calls in writeTo,
         * getSerializedSize and VISIT.
         */
        private CodeRequest() {
            code_ = "";
        }
        /**
         * Field 1 as length-delimited gives tag 10.
         */
        public static final int CODE_FIELD_NUMBER = 1;
        /**
         * Never null while set through the methods below; the empty string means the field is
         * absent.
         */
        private String code_;
        /**
         * <code>string code = 1;</code>
         */
        public String getCode() {
            // Returns the stored string itself.
            return code_;
        }
        /**
         * <code>string code = 1;</code>
         */
        public ByteString
        getCodeBytes() {
            // Encodes to UTF-8 on every call without caching, so each call allocates a new
            // ByteString.
            return ByteString.copyFromUtf8(code_);
        }
        /**
         * <code>string code = 1;</code>
         */
        private void setCode(
                String value) {
            // The null check preserves the non-null invariant and leaves the old code in place on
            // failure.
            if (value == null) {
                throw new NullPointerException();
            }

            code_ = value;
        }
        /**
         * <code>string code = 1;</code>
         */
        private void clearCode() {

            // Copies the default instance's value, the empty string, so the field is dropped from
            // output.
            code_ = getDefaultInstance().getCode();
        }
        /**
         * <code>string code = 1;</code>
         */
        private void setCodeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected before decoding, so the stored string re-encodes to
            // exactly the given bytes.
            checkByteStringIsUtf8(value);

            code_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // An empty code writes nothing, so a CodeRequest holding "" serializes to zero bytes.
            if (!code_.isEmpty()) {
                output.writeString(1, getCode());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // A non-empty code costs tag, length varint and the UTF-8 bytes; "AB12" gives 1 + 1 +
            // 4 = 6, and a string of 128 or more bytes needs a 2-byte length.
            if (!code_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getCode());
            }
            // Cached so the next call skips the computation.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates with DEFAULT_INSTANCE as the prototype; malformed data raises
         * InvalidProtocolBufferException.
         */
        public static CodeRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is passed on but not read by this message's parse loop.
         */
        public static CodeRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CodeRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CodeRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * The whole stream is taken as one message.
         */
        public static CodeRequest parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CodeRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then one CodeRequest of that length.
         */
        public static CodeRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static CodeRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Parses from a positioned CodedInputStream up to its end or current limit.
         */
        public static CodeRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CodeRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder starts with an empty code.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype's code in only if it is non-empty.
         */
        public static Builder newBuilder(CodeRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code CodeRequest}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CodeRequest, Builder> implements
                CodeRequestOrBuilder {
            /**
             * Seeds the builder from the frozen default.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string code = 1;</code>
             */
            public String getCode() {
                // Reads the working instance directly.
                return instance.getCode();
            }
            /**
             * <code>string code = 1;</code>
             */
            public ByteString
            getCodeBytes() {
                // Encodes afresh on every call.
                return instance.getCodeBytes();
            }
            /**
             * <code>string code = 1;</code>
             */
            public Builder setCode(
                    String value) {
                // copyOnWrite runs first; a null value then throws from the private setter and
                // leaves the code unchanged.
                copyOnWrite();
                instance.setCode(value);
                return this;
            }
            /**
             * <code>string code = 1;</code>
             */
            public Builder clearCode() {
                // Restores the empty string, omitting field 1 on write.
                copyOnWrite();
                instance.clearCode();
                return this;
            }
            /**
             * <code>string code = 1;</code>
             */
            public Builder setCodeBytes(
                    ByteString value) {
                // Bytes that are not valid UTF-8 are rejected by the private setter before
                // anything is stored.
                copyOnWrite();
                instance.setCodeBytes(value);
                return this;
            }

        }
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh instance whose code is the empty string.
                    return new CodeRequest();
                }
                // No required fields, so this always reports initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // The only field is an immutable String, so there is nothing to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                // New builder seeded from the default instance.
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // With a merging visitor, other's code replaces this one only when other's is
                    // non-empty; merging "A" with "" keeps "A".
                    Visitor visitor = (Visitor) arg0;
                    CodeRequest other = (CodeRequest) arg1;
                    code_ = visitor.visitString(!code_.isEmpty(), code_, !other.code_.isEmpty(), other.code_);
                    MergeFromVisitor
                            mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads fields until end of input; a repeated code keeps its last value.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 marks the end of input.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are dropped; an end-group tag stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with length-delimited wire type 2; invalid
                                // UTF-8 fails the parse here.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    code_ = s;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partially parsed instance before wrapping.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Converts a plain IOException so callers see one exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also reached by fall-through from MERGE_FROM_STREAM, whose result then lives in
                // the filled instance rather than in this return value.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the class object creates the parser at most once.
                    if (PARSER == null) {    synchronized (CodeRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Any unhandled MethodToInvoke value ends here.
            throw new UnsupportedOperationException();
        }


        /**
         * Shared frozen default created at class initialization.
         */
        private static final CodeRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new CodeRequest();
            // Frozen so that builders seeded from it copy before writing.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the shared instance with an empty code.
         */
        public static CodeRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Lazily set in GET_PARSER; volatile for double-checked locking.
         */
        private static volatile Parser<CodeRequest> PARSER;

        public static Parser<CodeRequest> parser() {
            // Resolves through GET_PARSER to the shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ResultResponseOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>Result result = 2;</code>
         */
        boolean hasResult();
        /**
         * <code>Result result = 2;</code>
         */
        Result getResult();
    }

    /**
     * Protobuf type {@code ResultResponse}
     */
    public  static final class ResultResponse extends
            GeneratedMessageLite<
                    ResultResponse, ResultResponse.Builder> implements
            ResultResponseOrBuilder {
        /**
         * result_ starts as null, meaning no Result is present.
         */
        private ResultResponse() {
        }
        /**
         * The only field is number 2; as a length-delimited message it forms tag 18, and tags for
         * any other field number are skipped during parsing.
         */
        public static final int RESULT_FIELD_NUMBER = 2;
        /**
         * Null means absent, which differs from holding an empty Result: an empty Result is still
         * written, as two bytes.
         */
        private Result result_;
        /**
         * <code>Result result = 2;</code>
         */
        public boolean hasResult() {
            // Presence is tracked by reference, so setting an empty Result still makes this return
            // true.
            return result_ != null;
        }
        /**
         * <code>Result result = 2;</code>
         */
        public Result getResult() {
            // Never returns null; an absent field reads as Result's default instance, so check
            // hasResult to tell the two cases apart.
            return result_ == null ? Result.getDefaultInstance() : result_;
        }
        /**
         * <code>Result result = 2;</code>
         */
        private void setResult(Result value) {
            // Rejecting null keeps presence handled only through clearResult.
            if (value == null) {
                throw new NullPointerException();
            }
            result_ = value;

        }
        /**
         * <code>Result result = 2;</code>
         */
        private void setResult(
                Result.Builder builderForValue) {
            // Stores the builder's built message; later changes on that builder copy first and do
            // not reach the stored Result.
            result_ = builderForValue.build();

        }
        /**
         * <code>Result result = 2;</code>
         */
        private void mergeResult(Result value) {
            // If a non-default Result is already present, the two are merged field by field;
            // otherwise value simply replaces it, so merging {errcode 5, ""} into a stored
            // {errcode 0, "x"} gives {errcode 5, "x"}.
            if (result_ != null &&
                    result_ != Result.getDefaultInstance()) {
                result_ =
                        Result.newBuilder(result_).mergeFrom(value).buildPartial();
            } else {
                result_ = value;
            }

        }
        /**
         * <code>Result result = 2;</code>
         */
        private void clearResult() {
            // Setting null marks the field absent, so writeTo emits nothing.
            result_ = null;

        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Written whenever present, even if the Result is empty; an empty Result costs a tag
            // byte and a zero length byte.
            if (result_ != null) {
                output.writeMessage(2, getResult());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Costs one tag byte, a length varint and the nested size; a 7-byte Result gives 1 + 1
            // + 7 = 9, and an empty one gives 2.
            if (result_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getResult());
            }
            // Cached for later calls.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates with DEFAULT_INSTANCE as the prototype; malformed data raises
         * InvalidProtocolBufferException.
         */
        public static ResultResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * The registry reaches the nested Result read in the parse loop.
         */
        public static ResultResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ResultResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ResultResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * The whole stream is taken as one message.
         */
        public static ResultResponse parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ResultResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix, then one ResultResponse of that length.
         */
        public static ResultResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ResultResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Parses from a positioned CodedInputStream up to its end or current limit.
         */
        public static ResultResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ResultResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder starts with no Result present.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype's Result only when the prototype has one.
         */
        public static Builder newBuilder(ResultResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code ResultResponse}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ResultResponse, Builder> implements
                ResultResponseOrBuilder {
            /**
             * Seeds the builder from the frozen default.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>Result result = 2;</code>
             */
            public boolean hasResult() {
                // Reports presence on the working instance, including a Result explicitly set to
                // an empty value.
                return instance.hasResult();
            }
            /**
             * <code>Result result = 2;</code>
             */
            public Result getResult() {
                // Returns Result's default instance when none is present, never null.
                return instance.getResult();
            }
            /**
             * <code>Result result = 2;</code>
             */
            public Builder setResult(Result value) {
                // copyOnWrite runs first; a null value then throws and the field stays unchanged.
                copyOnWrite();
                instance.setResult(value);
                return this;
            }
            /**
             * <code>Result result = 2;</code>
             */
            public Builder setResult(
                    Result.Builder builderForValue) {
                // The passed builder is built immediately, so only its state at this moment is
                // stored.
                copyOnWrite();
                instance.setResult(builderForValue);
                return this;
            }
            /**
             * <code>Result result = 2;</code>
             */
            public Builder mergeResult(Result value) {
                // Merges into an existing non-default Result, or otherwise stores value as given.
                copyOnWrite();
                instance.mergeResult(value);
                return this;
            }
            /**
             * <code>Result result = 2;</code>
             */
            public Builder clearResult() {
                // Marks the field absent on the working instance.
                copyOnWrite();
                instance.clearResult();
                return this;
            }

        }
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh instance with no Result present.
                    return new ResultResponse();
                }
                // No required fields, so this always reports initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // The nested Result is itself immutable once built, so nothing is frozen here.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                // New builder seeded from the default instance.
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // With a merging visitor, two present Results are combined field by field;
                    // when only one side has a Result, that one is kept.
                    Visitor visitor = (Visitor) arg0;
                    ResultResponse other = (ResultResponse) arg1;
                    result_ = visitor.visitMessage(result_, other.result_);
                    MergeFromVisitor
                            mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads fields until end of input or an end-group tag.
                    while (!done) {
                        try {
                            // Returns 0 at end of input or the current limit.
                            int tag = input.readTag();
                            switch (tag) {
                                // Normal end of the message.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped and dropped.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 18 is field 2 as a length-delimited nested message.
                                case 18: {
                                    Result.Builder subBuilder = null;
                                    // Keep any Result read earlier so that a second occurrence of
                                    // field 2 merges into it rather than replacing it.
                                    if (result_ != null) {
                                        subBuilder = result_.toBuilder();
                                    }
                                    // Reads the nested bytes as a standalone Result, passing the
                                    // registry through.
                                    result_ = input.readMessage(Result.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        // Fields set in the newer occurrence override the earlier
                                        // ones; for example {errcode 2} followed by {errmsg "m"}
                                        // gives {errcode 2, errmsg "m"}.
                                        subBuilder.mergeFrom(result_);
                                        result_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partially parsed instance before wrapping.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Converts a plain IOException so callers see one exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also reached by fall-through after the MERGE_FROM_STREAM loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the class object creates the parser at most once.
                    if (PARSER == null) {    synchronized (ResultResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Any unhandled MethodToInvoke value ends here.
            throw new UnsupportedOperationException();
        }


        /**
         * Shared frozen default, created during class initialization.
         */
        private static final ResultResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ResultResponse();
            // Frozen so that builders seeded from it copy before writing.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the shared instance with no Result present.
         */
        public static ResultResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Lazily set in GET_PARSER; volatile for double-checked locking.
         */
        private static volatile Parser<ResultResponse> PARSER;

        public static Parser<ResultResponse> parser() {
            // Resolves through GET_PARSER to the shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface IdRequestOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>int32 id = 1;</code>
         */
        int getId();
    }

    /**
     * Protobuf type {@code IdRequest}
     */
    public  static final class IdRequest extends
            GeneratedMessageLite<
                    IdRequest, IdRequest.Builder> implements
            IdRequestOrBuilder {
        /**
         * id_ starts at 0, the value that is never written.
         */
        private IdRequest() {
        }
        /**
         * Field 1 as a varint gives tag 8.
         */
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Any int32 is accepted, and 0 is indistinguishable from absent.
         */
        private int id_;
        /**
         * <code>int32 id = 1;</code>
         */
        public int getId() {
            // Returns 0 both for an unset id and for one set to 0.
            return id_;
        }
        /**
         * <code>int32 id = 1;</code>
         */
        private void setId(int value) {

            // Stores the value without validation.
            id_ = value;
        }
        /**
         * <code>int32 id = 1;</code>
         */
        private void clearId() {

            // Resets to 0, dropping field 1 from output.
            id_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // An id of 0 is not written, so parsing an empty byte array yields id 0.
            if (id_ != 0) {
                output.writeInt32(1, id_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // One tag byte plus the varint; id 300 gives 1 + 2 = 3 bytes, and a negative id costs
            // 11.
            if (id_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, id_);
            }
            // Cached for later calls.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates with DEFAULT_INSTANCE as the prototype; malformed data raises
         * InvalidProtocolBufferException.
         */
        public static IdRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is passed on but not read by this message's parse loop.
         */
        public static IdRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IdRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static IdRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * The whole stream is taken as one message.
         */
        public static IdRequest parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static IdRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix, then one IdRequest of that length.
         */
        public static IdRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static IdRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Parses from a positioned CodedInputStream up to its end or current limit.
         */
        public static IdRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static IdRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder starts with id 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype's id only if it is non-zero.
         */
        public static Builder newBuilder(IdRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code IdRequest}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        IdRequest, Builder> implements
                IdRequestOrBuilder {
            /**
             * Seeds the builder from the frozen default.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int32 id = 1;</code>
             */
            public int getId() {
                // Reads the working instance directly.
                return instance.getId();
            }
            /**
             * <code>int32 id = 1;</code>
             */
            public Builder setId(int value) {
                // copyOnWrite keeps an already built IdRequest from changing when the builder is
                // reused.
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            /**
             * <code>int32 id = 1;</code>
             */
            public Builder clearId() {
                // Resets the working instance's id to 0.
                copyOnWrite();
                instance.clearId();
                return this;
            }

        }
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh instance with id 0.
                    return new IdRequest();
                }
                // No required fields, so this always reports initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // A single primitive field needs no freezing.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                // New builder seeded from the default instance.
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // With a merging visitor, other's id wins only when it is non-zero; merging 7
                    // with 0 keeps 7.
                    Visitor visitor = (Visitor) arg0;
                    IdRequest other = (IdRequest) arg1;
                    id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                    MergeFromVisitor
                            mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads fields until end of input; a repeated id keeps its last value.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 marks the end of input.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are dropped; an end-group tag stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 as a varint; readInt32 truncates to 32 bits.
                                case 8: {

                                    id_ = input.readInt32();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partially parsed instance before wrapping.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Converts a plain IOException so callers see one exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also reached by fall-through after the MERGE_FROM_STREAM loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the class object creates the parser at most once.
                    if (PARSER == null) {    synchronized (IdRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Any unhandled MethodToInvoke value ends here.
            throw new UnsupportedOperationException();
        }


        /**
         * Shared frozen default created at class initialization.
         */
        private static final IdRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new IdRequest();
            // Frozen so that builders seeded from it copy before writing.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the shared instance with id 0.
         */
        public static IdRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Lazily set in GET_PARSER; volatile for double-checked locking.
         */
        private static volatile Parser<IdRequest> PARSER;

        public static Parser<IdRequest> parser() {
            // Resolves through GET_PARSER to the shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface IdListInfoOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>repeated int32 ids = 1;</code>
         */
        List<Integer> getIdsList();
        /**
         * <code>repeated int32 ids = 1;</code>
         */
        int getIdsCount();
        /**
         * <code>repeated int32 ids = 1;</code>
         */
        int getIds(int index);
    }
    /**
     * Protobuf type {@code IdListInfo}
     */
    public  static final class IdListInfo extends
            GeneratedMessageLite<
                    IdListInfo, IdListInfo.Builder> implements
            IdListInfoOrBuilder {
        /**
         * ids_ is already set by its field initializer, so the constructor has nothing to do.
         */
        private IdListInfo() {
        }
        /**
         * Field 1; its elements are written with varint tag 8, while the parser also accepts the
         * packed form with tag 10.
         */
        public static final int IDS_FIELD_NUMBER = 1;
        /**
         * Starts as the shared unmodifiable empty list; every mutator calls ensureIdsIsMutable
         * first, so that shared list is never written to.
         */
        private Internal.IntList ids_ = emptyIntList();
        /**
         * <code>repeated int32 ids = 1;</code>
         */

        public List<Integer>
        getIdsList() {
            // Returns the backing list itself rather than a copy; the Builder's getIdsList wraps
            // it in an unmodifiable view.
            return ids_;
        }
        /**
         * <code>repeated int32 ids = 1;</code>
         */
        public int getIdsCount() {
            // Element count of the backing list; 0 when no ids were set or parsed.
            return ids_.size();
        }
        /**
         * <code>repeated int32 ids = 1;</code>
         */
        public int getIds(int index) {
            // Reads an unboxed int, avoiding the Integer boxing of the List view.
            return ids_.getInt(index);
        }
        /**
         * A list reports itself unmodifiable when it is the shared empty one or has been frozen by
         * MAKE_IMMUTABLE, and in either case it is replaced by a modifiable copy before writing.
         */
        private void ensureIdsIsMutable() {
            if (!ids_.isModifiable()) {
                ids_ =
                        mutableCopy(ids_);
            }
        }
        /**
         * <code>repeated int32 ids = 1;</code>
         */
        private void setIds(
                int index, int value) {
            // Copy first so that neither the shared empty list nor a frozen list is ever changed.
            ensureIdsIsMutable();
            ids_.setInt(index, value);
        }
        /**
         * <code>repeated int32 ids = 1;</code>
         */
        private void addIds(int value) {
            // Copy first, then append at the end, keeping insertion order.
            ensureIdsIsMutable();
            ids_.addInt(value);
        }
        /**
         * <code>repeated int32 ids = 1;</code>
         */
        private void addAllIds(
                Iterable<? extends Integer> values) {
            // Copy first; the values are then appended in iteration order after any existing ids.
            ensureIdsIsMutable();
            AbstractMessageLite.addAll(
                    values, ids_);
        }
        /**
         * <code>repeated int32 ids = 1;</code>
         */
        private void clearIds() {
            // Replaces the list instead of clearing it in place, so a list obtained earlier from
            // getIdsList keeps its contents.
            ids_ = emptyIntList();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the total size before writing, so memoizedSerializedSize is set
            // by the time bytes go out.
            getSerializedSize();
            // Each element is written as its own tag-plus-varint pair rather than in packed form,
            // which matches the one-tag-byte-per-element count below.
            for (int i = 0; i < ids_.size(); i++) {
                output.writeInt32(1, ids_.getInt(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means not yet computed.
            if (size != -1) return size;

            size = 0;
            {
                // Sums the varint lengths of all elements without tags; an empty list gives 0
                // total.
                int dataSize = 0;
                for (int i = 0; i < ids_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(ids_.getInt(i));
                }
                // For example, ids [1, 300, -1] take 1 + 2 + 10 = 13 data bytes, and adding one
                // tag byte for each of the three elements gives 16.
                size += dataSize;
                // one tag byte per element
                size += 1 * getIdsList().size();
            }
            // Cached for later calls, including the one made at the start of writeTo.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates with DEFAULT_INSTANCE as the prototype; malformed data raises
         * InvalidProtocolBufferException.
         */
        public static IdListInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is passed on but not read by this message's parse loop.
         */
        public static IdListInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IdListInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static IdListInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * The whole stream is taken as one message.
         */
        public static IdListInfo parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static IdListInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then one IdListInfo of that length.
         */
        public static IdListInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static IdListInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Parses from a positioned CodedInputStream up to its end or current limit.
         */
        public static IdListInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static IdListInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder starts with an empty id list.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * The prototype's ids are appended to the builder's empty list, which yields a copy of
         * them.
         */
        public static Builder newBuilder(IdListInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code IdListInfo}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        IdListInfo, Builder> implements
                IdListInfoOrBuilder {
            /**
             * Seeds the builder from the frozen default.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>repeated int32 ids = 1;</code>
             */
            public List<Integer>
            getIdsList() {
                // The unmodifiable view wraps the list object held at the time of the call; a
                // later copyOnWrite or clearIds that swaps in a new list is not seen through it.
                return Collections.unmodifiableList(
                        instance.getIdsList());
            }
            /**
             * <code>repeated int32 ids = 1;</code>
             */
            public int getIdsCount() {
                // Count taken from the working instance.
                return instance.getIdsCount();
            }
            /**
             * <code>repeated int32 ids = 1;</code>
             */
            public int getIds(int index) {
                // Index must lie within the current list.
                return instance.getIds(index);
            }
            /**
             * <code>repeated int32 ids = 1;</code>
             */
            public Builder setIds(
                    int index, int value) {
                // copyOnWrite and ensureIdsIsMutable run first; index must point at an existing
                // element because only replacement happens here.
                copyOnWrite();
                instance.setIds(index, value);
                return this;
            }
            /**
             * <code>repeated int32 ids = 1;</code>
             */
            public Builder addIds(int value) {
                // Appends after copying, so previously built messages keep their lists.
                copyOnWrite();
                instance.addIds(value);
                return this;
            }
            /**
             * <code>repeated int32 ids = 1;</code>
             */
            public Builder addAllIds(
                    Iterable<? extends Integer> values) {
                // Appends all values in order after copying.
                copyOnWrite();
                instance.addAllIds(values);
                return this;
            }
            /**
             * <code>repeated int32 ids = 1;</code>
             */
            public Builder clearIds() {
                // Swaps in the shared empty list on the working instance.
                copyOnWrite();
                instance.clearIds();
                return this;
            }

        }
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh instance whose ids_ is the shared empty list.
                    return new IdListInfo();
                }
                // No required fields, so this always reports initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezing the list makes later mutations on a frozen instance go through
                    // mutableCopy instead of altering it.
                    ids_.makeImmutable();
                    return null;
                }
                // New builder seeded from the default instance.
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // With a merging visitor, other's ids are appended after this one's, so [1, 2]
                    // merged with [3] becomes [1, 2, 3] and duplicates are kept.
                    Visitor visitor = (Visitor) arg0;
                    IdListInfo other = (IdListInfo) arg1;
                    ids_= visitor.visitIntList(ids_, other.ids_);
                    MergeFromVisitor
                            mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads fields until end of input; every occurrence of field 1 adds elements
                    // rather than replacing them.
                    while (!done) {
                        try {
                            // Returns 0 at end of input or the current limit.
                            int tag = input.readTag();
                            switch (tag) {
                                // Normal end of the message.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are dropped; an end-group tag stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is the unpacked form: one varint element per tag.
                                case 8: {
                                    // Copy before the first append so the shared empty list is
                                    // never modified.
                                    if (!ids_.isModifiable()) {
                                        ids_ =
                                                mutableCopy(ids_);
                                    }
                                    // readInt32 truncates each varint to 32 bits.
                                    ids_.addInt(input.readInt32());
                                    break;
                                }
                                // Tag 10 is the packed form: field 1 with length-delimited wire
                                // type 2, holding many varints in one run.
                                case 10: {
                                    // For example, the bytes 0A 03 01 AC 02 give a length of 3
                                    // followed by the values 1 and 300.
                                    int length = input.readRawVarint32();
                                    // The limit confines the reads below to this packed run, and
                                    // its previous value is saved for popLimit.
                                    int limit = input.pushLimit(length);
                                    // Copying only when bytes remain means a zero-length packed
                                    // run leaves the shared empty list untouched.
                                    if (!ids_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        ids_ =
                                                mutableCopy(ids_);
                                    }
                                    // Each iteration consumes one varint until the run's bytes are
                                    // used up.
                                    while (input.getBytesUntilLimit() > 0) {
                                        ids_.addInt(input.readInt32());
                                    }
                                    // Restores the outer limit so that the next tag is read from
                                    // the rest of the message.
                                    input.popLimit(limit);
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partially parsed instance before wrapping.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Converts a plain IOException so callers see one exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also reached by fall-through after the MERGE_FROM_STREAM loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the class object creates the parser at most once.
                    if (PARSER == null) {    synchronized (IdListInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Any unhandled MethodToInvoke value ends here.
            throw new UnsupportedOperationException();
        }


        /**
         * Shared frozen default created at class initialization.
         */
        private static final IdListInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new IdListInfo();
            // Freezing also freezes its ids_ list through the MAKE_IMMUTABLE case.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the shared instance with an empty id list.
         */
        public static IdListInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Lazily set in GET_PARSER; volatile for double-checked locking.
         */
        private static volatile Parser<IdListInfo> PARSER;

        public static Parser<IdListInfo> parser() {
            // Resolves through GET_PARSER to the shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
