/*
 * Defines the protobuf-lite messages for uploading receipts to be validated and returning a
 * verdict for each one. ReceiptValidateData holds three strings, and UploadReceiptsRequest carries
 * a repeated list of them. ReceiptResult pairs a receipt string with a ReceiptState number, and
 * UploadReceiptsResponse holds an optional PublicProto.Result plus a repeated list of
 * ReceiptResult. Each message's Builder calls copyOnWrite and then a private setter on its held
 * instance, so edits never reach the shared DEFAULT_INSTANCE. Serialization goes through writeTo
 * and a cached getSerializedSize, and parsing goes through dynamicMethod's MERGE_FROM_STREAM tag
 * loop.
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
 * Has no fields or methods of its own and serves only as the enclosing scope for the nested
 * message classes, their read-only interfaces and the ReceiptState enum, which refer to each other
 * by simple name.
 */
public final class AppleIAPProto {
    /**
     * <pre>
     * 票据数据
     * </pre>
     *
     * Protobuf type {@code proto.ReceiptValidateData}
     */
    public static final class ReceiptValidateData extends
            GeneratedMessageLite<ReceiptValidateData, ReceiptValidateData.Builder> implements
            ReceiptValidateDataOrBuilder {
        /**
         * Private, so instances come only from the static DEFAULT_INSTANCE block, from
         * NEW_MUTABLE_INSTANCE in dynamicMethod and from the copies a Builder makes. Starting
         * every string at "" lets writeTo, getSerializedSize and VISIT call isEmpty() on the
         * fields without a null check.
         */
        private ReceiptValidateData() {
            receiptData_ = "";
            orderId_ = "";
            appleTransactionIdentifier_ = "";
        }

        /**
         * Field number 1 with wire type 2 (length-delimited) gives the tag 1 << 3 | 2 = 10 that
         * MERGE_FROM_STREAM matches, so renumbering here also means changing that case label.
         */
        public static final int RECEIPTDATA_FIELD_NUMBER = 1;
        /**
         * Never null: the constructor sets it to "", both setters reject null, and parsing only
         * stores strings that readStringRequireUtf8 returned.
         */
        private String receiptData_;
        /**
         * <pre>
         * 票据数据
         * </pre>
         *
         * <code>string receiptData = 1;</code>
         */
        public String getReceiptData() {
            return receiptData_;
        }
        /**
         * <pre>
         * 票据数据
         * </pre>
         *
         * <code>string receiptData = 1;</code>
         */
        public ByteString
        getReceiptDataBytes() {
            // Encodes the current string into a new ByteString on every call, so callers that need
            // the bytes repeatedly should keep the result rather than calling again.
            return ByteString.copyFromUtf8(receiptData_);
        }
        /**
         * <pre>
         * 票据数据
         * </pre>
         *
         * <code>string receiptData = 1;</code>
         */
        private void setReceiptData(
                String value) {
            // Rejecting null here keeps the non-null rule that writeTo and getSerializedSize rely
            // on when they call isEmpty().
            if (value == null) {
                throw new NullPointerException();
            }

            receiptData_ = value;
        }
        /**
         * <pre>
         * 票据数据
         * </pre>
         *
         * <code>string receiptData = 1;</code>
         */
        private void clearReceiptData() {

            // Reads "" back from the immutable default instance, so after a clear writeTo omits
            // field 1 entirely, exactly as if it had never been set.
            receiptData_ = getDefaultInstance().getReceiptData();
        }
        /**
         * <pre>
         * 票据数据
         * </pre>
         *
         * <code>string receiptData = 1;</code>
         */
        private void setReceiptDataBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects byte strings that are not valid UTF-8 before decoding, so this field can
            // only hold text that readStringRequireUtf8 would also accept on the parsing side.
            checkByteStringIsUtf8(value);

            receiptData_ = value.toStringUtf8();
        }

