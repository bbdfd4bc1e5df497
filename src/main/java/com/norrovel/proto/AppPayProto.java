/*
 * Defines the protocol-buffer messages for a payment flow: preparing a payment, reading a
 * payment's result, asking for a refund, and two requests keyed by a trade number. Every message
 * class works the same way. A shared immutable default instance is the starting point for builders
 * and parsing. A nested Builder copies its wrapped instance before each change and forwards to the
 * message's private setters. `getSerializedSize` and `writeTo` emit only fields whose value
 * differs from zero or the empty string, while `dynamicMethod` answers the library's requests to
 * create, merge, parse and look up parsers. `PublicProto.Result` and `OrderProto.Orderhead` are
 * nested message values held by reference and merged field by field when more than one copy
 * arrives.
 */
package com.norrovel.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * Holder for the enum, the message classes and their read-only interfaces; it carries no state of
 * its own.
 */
public final class AppPayProto {
    /**
     * Payment kind carried as field 1 of `PreparePaymentInfoRequest`; the message stores the raw
     * number, and this enum is only the typed view of it.
     */
    public enum PayType
            implements Internal.EnumLite {
        /**
         * Number 0 is the value an unset field reads as, so a request with `WETPAY` writes no
         * bytes for its pay type.
         */
        WETPAY(0),
        ALIPAY(1),
        /**
         * Never returned by `forNumber`; it only appears when `getPaytype` meets a stored number
         * that is neither 0 nor 1, such as 5 read from the wire.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * Plain int copies of the numbers, usable as `case` labels where an enum constant cannot
         * be switched on an int.
         */
        public static final int WETPAY_VALUE = 0;
        public static final int ALIPAY_VALUE = 1;


        @java.lang.Override
        public final int getNumber() {
            // Gives -1 for `UNRECOGNIZED` as well, because every constant simply returns the
            // number it was built with.
            return value;
        }

        /**
         * Kept only as an alias; it returns exactly what `forNumber` returns, including null for
         * unknown numbers.
         */
        @java.lang.Deprecated
        public static PayType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps 0 to `WETPAY` and 1 to `ALIPAY` and gives null for anything else, -1 included, so
         * callers must handle null rather than expect `UNRECOGNIZED`.
         */
        public static PayType forNumber(int value) {
            switch (value) {
                case 0:
                    return WETPAY;
                case 1:
                    return ALIPAY;
                default:
                    return null;
            }
        }

        /**
         * Exposes the lookup object the protobuf library uses when it needs to turn wire numbers
         * back into enum constants.
         */
        public static Internal.EnumLiteMap<PayType>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Anonymous map that defers to `forNumber`, so a lookup by number gives the same result
         * and the same null for unknown numbers.
         */
        private static final Internal.EnumLiteMap<
                PayType> internalValueMap =
                new Internal.EnumLiteMap<PayType>() {
                    public PayType findValueByNumber(int number) {
                        return PayType.forNumber(number);
                    }
                };

        /**
         * Fixed at construction; `getNumber` is the only reader.
         */
        private final int value;

        private PayType(int value) {
            this.value = value;
        }
    }

    /**
     * Request message for preparing a payment, with pay type, order head number, price, detail
     * text and open id as fields 1 to 5.
     */
    public static final class PreparePaymentInfoRequest extends
            GeneratedMessageLite<
                    PreparePaymentInfoRequest, PreparePaymentInfoRequest.Builder> implements
            PreparePaymentInfoRequestOrBuilder {
        /**
         * These field numbers, combined with the wire type, produce the tags matched in
         * `MERGE_FROM_STREAM`; field 1 as a varint gives tag (1 << 3) | 0 = 8.
         */
        public static final int PAYTYPE_FIELD_NUMBER = 1;
        public static final int ORDERHEADNUMBER_FIELD_NUMBER = 2;
        public static final int PRICE_FIELD_NUMBER = 3;
        public static final int DETAIL_FIELD_NUMBER = 4;
        public static final int OPENID_FIELD_NUMBER = 5;
        /**
         * The single shared empty message; `newBuilder`, the parser and the `clearX` methods all
         * read from it, so it must never be changed after the static block.
         */
        private static final PreparePaymentInfoRequest DEFAULT_INSTANCE;
        /**
         * Created lazily in `GET_PARSER`; `volatile` lets a thread that skips the lock still see a
         * fully built parser.
         */
        private static volatile com.google.protobuf.Parser<PreparePaymentInfoRequest> PARSER;

        static {
            // Built in the static initializer so it exists before any static method of the class
            // can hand it out.
            DEFAULT_INSTANCE = new PreparePaymentInfoRequest();
            // Marks the shared default as frozen before it escapes the class.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Kept as a raw int rather than a `PayType` so that numbers this code does not know
         * survive a parse and a re-serialize unchanged.
         */
        private int paytype_;
        private java.lang.String orderheadnumber_;
        /**
         * Plain int32 on the wire; a negative value costs ten bytes as a varint.
         */
        private int price_;
        private java.lang.String detail_;
        private java.lang.String openId_;

        /**
         * Strings start empty rather than null so the `isEmpty()` checks in size, write and merge
         * code never meet a null; int fields start at 0.
         */
        private PreparePaymentInfoRequest() {
            orderheadnumber_ = "";
            detail_ = "";
            openId_ = "";
        }

        public static PreparePaymentInfoRequest getDefaultInstance() {
            // Returns the same object on every call; it is frozen, so readers can share it but
            // cannot change it.
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<PreparePaymentInfoRequest> parser() {
            // Goes through `getParserForType`, which the library answers by calling
            // `dynamicMethod` with `GET_PARSER`.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static PreparePaymentInfoRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // The library builds a blank instance and fills it via `MERGE_FROM_STREAM`; malformed
            // input ends in `InvalidProtocolBufferException`.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PreparePaymentInfoRequest parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Same as the plain overload, but extensions listed in the registry are also
            // recognised.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PreparePaymentInfoRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Reads a whole byte array as exactly one message; trailing bytes of another message
            // would be merged into this one.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PreparePaymentInfoRequest parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PreparePaymentInfoRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Consumes the stream to its end, so it cannot be used to read several messages back
            // to back from one stream.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PreparePaymentInfoRequest parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PreparePaymentInfoRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a varint length first and then only that many bytes, which lets several
            // messages share one stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PreparePaymentInfoRequest parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PreparePaymentInfoRequest parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            // Reads from an already wrapped coded stream, leaving its position just after this
            // message.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PreparePaymentInfoRequest parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the empty default; the cast holds because `NEW_BUILDER` always returns
            // this class's `Builder`.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PreparePaymentInfoRequest prototype) {
            // Copies every non-default field of `prototype` into a fresh builder; a prototype with
            // price 0 leaves the builder's price at 0 as well.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for building a request; each setter first calls `copyOnWrite` and then
         * forwards to the private setter of the wrapped instance, returning itself for chaining.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PreparePaymentInfoRequest, Builder> implements
                PreparePaymentInfoRequestOrBuilder {
            // Construct using com.norrovel.proto.AppPayProto.PreparePaymentInfoRequest.newBuilder()
            private Builder() {
                // The builder begins wrapping the shared default; the library replaces it with a
                // private copy before the first change.
                super(DEFAULT_INSTANCE);
            }


            public int getPaytypeValue() {
                // Reads straight from the wrapped instance, so it reflects every setter call made
                // so far.
                return instance.getPaytypeValue();
            }

            /**
             * Accepts any int without range checks; storing 7 makes `getPaytype` report
             * `UNRECOGNIZED` while 7 is still written on the wire.
             */
            public Builder setPaytypeValue(int value) {
                // If the wrapped instance was already handed out by `build()`, this swaps in a
                // copy so the built message keeps its old values.
                copyOnWrite();
                instance.setPaytypeValue(value);
                return this;
            }

            public PayType getPaytype() {
                return instance.getPaytype();
            }

            /**
             * Stores the constant's number; a null argument raises `NullPointerException` in the
             * instance setter.
             */
            public Builder setPaytype(PayType value) {
                copyOnWrite();
                instance.setPaytype(value);
                return this;
            }

            /**
             * Resets to 0, which reads back as `WETPAY` and is then left out of the serialized
             * bytes.
             */
            public Builder clearPaytype() {
                copyOnWrite();
                instance.clearPaytype();
                return this;
            }


            public java.lang.String getOrderheadnumber() {
                return instance.getOrderheadnumber();
            }

            public com.google.protobuf.ByteString
            getOrderheadnumberBytes() {
                // Returns a freshly encoded UTF-8 copy of the string on each call.
                return instance.getOrderheadnumberBytes();
            }

            /**
             * Null is rejected with `NullPointerException`; use `clearOrderheadnumber` to go back
             * to the empty default.
             */
            public Builder setOrderheadnumber(
                    java.lang.String value) {
                copyOnWrite();
                instance.setOrderheadnumber(value);
                return this;
            }

            public Builder clearOrderheadnumber() {
                copyOnWrite();
                instance.clearOrderheadnumber();
                return this;
            }

            /**
             * Bytes that are not valid UTF-8 are rejected before anything is stored, and the
             * builder then keeps its earlier value.
             */
            public Builder setOrderheadnumberBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOrderheadnumberBytes(value);
                return this;
            }


            public int getPrice() {
                return instance.getPrice();
            }

            /**
             * Any int is stored as it is, including zero and negatives; zero is indistinguishable
             * from unset once serialized.
             */
            public Builder setPrice(int value) {
                copyOnWrite();
                instance.setPrice(value);
                return this;
            }

            /**
             * Puts the price back to 0, so field 3 is dropped from the output.
             */
            public Builder clearPrice() {
                copyOnWrite();
                instance.clearPrice();
                return this;
            }


            public java.lang.String getDetail() {
                return instance.getDetail();
            }

            public com.google.protobuf.ByteString
            getDetailBytes() {
                return instance.getDetailBytes();
            }

            /**
             * Stores the text as it is; an empty string behaves exactly like a cleared field.
             */
            public Builder setDetail(
                    java.lang.String value) {
                copyOnWrite();
                instance.setDetail(value);
                return this;
            }

            public Builder clearDetail() {
                copyOnWrite();
                instance.clearDetail();
                return this;
            }

            /**
             * The byte form is decoded as UTF-8 after the validity check, so the stored value is
             * always a Java string.
             */
            public Builder setDetailBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDetailBytes(value);
                return this;
            }


            public java.lang.String getOpenId() {
                return instance.getOpenId();
            }

            public com.google.protobuf.ByteString
            getOpenIdBytes() {
                return instance.getOpenIdBytes();
            }

            /**
             * Null raises `NullPointerException`; an empty string means the open id is not written
             * at all.
             */
            public Builder setOpenId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setOpenId(value);
                return this;
            }

            public Builder clearOpenId() {
                copyOnWrite();
                instance.clearOpenId();
                return this;
            }

            /**
             * Invalid UTF-8 throws and leaves the open id untouched.
             */
            public Builder setOpenIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOpenIdBytes(value);
                return this;
            }
        }