        /**
         * Field 2 of wire type 2 gives the tag 2 << 3 | 2 = 18 used in MERGE_FROM_STREAM.
         */
        public static final int ORDERID_FIELD_NUMBER = 2;
        /**
         * Same rules as receiptData_: starts at "", and the setters and the parser never store
         * null.
         */
        private String orderId_;
        /**
         * <pre>
         * 订单ID
         * </pre>
         *
         * <code>string orderId = 2;</code>
         */
        public String getOrderId() {
            return orderId_;
        }
        /**
         * <pre>
         * 订单ID
         * </pre>
         *
         * <code>string orderId = 2;</code>
         */
        public ByteString
        getOrderIdBytes() {
            // Builds a fresh UTF-8 ByteString each call; no encoded form is cached on the message.
            return ByteString.copyFromUtf8(orderId_);
        }
        /**
         * <pre>
         * 订单ID
         * </pre>
         *
         * <code>string orderId = 2;</code>
         */
        private void setOrderId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            orderId_ = value;
        }
        /**
         * <pre>
         * 订单ID
         * </pre>
         *
         * <code>string orderId = 2;</code>
         */
        private void clearOrderId() {

            // Resets to the default's "", which makes writeTo and getSerializedSize skip field 2.
            orderId_ = getDefaultInstance().getOrderId();
        }
        /**
         * <pre>
         * 订单ID
         * </pre>
         *
         * <code>string orderId = 2;</code>
         */
        private void setOrderIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Decoding happens only after this check passes, so a failed check leaves orderId_
            // unchanged.
            checkByteStringIsUtf8(value);

            orderId_ = value.toStringUtf8();
        }

        /**
         * Field 3 of wire type 2 gives tag 3 << 3 | 2 = 26, the third case in MERGE_FROM_STREAM.
         */
        public static final int APPLETRANSACTIONIDENTIFIER_FIELD_NUMBER = 3;
        /**
         * Kept non-null by the same constructor, setter and parser rules as the other two strings.
         */
        private String appleTransactionIdentifier_;
        /**
         * <code>string appleTransactionIdentifier = 3;</code>
         */
        public String getAppleTransactionIdentifier() {
            return appleTransactionIdentifier_;
        }
        /**
         * <code>string appleTransactionIdentifier = 3;</code>
         */
        public ByteString
        getAppleTransactionIdentifierBytes() {
            return ByteString.copyFromUtf8(appleTransactionIdentifier_);
        }
        /**
         * <code>string appleTransactionIdentifier = 3;</code>
         */
        private void setAppleTransactionIdentifier(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            appleTransactionIdentifier_ = value;
        }
        /**
         * <code>string appleTransactionIdentifier = 3;</code>
         */
        private void clearAppleTransactionIdentifier() {

            appleTransactionIdentifier_ = getDefaultInstance().getAppleTransactionIdentifier();
        }
        /**
         * <code>string appleTransactionIdentifier = 3;</code>
         */
        private void setAppleTransactionIdentifierBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // On invalid UTF-8 the check throws before the assignment below, so the previous value
            // stays in place.
            checkByteStringIsUtf8(value);

            appleTransactionIdentifier_ = value.toStringUtf8();
        }

        /**
         * Writes the fields in ascending field-number order and skips any empty string, following
         * proto3 defaults. A message whose three strings are all empty therefore writes nothing,
         * and a parser reading zero bytes gets back a message equal to the default.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Must test the same empty conditions as getSerializedSize; if the two disagree, the
            // cached size no longer matches the bytes actually written.
            if (!receiptData_.isEmpty()) {
                output.writeString(1, getReceiptData());
            }
            if (!orderId_.isEmpty()) {
                output.writeString(2, getOrderId());
            }
            if (!appleTransactionIdentifier_.isEmpty()) {
                output.writeString(3, getAppleTransactionIdentifier());
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize is -1 until the first computation, so later calls return the
            // cached number. The cache stays correct only while the fields do not change after
            // that first call.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // For example, orderId "A1" alone gives computeStringSize(2, "A1") = 1 tag byte + 1
            // length byte + 2 data bytes = 4, and the two empty fields add 0, for a total of 4.
            if (!receiptData_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getReceiptData());
            }
            if (!orderId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getOrderId());
            }
            if (!appleTransactionIdentifier_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getAppleTransactionIdentifier());
            }
            // Caches the sum so that writeTo, parseDelimitedFrom's peers and enclosing messages
            // that ask for this size repeatedly don't recompute it.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload passes DEFAULT_INSTANCE to the inherited GeneratedMessageLite
         * helper as the template. The helper makes a new mutable instance and fills it through
         * dynamicMethod's MERGE_FROM_STREAM case.
         */
        public static ReceiptValidateData parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is passed through, but this message declares no extensions, so it has no
         * effect on which fields are read.
         */
        public static ReceiptValidateData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ReceiptValidateData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ReceiptValidateData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ReceiptValidateData parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ReceiptValidateData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint byte-count prefix before the message bytes. This lets several
         * ReceiptValidateData messages share one stream, as long as each was written with its
         * length in front.
         */
        public static ReceiptValidateData parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ReceiptValidateData parseDelimitedFrom(InputStream input,
                                                             ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Takes a CodedInputStream the caller already owns, so parsing continues from the stream's
         * current position and reads until a 0 tag or the stream's limit.
         */
        public static ReceiptValidateData parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ReceiptValidateData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the immutable default; the builder's first setter copies it before writing
         * anything.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ReceiptValidateData prototype) {
            // Copies every non-empty field of prototype into a fresh builder. The cast is needed
            // because mergeFrom is declared on the generic builder type.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * 票据数据
         * </pre>
         *
         * Protobuf type {@code proto.ReceiptValidateData}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReceiptValidateData, Builder> implements
                ReceiptValidateDataOrBuilder {
            /**
             * Begins with instance pointing at the shared DEFAULT_INSTANCE. That is why every
             * mutating method below calls copyOnWrite first: otherwise it would write into the
             * object that every parser and builder starts from.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 票据数据
             * </pre>
             *
             * <code>string receiptData = 1;</code>
             */
            public String getReceiptData() {
                // Reads straight from the held instance without copying, so it reflects every
                // change made through this builder so far.
                return instance.getReceiptData();
            }
            /**
             * <pre>
             * 票据数据
             * </pre>
             *
             * <code>string receiptData = 1;</code>
             */
            public ByteString
            getReceiptDataBytes() {
                return instance.getReceiptDataBytes();
            }
            /**
             * <pre>
             * 票据数据
             * </pre>
             *
             * <code>string receiptData = 1;</code>
             */
            public Builder setReceiptData(
                    String value) {
                // Must run before the private setter so the write lands on the builder's own copy
                // and not on the default or an already-built message.
                copyOnWrite();
                // The private setter throws NullPointerException for null after copyOnWrite has
                // run, so a failed call leaves the builder holding its own unchanged copy.
                instance.setReceiptData(value);
                return this;
            }
            /**
             * <pre>
             * 票据数据
             * </pre>
             *
             * <code>string receiptData = 1;</code>
             */
            public Builder clearReceiptData() {
                copyOnWrite();
                instance.clearReceiptData();
                return this;
            }
            /**
             * <pre>
             * 票据数据
             * </pre>
             *
             * <code>string receiptData = 1;</code>
             */
            public Builder setReceiptDataBytes(
                    ByteString value) {
                copyOnWrite();
                // Invalid UTF-8 makes the instance setter throw, and receiptData stays as it was.
                instance.setReceiptDataBytes(value);
                return this;
            }

            /**
             * <pre>
             * 订单ID
             * </pre>
             *
             * <code>string orderId = 2;</code>
             */
            public String getOrderId() {
                return instance.getOrderId();
            }
            /**
             * <pre>
             * 订单ID
             * </pre>
             *
             * <code>string orderId = 2;</code>
             */
            public ByteString
            getOrderIdBytes() {
                return instance.getOrderIdBytes();
            }
            /**
             * <pre>
             * 订单ID
             * </pre>
             *
             * <code>string orderId = 2;</code>
             */
            public Builder setOrderId(
                    String value) {
                // Same copy-then-write order as every other setter in this builder; the instance
                // method enforces the null rule.
                copyOnWrite();
                instance.setOrderId(value);
                return this;
            }
            /**
             * <pre>
             * 订单ID
             * </pre>
             *
             * <code>string orderId = 2;</code>
             */
            public Builder clearOrderId() {
                copyOnWrite();
                // Resets only orderId; receiptData and appleTransactionIdentifier keep their
                // values.
                instance.clearOrderId();
                return this;
            }
            /**
             * <pre>
             * 订单ID
             * </pre>
             *
             * <code>string orderId = 2;</code>
             */
            public Builder setOrderIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOrderIdBytes(value);
                return this;
            }

            /**
             * <code>string appleTransactionIdentifier = 3;</code>
             */
            public String getAppleTransactionIdentifier() {
                return instance.getAppleTransactionIdentifier();
            }
            /**
             * <code>string appleTransactionIdentifier = 3;</code>
             */
            public ByteString
            getAppleTransactionIdentifierBytes() {
                return instance.getAppleTransactionIdentifierBytes();
            }
            /**
             * <code>string appleTransactionIdentifier = 3;</code>
             */
            public Builder setAppleTransactionIdentifier(
                    String value) {
                copyOnWrite();
                // Throws NullPointerException for null, exactly like the other string setters.
                instance.setAppleTransactionIdentifier(value);
                return this;
            }
            /**
             * <code>string appleTransactionIdentifier = 3;</code>
             */
            public Builder clearAppleTransactionIdentifier() {
                copyOnWrite();
                instance.clearAppleTransactionIdentifier();
                return this;
            }
            /**
             * <code>string appleTransactionIdentifier = 3;</code>
             */
            public Builder setAppleTransactionIdentifierBytes(
                    ByteString value) {
                copyOnWrite();
                // Validates UTF-8 on the instance side before storing, so this builder can never
                // end up holding undecodable bytes.
                instance.setAppleTransactionIdentifierBytes(value);
                return this;
            }
        }

        /**
         * The single shared empty message. Parsers and builders start from it, clear methods read
         * their defaults from it, and getDefaultInstance hands it out.
         */
        private static final ReceiptValidateData DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ReceiptValidateData();
            // Marks the shared default as built, so a builder that starts from it must copy before
            // writing anything.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ReceiptValidateData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stays null until the first GET_PARSER request. It is volatile so the double-checked
         * creation in dynamicMethod publishes a fully built parser to other threads.
         */
        private static volatile Parser<ReceiptValidateData> PARSER;

        public static Parser<ReceiptValidateData> parser() {
            // Goes through getParserForType, which ends up in dynamicMethod's GET_PARSER case.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * One entry point that the GeneratedMessageLite base class calls for instance creation,
         * initialization checks, freezing, builder creation, field visiting, stream parsing and
         * parser lookup. Any case it does not handle ends in UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // Returns a fresh instance with all three strings "", used as the target for
                // parsing and for a builder's copies.
                case NEW_MUTABLE_INSTANCE: {
                    return new ReceiptValidateData();
                }
                // A non-null return means the message counts as initialized. With no required
                // fields there is nothing to check, so the answer is always yes.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze, since the only fields are immutable Strings.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // The same visitor walks the fields for merging and for comparison. When merging,
                // a non-empty string in other replaces this one, and an empty one leaves this
                // value as it is.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReceiptValidateData other = (ReceiptValidateData) arg1;
                    receiptData_ = visitor.visitString(
                            !receiptData_.isEmpty(), receiptData_,
                            !other.receiptData_.isEmpty(), other.receiptData_);
                    orderId_ = visitor.visitString(
                            !orderId_.isEmpty(), orderId_,
                            !other.orderId_.isEmpty(), other.orderId_);
                    appleTransactionIdentifier_ = visitor.visitString(
                            !appleTransactionIdentifier_.isEmpty(), appleTransactionIdentifier_,
                            !other.appleTransactionIdentifier_.isEmpty(), other.appleTransactionIdentifier_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Reads tag/value pairs until readTag returns 0 at the end of input, or until
                // skipField reports an end-group tag. Each known tag assigns its field; any other
                // tag is skipped.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    // Tag 10 is field 1 (receiptData) with wire type 2; the value
                                    // is a length-prefixed UTF-8 string.
                                    case 10: {
                                        // Rejects invalid UTF-8 with an
                                        // InvalidProtocolBufferException, which the catch below
                                        // wraps together with the partly filled message.
                                        String s = input.readStringRequireUtf8();

                                        // A repeated tag 10 simply overwrites the field, so the
                                        // last occurrence in the input wins.
                                        receiptData_ = s;
                                        break;
                                    }
                                    case 18: {
                                        String s = input.readStringRequireUtf8();

                                        orderId_ = s;
                                        break;
                                    }
                                    case 26: {
                                        String s = input.readStringRequireUtf8();

                                        appleTransactionIdentifier_ = s;
                                        break;
                                    }
                                    // Tags this class does not know, for example from a newer
                                    // sender, are stepped over and not kept, so re-serializing the
                                    // message drops them.
                                    default: {
                                        // skipField returns false for an end-group tag, which ends
                                        // this message's loop instead of skipping further.
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the parse error is
                        // wrapped in a RuntimeException with the partly parsed message attached
                        // via setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Turns a plain IOException into an InvalidProtocolBufferException with
                        // the same text, so both kinds of failure carry the unfinished message in
                        // the same form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // MERGE_FROM_STREAM has no return of its own, so after a successful read control
                // falls through into this case and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the class object: the first check avoids locking
                    // once the parser exists, and the second stops two threads that both saw null
                    // from creating two parsers.
                    if (PARSER == null) {    synchronized (ReceiptValidateData.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ReceiptValidateData>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Any MethodToInvoke value not handled above ends here.
            throw new UnsupportedOperationException();
        }

    }
    /**
     * Read-only accessors shared by the message and its Builder, so code that only reads fields
     * can accept either type.
     */
    public interface ReceiptValidateDataOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 票据数据
         * </pre>
         *
         * <code>string receiptData = 1;</code>
         */
        String getReceiptData();
        /**
         * <pre>
         * 票据数据
         * </pre>
         *
         * <code>string receiptData = 1;</code>
         */
        ByteString
        getReceiptDataBytes();

        /**
         * <pre>
         * 订单ID
         * </pre>
         *
         * <code>string orderId = 2;</code>
         */
        String getOrderId();
        /**
         * <pre>
         * 订单ID
         * </pre>
         *
         * <code>string orderId = 2;</code>
         */
        ByteString
        getOrderIdBytes();

        /**
         * <code>string appleTransactionIdentifier = 3;</code>
         */
        String getAppleTransactionIdentifier();
        /**
         * <code>string appleTransactionIdentifier = 3;</code>
         */
        ByteString
        getAppleTransactionIdentifierBytes();
    }
    /**
     * <pre>
     * 票据验证结果
     * </pre>
     *
     * Protobuf type {@code proto.ReceiptResult}
     */
    public static final class ReceiptResult extends
            GeneratedMessageLite<ReceiptResult, ReceiptResult.Builder> implements
            ReceiptResultOrBuilder {
        /**
         * receiptState_ 0 is RECEIPTVALIDATE, so a fresh or cleared result reads as that state and
         * writeTo leaves field 2 out.
         */
        private ReceiptResult() {
            receipt_ = "";
            receiptState_ = 0;
        }

        /**
         * Field 1 of wire type 2 gives tag 10 in MERGE_FROM_STREAM, the same number the other
         * messages use for their first length-delimited field.
         */
        public static final int RECEIPT_FIELD_NUMBER = 1;
        /**
         * Non-null under the same rules as the strings in ReceiptValidateData: it starts at "",
         * and the setters reject null.
         */
        private String receipt_;
        /**
         * <code>string receipt = 1;</code>
         */
        public String getReceipt() {
            return receipt_;
        }
        /**
         * <code>string receipt = 1;</code>
         */
        public ByteString
        getReceiptBytes() {
            return ByteString.copyFromUtf8(receipt_);
        }
        /**
         * <code>string receipt = 1;</code>
         */
        private void setReceipt(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            receipt_ = value;
        }
        /**
         * <code>string receipt = 1;</code>
         */
        private void clearReceipt() {

            // Resets to the default's "", so field 1 is skipped on output.
            receipt_ = getDefaultInstance().getReceipt();
        }
        /**
         * <code>string receipt = 1;</code>
         */
        private void setReceiptBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Stops undecodable bytes from reaching receipt_, in line with the parser's
            // readStringRequireUtf8.
            checkByteStringIsUtf8(value);

            receipt_ = value.toStringUtf8();
        }

        public static final int RECEIPTSTATE_FIELD_NUMBER = 2;
        /**
         * Stores the raw wire number rather than the enum constant, so numbers this code doesn't
         * know survive a parse and are written back unchanged.
         */
        private int receiptState_;
        /**
         * <code>.proto.ReceiptState receiptState = 2;</code>
         */
        public int getReceiptStateValue() {
            // Returns the stored number even when ReceiptState has no constant for it; this is the
            // accessor to use when unknown values must be kept.
            return receiptState_;
        }
        /**
         * <code>.proto.ReceiptState receiptState = 2;</code>
         */
        public ReceiptState getReceiptState() {
            // Turns the raw number into a constant: 0 and 1 map to their constants, and any other
            // number, say 7, gives null from forNumber and is reported as UNRECOGNIZED, while
            // getReceiptStateValue still returns 7.
            ReceiptState result = ReceiptState.forNumber(receiptState_);
            return result == null ? ReceiptState.UNRECOGNIZED : result;
        }
        /**
         * <code>.proto.ReceiptState receiptState = 2;</code>
         */
        private void setReceiptStateValue(int value) {
            // Accepts any int without a range check; a value outside 0..1 later reads back as
            // UNRECOGNIZED through getReceiptState.
            receiptState_ = value;
        }
        /**
         * <code>.proto.ReceiptState receiptState = 2;</code>
         */
        private void setReceiptState(ReceiptState value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // getNumber also returns -1 for UNRECOGNIZED, so passing that constant stores -1 here,
            // and writeTo then emits it because it differs from 0.
            receiptState_ = value.getNumber();
        }
        /**
         * <code>.proto.ReceiptState receiptState = 2;</code>
         */
        private void clearReceiptState() {

            // 0 equals RECEIPTVALIDATE's number, so a cleared state is omitted from the output.
            receiptState_ = 0;
        }

        /**
         * Writes receipt when non-empty and receiptState when it differs from 0, in field-number
         * order. A result with an empty receipt and state RECEIPTVALIDATE therefore serializes to
         * zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!receipt_.isEmpty()) {
                output.writeString(1, getReceipt());
            }
            // Compares against RECEIPTVALIDATE's number, 0, which is the proto3 enum default; only
            // non-default states go on the wire.
            if (receiptState_ != ReceiptState.RECEIPTVALIDATE.getNumber()) {
                output.writeEnum(2, receiptState_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Uses the same -1 sentinel and cache as the other messages; it is valid only while
            // the fields stay unchanged.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!receipt_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getReceipt());
            }
            // For example, state RECEIPTINVALIDATE (1) adds computeEnumSize(2, 1) = 1 tag byte + 1
            // varint byte = 2, while state 0 adds nothing.
            if (receiptState_ != ReceiptState.RECEIPTVALIDATE.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(2, receiptState_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ReceiptResult parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Delegates to the library helper with DEFAULT_INSTANCE as the template, which ends in
            // MERGE_FROM_STREAM below.
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ReceiptResult parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ReceiptResult parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ReceiptResult parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ReceiptResult parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ReceiptResult parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ReceiptResult parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ReceiptResult parseDelimitedFrom(InputStream input,
                                                       ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ReceiptResult parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ReceiptResult parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ReceiptResult prototype) {
            // Merges the prototype's non-empty receipt and non-zero state into a fresh builder.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * 票据验证结果
         * </pre>
         *
         * Protobuf type {@code proto.ReceiptResult}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReceiptResult, Builder> implements
                ReceiptResultOrBuilder {
            /**
             * Starts on the shared default, so each setter below copies before writing, as in the
             * other builders.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string receipt = 1;</code>
             */
            public String getReceipt() {
                return instance.getReceipt();
            }
            /**
             * <code>string receipt = 1;</code>
             */
            public ByteString
            getReceiptBytes() {
                return instance.getReceiptBytes();
            }
            /**
             * <code>string receipt = 1;</code>
             */
            public Builder setReceipt(
                    String value) {
                copyOnWrite();
                instance.setReceipt(value);
                return this;
            }
            /**
             * <code>string receipt = 1;</code>
             */
            public Builder clearReceipt() {
                copyOnWrite();
                instance.clearReceipt();
                return this;
            }
            /**
             * <code>string receipt = 1;</code>
             */
            public Builder setReceiptBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setReceiptBytes(value);
                return this;
            }

            /**
             * <code>.proto.ReceiptState receiptState = 2;</code>
             */
            public int getReceiptStateValue() {
                return instance.getReceiptStateValue();
            }
            /**
             * <code>.proto.ReceiptState receiptState = 2;</code>
             */
            public Builder setReceiptStateValue(int value) {
                copyOnWrite();
                // Stores the int as given, with no check that ReceiptState has a constant for it.
                instance.setReceiptStateValue(value);
                return this;
            }
            /**
             * <code>.proto.ReceiptState receiptState = 2;</code>
             */
            public ReceiptState getReceiptState() {
                return instance.getReceiptState();
            }
            /**
             * <code>.proto.ReceiptState receiptState = 2;</code>
             */
            public Builder setReceiptState(ReceiptState value) {
                copyOnWrite();
                // Throws NullPointerException after copyOnWrite when value is null, leaving the
                // builder's copy unchanged.
                instance.setReceiptState(value);
                return this;
            }
            /**
             * <code>.proto.ReceiptState receiptState = 2;</code>
             */
            public Builder clearReceiptState() {
                copyOnWrite();
                instance.clearReceiptState();
                return this;
            }
        }

        private static final ReceiptResult DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ReceiptResult();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ReceiptResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ReceiptResult> PARSER;

        public static Parser<ReceiptResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh instance with receipt "" and state 0, used as the target for parsing
                    // and for builder copies.
                    return new ReceiptResult();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze: one String and one int.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReceiptResult other = (ReceiptResult) arg1;
                    receipt_ = visitor.visitString(
                            !receipt_.isEmpty(), receipt_,
                            !other.receipt_.isEmpty(), other.receipt_);
                    // Treats 0 as unset, so when merging, a non-zero state from other replaces
                    // this one and a zero state leaves it alone.
                    receiptState_ = visitor.visitInt(
                            receiptState_ != 0, receiptState_,
                            other.receiptState_ != 0, other.receiptState_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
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
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    case 10: {
                                        String s = input.readStringRequireUtf8();

                                        receipt_ = s;
                                        break;
                                    }
                                    // Tag 16 is field 2 with wire type 0: 2 << 3 | 0 = 16, a plain
                                    // varint rather than a length-prefixed value.
                                    case 16: {
                                        // readEnum returns the raw number with no lookup, so a
                                        // number outside ReceiptState is stored as is and later
                                        // shows up as UNRECOGNIZED.
                                        int rawValue = input.readEnum();

                                        receiptState_ = rawValue;
                                        break;
                                    }
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the parse error together with the partly read result, as the other
                        // messages do.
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
                case GET_PARSER: {
                    // Same double-checked lazy creation as ReceiptValidateData, with the lock on
                    // this class.
                    if (PARSER == null) {    synchronized (ReceiptResult.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ReceiptResult>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

    }
    /**
     * Read-only view that both ReceiptResult and its Builder implement, offering the state as a
     * raw number and as a constant.
     */
    public interface ReceiptResultOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>string receipt = 1;</code>
         */
        String getReceipt();
        /**
         * <code>string receipt = 1;</code>
         */
        ByteString
        getReceiptBytes();

        /**
         * <code>.proto.ReceiptState receiptState = 2;</code>
         */
        int getReceiptStateValue();
        /**
         * <code>.proto.ReceiptState receiptState = 2;</code>
         */
        ReceiptState getReceiptState();
    }
    /**
     * <pre>
     * 上报票据请求包
     * </pre>
     *
     * Protobuf type {@code proto.UploadReceiptsRequest}
     */
    public static final class UploadReceiptsRequest extends
            GeneratedMessageLite<UploadReceiptsRequest, UploadReceiptsRequest.Builder> implements
            UploadReceiptsRequestOrBuilder {
        /**
         * Starts with the library's shared empty list. That list cannot be modified, so the first
         * add has to replace it with a mutable copy.
         */
        private UploadReceiptsRequest() {
            receipts_ = emptyProtobufList();
        }

        public static final int RECEIPTS_FIELD_NUMBER = 1;
        /**
         * An element written for field 1 with wire type 2 carries tag 10. Each occurrence in the
         * input is one nested ReceiptValidateData, appended in order.
         */
        private Internal.ProtobufList<ReceiptValidateData> receipts_;
        /**
         * <pre>
         * 票据
         * </pre>
         *
         * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
         */
        public List<ReceiptValidateData> getReceiptsList() {
            // Returns the internal list itself, not a copy; once the message is built,
            // MAKE_IMMUTABLE has frozen it, so callers cannot change it through this reference.
            return receipts_;
        }
        /**
         * <pre>
         * 票据
         * </pre>
         *
         * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
         */
        public List<? extends ReceiptValidateDataOrBuilder>
        getReceiptsOrBuilderList() {
            return receipts_;
        }
        /**
         * <pre>
         * 票据
         * </pre>
         *
         * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
         */
        public int getReceiptsCount() {
            // Counts entries in the list; an empty request returns 0 and writes no bytes.
            return receipts_.size();
        }
        /**
         * <pre>
         * 票据
         * </pre>
         *
         * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
         */
        public ReceiptValidateData getReceipts(int index) {
            // Fails with the list's index exception when index is outside 0..count-1.
            return receipts_.get(index);
        }
        /**
         * <pre>
         * 票据
         * </pre>
         *
         * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
         */
        public ReceiptValidateDataOrBuilder getReceiptsOrBuilder(
                int index) {
            return receipts_.get(index);
        }
        /**
         * Copy-on-first-write for the list: if the current list is frozen (the shared empty list
         * or a built message's list), swap in a mutable copy before changing it. Each list mutator
         * below calls this first.
         */
        private void ensureReceiptsIsMutable() {
            if (!receipts_.isModifiable()) {
                receipts_ =
                        GeneratedMessageLite.mutableCopy(receipts_);
            }
        }
        /**
         * <pre>
         * 票据
         * </pre>
         *
         * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
         */
        private void setReceipts(
                int index, ReceiptValidateData value) {
            // Null elements are refused so writeTo and getSerializedSize never meet a null entry.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureReceiptsIsMutable();
            receipts_.set(index, value);
        }
        /**
         * <pre>
         * 票据
         * </pre>
         *
         * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
         */
        private void setReceipts(
                int index, ReceiptValidateData.Builder builderForValue) {
            ensureReceiptsIsMutable();
            // Builds a message from the given builder at call time, so later changes to that
            // builder do not reach the stored element.
            receipts_.set(index, builderForValue.build());
        }
        /**
         * <pre>
         * 票据
         * </pre>
         *
         * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
         */
        private void addReceipts(ReceiptValidateData value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureReceiptsIsMutable();
            receipts_.add(value);
        }
        /**
         * <pre>
         * 票据
         * </pre>
         *
         * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
         */
        private void addReceipts(
                int index, ReceiptValidateData value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureReceiptsIsMutable();
            // Inserts at index and shifts later entries; index may equal the count, which appends.
            receipts_.add(index, value);
        }
        /**
         * <pre>
         * 票据
         * </pre>
         *
         * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
         */
        private void addReceipts(
                ReceiptValidateData.Builder builderForValue) {
            ensureReceiptsIsMutable();
            receipts_.add(builderForValue.build());
        }
        /**
         * <pre>
         * 票据
         * </pre>
         *
         * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
         */
        private void addReceipts(
                int index, ReceiptValidateData.Builder builderForValue) {
            ensureReceiptsIsMutable();
            receipts_.add(index, builderForValue.build());
        }
        /**
         * <pre>
         * 票据
         * </pre>
         *
         * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
         */
        private void addAllReceipts(
                Iterable<? extends ReceiptValidateData> values) {
            ensureReceiptsIsMutable();
            // Appends every element of values, in iteration order, after the existing entries.
            AbstractMessageLite.addAll(
                    values, receipts_);
        }
        /**
         * <pre>
         * 票据
         * </pre>
         *
         * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
         */
        private void clearReceipts() {
            // Replaces the list with the shared empty one instead of clearing in place, so a later
            // add copies again through ensureReceiptsIsMutable.
            receipts_ = emptyProtobufList();
        }
        /**
         * <pre>
         * 票据
         * </pre>
         *
         * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
         */
        private void removeReceipts(
                int index) {
            ensureReceiptsIsMutable();
            receipts_.remove(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes each entry as a separate length-delimited field 1, in list order, which is
            // the order MERGE_FROM_STREAM rebuilds on the other side.
            for (int i = 0; i < receipts_.size(); i++) {
                output.writeMessage(1, receipts_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // For example, a single entry whose own size is 4 adds computeMessageSize = 1 tag byte
            // + 1 length byte + 4 = 6; two such entries total 12.
            for (int i = 0; i < receipts_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, receipts_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static UploadReceiptsRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Delegates to the library helper; each nested receipt is parsed by
            // ReceiptValidateData.parser() from the tag 10 case.
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UploadReceiptsRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UploadReceiptsRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UploadReceiptsRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UploadReceiptsRequest parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UploadReceiptsRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UploadReceiptsRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UploadReceiptsRequest parseDelimitedFrom(InputStream input,
                                                               ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UploadReceiptsRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UploadReceiptsRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(UploadReceiptsRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * 上报票据请求包
         * </pre>
         *
         * Protobuf type {@code proto.UploadReceiptsRequest}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UploadReceiptsRequest, Builder> implements
                UploadReceiptsRequestOrBuilder {
            /**
             * Starts on the shared default, whose list is frozen; the first change therefore
             * copies both the message and then the list.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 票据
             * </pre>
             *
             * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
             */
            public List<ReceiptValidateData> getReceiptsList() {
                // Wraps the instance's list in a read-only view, so callers cannot bypass
                // copyOnWrite by editing the list directly.
                return Collections.unmodifiableList(
                        instance.getReceiptsList());
            }
            /**
             * <pre>
             * 票据
             * </pre>
             *
             * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
             */
            public int getReceiptsCount() {
                return instance.getReceiptsCount();
            }/**
             * <pre>
             * 票据
             * </pre>
             *
             * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
             */
            public ReceiptValidateData getReceipts(int index) {
                return instance.getReceipts(index);
            }
            /**
             * <pre>
             * 票据
             * </pre>
             *
             * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
             */
            public Builder setReceipts(
                    int index, ReceiptValidateData value) {
                copyOnWrite();
                // set replaces an existing entry only; an index equal to the count fails, whereas
                // add would accept it.
                instance.setReceipts(index, value);
                return this;
            }
            /**
             * <pre>
             * 票据
             * </pre>
             *
             * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
             */
            public Builder setReceipts(
                    int index, ReceiptValidateData.Builder builderForValue) {
                copyOnWrite();
                instance.setReceipts(index, builderForValue);
                return this;
            }
            /**
             * <pre>
             * 票据
             * </pre>
             *
             * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
             */
            public Builder addReceipts(ReceiptValidateData value) {
                copyOnWrite();
                instance.addReceipts(value);
                return this;
            }
            /**
             * <pre>
             * 票据
             * </pre>
             *
             * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
             */
            public Builder addReceipts(
                    int index, ReceiptValidateData value) {
                copyOnWrite();
                instance.addReceipts(index, value);
                return this;
            }
            /**
             * <pre>
             * 票据
             * </pre>
             *
             * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
             */
            public Builder addReceipts(
                    ReceiptValidateData.Builder builderForValue) {
                copyOnWrite();
                instance.addReceipts(builderForValue);
                return this;
            }
            /**
             * <pre>
             * 票据
             * </pre>
             *
             * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
             */
            public Builder addReceipts(
                    int index, ReceiptValidateData.Builder builderForValue) {
                copyOnWrite();
                instance.addReceipts(index, builderForValue);
                return this;
            }
            /**
             * <pre>
             * 票据
             * </pre>
             *
             * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
             */
            public Builder addAllReceipts(
                    Iterable<? extends ReceiptValidateData> values) {
                copyOnWrite();
                // copyOnWrite runs first, so appending never reaches a built message's frozen
                // list.
                instance.addAllReceipts(values);
                return this;
            }
            /**
             * <pre>
             * 票据
             * </pre>
             *
             * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
             */
            public Builder clearReceipts() {
                copyOnWrite();
                // Drops every entry by swapping in the empty list.
                instance.clearReceipts();
                return this;
            }
            /**
             * <pre>
             * 票据
             * </pre>
             *
             * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
             */
            public Builder removeReceipts(
                    int index) {
                copyOnWrite();
                // Removes one entry and shifts the ones after it down by one index.
                instance.removeReceipts(index);
                return this;
            }
        }

        private static final UploadReceiptsRequest DEFAULT_INSTANCE;
        static {
            // The shared request with no receipts.
            DEFAULT_INSTANCE = new UploadReceiptsRequest();
            // Freezes the shared default's list through MAKE_IMMUTABLE, so its empty list cannot
            // be grown by mistake.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static UploadReceiptsRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UploadReceiptsRequest> PARSER;

        public static Parser<UploadReceiptsRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UploadReceiptsRequest();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list so a built request hands out a list that cannot be
                    // modified; the singular fields need no such step.
                    receipts_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    UploadReceiptsRequest other = (UploadReceiptsRequest) arg1;
                    // When merging, other's entries are appended after this message's entries
                    // rather than replacing them.
                    receipts_= visitor.visitList(receipts_, other.receipts_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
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
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    // Each tag 10 occurrence is one complete nested
                                    // ReceiptValidateData; repeated occurrences build up the list
                                    // in input order.
                                    case 10: {
                                        // The list may still be the frozen shared empty list from
                                        // the constructor, so the first parsed element forces a
                                        // mutable copy.
                                        if (!receipts_.isModifiable()) {
                                            receipts_ =
                                                    GeneratedMessageLite.mutableCopy(receipts_);
                                        }
                                        // readMessage reads the length prefix and parses exactly
                                        // that many bytes as one ReceiptValidateData, then returns
                                        // to this loop.
                                        receipts_.add(
                                                input.readMessage(ReceiptValidateData.parser(), extensionRegistry));
                                        break;
                                    }
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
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
                case GET_PARSER: {
                    // Lazily creates this class's parser once under the class lock; after that the
                    // volatile read alone returns it.
                    if (PARSER == null) {    synchronized (UploadReceiptsRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<UploadReceiptsRequest>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

    }
    /**
     * Read-only list access shared by UploadReceiptsRequest and its Builder.
     */
    public interface UploadReceiptsRequestOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 票据
         * </pre>
         *
         * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
         */
        List<ReceiptValidateData>
        getReceiptsList();
        /**
         * <pre>
         * 票据
         * </pre>
         *
         * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
         */
        ReceiptValidateData getReceipts(int index);
        /**
         * <pre>
         * 票据
         * </pre>
         *
         * <code>repeated .proto.ReceiptValidateData receipts = 1;</code>
         */
        int getReceiptsCount();
    }
    /**
     * <pre>
     * 上报票据响应包
     * </pre>
     *
     * Protobuf type {@code proto.UploadReceiptsResponse}
     */
    public static final class UploadReceiptsResponse extends
            GeneratedMessageLite<UploadReceiptsResponse, UploadReceiptsResponse.Builder> implements
            UploadReceiptsResponseOrBuilder {
        /**
         * result_ is left null, which is how this class records that field 1 is absent; only the
         * list needs an explicit empty value.
         */
        private UploadReceiptsResponse() {
            receiptResult_ = emptyProtobufList();
        }

        private int bitField0_;
        public static final int RESULT_FIELD_NUMBER = 1;
        /**
         * null means absent. Presence, not content, decides whether field 1 is written, so a set
         * but empty Result still appears on the wire.
         */
        private PublicProto.Result result_;
        /**
         * <pre>
         * 验证结果
         * </pre>
         *
         * <code>.proto.Result result = 1;</code>
         */
        public boolean hasResult() {
            // Reports whether result_ was ever set (by a setter, merge or parse) and not cleared
            // since; it does not look at the Result's contents.
            return result_ != null;
        }
        /**
         * <pre>
         * 验证结果
         * </pre>
         *
         * <code>.proto.Result result = 1;</code>
         */
        public PublicProto.Result getResult() {
            // Never returns null: an absent result reads as PublicProto.Result's default instance,
            // so callers must use hasResult to tell absent from empty.
            return result_ == null ? PublicProto.Result.getDefaultInstance() : result_;
        }
        /**
         * <pre>
         * 验证结果
         * </pre>
         *
         * <code>.proto.Result result = 1;</code>
         */
        private void setResult(PublicProto.Result value) {
            if (value == null) {
                throw new NullPointerException();
            }
            result_ = value;

        }
        /**
         * <pre>
         * 验证结果
         * </pre>
         *
         * <code>.proto.Result result = 1;</code>
         */
        private void setResult(
                PublicProto.Result.Builder builderForValue) {
            // Builds a message from the given builder now, so later changes to that builder do not
            // show up here.
            result_ = builderForValue.build();

        }
        /**
         * <pre>
         * 验证结果
         * </pre>
         *
         * <code>.proto.Result result = 1;</code>
         */
        private void mergeResult(PublicProto.Result value) {
            // When a real, non-default result is already present, value's fields are merged on top
            // of it through a Result builder; buildPartial skips the initialization check.
            // Otherwise value simply becomes the result.
            if (result_ != null &&
                    result_ != PublicProto.Result.getDefaultInstance()) {
                result_ =
                        PublicProto.Result.newBuilder(result_).mergeFrom(value).buildPartial();
            } else {
                // Reached when nothing is stored yet or the stored value is the shared default, so
                // there is nothing to keep and value is used directly.
                result_ = value;
            }

        }
        /**
         * <pre>
         * 验证结果
         * </pre>
         *
         * <code>.proto.Result result = 1;</code>
         */
        private void clearResult() {  result_ = null;

        }

        /**
         * Field 2 of wire type 2 gives tag 18 in MERGE_FROM_STREAM.
         */
        public static final int RECEIPTRESULT_FIELD_NUMBER = 2;
        /**
         * Starts as the frozen shared empty list; every mutator copies it first through
         * ensureReceiptResultIsMutable.
         */
        private Internal.ProtobufList<ReceiptResult> receiptResult_;
        /**
         * <pre>
         * 票据验证结果
         * </pre>
         *
         * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
         */
        public List<ReceiptResult> getReceiptResultList() {
            // Returns the internal list, frozen by MAKE_IMMUTABLE once the response is built.
            return receiptResult_;
        }
        /**
         * <pre>
         * 票据验证结果
         * </pre>
         *
         * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
         */
        public List<? extends ReceiptResultOrBuilder>
        getReceiptResultOrBuilderList() {
            return receiptResult_;
        }
        /**
         * <pre>
         * 票据验证结果
         * </pre>
         *
         * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
         */
        public int getReceiptResultCount() {
            return receiptResult_.size();
        }
        /**
         * <pre>
         * 票据验证结果
         * </pre>
         *
         * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
         */
        public ReceiptResult getReceiptResult(int index) {
            return receiptResult_.get(index);
        }
        /**
         * <pre>
         * 票据验证结果
         * </pre>
         *
         * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
         */
        public ReceiptResultOrBuilder getReceiptResultOrBuilder(
                int index) {
            return receiptResult_.get(index);
        }
        /**
         * Copies the list before its first change whenever it is still frozen, so a shared or
         * built list is never changed in place.
         */
        private void ensureReceiptResultIsMutable() {
            if (!receiptResult_.isModifiable()) {
                receiptResult_ =
                        GeneratedMessageLite.mutableCopy(receiptResult_);
            }
        }
        /**
         * <pre>
         * 票据验证结果
         * </pre>
         *
         * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
         */
        private void setReceiptResult(
                int index, ReceiptResult value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureReceiptResultIsMutable();
            receiptResult_.set(index, value);
        }
        /**
         * <pre>
         * 票据验证结果
         * </pre>
         *
         * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
         */
        private void setReceiptResult(
                int index, ReceiptResult.Builder builderForValue) {
            ensureReceiptResultIsMutable();
            // The builder is built here, so only its state at this moment is stored.
            receiptResult_.set(index, builderForValue.build());

        }
        /**
         * <pre>
         * 票据验证结果
         * </pre>
         *
         * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
         */
        private void addReceiptResult(ReceiptResult value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureReceiptResultIsMutable();
            receiptResult_.add(value);
        }
        /**
         * <pre>
         * 票据验证结果
         * </pre>
         *
         * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
         */
        private void addReceiptResult(
                int index, ReceiptResult value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureReceiptResultIsMutable();
            receiptResult_.add(index, value);
        }
        /**
         * <pre>
         * 票据验证结果
         * </pre>
         *
         * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
         */
        private void addReceiptResult(
                ReceiptResult.Builder builderForValue) {
            ensureReceiptResultIsMutable();
            // Adds one element built from the builder, at the end of the list.
            receiptResult_.add(builderForValue.build());
        }
        /**
         * <pre>
         * 票据验证结果
         * </pre>
         *
         * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
         */
        private void addReceiptResult(
                int index, ReceiptResult.Builder builderForValue) {
            ensureReceiptResultIsMutable();
            receiptResult_.add(index, builderForValue.build());
        }
        /**
         * <pre>
         * 票据验证结果
         * </pre>
         *
         * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
         */
        private void addAllReceiptResult(
                Iterable<? extends ReceiptResult> values) {
            ensureReceiptResultIsMutable();
            // Appends all given results after the existing ones, in iteration order.
            AbstractMessageLite.addAll(
                    values, receiptResult_);
        }
        /**
         * <pre>
         * 票据验证结果
         * </pre>
         *
         * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
         */
        private void clearReceiptResult() {
            // Swaps in the shared empty list, so the next add copies again.
            receiptResult_ = emptyProtobufList();
        }
        /**
         * <pre>
         * 票据验证结果
         * </pre>
         *
         * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
         */
        private void removeReceiptResult(int index) {
            ensureReceiptResultIsMutable();
            receiptResult_.remove(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Field 1 goes out whenever result_ is non-null, even if the Result inside holds only
            // defaults. Field 2 follows as one length-delimited entry per element.
            if (result_ != null) {
                output.writeMessage(1, getResult());
            }
            for (int i = 0; i < receiptResult_.size(); i++) {
                output.writeMessage(2, receiptResult_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Must use the same null test as writeTo so the cached size matches the written bytes.
            if (result_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getResult());
            }
            // Each entry adds 1 tag byte, its length varint and its own size, so an entry of 2
            // bytes contributes 4.
            for (int i = 0; i < receiptResult_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, receiptResult_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static UploadReceiptsResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Delegates to the library helper. Field 1 is parsed with PublicProto.Result.parser()
            // and field 2 with ReceiptResult.parser().
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UploadReceiptsResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UploadReceiptsResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UploadReceiptsResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UploadReceiptsResponse parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UploadReceiptsResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UploadReceiptsResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UploadReceiptsResponse parseDelimitedFrom(InputStream input,
                                                                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UploadReceiptsResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UploadReceiptsResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(UploadReceiptsResponse prototype) {
            // Merges the prototype into a fresh builder: its result is merged in and its receipt
            // results are appended.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * 上报票据响应包
         * </pre>
         *
         * Protobuf type {@code proto.UploadReceiptsResponse}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UploadReceiptsResponse, Builder> implements
                UploadReceiptsResponseOrBuilder {
            /**
             * Starts on the shared default, so every change first copies through copyOnWrite.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 验证结果
             * </pre>
             *
             * <code>.proto.Result result = 1;</code>
             */
            public boolean hasResult() {
                // Reads presence from the held instance, which reflects setResult, mergeResult and
                // clearResult calls on this builder.
                return instance.hasResult();
            }
            /**
             * <pre>
             * 验证结果
             * </pre>
             *
             * <code>.proto.Result result = 1;</code>
             */
            public PublicProto.Result getResult() {
                return instance.getResult();
            }
            /**
             * <pre>
             * 验证结果
             * </pre>
             *
             * <code>.proto.Result result = 1;</code>
             */
            public Builder setResult(PublicProto.Result value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }
            /**
             * <pre>
             * 验证结果
             * </pre>
             *
             * <code>.proto.Result result = 1;</code>
             */
            public Builder setResult(
                    PublicProto.Result.Builder builderForValue) {
                copyOnWrite();
                instance.setResult(builderForValue);
                return this;
            }
            /**
             * <pre>
             * 验证结果
             * </pre>
             *
             * <code>.proto.Result result = 1;</code>
             */
            public Builder mergeResult(PublicProto.Result value) {
                copyOnWrite();
                // Merges on the builder's own copy, combining value with any result already
                // present.
                instance.mergeResult(value);
                return this;
            }
            /**
             * <pre>
             * 验证结果
             * </pre>
             *
             * <code>.proto.Result result = 1;</code>
             */
            public Builder clearResult() {  copyOnWrite();
                // Makes the result absent again, so hasResult returns false and writeTo omits
                // field 1.
                instance.clearResult();
                return this;
            }

            /**
             * <pre>
             * 票据验证结果
             * </pre>
             *
             * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
             */
            public List<ReceiptResult> getReceiptResultList() {
                // A read-only view of the builder's current list, so entries can only change
                // through the methods below.
                return Collections.unmodifiableList(
                        instance.getReceiptResultList());
            }
            /**
             * <pre>
             * 票据验证结果
             * </pre>
             *
             * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
             */
            public int getReceiptResultCount() {
                return instance.getReceiptResultCount();
            }/**
             * <pre>
             * 票据验证结果
             * </pre>
             *
             * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
             */
            public ReceiptResult getReceiptResult(int index) {
                return instance.getReceiptResult(index);
            }
            /**
             * <pre>
             * 票据验证结果
             * </pre>
             *
             * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
             */
            public Builder setReceiptResult(
                    int index, ReceiptResult value) {
                copyOnWrite();
                instance.setReceiptResult(index, value);
                return this;
            }
            /**
             * <pre>
             * 票据验证结果
             * </pre>
             *
             * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
             */
            public Builder setReceiptResult(
                    int index, ReceiptResult.Builder builderForValue) {
                copyOnWrite();
                instance.setReceiptResult(index, builderForValue);
                return this;
            }
            /**
             * <pre>
             * 票据验证结果
             * </pre>
             *
             * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
             */
            public Builder addReceiptResult(ReceiptResult value) {
                copyOnWrite();
                instance.addReceiptResult(value);
                return this;
            }
            /**
             * <pre>
             * 票据验证结果
             * </pre>
             *
             * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
             */
            public Builder addReceiptResult(
                    int index, ReceiptResult value) {
                copyOnWrite();
                instance.addReceiptResult(index, value);
                return this;
            }
            /**
             * <pre>
             * 票据验证结果
             * </pre>
             *
             * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
             */
            public Builder addReceiptResult(
                    ReceiptResult.Builder builderForValue) {
                copyOnWrite();
                instance.addReceiptResult(builderForValue);
                return this;
            }
            /**
             * <pre>
             * 票据验证结果
             * </pre>
             *
             * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
             */
            public Builder addReceiptResult(
                    int index, ReceiptResult.Builder builderForValue) {
                copyOnWrite();
                instance.addReceiptResult(index, builderForValue);
                return this;
            }
            /**
             * <pre>
             * 票据验证结果
             * </pre>
             *
             * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
             */
            public Builder addAllReceiptResult(
                    Iterable<? extends ReceiptResult> values) {
                copyOnWrite();
                instance.addAllReceiptResult(values);
                return this;
            }
            /**
             * <pre>
             * 票据验证结果
             * </pre>
             *
             * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
             */
            public Builder clearReceiptResult() {
                copyOnWrite();
                instance.clearReceiptResult();
                return this;
            }
            /**
             * <pre>
             * 票据验证结果
             * </pre>
             *
             * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
             */
            public Builder removeReceiptResult(int index) {
                copyOnWrite();
                // Removes one entry; later entries move down one index.
                instance.removeReceiptResult(index);
                return this;
            }
        }

        private static final UploadReceiptsResponse DEFAULT_INSTANCE;
        static {
            // The shared response with no result and an empty list.
            DEFAULT_INSTANCE = new UploadReceiptsResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static UploadReceiptsResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UploadReceiptsResponse> PARSER;

        public static Parser<UploadReceiptsResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UploadReceiptsResponse();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the receipt-result list; result_ needs no step because the Result it
                    // points to is a separate message object.
                    receiptResult_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    UploadReceiptsResponse other = (UploadReceiptsResponse) arg1;
                    // When merging, a present result in other is merged into this one, and an
                    // absent one leaves this unchanged.
                    result_ = visitor.visitMessage(result_, other.result_);
                    // Appends other's receipt results after this message's own.
                    receiptResult_= visitor.visitList(receiptResult_, other.receiptResult_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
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
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    case 10: {
                                        // Tag 10 is the singular result field. If it appears more
                                        // than once, each new Result is merged onto the previous
                                        // one instead of replacing it, following protobuf rules
                                        // for repeated singular messages.
                                        PublicProto.Result.Builder subBuilder = null;
                                        if (result_ != null) {
                                            subBuilder = result_.toBuilder();
                                        }
                                        // Parses the nested length-delimited Result from its own
                                        // bytes before any merge happens.
                                        result_ = input.readMessage(PublicProto.Result.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            // Applies the newly read fields over the copy of the
                                            // earlier result, so fields not present in the new
                                            // occurrence keep their earlier values.
                                            subBuilder.mergeFrom(result_);
                                            result_ = subBuilder.buildPartial();
                                        }

                                        break;
                                    }
                                    // Tag 18 is one ReceiptResult entry; each occurrence is
                                    // appended in input order.
                                    case 18: {
                                        // Copies the frozen empty list on the first parsed entry.
                                        if (!receiptResult_.isModifiable()) {
                                            receiptResult_ =
                                                    GeneratedMessageLite.mutableCopy(receiptResult_);
                                        }
                                        receiptResult_.add(
                                                input.readMessage(ReceiptResult.parser(), extensionRegistry));
                                        break;
                                    }
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the failure with the partly parsed response attached, the same way
                        // as the other messages.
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
                case GET_PARSER: {
                    // One parser per class, created lazily under the class lock and published
                    // through the volatile field.
                    if (PARSER == null) {    synchronized (UploadReceiptsResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<UploadReceiptsResponse>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

    }
    /**
     * Read-only view shared by UploadReceiptsResponse and its Builder, covering result presence
     * and the receipt-result list.
     */
    public interface UploadReceiptsResponseOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 验证结果
         * </pre>
         *
         * <code>.proto.Result result = 1;</code>
         */
        boolean hasResult();
        /**
         * <pre>
         * 验证结果
         * </pre>
         *
         * <code>.proto.Result result = 1;</code>
         */
        PublicProto.Result getResult();

        /**
         * <pre>
         * 票据验证结果
         * </pre>
         *
         * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
         */
        List<ReceiptResult>
        getReceiptResultList();
        /**
         * <pre>
         * 票据验证结果
         * </pre>
         *
         * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
         */
        ReceiptResult getReceiptResult(int index);
        /**
         * <pre>
         * 票据验证结果
         * </pre>
         *
         * <code>repeated .proto.ReceiptResult receiptResult = 2;</code>
         */
        int getReceiptResultCount();
    }

    /**
     * Protobuf enum {@code proto.ReceiptState}
     */
    public enum ReceiptState
            implements Internal.EnumLite {
        /**
         * <code>RECEIPTVALIDATE = 0;</code>
         */
        RECEIPTVALIDATE(0),
        /**
         * <pre>
         * 验证失败
         * </pre>
         *
         * <code>RECEIPTINVALIDATE = 1;</code>
         */
        RECEIPTINVALIDATE(1),
        /**
         * Stands for any wire number with no constant here. getReceiptState returns it instead of
         * null, and forNumber never produces it.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>RECEIPTVALIDATE = 0;</code>
         */
        public static final int RECEIPTVALIDATE_VALUE = 0;
        /**
         * <pre>
         * 验证失败
         * </pre>
         *
         * <code>RECEIPTINVALIDATE = 1;</code>
         */
        public static final int RECEIPTINVALIDATE_VALUE = 1;


        /**
         * Returns the number given to the constructor: 0, 1, or -1 for UNRECOGNIZED.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ReceiptState valueOf(int value) {
            // Kept only as a passthrough to forNumber and gives the same results.
            return forNumber(value);
        }

        /**
         * Maps 0 and 1 to their constants and every other number, including -1, to null. Callers
         * such as getReceiptState turn that null into UNRECOGNIZED.
         */
        public static ReceiptState forNumber(int value) {
            switch (value) {
                case 0: return RECEIPTVALIDATE;
                case 1: return RECEIPTINVALIDATE;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<ReceiptState>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lets library code look up constants by number through the same forNumber mapping, so it
         * also returns null for unknown numbers.
         */
        private static final Internal.EnumLiteMap<
                ReceiptState> internalValueMap =
                new Internal.EnumLiteMap<ReceiptState>() {
                    public ReceiptState findValueByNumber(int number) {
                        return ReceiptState.forNumber(number);
                    }
                };


        /**
         * The wire number for this constant, fixed at construction.
         */
        private final int value;

        private ReceiptState(int value) {
            this.value = value;
        }
    }

}