        /**
         * Single entry point the protobuf library calls for creation, initialization checks,
         * freezing, builders, merging, parsing and parser lookup; the argument meaning depends on
         * `method`.
         */
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                // Hands the library a blank instance with empty strings and zero numbers to fill
                // or copy into.
                case NEW_MUTABLE_INSTANCE: {
                    return new PreparePaymentInfoRequest();
                }
                // The case does no field checks and returns the same non-null object for every
                // instance.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // There is nothing extra to freeze here; every field is either a primitive or an
                // immutable `String`.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    // Returns a builder wrapping the shared default, which `newBuilder` then
                    // casts.
                    return new Builder();
                }
                // Walks every field with a flag saying whether each side holds a non-default
                // value; the visitor picks the result, and when merging it takes the other side's
                // value only when that side's flag is true.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PreparePaymentInfoRequest other = (PreparePaymentInfoRequest) arg1;
                    // Pay type counts as present only when non-zero, so merging an `ALIPAY`
                    // request with a `WETPAY` one keeps `ALIPAY`, whichever side is `this`.
                    paytype_ = visitor.visitInt(paytype_ != 0, paytype_, other.paytype_ != 0, other.paytype_);
                    orderheadnumber_ = visitor.visitString(!orderheadnumber_.isEmpty(), orderheadnumber_, !other.orderheadnumber_.isEmpty(), other.orderheadnumber_);
                    // Example merge: this price 500 and other price 0 keep 500, while other price
                    // 250 replaces it with 250.
                    price_ = visitor.visitInt(price_ != 0, price_, other.price_ != 0, other.price_);
                    detail_ = visitor.visitString(!detail_.isEmpty(), detail_, !other.detail_.isEmpty(), other.detail_);
                    openId_ = visitor.visitString(!openId_.isEmpty(), openId_, !other.openId_.isEmpty(), other.openId_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    // The visited instance itself is the result; no copy is made.
                    return this;
                }
                // Reads tag after tag until the input ends, storing known fields and skipping
                // unknown ones; arg0 is the coded stream and arg1 the extension registry.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        // A field that appears twice is read twice, and the later value overwrites
                        // the earlier one.
                        while (!done) {
                            // Returns 0 at the end of the input, which ends the loop through `case
                            // 0`.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Unknown tags are skipped and not kept anywhere, so they are lost
                                // if this message is written again; `skipField` returning false
                                // stops the loop.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
                                case 8: {
                                    // The number is read without checking it against `PayType`, so
                                    // an unknown value such as 5 is stored as is.
                                    int rawValue = input.readEnum();

                                    paytype_ = rawValue;
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited: (2 << 3) | 2.
                                case 18: {
                                    // Throws `InvalidProtocolBufferException` if the bytes are not
                                    // valid UTF-8, which ends the whole parse.
                                    String s = input.readStringRequireUtf8();

                                    orderheadnumber_ = s;
                                    break;
                                }
                                // Tag 24 is field 3 as a varint: (3 << 3) | 0.
                                case 24: {

                                    // A varint that does not fit 32 bits is truncated to its low
                                    // 32 bits, as int32 reading works.
                                    price_ = input.readInt32();
                                    break;
                                }
                                // Tag 34 is field 4, length-delimited: (4 << 3) | 2.
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    detail_ = s;
                                    break;
                                }
                                // Tag 42 is field 5, length-delimited: (5 << 3) | 2.
                                case 42: {
                                    String s = input.readStringRequireUtf8();

                                    openId_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // `dynamicMethod` declares no checked exceptions, so the parse error is
                        // wrapped in a `RuntimeException` with the partly filled instance attached
                        // for diagnostics.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Any other I/O failure is first turned into an
                        // `InvalidProtocolBufferException` with the same message, so callers see
                        // one exception type.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // `MERGE_FROM_STREAM` has no return and falls through to here, so a finished parse
                // call returns the default instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates the parser once, on first request, and then returns the cached one.
                case GET_PARSER: {
                    // The first unlocked check avoids taking the lock once the parser exists.
                    if (PARSER == null) {
                        synchronized (PreparePaymentInfoRequest.class) {
                            // Checked again under the class lock so that two threads racing past
                            // the first check do not both create a parser.
                            if (PARSER == null) {
                                // A parser that creates new instances from the default and fills
                                // them through this same `dynamicMethod`.
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any `MethodToInvoke` value this switch does not handle.
            throw new UnsupportedOperationException();
        }

        @java.lang.Override
        public int getPaytypeValue() {
            // Raw stored number, including numbers that have no `PayType` constant.
            return paytype_;
        }

        /**
         * Private like every setter here, so only the nested `Builder` and the parse code can
         * change an instance.
         */
        private void setPaytypeValue(int value) {
            this.paytype_ = value;
        }

        @java.lang.Override
        public PayType getPaytype() {
            // Maps 0 and 1 to constants; anything else comes back as `UNRECOGNIZED` instead of
            // null, so this getter never returns null.
            PayType result = PayType.forNumber(paytype_);
            return result == null ? PayType.UNRECOGNIZED : result;
        }

        private void setPaytype(PayType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the constant's number; `UNRECOGNIZED` would store -1.
            this.paytype_ = value.getNumber();
        }

        private void clearPaytype() {

            // Zero is the `WETPAY` number and the value a fresh instance has.
            paytype_ = 0;
        }


        @java.lang.Override
        public java.lang.String getOrderheadnumber() {
            return orderheadnumber_;
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getOrderheadnumberBytes() {
            // Encodes the current string anew on each call; repeated calls return equal but
            // separate objects.
            return com.google.protobuf.ByteString.copyFromUtf8(orderheadnumber_);
        }

        private void setOrderheadnumber(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            orderheadnumber_ = value;
        }

        private void clearOrderheadnumber() {

            // Takes the default instance's value, which the constructor made the empty string.
            orderheadnumber_ = getDefaultInstance().getOrderheadnumber();
        }

        private void setOrderheadnumberBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws `IllegalArgumentException` for invalid UTF-8, leaving the field as it was.
            checkByteStringIsUtf8(value);
            // Decodes once and keeps only the `String`; the byte form is rebuilt on demand by
            // `getOrderheadnumberBytes`.
            orderheadnumber_ = value.toStringUtf8();
        }


        @java.lang.Override
        public int getPrice() {
            return price_;
        }

        private void setPrice(int value) {

            price_ = value;
        }

        private void clearPrice() {

            price_ = 0;
        }


        @java.lang.Override
        public java.lang.String getDetail() {
            return detail_;
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getDetailBytes() {
            // Same on-demand encoding as the other byte getters; nothing is cached.
            return com.google.protobuf.ByteString.copyFromUtf8(detail_);
        }

        private void setDetail(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            detail_ = value;
        }

        private void clearDetail() {

            // Resets the detail text to the empty default, which also removes field 4 from the
            // output.
            detail_ = getDefaultInstance().getDetail();
        }

        private void setDetailBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            detail_ = value.toStringUtf8();
        }


        @java.lang.Override
        public java.lang.String getOpenId() {
            return openId_;
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getOpenIdBytes() {
            // Builds a new UTF-8 byte string from the stored open id.
            return com.google.protobuf.ByteString.copyFromUtf8(openId_);
        }

        private void setOpenId(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            openId_ = value;
        }

        private void clearOpenId() {

            // Restores the empty default from the shared instance.
            openId_ = getDefaultInstance().getOpenId();
        }

        private void setOpenIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            openId_ = value.toStringUtf8();
        }

        /**
         * Computes the encoded length once and remembers it; `writeTo` must write exactly this
         * many bytes.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 marks a size not yet computed; any other value is returned without recomputation.
            if (size != -1) return size;

            size = 0;
            // The `WETPAY` number 0 is the default and is skipped; `ALIPAY` adds one tag byte plus
            // one value byte, so 2.
            if (paytype_ != PayType.WETPAY.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, paytype_);
            }
            // Example: an order head number of four ASCII characters costs 1 tag byte + 1 length
            // byte + 4 bytes = 6.
            if (!orderheadnumber_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getOrderheadnumber());
            }
            // Example: price 2999 needs a 2-byte varint plus the tag, 3 bytes; price -1 needs 10
            // varint bytes plus the tag, 11 bytes.
            if (price_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, price_);
            }
            if (!detail_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(4, getDetail());
            }
            // An empty open id adds nothing, so a fully default request has size 0.
            if (!openId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(5, getOpenId());
            }
            // Stored for later calls, so the instance is expected not to change after it has first
            // been sized.
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Uses the same conditions and order as `getSerializedSize` so that the written bytes
            // match the computed length; fields go out in ascending number order.
            if (paytype_ != PayType.WETPAY.getNumber()) {
                output.writeEnum(1, paytype_);
            }
            if (!orderheadnumber_.isEmpty()) {
                output.writeString(2, getOrderheadnumber());
            }
            if (price_ != 0) {
                // Written as a signed varint, matching `computeInt32Size` above.
                output.writeInt32(3, price_);
            }
            if (!detail_.isEmpty()) {
                output.writeString(4, getDetail());
            }
            if (!openId_.isEmpty()) {
                output.writeString(5, getOpenId());
            }
        }
    }

    /**
     * Read-only view implemented by both the message and its builder, so code that only reads
     * fields can accept either.
     */
    public interface PreparePaymentInfoRequestOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * The raw number, for callers that must see values `PayType` does not name.
         */
        int getPaytypeValue();

        PayType getPaytype();

        java.lang.String getOrderheadnumber();

        com.google.protobuf.ByteString
        getOrderheadnumberBytes();

        int getPrice();

        java.lang.String getDetail();

        com.google.protobuf.ByteString
        getDetailBytes();

        java.lang.String getOpenId();

        com.google.protobuf.ByteString
        getOpenIdBytes();
    }

    /**
     * Response to a payment-preparation request; it carries a nested `Result` and nine string or
     * number fields numbered 1 to 10.
     */
    public static final class PreparePaymentInfoResponse extends
            GeneratedMessageLite<
                    PreparePaymentInfoResponse, PreparePaymentInfoResponse.Builder> implements
            PreparePaymentInfoResponseOrBuilder {
        /**
         * Field 1 is an embedded message, giving tag (1 << 3) | 2 = 10 in the parse switch.
         */
        public static final int RESULT_FIELD_NUMBER = 1;
        public static final int PREPAYID_FIELD_NUMBER = 2;
        public static final int SIGN_FIELD_NUMBER = 3;
        public static final int PARTNERID_FIELD_NUMBER = 4;
        public static final int NONCESTR_FIELD_NUMBER = 5;
        /**
         * The only 64-bit field in this message; as a varint it gives tag (6 << 3) | 0 = 48.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 6;
        public static final int PACKAGE_FIELD_NUMBER = 7;
        public static final int APPID_FIELD_NUMBER = 8;
        public static final int PAYSIGN_FIELD_NUMBER = 9;
        /**
         * This message carries the order head number as field 10, unlike the request, where it is
         * field 2.
         */
        public static final int ORDERHEADNUMBER_FIELD_NUMBER = 10;
        /**
         * Frozen shared empty response; its `result_` is null, so `hasResult()` on it is false.
         */
        private static final PreparePaymentInfoResponse DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<PreparePaymentInfoResponse> PARSER;

        static {
            DEFAULT_INSTANCE = new PreparePaymentInfoResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null means the field is absent; this is the only field here whose presence is tracked
         * apart from its value.
         */
        private PublicProto.Result result_;
        private java.lang.String prepayId_;
        private java.lang.String sign_;
        private java.lang.String partnerId_;
        private java.lang.String nonceStr_;
        /**
         * Zero is treated as unset and is left out of the serialized bytes.
         */
        private long timestamp_;
        private java.lang.String package_;
        private java.lang.String appid_;
        private java.lang.String paySign_;
        private java.lang.String orderheadnumber_;

        /**
         * Every string starts empty; `result_` is left null, meaning no result.
         */
        private PreparePaymentInfoResponse() {
            prepayId_ = "";
            sign_ = "";
            partnerId_ = "";
            nonceStr_ = "";
            package_ = "";
            appid_ = "";
            paySign_ = "";
            orderheadnumber_ = "";
        }

        public static PreparePaymentInfoResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<PreparePaymentInfoResponse> parser() {
            // Routes to the lazily created parser in `GET_PARSER`.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static PreparePaymentInfoResponse parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Any field whose tag is unknown to this class is skipped while parsing.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PreparePaymentInfoResponse parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PreparePaymentInfoResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PreparePaymentInfoResponse parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PreparePaymentInfoResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PreparePaymentInfoResponse parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PreparePaymentInfoResponse parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Length-prefixed read, for streams that hold several messages one after another.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PreparePaymentInfoResponse parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PreparePaymentInfoResponse parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PreparePaymentInfoResponse parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The cast is valid because `NEW_BUILDER` returns this class's own `Builder`.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PreparePaymentInfoResponse prototype) {
            // Starts empty and merges the prototype, so a null `result_` in the prototype leaves
            // the builder's result absent too.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Tells an absent result apart from one that was set but holds only defaults; `getResult`
         * alone cannot.
         */
        public boolean hasResult() {
            return result_ != null;
        }

        public PublicProto.Result getResult() {
            // Never returns null; an absent result reads as `Result`'s empty default instance.
            return result_ == null ? PublicProto.Result.getDefaultInstance() : result_;
        }

        /**
         * Replaces any existing result outright; null raises `NullPointerException`.
         */
        private void setResult(PublicProto.Result value) {
            if (value == null) {
                throw new NullPointerException();
            }
            result_ = value;

        }

        /**
         * Combines `value` into the current result rather than replacing it: fields set in `value`
         * win, and others keep their current values.
         */
        private void mergeResult(PublicProto.Result value) {
            // A missing or default current result has nothing to keep, so `value` is taken as is
            // without building a copy.
            if (result_ != null &&
                    result_ != PublicProto.Result.getDefaultInstance()) {
                result_ =
                        PublicProto.Result.newBuilder(result_).mergeFrom(value).buildPartial();
            } else {
                result_ = value;
            }

        }

        private void setResult(
                PublicProto.Result.Builder builderForValue) {
            // Builds immediately, so later changes to the passed builder do not reach this
            // message.
            result_ = builderForValue.build();

        }

        private void clearResult() {
            // Back to absent: `hasResult` turns false and field 1 is no longer written.
            result_ = null;

        }

        public java.lang.String getPrepayId() {
            return prepayId_;
        }

        public com.google.protobuf.ByteString
        getPrepayIdBytes() {
            // Encodes the prepay id each time it is asked for.
            return com.google.protobuf.ByteString.copyFromUtf8(prepayId_);
        }

        private void setPrepayId(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            prepayId_ = value;
        }

        private void clearPrepayId() {

            // The shared default's value, the empty string.
            prepayId_ = getDefaultInstance().getPrepayId();
        }

        private void setPrepayIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8 before decoding and storing.
            checkByteStringIsUtf8(value);
            prepayId_ = value.toStringUtf8();
        }

        public java.lang.String getSign() {
            return sign_;
        }

        public com.google.protobuf.ByteString
        getSignBytes() {
            // Fresh UTF-8 bytes of the stored sign.
            return com.google.protobuf.ByteString.copyFromUtf8(sign_);
        }

        private void setSign(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            sign_ = value;
        }

        private void clearSign() {

            sign_ = getDefaultInstance().getSign();
        }

        private void setSignBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Leaves the sign unchanged when the bytes fail the UTF-8 check.
            checkByteStringIsUtf8(value);
            sign_ = value.toStringUtf8();
        }

        public java.lang.String getPartnerId() {
            return partnerId_;
        }

        public com.google.protobuf.ByteString
        getPartnerIdBytes() {
            // Rebuilt on each call from the stored partner id.
            return com.google.protobuf.ByteString.copyFromUtf8(partnerId_);
        }

        private void setPartnerId(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            partnerId_ = value;
        }

        private void clearPartnerId() {

            // Returns the partner id to the empty default.
            partnerId_ = getDefaultInstance().getPartnerId();
        }

        private void setPartnerIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            partnerId_ = value.toStringUtf8();
        }

        public java.lang.String getNonceStr() {
            return nonceStr_;
        }

        public com.google.protobuf.ByteString
        getNonceStrBytes() {
            // Encodes the nonce string on demand.
            return com.google.protobuf.ByteString.copyFromUtf8(nonceStr_);
        }

        private void setNonceStr(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            nonceStr_ = value;
        }

        private void clearNonceStr() {

            // Empty again after this, so field 5 is skipped when writing.
            nonceStr_ = getDefaultInstance().getNonceStr();
        }

        private void setNonceStrBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            nonceStr_ = value.toStringUtf8();
        }

        public long getTimestamp() {
            return timestamp_;
        }

        private void setTimestamp(long value) {

            // Any long is accepted; 0 is the same as unset on the wire.
            timestamp_ = value;
        }

        private void clearTimestamp() {

            // Resets to 0L, which `writeTo` omits.
            timestamp_ = 0L;
        }

        public java.lang.String getPackage() {
            return package_;
        }

        public com.google.protobuf.ByteString
        getPackageBytes() {
            // Encodes the package string on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(package_);
        }

        private void setPackage(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            package_ = value;
        }

        private void clearPackage() {

            // Back to the empty default, so field 7 is dropped.
            package_ = getDefaultInstance().getPackage();
        }

        private void setPackageBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            package_ = value.toStringUtf8();
        }

        public java.lang.String getAppid() {
            return appid_;
        }

        public com.google.protobuf.ByteString
        getAppidBytes() {
            // Fresh bytes from the stored app id.
            return com.google.protobuf.ByteString.copyFromUtf8(appid_);
        }

        private void setAppid(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            appid_ = value;
        }

        private void clearAppid() {

            appid_ = getDefaultInstance().getAppid();
        }

        private void setAppidBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            // Decoded only after the UTF-8 check has passed.
            appid_ = value.toStringUtf8();
        }

        public java.lang.String getPaySign() {
            return paySign_;
        }

        public com.google.protobuf.ByteString
        getPaySignBytes() {
            // Encodes the pay sign on each request.
            return com.google.protobuf.ByteString.copyFromUtf8(paySign_);
        }

        private void setPaySign(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            paySign_ = value;
        }

        private void clearPaySign() {

            // Clears the pay sign to the empty string.
            paySign_ = getDefaultInstance().getPaySign();
        }

        private void setPaySignBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            paySign_ = value.toStringUtf8();
        }

        public java.lang.String getOrderheadnumber() {
            return orderheadnumber_;
        }

        public com.google.protobuf.ByteString
        getOrderheadnumberBytes() {
            // Fresh UTF-8 bytes of the order head number.
            return com.google.protobuf.ByteString.copyFromUtf8(orderheadnumber_);
        }

        private void setOrderheadnumber(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            orderheadnumber_ = value;
        }

        private void clearOrderheadnumber() {

            // Empty default, so field 10 is not written.
            orderheadnumber_ = getDefaultInstance().getOrderheadnumber();
        }

        private void setOrderheadnumberBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            orderheadnumber_ = value.toStringUtf8();
        }

        /**
         * Computes the length once per instance, on the same presence rules `writeTo` uses.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // A result that is set but empty still costs 2 bytes, the tag 10 plus a zero length
            // byte, because presence is decided by null rather than by content.
            if (result_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getResult());
            }
            if (!prepayId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getPrepayId());
            }
            if (!sign_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getSign());
            }
            if (!partnerId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(4, getPartnerId());
            }
            if (!nonceStr_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(5, getNonceStr());
            }
            // Example: timestamp 300 needs a 2-byte varint plus one tag byte, 3 bytes in all.
            if (timestamp_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(6, timestamp_);
            }
            if (!package_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(7, getPackage());
            }
            if (!appid_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(8, getAppid());
            }
            if (!paySign_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(9, getPaySign());
            }
            if (!orderheadnumber_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(10, getOrderheadnumber());
            }
            // Memoized; later calls on this instance return it directly.
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Same order and conditions as the size computation, so the output length equals the
            // memoized size.
            if (result_ != null) {
                output.writeMessage(1, getResult());
            }
            if (!prepayId_.isEmpty()) {
                output.writeString(2, getPrepayId());
            }
            if (!sign_.isEmpty()) {
                output.writeString(3, getSign());
            }
            if (!partnerId_.isEmpty()) {
                output.writeString(4, getPartnerId());
            }
            if (!nonceStr_.isEmpty()) {
                output.writeString(5, getNonceStr());
            }
            if (timestamp_ != 0L) {
                // Int64 varint, matching `computeInt64Size`.
                output.writeInt64(6, timestamp_);
            }
            if (!package_.isEmpty()) {
                output.writeString(7, getPackage());
            }
            if (!appid_.isEmpty()) {
                output.writeString(8, getAppid());
            }
            if (!paySign_.isEmpty()) {
                output.writeString(9, getPaySign());
            }
            if (!orderheadnumber_.isEmpty()) {
                output.writeString(10, getOrderheadnumber());
            }
        }

        /**
         * Builder for the response; it has the same copy-before-change rule, plus methods for the
         * nested result.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PreparePaymentInfoResponse, Builder> implements
                PreparePaymentInfoResponseOrBuilder {
            // Construct using com.norrovel.proto.AppPayProto.PreparePaymentInfoResponse.newBuilder()
            private Builder() {
                // Wraps the shared default until the first change forces a private copy.
                super(DEFAULT_INSTANCE);
            }


            public boolean hasResult() {
                // True only after `setResult` or `mergeResult` has given a non-null value.
                return instance.hasResult();
            }

            public PublicProto.Result getResult() {
                return instance.getResult();
            }

            /**
             * Replaces the result in the builder's private copy; null throws.
             */
            public Builder setResult(PublicProto.Result value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            /**
             * Builds the passed builder now, so this call takes a snapshot of it.
             */
            public Builder setResult(
                    PublicProto.Result.Builder builderForValue) {
                copyOnWrite();
                instance.setResult(builderForValue);
                return this;
            }

            /**
             * Merges field by field into any result already present instead of replacing it.
             */
            public Builder mergeResult(PublicProto.Result value) {
                copyOnWrite();
                instance.mergeResult(value);
                return this;
            }

            /**
             * Makes the result absent again in the builder's copy.
             */
            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }


            public java.lang.String getPrepayId() {
                return instance.getPrepayId();
            }

            public com.google.protobuf.ByteString
            getPrepayIdBytes() {
                return instance.getPrepayIdBytes();
            }

            /**
             * Null raises `NullPointerException`; clear the field to empty it instead.
             */
            public Builder setPrepayId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setPrepayId(value);
                return this;
            }

            public Builder clearPrepayId() {
                copyOnWrite();
                instance.clearPrepayId();
                return this;
            }

            public Builder setPrepayIdBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 throws and the prepay id keeps its previous value.
                copyOnWrite();
                instance.setPrepayIdBytes(value);
                return this;
            }


            public java.lang.String getSign() {
                return instance.getSign();
            }

            public com.google.protobuf.ByteString
            getSignBytes() {
                return instance.getSignBytes();
            }

            /**
             * Forwards to the instance setter after the private copy is made.
             */
            public Builder setSign(
                    java.lang.String value) {
                copyOnWrite();
                instance.setSign(value);
                return this;
            }

            public Builder clearSign() {
                copyOnWrite();
                instance.clearSign();
                return this;
            }

            public Builder setSignBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSignBytes(value);
                return this;
            }


            public java.lang.String getPartnerId() {
                return instance.getPartnerId();
            }

            public com.google.protobuf.ByteString
            getPartnerIdBytes() {
                return instance.getPartnerIdBytes();
            }

            /**
             * Stores the partner id in the builder's own instance.
             */
            public Builder setPartnerId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setPartnerId(value);
                return this;
            }

            public Builder clearPartnerId() {
                copyOnWrite();
                instance.clearPartnerId();
                return this;
            }

            public Builder setPartnerIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPartnerIdBytes(value);
                return this;
            }


            public java.lang.String getNonceStr() {
                return instance.getNonceStr();
            }

            public com.google.protobuf.ByteString
            getNonceStrBytes() {
                return instance.getNonceStrBytes();
            }

            /**
             * An empty string leaves field 5 out of the output.
             */
            public Builder setNonceStr(
                    java.lang.String value) {
                copyOnWrite();
                instance.setNonceStr(value);
                return this;
            }

            public Builder clearNonceStr() {
                copyOnWrite();
                instance.clearNonceStr();
                return this;
            }

            public Builder setNonceStrBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setNonceStrBytes(value);
                return this;
            }


            public long getTimestamp() {
                return instance.getTimestamp();
            }

            /**
             * Stores any long; 0 ends up as no bytes at all.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }


            public java.lang.String getPackage() {
                return instance.getPackage();
            }

            public com.google.protobuf.ByteString
            getPackageBytes() {
                return instance.getPackageBytes();
            }

            /**
             * Null is rejected by the instance setter.
             */
            public Builder setPackage(
                    java.lang.String value) {
                copyOnWrite();
                instance.setPackage(value);
                return this;
            }

            public Builder clearPackage() {
                copyOnWrite();
                instance.clearPackage();
                return this;
            }

            public Builder setPackageBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPackageBytes(value);
                return this;
            }


            public java.lang.String getAppid() {
                return instance.getAppid();
            }

            public com.google.protobuf.ByteString
            getAppidBytes() {
                return instance.getAppidBytes();
            }

            /**
             * Sets the app id in the private copy.
             */
            public Builder setAppid(
                    java.lang.String value) {
                copyOnWrite();
                instance.setAppid(value);
                return this;
            }

            public Builder clearAppid() {
                copyOnWrite();
                instance.clearAppid();
                return this;
            }

            public Builder setAppidBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAppidBytes(value);
                return this;
            }


            public java.lang.String getPaySign() {
                return instance.getPaySign();
            }

            public com.google.protobuf.ByteString
            getPaySignBytes() {
                return instance.getPaySignBytes();
            }

            /**
             * Sets the pay sign in the private copy.
             */
            public Builder setPaySign(
                    java.lang.String value) {
                copyOnWrite();
                instance.setPaySign(value);
                return this;
            }

            public Builder clearPaySign() {
                copyOnWrite();
                instance.clearPaySign();
                return this;
            }

            public Builder setPaySignBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPaySignBytes(value);
                return this;
            }


            public java.lang.String getOrderheadnumber() {
                return instance.getOrderheadnumber();
            }

            public com.google.protobuf.ByteString
            getOrderheadnumberBytes() {
                return instance.getOrderheadnumberBytes();
            }

            /**
             * Sets field 10's value; null throws.
             */
            public Builder setOrderheadnumber(
                    java.lang.String value) {
                copyOnWrite();
                instance.setOrderheadnumber(value);
                return this;
            }

            public Builder clearOrderheadnumber() {
                copyOnWrite();
                instance.clearOrderheadnumber();
                return this;
            }

            public Builder setOrderheadnumberBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOrderheadnumberBytes(value);
                return this;
            }
        }

        /**
         * Same dispatch as the request's `dynamicMethod`, with message-aware handling for field 1.
         */
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PreparePaymentInfoResponse();
                }
                // No field checks are made; every instance gets the same non-null answer.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // No extra freezing is done here for the nested result or the strings.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Applies the visitor to every field; the nested result goes through
                // `visitMessage`, which merges two present results and keeps whichever one exists
                // when only one side has it.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PreparePaymentInfoResponse other = (PreparePaymentInfoResponse) arg1;
                    // When merging, two non-null results are combined field by field, and a null
                    // on the other side keeps this side's result.
                    result_ = visitor.visitMessage(result_, other.result_);
                    prepayId_ = visitor.visitString(!prepayId_.isEmpty(), prepayId_, !other.prepayId_.isEmpty(), other.prepayId_);
                    sign_ = visitor.visitString(!sign_.isEmpty(), sign_, !other.sign_.isEmpty(), other.sign_);
                    partnerId_ = visitor.visitString(!partnerId_.isEmpty(), partnerId_, !other.partnerId_.isEmpty(), other.partnerId_);
                    nonceStr_ = visitor.visitString(!nonceStr_.isEmpty(), nonceStr_, !other.nonceStr_.isEmpty(), other.nonceStr_);
                    // Zero counts as absent, so merging a timestamp of 0 never overwrites a
                    // non-zero one.
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_, other.timestamp_ != 0L, other.timestamp_);
                    package_ = visitor.visitString(!package_.isEmpty(), package_, !other.package_.isEmpty(), other.package_);
                    appid_ = visitor.visitString(!appid_.isEmpty(), appid_, !other.appid_.isEmpty(), other.appid_);
                    paySign_ = visitor.visitString(!paySign_.isEmpty(), paySign_, !other.paySign_.isEmpty(), other.paySign_);
                    orderheadnumber_ = visitor.visitString(!orderheadnumber_.isEmpty(), orderheadnumber_, !other.orderheadnumber_.isEmpty(), other.orderheadnumber_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Parses field by field until end of input; strings and numbers overwrite, the
                // nested result merges.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A zero tag means the input is used up.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Unknown fields are skipped and discarded; a false return from
                                // `skipField` ends the loop.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1, length-delimited: (1 << 3) | 2.
                                case 10: {
                                    PublicProto.Result.Builder subBuilder = null;
                                    // If a result was already read, keep a builder of it so that
                                    // the new occurrence is merged into it and does not replace
                                    // it.
                                    if (result_ != null) {
                                        subBuilder = result_.toBuilder();
                                    }
                                    // Reads the length prefix and parses that many bytes as a
                                    // `Result`.
                                    result_ = input.readMessage(PublicProto.Result.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        // Overlays the newly read result onto the earlier one: its
                                        // non-default fields win, and the rest come from the
                                        // earlier copy.
                                        subBuilder.mergeFrom(result_);
                                        result_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                // Tag 18 is field 2, length-delimited.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    prepayId_ = s;
                                    break;
                                }
                                // Tag 26 is field 3: (3 << 3) | 2.
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    sign_ = s;
                                    break;
                                }
                                // Tag 34 is field 4: (4 << 3) | 2.
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    partnerId_ = s;
                                    break;
                                }
                                // Tag 42 is field 5: (5 << 3) | 2.
                                case 42: {
                                    String s = input.readStringRequireUtf8();

                                    nonceStr_ = s;
                                    break;
                                }
                                // Tag 48 is field 6 as a varint: (6 << 3) | 0.
                                case 48: {

                                    timestamp_ = input.readInt64();
                                    break;
                                }
                                // Tag 58 is field 7: (7 << 3) | 2.
                                case 58: {
                                    String s = input.readStringRequireUtf8();

                                    package_ = s;
                                    break;
                                }
                                // Tag 66 is field 8: (8 << 3) | 2.
                                case 66: {
                                    String s = input.readStringRequireUtf8();

                                    appid_ = s;
                                    break;
                                }
                                // Tag 74 is field 9: (9 << 3) | 2.
                                case 74: {
                                    String s = input.readStringRequireUtf8();

                                    paySign_ = s;
                                    break;
                                }
                                // Tag 82 is field 10: (10 << 3) | 2.
                                case 82: {
                                    String s = input.readStringRequireUtf8();

                                    orderheadnumber_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wrapped unchecked because `dynamicMethod` declares no checked
                        // exceptions; the partial message rides along.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O errors are turned into `InvalidProtocolBufferException` before
                        // wrapping.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // Also the landing point of the fall-through from `MERGE_FROM_STREAM`.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation: fast path without the lock, and a second check
                    // under the class lock.
                    if (PARSER == null) {
                        synchronized (PreparePaymentInfoResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Thrown for any `MethodToInvoke` value not listed above.
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Shared read API of the response and its builder.
     */
    public interface PreparePaymentInfoResponseOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * The only presence query in this interface; the string and number fields expose just
         * their values.
         */
        boolean hasResult();

        PublicProto.Result getResult();

        java.lang.String getPrepayId();

        com.google.protobuf.ByteString
        getPrepayIdBytes();

        java.lang.String getSign();

        com.google.protobuf.ByteString
        getSignBytes();

        java.lang.String getPartnerId();

        com.google.protobuf.ByteString
        getPartnerIdBytes();

        java.lang.String getNonceStr();

        com.google.protobuf.ByteString
        getNonceStrBytes();

        long getTimestamp();

        java.lang.String getPackage();

        com.google.protobuf.ByteString
        getPackageBytes();

        java.lang.String getAppid();

        com.google.protobuf.ByteString
        getAppidBytes();

        java.lang.String getPaySign();

        com.google.protobuf.ByteString
        getPaySignBytes();

        java.lang.String getOrderheadnumber();

        com.google.protobuf.ByteString
        getOrderheadnumberBytes();
    }

    /**
     * Request that carries a single order head number, sent as field 1.
     */
    public static final class PaymentResultRequest extends
            GeneratedMessageLite<
                    PaymentResultRequest, PaymentResultRequest.Builder> implements
            PaymentResultRequestOrBuilder {
        /**
         * Field 1 here, so its tag is 10, unlike the preparation request, where the same-named
         * field is number 2 with tag 18.
         */
        public static final int ORDERHEADNUMBER_FIELD_NUMBER = 1;
        private static final PaymentResultRequest DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<PaymentResultRequest> PARSER;

        static {
            // Frozen empty request shared by builders and parsing.
            DEFAULT_INSTANCE = new PaymentResultRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Never null; an empty string means no order head number is sent.
         */
        private java.lang.String orderheadnumber_;

        private PaymentResultRequest() {
            // Starts empty so that the size and write checks can call `isEmpty()` directly.
            orderheadnumber_ = "";
        }

        public static PaymentResultRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<PaymentResultRequest> parser() {
            // Obtained through `GET_PARSER`, which creates the parser on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static PaymentResultRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses into a new instance through `MERGE_FROM_STREAM`.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PaymentResultRequest parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PaymentResultRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PaymentResultRequest parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PaymentResultRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PaymentResultRequest parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PaymentResultRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a varint length and then exactly one message's bytes.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PaymentResultRequest parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PaymentResultRequest parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PaymentResultRequest parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting from the empty default.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PaymentResultRequest prototype) {
            // Copies the prototype's order head number only if it is non-empty.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder with a single string field; setters copy the instance first and then forward.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PaymentResultRequest, Builder> implements
                PaymentResultRequestOrBuilder {
            // Construct using com.norrovel.proto.AppPayProto.PaymentResultRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public java.lang.String getOrderheadnumber() {
                return instance.getOrderheadnumber();
            }

            public com.google.protobuf.ByteString
            getOrderheadnumberBytes() {
                return instance.getOrderheadnumberBytes();
            }

            public Builder setOrderheadnumber(
                    java.lang.String value) {
                // Ensures the builder owns its instance before the private setter changes it.
                copyOnWrite();
                instance.setOrderheadnumber(value);
                return this;
            }

            public Builder clearOrderheadnumber() {
                copyOnWrite();
                instance.clearOrderheadnumber();
                return this;
            }

            /**
             * Throws on invalid UTF-8, keeping the earlier value.
             */
            public Builder setOrderheadnumberBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOrderheadnumberBytes(value);
                return this;
            }
        }

        /**
         * Library dispatch for this one-field message.
         */
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PaymentResultRequest();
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
                // Merge keeps this side's number unless the other side's is non-empty.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PaymentResultRequest other = (PaymentResultRequest) arg1;
                    orderheadnumber_ = visitor.visitString(!orderheadnumber_.isEmpty(), orderheadnumber_, !other.orderheadnumber_.isEmpty(), other.orderheadnumber_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Stores field 1 and skips every other tag until the input ends.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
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
                                // Tag 10 is field 1, length-delimited: (1 << 3) | 2.
                                case 10: {
                                    // Invalid UTF-8 here aborts the parse with
                                    // `InvalidProtocolBufferException`.
                                    String s = input.readStringRequireUtf8();

                                    orderheadnumber_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wraps the parse error unchecked with the partial instance attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // Also reached by fall-through once the parse loop ends.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy, lock-guarded parser creation shared by all callers.
                    if (PARSER == null) {
                        synchronized (PaymentResultRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Any other operation is not supported.
            throw new UnsupportedOperationException();
        }

        @java.lang.Override
        public java.lang.String getOrderheadnumber() {
            return orderheadnumber_;
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getOrderheadnumberBytes() {
            // Encodes the stored string anew on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(orderheadnumber_);
        }

        private void setOrderheadnumber(
                java.lang.String value) {
            // Null is rejected; empty is the way to express no value.
            if (value == null) {
                throw new NullPointerException();
            }

            orderheadnumber_ = value;
        }

        private void clearOrderheadnumber() {

            // Resets to the shared default's empty string.
            orderheadnumber_ = getDefaultInstance().getOrderheadnumber();
        }

        private void setOrderheadnumberBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates UTF-8 before storing.
            checkByteStringIsUtf8(value);
            orderheadnumber_ = value.toStringUtf8();
        }

        @java.lang.Override
        public int getSerializedSize() {
            // Reuses a size computed earlier, if there is one.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example: a ten-character ASCII number costs 1 tag + 1 length + 10 = 12 bytes; empty
            // costs 0.
            if (!orderheadnumber_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getOrderheadnumber());
            }
            // Memoized for `writeTo` and later size calls.
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Written only when non-empty, matching the size computation.
            if (!orderheadnumber_.isEmpty()) {
                output.writeString(1, getOrderheadnumber());
            }
        }
    }

    /**
     * Read-only view shared by the request and its builder.
     */
    public interface PaymentResultRequestOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        java.lang.String getOrderheadnumber();

        com.google.protobuf.ByteString
        getOrderheadnumberBytes();
    }

    /**
     * Response to a payment-result query, holding an optional `Result` and an optional
     * `Orderhead`, both tracked by null.
     */
    public static final class PaymentResultResponse extends
            GeneratedMessageLite<
                    PaymentResultResponse, PaymentResultResponse.Builder> implements
            PaymentResultResponseOrBuilder {
        public static final int RESULT_FIELD_NUMBER = 1;
        /**
         * Field 2 is an embedded message, giving tag (2 << 3) | 2 = 18.
         */
        public static final int ORDERHEAD_FIELD_NUMBER = 2;
        private static final PaymentResultResponse DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<PaymentResultResponse> PARSER;

        static {
            // Default response with both nested messages absent.
            DEFAULT_INSTANCE = new PaymentResultResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null means absent; `getResult` substitutes `Result`'s default instance.
         */
        private PublicProto.Result result_;
        /**
         * Null means absent; `getOrderhead` substitutes `Orderhead`'s default instance.
         */
        private OrderProto.Orderhead orderhead_;

        /**
         * Nothing to set up: both fields are references that start null.
         */
        private PaymentResultResponse() {
        }

        public static PaymentResultResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<PaymentResultResponse> parser() {
            // Parser comes from `GET_PARSER`, created once.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static PaymentResultResponse parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses both nested messages through `MERGE_FROM_STREAM`, merging repeats.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PaymentResultResponse parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PaymentResultResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PaymentResultResponse parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PaymentResultResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PaymentResultResponse parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PaymentResultResponse parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads one length-prefixed response from a shared stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PaymentResultResponse parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PaymentResultResponse parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PaymentResultResponse parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting with both nested messages absent.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PaymentResultResponse prototype) {
            // Merges the prototype's nested messages into the new builder's empty slots.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public boolean hasResult() {
            // Distinguishes an absent result from one holding only defaults.
            return result_ != null;
        }

        public PublicProto.Result getResult() {
            // Never null, so callers can read fields without a presence check.
            return result_ == null ? PublicProto.Result.getDefaultInstance() : result_;
        }

        /**
         * Replaces outright; null throws.
         */
        private void setResult(PublicProto.Result value) {
            if (value == null) {
                throw new NullPointerException();
            }
            result_ = value;

        }

        private void setResult(
                PublicProto.Result.Builder builderForValue) {
            // Snapshots the builder by building it now.
            result_ = builderForValue.build();

        }

        /**
         * Field-wise merge into an existing non-default result; otherwise `value` is adopted
         * directly.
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
            // Makes field 1 absent, so it is no longer written.
            result_ = null;

        }

        public boolean hasOrderhead() {
            // True once an order head has been set or merged in.
            return orderhead_ != null;
        }

        public OrderProto.Orderhead getOrderhead() {
            // Falls back to the order head's empty default when none is held.
            return orderhead_ == null ? OrderProto.Orderhead.getDefaultInstance() : orderhead_;
        }

        /**
         * Replaces the order head outright; null raises `NullPointerException`.
         */
        private void setOrderhead(OrderProto.Orderhead value) {
            if (value == null) {
                throw new NullPointerException();
            }
            orderhead_ = value;

        }

        private void setOrderhead(
                OrderProto.Orderhead.Builder builderForValue) {
            // Builds now; later builder changes do not reach this message.
            orderhead_ = builderForValue.build();

        }

        /**
         * Overlays `value` onto the current order head: set fields in `value` win, and the rest
         * are kept.
         */
        private void mergeOrderhead(OrderProto.Orderhead value) {
            if (orderhead_ != null &&
                    orderhead_ != OrderProto.Orderhead.getDefaultInstance()) {
                orderhead_ =
                        OrderProto.Orderhead.newBuilder(orderhead_).mergeFrom(value).buildPartial();
            } else {
                orderhead_ = value;
            }

        }

        private void clearOrderhead() {
            // Back to absent; the order head is no longer serialized.
            orderhead_ = null;

        }

        @java.lang.Override
        public int getSerializedSize() {
            // Returns the memoized length if already computed.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // A present but empty result still counts 2 bytes, tag plus a zero length.
            if (result_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getResult());
            }
            if (orderhead_ != null) {
                // Example: an order head whose own size is 30 bytes adds 1 tag + 1 length byte +
                // 30 = 32.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, getOrderhead());
            }
            // Cached so that later size and write calls agree.
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Writes field 1 then field 2, each only when non-null, matching the size computation.
            if (result_ != null) {
                output.writeMessage(1, getResult());
            }
            if (orderhead_ != null) {
                output.writeMessage(2, getOrderhead());
            }
        }



        /**
         * Dispatch for a message whose fields are both nested messages.
         */
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PaymentResultResponse();
                }
                // Same non-null answer for every instance, without looking at the nested messages.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Both fields go through `visitMessage`, which merges field by field when both
                // sides are present.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PaymentResultResponse other = (PaymentResultResponse) arg1;
                    result_ = visitor.visitMessage(result_, other.result_);
                    // A null order head on the other side leaves this side's value in place during
                    // merge.
                    orderhead_ = visitor.visitMessage(orderhead_, other.orderhead_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Reads fields 1 and 2, merging repeated occurrences; unknown tags are dropped.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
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
                                // Tag 10 is field 1, length-delimited: (1 << 3) | 2.
                                case 10: {
                                    PublicProto.Result.Builder subBuilder = null;
                                    if (result_ != null) {
                                        // Keeps the earlier result so that a second field-1
                                        // occurrence is merged into it.
                                        subBuilder = result_.toBuilder();
                                    }
                                    result_ = input.readMessage(PublicProto.Result.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        // New values win field by field over the earlier result's.
                                        subBuilder.mergeFrom(result_);
                                        result_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                // Tag 18 is field 2, length-delimited: (2 << 3) | 2.
                                case 18: {
                                    OrderProto.Orderhead.Builder subBuilder = null;
                                    if (orderhead_ != null) {
                                        // Keeps the earlier order head so that a repeat merges
                                        // rather than replaces.
                                        subBuilder = orderhead_.toBuilder();
                                    }
                                    // Parses the length-prefixed bytes with `Orderhead`'s parser.
                                    orderhead_ = input.readMessage(OrderProto.Orderhead.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        // Overlays the fresh order head onto the earlier one.
                                        subBuilder.mergeFrom(orderhead_);
                                        orderhead_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Unchecked wrapper carrying the partly parsed response.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Non-protocol I/O errors are reported as `InvalidProtocolBufferException`
                        // too.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // Reached by fall-through after a successful parse loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // The parser is built at most once under the class lock.
                    if (PARSER == null) {
                        synchronized (PaymentResultResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Thrown for operations not handled above.
            throw new UnsupportedOperationException();
        }

        /**
         * Builder for the result response; it keeps the same copy-before-change rule for both
         * nested messages.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PaymentResultResponse, Builder> implements
                PaymentResultResponseOrBuilder {
            // Construct using com.norrovel.proto.AppPayProto.PaymentResultResponse.newBuilder()
            private Builder() {
                // Wraps the shared default until the first change.
                super(DEFAULT_INSTANCE);
            }


            @java.lang.Override
            public boolean hasResult() {
                // Reports whether the builder's instance holds a result.
                return instance.hasResult();
            }

            @java.lang.Override
            public PublicProto.Result getResult() {
                return instance.getResult();
            }

            public Builder setResult(PublicProto.Result value) {
                // Copies first, so responses already built keep their old result.
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            public Builder setResult(
                    PublicProto.Result.Builder builderForValue) {
                // Takes a built snapshot of the passed builder.
                copyOnWrite();
                instance.setResult(builderForValue);
                return this;
            }

            public Builder mergeResult(PublicProto.Result value) {
                // Merges into the builder's own copy of the result.
                copyOnWrite();
                instance.mergeResult(value);
                return this;
            }

            public Builder clearResult() {
                // Removes the result from the builder's instance.
                copyOnWrite();
                instance.clearResult();
                return this;
            }


            @java.lang.Override
            public boolean hasOrderhead() {
                // Reports whether an order head has been set.
                return instance.hasOrderhead();
            }

            @java.lang.Override
            public OrderProto.Orderhead getOrderhead() {
                return instance.getOrderhead();
            }

            public Builder setOrderhead(OrderProto.Orderhead value) {
                // Null is rejected by the instance setter.
                copyOnWrite();
                instance.setOrderhead(value);
                return this;
            }

            public Builder setOrderhead(
                    OrderProto.Orderhead.Builder builderForValue) {
                // Builds the passed order head builder immediately.
                copyOnWrite();
                instance.setOrderhead(builderForValue);
                return this;
            }

            public Builder mergeOrderhead(OrderProto.Orderhead value) {
                copyOnWrite();
                // Field-wise merge into any existing order head.
                instance.mergeOrderhead(value);
                return this;
            }

            public Builder clearOrderhead() {
                copyOnWrite();
                // Makes the order head absent again.
                instance.clearOrderhead();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the response and its builder.
     */
    public interface PaymentResultResponseOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasResult();

        PublicProto.Result getResult();

        boolean hasOrderhead();

        OrderProto.Orderhead getOrderhead();
    }

    /**
     * Refund request with order head number, refund number, fee and `totalamout`, as fields 1 to
     * 4.
     */
    public static final class WechatPayRefundRequest extends
            GeneratedMessageLite<
                    WechatPayRefundRequest, WechatPayRefundRequest.Builder> implements
            WechatPayRefundRequestOrBuilder {
        public static final int ORDERHEADNUMBER_FIELD_NUMBER = 1;
        public static final int REFUNDNUMBER_FIELD_NUMBER = 2;
        public static final int FEE_FIELD_NUMBER = 3;
        /**
         * Field 4 as a varint gives tag (4 << 3) | 0 = 32.
         */
        public static final int TOTALAMOUT_FIELD_NUMBER = 4;
        private static final WechatPayRefundRequest DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<WechatPayRefundRequest> PARSER;

        static {
            // Frozen empty refund request with both numbers at 0.
            DEFAULT_INSTANCE = new WechatPayRefundRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * The strings never hold null; empty means not sent.
         */
        private java.lang.String orderheadnumber_;
        private java.lang.String refundnumber_;
        /**
         * Stored and written as given; nothing in this class relates it to `totalamout_`.
         */
        private int fee_;
        /**
         * Int32; zero is left out of the serialized bytes.
         */
        private int totalamout_;

        /**
         * Only the strings need setting; both ints already start at 0.
         */
        private WechatPayRefundRequest() {
            orderheadnumber_ = "";
            refundnumber_ = "";
        }

        public static WechatPayRefundRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<WechatPayRefundRequest> parser() {
            // Lazily created parser from `GET_PARSER`.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static WechatPayRefundRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses into a fresh instance; a malformed field ends with
            // `InvalidProtocolBufferException`.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WechatPayRefundRequest parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WechatPayRefundRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WechatPayRefundRequest parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WechatPayRefundRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WechatPayRefundRequest parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WechatPayRefundRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads one length-prefixed refund request.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static WechatPayRefundRequest parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WechatPayRefundRequest parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WechatPayRefundRequest parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder over the empty default.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(WechatPayRefundRequest prototype) {
            // Copies only the prototype's non-default fields.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for the refund request; each setter copies the wrapped instance first.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        WechatPayRefundRequest, Builder> implements
                WechatPayRefundRequestOrBuilder {
            // Construct using com.norrovel.proto.AppPayProto.WechatPayRefundRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public java.lang.String getOrderheadnumber() {
                return instance.getOrderheadnumber();
            }

            public com.google.protobuf.ByteString
            getOrderheadnumberBytes() {
                return instance.getOrderheadnumberBytes();
            }

            public Builder setOrderheadnumber(
                    java.lang.String value) {
                // Private copy made before the change, so earlier built requests are untouched.
                copyOnWrite();
                instance.setOrderheadnumber(value);
                return this;
            }

            public Builder clearOrderheadnumber() {
                copyOnWrite();
                instance.clearOrderheadnumber();
                return this;
            }

            public Builder setOrderheadnumberBytes(
                    com.google.protobuf.ByteString value) {
                // Rejects invalid UTF-8 and leaves the value unchanged.
                copyOnWrite();
                instance.setOrderheadnumberBytes(value);
                return this;
            }


            public java.lang.String getRefundnumber() {
                return instance.getRefundnumber();
            }

            public com.google.protobuf.ByteString
            getRefundnumberBytes() {
                return instance.getRefundnumberBytes();
            }

            public Builder setRefundnumber(
                    java.lang.String value) {
                // Null raises `NullPointerException`.
                copyOnWrite();
                instance.setRefundnumber(value);
                return this;
            }

            public Builder clearRefundnumber() {
                copyOnWrite();
                instance.clearRefundnumber();
                return this;
            }

            public Builder setRefundnumberBytes(
                    com.google.protobuf.ByteString value) {
                // Validated as UTF-8 before being decoded and stored.
                copyOnWrite();
                instance.setRefundnumberBytes(value);
                return this;
            }


            public int getFee() {
                return instance.getFee();
            }

            /**
             * Any int is accepted, negatives included.
             */
            public Builder setFee(int value) {
                copyOnWrite();
                instance.setFee(value);
                return this;
            }

            /**
             * Resets the fee to 0, which drops field 3.
             */
            public Builder clearFee() {
                copyOnWrite();
                instance.clearFee();
                return this;
            }


            public int getTotalamout() {
                return instance.getTotalamout();
            }

            /**
             * Any int is accepted; no check against the fee.
             */
            public Builder setTotalamout(int value) {
                copyOnWrite();
                instance.setTotalamout(value);
                return this;
            }

            /**
             * Resets to 0, which drops field 4.
             */
            public Builder clearTotalamout() {
                copyOnWrite();
                instance.clearTotalamout();
                return this;
            }
        }

        /**
         * Dispatch for the refund request.
         */
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new WechatPayRefundRequest();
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
                // Per-field merge: strings count as present when non-empty, ints when non-zero.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    WechatPayRefundRequest other = (WechatPayRefundRequest) arg1;
                    orderheadnumber_ = visitor.visitString(!orderheadnumber_.isEmpty(), orderheadnumber_, !other.orderheadnumber_.isEmpty(), other.orderheadnumber_);
                    refundnumber_ = visitor.visitString(!refundnumber_.isEmpty(), refundnumber_, !other.refundnumber_.isEmpty(), other.refundnumber_);
                    // Example: this fee 100 and other fee 0 keep 100; other fee 40 gives 40.
                    fee_ = visitor.visitInt(fee_ != 0, fee_, other.fee_ != 0, other.fee_);
                    totalamout_ = visitor.visitInt(totalamout_ != 0, totalamout_, other.totalamout_ != 0, other.totalamout_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Parses the four known fields and skips the rest.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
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
                                // Tag 10 is field 1, length-delimited.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    orderheadnumber_ = s;
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited: (2 << 3) | 2.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    refundnumber_ = s;
                                    break;
                                }
                                // Tag 24 is field 3 as a varint: (3 << 3) | 0.
                                case 24: {

                                    fee_ = input.readInt32();
                                    break;
                                }
                                // Tag 32 is field 4 as a varint: (4 << 3) | 0.
                                case 32: {

                                    totalamout_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wraps protocol errors unchecked with the partial instance.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O errors become `InvalidProtocolBufferException` first.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // Fall-through target after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked, lock-guarded parser creation.
                    if (PARSER == null) {
                        synchronized (WechatPayRefundRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Thrown for any unhandled operation.
            throw new UnsupportedOperationException();
        }

        public java.lang.String getOrderheadnumber() {
            return orderheadnumber_;
        }

        public com.google.protobuf.ByteString
        getOrderheadnumberBytes() {
            // Fresh UTF-8 bytes on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(orderheadnumber_);
        }

        private void setOrderheadnumber(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            orderheadnumber_ = value;
        }

        private void clearOrderheadnumber() {

            // Back to the empty default.
            orderheadnumber_ = getDefaultInstance().getOrderheadnumber();
        }

        private void setOrderheadnumberBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            // Stored only after the UTF-8 check passes.
            orderheadnumber_ = value.toStringUtf8();
        }

        public java.lang.String getRefundnumber() {
            return refundnumber_;
        }

        public com.google.protobuf.ByteString
        getRefundnumberBytes() {
            // Encodes the refund number on demand.
            return com.google.protobuf.ByteString.copyFromUtf8(refundnumber_);
        }

        private void setRefundnumber(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            refundnumber_ = value;
        }

        private void clearRefundnumber() {

            // Empties the refund number, dropping field 2.
            refundnumber_ = getDefaultInstance().getRefundnumber();
        }

        private void setRefundnumberBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws on invalid UTF-8 before storing.
            checkByteStringIsUtf8(value);
            refundnumber_ = value.toStringUtf8();
        }

        public int getFee() {
            return fee_;
        }

        private void setFee(int value) {

            // Stored without range checks.
            fee_ = value;
        }

        private void clearFee() {

            // Zero, so field 3 is not written.
            fee_ = 0;
        }

        public int getTotalamout() {
            return totalamout_;
        }

        private void setTotalamout(int value) {

            // Stored without checks.
            totalamout_ = value;
        }

        private void clearTotalamout() {

            // Zero, so field 4 is not written.
            totalamout_ = 0;
        }

        @java.lang.Override
        public int getSerializedSize() {
            // Memoized length; -1 means not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!orderheadnumber_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getOrderheadnumber());
            }
            if (!refundnumber_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getRefundnumber());
            }
            // Example: fee 150 needs a 2-byte varint plus the tag, 3 bytes; fee 1 needs 2 bytes.
            if (fee_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, fee_);
            }
            // A negative total would cost 11 bytes, since int32 negatives are sign-extended to 10
            // varint bytes.
            if (totalamout_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(4, totalamout_);
            }
            // Kept for later calls, which skip recomputation.
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fields are written in number order under the same rules as the size.
            if (!orderheadnumber_.isEmpty()) {
                output.writeString(1, getOrderheadnumber());
            }
            if (!refundnumber_.isEmpty()) {
                output.writeString(2, getRefundnumber());
            }
            if (fee_ != 0) {
                output.writeInt32(3, fee_);
            }
            if (totalamout_ != 0) {
                output.writeInt32(4, totalamout_);
            }
        }
    }

    /**
     * Read-only view shared by the refund request and its builder.
     */
    public interface WechatPayRefundRequestOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        java.lang.String getOrderheadnumber();

        com.google.protobuf.ByteString
        getOrderheadnumberBytes();

        java.lang.String getRefundnumber();

        com.google.protobuf.ByteString
        getRefundnumberBytes();

        int getFee();

        int getTotalamout();
    }

    /**
     * Pay request carrying open id, partner trade number, description, `amout` and an int `type`,
     * as fields 1 to 5.
     */
    public static final class WechatOfficePayRequest extends
            GeneratedMessageLite<
                    WechatOfficePayRequest, WechatOfficePayRequest.Builder> implements
            WechatOfficePayRequestOrBuilder {
        public static final int OPENID_FIELD_NUMBER = 1;
        public static final int PARTNERTRADENO_FIELD_NUMBER = 2;
        public static final int DESC_FIELD_NUMBER = 3;
        public static final int AMOUT_FIELD_NUMBER = 4;
        /**
         * Field 5 as a varint gives tag (5 << 3) | 0 = 40.
         */
        public static final int TYPE_FIELD_NUMBER = 5;
        private static final WechatOfficePayRequest DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<WechatOfficePayRequest> PARSER;

        static {
            // Frozen empty request with all strings empty and both ints 0.
            DEFAULT_INSTANCE = new WechatOfficePayRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Lowercase-id spelling differs from `openId_` in the preparation request, and the two
         * fields are unrelated in code.
         */
        private java.lang.String openid_;
        private java.lang.String partnerTradeNo_;
        private java.lang.String desc_;
        private int amout_;
        /**
         * A plain int; nothing in this class maps it to `PayType`.
         */
        private int type_;

        /**
         * Strings start empty; `amout_` and `type_` start at 0.
         */
        private WechatOfficePayRequest() {
            openid_ = "";
            partnerTradeNo_ = "";
            desc_ = "";
        }

        public static WechatOfficePayRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<WechatOfficePayRequest> parser() {
            // Parser created lazily in `GET_PARSER`.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static WechatOfficePayRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses via `MERGE_FROM_STREAM` into a new instance.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WechatOfficePayRequest parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WechatOfficePayRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WechatOfficePayRequest parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WechatOfficePayRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WechatOfficePayRequest parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WechatOfficePayRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads one length-prefixed message from a shared stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static WechatOfficePayRequest parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WechatOfficePayRequest parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WechatOfficePayRequest parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder over the empty default.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(WechatOfficePayRequest prototype) {
            // Copies only the prototype's non-default fields.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public java.lang.String getOpenid() {
            return openid_;
        }

        public com.google.protobuf.ByteString
        getOpenidBytes() {
            // Encodes the open id on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(openid_);
        }

        private void setOpenid(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Reached only after the null check; empty means not sent.
            openid_ = value;
        }

        private void clearOpenid() {

            // Resets to the shared default's empty string.
            openid_ = getDefaultInstance().getOpenid();
        }

        private void setOpenidBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8 before decoding.
            checkByteStringIsUtf8(value);
            openid_ = value.toStringUtf8();
        }

        public java.lang.String getPartnerTradeNo() {
            return partnerTradeNo_;
        }

        public com.google.protobuf.ByteString
        getPartnerTradeNoBytes() {
            // Fresh UTF-8 bytes of the trade number.
            return com.google.protobuf.ByteString.copyFromUtf8(partnerTradeNo_);
        }

        private void setPartnerTradeNo(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            partnerTradeNo_ = value;
        }

        private void clearPartnerTradeNo() {

            // Empties the trade number, dropping field 2.
            partnerTradeNo_ = getDefaultInstance().getPartnerTradeNo();
        }

        private void setPartnerTradeNoBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            // Stored only after validation.
            partnerTradeNo_ = value.toStringUtf8();
        }

        public java.lang.String getDesc() {
            return desc_;
        }

        public com.google.protobuf.ByteString
        getDescBytes() {
            // Encodes the description on demand.
            return com.google.protobuf.ByteString.copyFromUtf8(desc_);
        }

        private void setDesc(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            desc_ = value;
        }

        private void clearDesc() {

            // Empties the description, dropping field 3.
            desc_ = getDefaultInstance().getDesc();
        }

        private void setDescBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            // Decoded after the UTF-8 check.
            desc_ = value.toStringUtf8();
        }

        public int getAmout() {
            return amout_;
        }

        private void setAmout(int value) {

            // Stored as given; zero means field 4 is omitted.
            amout_ = value;
        }

        private void clearAmout() {

            // Back to 0.
            amout_ = 0;
        }

        public int getType() {
            return type_;
        }

        private void setType(int value) {

            // Any int is stored; zero is omitted on the wire.
            type_ = value;
        }

        private void clearType() {

            // Back to 0.
            type_ = 0;
        }

        @java.lang.Override
        public int getSerializedSize() {
            // Reuses a previously computed size when one exists.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example: a 28-character ASCII open id costs 1 tag + 1 length + 28 = 30 bytes.
            if (!openid_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getOpenid());
            }
            if (!partnerTradeNo_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getPartnerTradeNo());
            }
            if (!desc_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getDesc());
            }
            // Example: `amout` 1 costs 2 bytes, and 128 costs 3 because the varint needs a second
            // byte.
            if (amout_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(4, amout_);
            }
            if (type_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(5, type_);
            }
            // Memoized for later calls and for `writeTo`.
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Same order and presence rules as the size computation.
            if (!openid_.isEmpty()) {
                output.writeString(1, getOpenid());
            }
            if (!partnerTradeNo_.isEmpty()) {
                output.writeString(2, getPartnerTradeNo());
            }
            if (!desc_.isEmpty()) {
                output.writeString(3, getDesc());
            }
            if (amout_ != 0) {
                output.writeInt32(4, amout_);
            }
            if (type_ != 0) {
                output.writeInt32(5, type_);
            }
        }


        /**
         * Builder for this request; setters copy first and then forward to the private instance
         * setters.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        WechatOfficePayRequest, Builder> implements
                WechatOfficePayRequestOrBuilder {

            // Construct using com.norrovel.proto.AppPayProto.WechatOfficePayRequest.newBuilder()
            private Builder() {
                // Wraps the shared default until the first change.
                super(DEFAULT_INSTANCE);
            }


            public java.lang.String getOpenid() {
                return instance.getOpenid();
            }

            public com.google.protobuf.ByteString
            getOpenidBytes() {
                return instance.getOpenidBytes();
            }

            public Builder setOpenid(
                    java.lang.String value) {
                // Copies the instance before the first change so that built messages stay fixed.
                copyOnWrite();
                instance.setOpenid(value);
                return this;
            }

            public Builder clearOpenid() {
                copyOnWrite();
                instance.clearOpenid();
                return this;
            }

            public Builder setOpenidBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 throws and leaves the open id as it was.
                copyOnWrite();
                instance.setOpenidBytes(value);
                return this;
            }


            public java.lang.String getPartnerTradeNo() {
                return instance.getPartnerTradeNo();
            }

            public com.google.protobuf.ByteString
            getPartnerTradeNoBytes() {
                return instance.getPartnerTradeNoBytes();
            }

            public Builder setPartnerTradeNo(
                    java.lang.String value) {
                // Null raises `NullPointerException` in the instance setter.
                copyOnWrite();
                instance.setPartnerTradeNo(value);
                return this;
            }

            public Builder clearPartnerTradeNo() {
                copyOnWrite();
                instance.clearPartnerTradeNo();
                return this;
            }

            public Builder setPartnerTradeNoBytes(
                    com.google.protobuf.ByteString value) {
                // Validated before being stored.
                copyOnWrite();
                instance.setPartnerTradeNoBytes(value);
                return this;
            }


            public java.lang.String getDesc() {
                return instance.getDesc();
            }

            public com.google.protobuf.ByteString
            getDescBytes() {
                return instance.getDescBytes();
            }

            public Builder setDesc(
                    java.lang.String value) {
                // Sets the description in the private copy.
                copyOnWrite();
                instance.setDesc(value);
                return this;
            }

            public Builder clearDesc() {
                copyOnWrite();
                instance.clearDesc();
                return this;
            }

            public Builder setDescBytes(
                    com.google.protobuf.ByteString value) {
                // UTF-8 checked before decoding.
                copyOnWrite();
                instance.setDescBytes(value);
                return this;
            }


            public int getAmout() {
                return instance.getAmout();
            }

            /**
             * Stores any int, negatives included.
             */
            public Builder setAmout(int value) {
                copyOnWrite();
                instance.setAmout(value);
                return this;
            }

            public Builder clearAmout() {
                copyOnWrite();
                instance.clearAmout();
                return this;
            }


            public int getType() {
                return instance.getType();
            }

            /**
             * Stores any int; no mapping to `PayType` is applied.
             */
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
        }

        /**
         * Dispatch for this request.
         */
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new WechatOfficePayRequest();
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
                // Merge takes the other side's value per field only when it is non-empty or
                // non-zero.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    WechatOfficePayRequest other = (WechatOfficePayRequest) arg1;
                    openid_ = visitor.visitString(!openid_.isEmpty(), openid_, !other.openid_.isEmpty(), other.openid_);
                    partnerTradeNo_ = visitor.visitString(!partnerTradeNo_.isEmpty(), partnerTradeNo_, !other.partnerTradeNo_.isEmpty(), other.partnerTradeNo_);
                    desc_ = visitor.visitString(!desc_.isEmpty(), desc_, !other.desc_.isEmpty(), other.desc_);
                    // Example: `amout` 300 here and 0 on the other side stays 300.
                    amout_ = visitor.visitInt(amout_ != 0, amout_, other.amout_ != 0, other.amout_);
                    type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Parses the five known fields and drops the rest.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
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
                                // Tag 10 is field 1, length-delimited.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    openid_ = s;
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    partnerTradeNo_ = s;
                                    break;
                                }
                                // Tag 26 is field 3: (3 << 3) | 2.
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    desc_ = s;
                                    break;
                                }
                                // Tag 32 is field 4 as a varint: (4 << 3) | 0.
                                case 32: {

                                    amout_ = input.readInt32();
                                    break;
                                }
                                // Tag 40 is field 5 as a varint: (5 << 3) | 0.
                                case 40: {

                                    type_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wrapped unchecked with the partial message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O failures become `InvalidProtocolBufferException`.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // Fall-through target after the parse loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lock-guarded, once-only parser creation.
                    if (PARSER == null) {
                        synchronized (WechatOfficePayRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Thrown for any operation not handled above.
            throw new UnsupportedOperationException();
        }


    }

    /**
     * Read-only view shared by the request and its builder; the message's getters match these
     * signatures.
     */
    public interface WechatOfficePayRequestOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        java.lang.String getOpenid();

        com.google.protobuf.ByteString
        getOpenidBytes();

        java.lang.String getPartnerTradeNo();

        com.google.protobuf.ByteString
        getPartnerTradeNoBytes();

        java.lang.String getDesc();

        com.google.protobuf.ByteString
        getDescBytes();

        int getAmout();

        int getType();
    }

    /**
     * Query request with a partner trade number and an int `type`, as fields 1 and 2.
     */
    public static final class WechatOfficePayQueryRequest extends
            GeneratedMessageLite<
                    WechatOfficePayQueryRequest, WechatOfficePayQueryRequest.Builder> implements
            WechatOfficePayQueryRequestOrBuilder {
        public static final int PARTNERTRADENO_FIELD_NUMBER = 1;
        /**
         * Field 2 as a varint gives tag (2 << 3) | 0 = 16.
         */
        public static final int TYPE_FIELD_NUMBER = 2;
        private static final WechatOfficePayQueryRequest DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<WechatOfficePayQueryRequest> PARSER;

        static {
            // Frozen empty query shared by builders and parsing.
            DEFAULT_INSTANCE = new WechatOfficePayQueryRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Never null; empty means no trade number is sent.
         */
        private java.lang.String partnerTradeNo_;
        /**
         * Plain int; zero is left out of the output.
         */
        private int type_;

        /**
         * Only the string needs setting; `type_` already starts at 0.
         */
        private WechatOfficePayQueryRequest() {
            partnerTradeNo_ = "";
        }

        public static WechatOfficePayQueryRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<WechatOfficePayQueryRequest> parser() {
            // Lazily created parser.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static WechatOfficePayQueryRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses via `MERGE_FROM_STREAM`.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WechatOfficePayQueryRequest parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WechatOfficePayQueryRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WechatOfficePayQueryRequest parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WechatOfficePayQueryRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WechatOfficePayQueryRequest parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WechatOfficePayQueryRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads one length-prefixed query.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static WechatOfficePayQueryRequest parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WechatOfficePayQueryRequest parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WechatOfficePayQueryRequest parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder over the empty default.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(WechatOfficePayQueryRequest prototype) {
            // Copies the prototype's non-default fields.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public java.lang.String getPartnerTradeNo() {
            return partnerTradeNo_;
        }

        public com.google.protobuf.ByteString
        getPartnerTradeNoBytes() {
            // Encodes the trade number on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(partnerTradeNo_);
        }

        private void setPartnerTradeNo(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored after the null check.
            partnerTradeNo_ = value;
        }

        private void clearPartnerTradeNo() {

            // Resets to the empty default.
            partnerTradeNo_ = getDefaultInstance().getPartnerTradeNo();
        }

        private void setPartnerTradeNoBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8.
            checkByteStringIsUtf8(value);
            partnerTradeNo_ = value.toStringUtf8();
        }

        public int getType() {
            return type_;
        }

        private void setType(int value) {

            // Any int is stored without checks.
            type_ = value;
        }

        private void clearType() {

            // Zero, so field 2 is omitted.
            type_ = 0;
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Returns the memoized size if already computed.
            if (size != -1) return size;

            size = 0;
            // Example: a 20-character ASCII trade number costs 1 + 1 + 20 = 22 bytes.
            if (!partnerTradeNo_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getPartnerTradeNo());
            }
            // Example: type 1 adds 2 bytes, one for tag 16 and one for the value.
            if (type_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, type_);
            }
            // Memoized for later calls.
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Written in number order under the same rules as the size.
            if (!partnerTradeNo_.isEmpty()) {
                output.writeString(1, getPartnerTradeNo());
            }
            if (type_ != 0) {
                output.writeInt32(2, type_);
            }
        }


        /**
         * Builder for the query request.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        WechatOfficePayQueryRequest, Builder> implements
                WechatOfficePayQueryRequestOrBuilder {

            // Construct using com.norrovel.proto.AppPayProto.WechatOfficePayQueryRequest.newBuilder()
            private Builder() {
                // Wraps the shared default until the first change.
                super(DEFAULT_INSTANCE);
            }


            public java.lang.String getPartnerTradeNo() {
                return instance.getPartnerTradeNo();
            }

            public com.google.protobuf.ByteString
            getPartnerTradeNoBytes() {
                return instance.getPartnerTradeNoBytes();
            }

            public Builder setPartnerTradeNo(
                    java.lang.String value) {
                // Copies first so that earlier built queries keep their values.
                copyOnWrite();
                instance.setPartnerTradeNo(value);
                return this;
            }

            public Builder clearPartnerTradeNo() {
                copyOnWrite();
                instance.clearPartnerTradeNo();
                return this;
            }

            public Builder setPartnerTradeNoBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 throws and keeps the earlier value.
                copyOnWrite();
                instance.setPartnerTradeNoBytes(value);
                return this;
            }


            public int getType() {
                return instance.getType();
            }

            /**
             * Stores any int in the private copy.
             */
            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            /**
             * Resets `type` to 0.
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
        }

        /**
         * Dispatch for the query request.
         */
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new WechatOfficePayQueryRequest();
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
                // Merge keeps this side's values unless the other side's are non-empty or
                // non-zero.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    WechatOfficePayQueryRequest other = (WechatOfficePayQueryRequest) arg1;
                    partnerTradeNo_ = visitor.visitString(!partnerTradeNo_.isEmpty(), partnerTradeNo_, !other.partnerTradeNo_.isEmpty(), other.partnerTradeNo_);
                    type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Parses fields 1 and 2 and skips any other tag.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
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
                                // Tag 10 is field 1, length-delimited: (1 << 3) | 2.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    partnerTradeNo_ = s;
                                    break;
                                }
                                // Tag 16 is field 2 as a varint: (2 << 3) | 0.
                                case 16: {

                                    type_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wrapped unchecked with the partial message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O errors are reported as `InvalidProtocolBufferException`.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // Fall-through target once parsing ends.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked parser creation under the class lock.
                    if (PARSER == null) {
                        synchronized (WechatOfficePayQueryRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Thrown for any operation not handled above.
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Read-only view shared by the query request and its builder.
     */
    public interface WechatOfficePayQueryRequestOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        java.lang.String getPartnerTradeNo();

        com.google.protobuf.ByteString
        getPartnerTradeNoBytes();

        int getType();
    }


}
