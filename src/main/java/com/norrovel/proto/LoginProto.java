/*
 * Defines protobuf-lite messages for a login exchange: phone, third-party, token-check and applet
 * requests, responses that wrap a shared result message, and enums for operating system and
 * calling state. Each message keeps private fields, public getters and private setters. Its nested
 * Builder calls those setters on a working copy guarded by copyOnWrite. writeTo and
 * getSerializedSize skip fields left at their default and cache the size. Static parseFrom methods
 * pass bytes to the library runtime, which calls dynamicMethod to create an instance and fill it
 * tag by tag, and each class keeps one immutable DEFAULT_INSTANCE and a lazily built PARSER.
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

/**
 * Holds no state or behaviour of its own and serves only as the namespace that groups the message
 * classes, their OrBuilder interfaces and the two enums. Callers therefore refer to the types as
 * LoginProto.PhoneLoginRequest, LoginProto.EnumOS and so on, and every nested type is static, so
 * none of them needs an instance of this outer class.
 */
public final class LoginProto {

    // protobuf:message
    public interface LoginResponseOrBuilder extends MessageLiteOrBuilder {

        // protobuf:field
        boolean hasResult();

        // protobuf:field
        PublicProto.Result getResult();

        // protobuf:field
        boolean hasUserInfo();

        // protobuf:field
        UserInfoProto.UserInfo getUserInfo();
    }

    /**
     * Response holding two optional nested messages: a PublicProto.Result as field 1 and a
     * UserInfoProto.UserInfo as field 2. Unlike the string and enum fields of the request types,
     * these two have real presence. A null reference means the field was never set, and writeTo
     * leaves it out entirely, so an instance with both fields null serializes to zero bytes and
     * parses back to an equal empty response.
     */
    public static final class LoginResponse extends GeneratedMessageLite<LoginResponse, LoginResponse.Builder>
                                            implements LoginResponseOrBuilder {
        /**
         * The field numbers are the wire identity of each field. writeTo, getSerializedSize and
         * the tag cases in dynamicMethod use the literals 1 and 2 (tags 10 and 18) rather than
         * these constants. A renumbering must therefore change all of them together, and peers
         * still using the old number will then skip the field as unknown.
         */
        public static final int RESULT_FIELD_NUMBER = 1;
        /**
         * Null means absent. hasResult tests exactly that, while getResult substitutes the shared
         * default Result so callers never receive null even when nothing was set or parsed.
         */
        private PublicProto.Result result_;
        public static final int USERINFO_FIELD_NUMBER = 2;
        /**
         * Follows the same null-means-absent rule as result_. Only wire field 2 (tag 18) maps
         * here, and only the private setters, the merge paths and parsing assign it.
         */
        private UserInfoProto.UserInfo userInfo_;

        /**
         * Leaves both references null. Instances come only from DEFAULT_INSTANCE and from the
         * NEW_MUTABLE_INSTANCE case, which the runtime uses for parsing, for builders and for
         * copies, so every new instance starts with both fields absent.
         */
        private LoginResponse() {
        }

        // protobuf:field
        public boolean hasResult() {
            // Presence is the reference itself: a field set to an empty Result still counts as
            // present and is still written, while a never-set field is neither.
            return this.result_ != null;
        }

        // protobuf:field
        public PublicProto.Result getResult() {
            // Returns the default Result without storing it. Reading an unset field therefore does
            // not make hasResult true and does not cause writeTo to emit an empty field 1.
            return this.result_ == null ? PublicProto.Result.getDefaultInstance() : this.result_;
        }

        // protobuf:field
        private void setResult(PublicProto.Result value) {
            // Null is rejected because null is how absence is encoded, and clearResult is the way
            // to unset the field. The check runs before assignment, so a failed call leaves
            // whatever value was there before.
            if (value == null) {
                throw new NullPointerException();
            }
            this.result_ = value;
        }

        // protobuf:field
        private void setResult(PublicProto.Result.Builder builderForValue) {
            // Calls build on the caller's builder and stores the message it returns. No explicit
            // null check is needed, because a null builder already throws NullPointerException at
            // the method call.
            this.result_ = builderForValue.build();
        }

        // protobuf:field
        private void mergeResult(PublicProto.Result value) {
            // When a real value is stored, the two are merged in the usual protobuf way: fields
            // the argument sets overwrite, the rest of the stored Result is kept. When nothing or
            // the shared default instance is stored, there is nothing to keep, so the argument is
            // taken as is without building a copy.
            if (this.result_ != null && this.result_ != PublicProto.Result.getDefaultInstance()) {
                // buildPartial finishes the merged copy without the initialization check that
                // build performs. The copy is a new object, so neither the previously stored
                // Result nor the argument is changed.
                this.result_ = PublicProto.Result.newBuilder(this.result_).mergeFrom(value).buildPartial();
            } else {
                // Stores the argument itself, so the field now refers to the caller's Result
                // object rather than a copy of it.
                this.result_ = value;
            }
        }

        // protobuf:field
        private void clearResult() {
            // Setting null returns the field to absent: hasResult turns false and writeTo skips
            // field 1 on the next serialization.
            this.result_ = null;
        }

        // protobuf:field
        public boolean hasUserInfo() {
            // Like hasResult, this reflects only whether a reference is stored, not whether that
            // UserInfo has any fields set.
            return this.userInfo_ != null;
        }

        // protobuf:field
        public UserInfoProto.UserInfo getUserInfo() {
            // The shared UserInfo default is returned for an absent field and is not stored, so
            // presence is unaffected by reading.
            return this.userInfo_ == null ? UserInfoProto.UserInfo.getDefaultInstance() : this.userInfo_;
        }

        // protobuf:field
        private void setUserInfo(UserInfoProto.UserInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.userInfo_ = value;
        }

        // protobuf:field
        private void setUserInfo(UserInfoProto.UserInfo.Builder builderForValue) {
            this.userInfo_ = builderForValue.build();
        }

        // protobuf:field
        private void mergeUserInfo(UserInfoProto.UserInfo value) {
            if (this.userInfo_ != null && this.userInfo_ != UserInfoProto.UserInfo.getDefaultInstance()) {
                // Merges into the stored UserInfo the same way mergeResult does for field 1. A
                // stored default instance counts as empty, so the argument replaces it instead of
                // being merged into it.
                this.userInfo_ = UserInfoProto.UserInfo.newBuilder(this.userInfo_).mergeFrom(value).buildPartial();
            } else {
                this.userInfo_ = value;
            }
        }

        // protobuf:field
        private void clearUserInfo() {
            this.userInfo_ = null;
        }

        /**
         * Writes the set fields to the coded stream in field-number order. The bytes it produces
         * must match getSerializedSize exactly, because an enclosing message writes that size as a
         * length prefix before calling this method.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Tests the raw reference rather than the getter. getResult never returns null, so
            // testing it would make every message emit field 1 even when the field was never set.
            if (this.result_ != null) {
                // writeMessage writes tag 10, the nested message's byte length as a varint, and
                // then its bytes. The length comes from that message's own getSerializedSize.
                output.writeMessage(1, getResult());
            }
            if (this.userInfo_ != null) {
                output.writeMessage(2, getUserInfo());
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize starts at -1 in the runtime base class, so any other value is
            // a size computed by an earlier call. The cache holds because a message's fields stop
            // changing once it leaves its builder.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (this.result_ != null) {
                // computeMessageSize counts tag, length prefix and body. A nested Result of 3
                // bytes costs 1 + 1 + 3 = 5 bytes here, and a response with both fields unset
                // totals 0.
                size += CodedOutputStream.computeMessageSize(1, getResult());
            }
            if (this.userInfo_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getUserInfo());
            }
            // Stores the total so later calls, including the enclosing message's sizing and
            // length-prefix writing, do not walk the fields again.
            memoizedSerializedSize = size;
            return size;
        }

        public static LoginResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Every parseFrom overload forwards to the runtime's static helper with
            // DEFAULT_INSTANCE as the prototype. The runtime creates a fresh instance through
            // dynamicMethod, fills it, freezes it and throws InvalidProtocolBufferException for
            // malformed bytes.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The registry reaches the nested readMessage calls unchanged through the
         * MERGE_FROM_STREAM case below.
         */
        public static LoginResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses the whole array as exactly one message, so the array must not carry trailing data
         * belonging to another message.
         */
        public static LoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LoginResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream up to its end and treats everything as one message. parseDelimitedFrom
         * is the form to use when several messages share one stream.
         */
        public static LoginResponse parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LoginResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LoginResponse parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LoginResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so messages written with
         * writeDelimitedTo can be read one after another. At a clean end of stream the runtime
         * returns null instead of a message.
         */
        public static LoginResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LoginResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            // Starts from the empty default instance. The builder's working copy is separate from
            // it, so edits made through the builder never touch DEFAULT_INSTANCE.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LoginResponse prototype) {
            // Copies the prototype through a merge. Because the builder starts with both fields
            // absent, each field set in the prototype is taken over and each unset one stays
            // absent.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static Parser<LoginResponse> parser() {
            // Returns the shared parser created on first use in the GET_PARSER case of
            // dynamicMethod.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Mutable companion to LoginResponse. It owns one working instance held by the runtime's
         * Builder base; getters read that instance directly, and each setter first calls
         * copyOnWrite, then the message's private setter, then returns this for chaining.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<LoginResponse, LoginResponse.Builder>
                                          implements LoginResponseOrBuilder {
            private Builder() {
                // Hands the runtime the default instance as the template from which it creates the
                // first working copy.
                super(DEFAULT_INSTANCE);
            }

            // protobuf:field
            @Override
            public boolean hasResult() {
                // Reads the working instance, so it reflects every setter called on this builder
                // so far.
                return instance.hasResult();
            }

            // protobuf:field
            @Override
            public PublicProto.Result getResult() {
                return instance.getResult();
            }

            // protobuf:field
            public Builder setResult(PublicProto.Result value) {
                // copyOnWrite, from the runtime base, replaces the working instance with a fresh
                // copy if build already handed the current one out. A message returned by an
                // earlier build therefore keeps its values.
                copyOnWrite();
                // Nested classes may call the enclosing class's private setters. That makes the
                // builder the only path from outside this file for changing a message's fields.
                instance.setResult(value);
                return this;
            }

            // protobuf:field
            public Builder setResult(PublicProto.Result.Builder builderForValue) {
                copyOnWrite();
                instance.setResult(builderForValue);
                return this;
            }

            // protobuf:field
            public Builder mergeResult(PublicProto.Result value) {
                copyOnWrite();
                // Merge rules are those of the private mergeResult, applied to the working copy: a
                // stored real Result is merged into, an absent or default one is replaced.
                instance.mergeResult(value);
                return this;
            }

            // protobuf:field
            public Builder clearResult() {
                copyOnWrite();
                // Returns the working copy's field 1 to absent, so the next build yields a message
                // without it.
                instance.clearResult();
                return this;
            }
            // protobuf:field
            @Override
            public boolean hasUserInfo() {
                // Reads the working copy, so it turns true right after setUserInfo and false after
                // clearUserInfo.
                return instance.hasUserInfo();
            }

            // protobuf:field
            @Override
            public UserInfoProto.UserInfo getUserInfo() {
                return instance.getUserInfo();
            }

            // protobuf:field
            public Builder setUserInfo(UserInfoProto.UserInfo value) {
                copyOnWrite();
                // The private setter's null check throws after copyOnWrite has run; the working
                // copy is then a fresh copy but otherwise unchanged.
                instance.setUserInfo(value);
                return this;
            }

            // protobuf:field
            public Builder setUserInfo(UserInfoProto.UserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setUserInfo(builderForValue);
                return this;
            }

            // protobuf:field
            public Builder mergeUserInfo(UserInfoProto.UserInfo value) {
                copyOnWrite();
                // Merges into the working copy's UserInfo; see mergeUserInfo for when the argument
                // is stored as is instead.
                instance.mergeUserInfo(value);
                return this;
            }

            // protobuf:field
            public Builder clearUserInfo() {
                copyOnWrite();
                instance.clearUserInfo();
                return this;
            }
        }

        public static LoginResponse getDefaultInstance() {
            // The one shared empty response, made immutable in the static block and returned to
            // every caller, so no code path may change its fields.
            return DEFAULT_INSTANCE;
        }

        /**
         * Single hook through which the runtime asks for type-specific work. Each case answers one
         * MethodToInvoke request, and arg1 and arg2 mean different things in each case.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh instance with both fields null, used for builders, for copies and as
                    // the target of parsing.
                    return new LoginResponse();
                }
                case IS_INITIALIZED: {
                    // Any non-null return tells the runtime the message is initialized. There are
                    // no required fields, so there is nothing to check.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No lists or maps to freeze, so nothing to do here. Immutability instead
                    // rests on the setters being private and reachable only through the builder.
                    return null;
                }
                case NEW_BUILDER: {
                    // New builder whose working copy starts from the default instance.
                    return new LoginResponse.Builder();
                }
                case VISIT: {
                    // arg1 is the visitor and arg2 the message combined with this one. The visitor
                    // chooses the outcome per field, and the runtime passes different visitors
                    // through this one hook, such as the one used for merging.
                    LoginResponse other = (LoginResponse) arg2;
                    // With the merge visitor, visitMessage keeps whichever side is non-null and
                    // merges when both are set, which matches mergeResult.
                    this.result_ = ((GeneratedMessageLite.Visitor) arg1).visitMessage(this.result_, other.result_);
                    this.userInfo_ = ((GeneratedMessageLite.Visitor) arg1).visitMessage(this.userInfo_, other.userInfo_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // arg1 is the input and arg2 the registry. Fields are read into this instance,
                    // which is empty when parsing starts but may already hold values when a
                    // builder merges from a stream.
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    // Each pass reads one tag, which combines field number and wire type as number
                    // * 8 + type.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // A zero tag marks the end of input or of the current length limit, so
                            // the loop ends normally here.
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    // Tag 10 is field 1 with wire type 2, length-delimited: 1 * 8
                                    // + 2.
                                    case 10: {
                                        PublicProto.Result.Builder subBuilder = null;
                                        // If field 1 was already seen, its builder is kept so a
                                        // repeated occurrence is merged into the earlier value
                                        // instead of replacing it, as the protobuf format requires
                                        // for nested messages.
                                        if (this.result_ != null) {
                                            subBuilder = this.result_.toBuilder();
                                        }
                                        // readMessage reads the length prefix and parses exactly
                                        // that many bytes as a Result.
                                        this.result_ = input.readMessage(PublicProto.Result.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(this.result_);
                                            // Example: one field 1 sets some Result fields and a
                                            // later field 1 sets others; after this line the
                                            // stored Result carries both sets, with the later
                                            // values winning where they overlap.
                                            this.result_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    // Tag 18 is field 2, length-delimited (2 * 8 + 2), handled the
                                    // same way as field 1.
                                    case 18: {
                                        UserInfoProto.UserInfo.Builder subBuilder = null;
                                        if (this.userInfo_ != null) {
                                            subBuilder = this.userInfo_.toBuilder();
                                        }
                                        this.userInfo_ = input.readMessage(UserInfoProto.UserInfo.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(this.userInfo_);
                                            this.userInfo_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    default: {
                                        // Unknown tags are skipped and their data is not kept, so
                                        // writeTo will not reproduce them. skipField returns false
                                        // only for an end-group tag, which ends this message.
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so the error is
                            // wrapped. setUnfinishedMessage attaches what was parsed so far, for
                            // callers that want the partial data.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures become InvalidProtocolBufferException with the
                            // same message text, so callers unwrap a single exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // The first check avoids locking once the parser exists, and the second,
                    // inside the lock, stops two first callers from both creating one. PARSER is
                    // volatile, so other threads see the reference only after it is fully
                    // constructed.
                    if (PARSER == null) {
                        synchronized (LoginResponse.class) {
                            if (PARSER == null) {
                                // The parser uses the default instance as a template to create and
                                // fill new instances through this method.
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<LoginResponse>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    // Answers the runtime's lookups of the default instance, such as
                    // getDefaultInstanceForType.
                    return DEFAULT_INSTANCE;
                }
            }
            // Reached only for MethodToInvoke values not listed above, since every listed case
            // returns.
            throw new UnsupportedOperationException();
        }

        /**
         * Created during class initialization before the static block below runs, because static
         * initializers execute in text order.
         */
        private static final LoginResponse DEFAULT_INSTANCE = new LoginResponse();
        /**
         * Null until the first GET_PARSER request, then set once and reused.
         */
        private static volatile Parser<LoginResponse> PARSER;

        static {
            // Freezes the shared default instance during class initialization, before any static
            // method can hand it out, so builders and parsers that copy from it start clean.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    // protobuf:message
    public interface PhoneLoginRequestOrBuilder extends MessageLiteOrBuilder {

        // protobuf:field
        String getPhone();

        // protobuf:field
        ByteString getPhoneBytes();
        // protobuf:field
        String getSecuritycode();

        // protobuf:field
        ByteString getSecuritycodeBytes();
        // protobuf:field
        EnumOS getOs();

        // protobuf:field
        int getOsValue();
        // protobuf:field
        String getDeviceToken();

        // protobuf:field
        ByteString getDeviceTokenBytes();
        // protobuf:field
        int getUsersource();
        // protobuf:field
        int getAddflag();
    }

    // protobuf:message
    public static final class PhoneLoginRequest extends GeneratedMessageLite<PhoneLoginRequest, PhoneLoginRequest.Builder>
                                                implements PhoneLoginRequestOrBuilder {
        /**
         * Field numbers 1 to 6 map to tags 10, 18, 24, 34, 40 and 48 in dynamicMethod. None of
         * these fields has presence: an empty string or a zero is indistinguishable from unset,
         * and writeTo omits such values, so a request with every field at its default serializes
         * to zero bytes.
         */
        public static final int PHONE_FIELD_NUMBER = 1;
        /**
         * Never null: the constructor stores an empty string, the setters reject null, and parsing
         * and merging assign only non-null strings. The same holds for every string field in this
         * file.
         */
        private String phone_;
        public static final int SECURITYCODE_FIELD_NUMBER = 2;
        private String securitycode_;
        public static final int OS_FIELD_NUMBER = 3;
        /**
         * Kept as the raw wire number, not an EnumOS, so numbers this code does not know still
         * survive a parse-and-write round trip.
         */
        private int os_;
        public static final int DEVICETOKEN_FIELD_NUMBER = 4;
        private String deviceToken_;
        public static final int USERSOURCE_FIELD_NUMBER = 5;
        /**
         * Plain int32 with no range check; values are stored and sent exactly as given.
         */
        private int usersource_;
        public static final int ADDFLAG_FIELD_NUMBER = 6;
        /**
         * Also an unchecked int32; 0 is its default and is never written.
         */
        private int addflag_;

        private PhoneLoginRequest() {
            // These defaults are also what the getters report for fields absent from parsed input,
            // since parsing starts from a fresh instance.
            this.phone_ = "";
            this.securitycode_ = "";
            this.os_ = 0;
            this.deviceToken_ = "";
            this.usersource_ = 0;
            this.addflag_ = 0;
        }

        // protobuf:field
        public String getPhone() {
            // Returns the stored string itself, never null, and an empty string when unset.
            return this.phone_;
        }

        // protobuf:field
        public ByteString getPhoneBytes() {
            // Encodes the string to UTF-8 on each call and returns a new ByteString; for example
            // "12345" becomes 5 bytes, and a string with multi-byte characters becomes longer than
            // its length in chars.
            return ByteString.copyFromUtf8(this.phone_);
        }

        // protobuf:field
        private void setPhone(String value) {
            // Null is rejected; an empty string is the way to express no value, and clearPhone
            // sets exactly that.
            if (value == null) {
                throw new NullPointerException();
            }
            this.phone_ = value;
        }

        // protobuf:field
        private void setPhoneBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, before the field
            // is touched, so a rejected call keeps the previous value.
            checkByteStringIsUtf8(value);
            // Decodes the bytes, so the field still holds a String and writeTo re-encodes it when
            // serializing.
            this.phone_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearPhone() {
            // Reads the default instance's value, an empty string, which writeTo then treats as
            // absent.
            this.phone_ = getDefaultInstance().getPhone();
        }

        // protobuf:field
        public String getSecuritycode() {
            // Returns the stored string, empty when unset, following the same rules as phone_.
            return this.securitycode_;
        }

        // protobuf:field
        public ByteString getSecuritycodeBytes() {
            // Encodes afresh on each call, like getPhoneBytes.
            return ByteString.copyFromUtf8(this.securitycode_);
        }

        // protobuf:field
        private void setSecuritycode(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.securitycode_ = value;
        }

        // protobuf:field
        private void setSecuritycodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.securitycode_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearSecuritycode() {
            this.securitycode_ = getDefaultInstance().getSecuritycode();
        }

        // protobuf:field
        public EnumOS getOs() {
            // Maps the stored number back to a constant: 0 gives IOS, 1 ANDROID, 2 WEB.
            EnumOS result = EnumOS.forNumber(this.os_);
            // A number forNumber does not know, such as 7 from a newer sender, yields
            // UNRECOGNIZED, while getOsValue still returns 7.
            return result == null ? EnumOS.UNRECOGNIZED : result;
        }

        // protobuf:field
        public int getOsValue() {
            // Raw number as stored, including values that have no EnumOS constant.
            return this.os_;
        }

        // protobuf:field
        private void setOs(EnumOS value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the constant's number. EnumOS.getNumber returns the value field for every
            // constant, so passing UNRECOGNIZED stores -1.
            this.os_ = value.getNumber();
        }

        // protobuf:field
        private void setOsValue(int value) {
            // No validation: any int is stored, and getOs reports UNRECOGNIZED for numbers outside
            // 0 to 2.
            this.os_ = value;
        }

        // protobuf:field
        private void clearOs() {
            // 0 is IOS's number, so clearing and setting IOS produce identical messages and
            // identical bytes.
            this.os_ = 0;
        }

        // protobuf:field
        public String getDeviceToken() {
            return this.deviceToken_;
        }

        // protobuf:field
        public ByteString getDeviceTokenBytes() {
            return ByteString.copyFromUtf8(this.deviceToken_);
        }

        // protobuf:field
        private void setDeviceToken(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.deviceToken_ = value;
        }

        // protobuf:field
        private void setDeviceTokenBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.deviceToken_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearDeviceToken() {
            this.deviceToken_ = getDefaultInstance().getDeviceToken();
        }

        // protobuf:field
        public int getUsersource() {
            // Returns the stored int32, 0 when unset or when absent from parsed input.
            return this.usersource_;
        }

        // protobuf:field
        private void setUsersource(int value) {
            // Negative values are accepted; on the wire an int32 below zero takes a 10-byte
            // varint.
            this.usersource_ = value;
        }

        // protobuf:field
        private void clearUsersource() {
            // Back to 0, which writeTo omits.
            this.usersource_ = 0;
        }

        // protobuf:field
        public int getAddflag() {
            return this.addflag_;
        }

        // protobuf:field
        private void setAddflag(int value) {
            this.addflag_ = value;
        }

        // protobuf:field
        private void clearAddflag() {
            this.addflag_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are emitted in field-number order. Each string is skipped when empty because
            // proto3 treats an empty string as the default.
            if (!phone_.isEmpty()) {
                output.writeString(1, getPhone());
            }
            if (!securitycode_.isEmpty()) {
                output.writeString(2, getSecuritycode());
            }
            // Compares against IOS's number, 0, the same default VISIT uses. ANDROID writes tag 24
            // and the byte 1, two bytes in all, while IOS writes nothing.
            if (os_ != EnumOS.IOS.getNumber()) {
                output.writeEnum(3, os_);
            }
            if (!deviceToken_.isEmpty()) {
                output.writeString(4, getDeviceToken());
            }
            // Zero is the default and is omitted; usersource 300 writes tag 40 followed by a
            // two-byte varint.
            if (usersource_ != 0) {
                output.writeInt32(5, usersource_);
            }
            // Same rule for field 6 at tag 48.
            if (addflag_ != 0) {
                output.writeInt32(6, addflag_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Same -1 sentinel and cache as LoginResponse.getSerializedSize.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!phone_.isEmpty()) {
                // computeStringSize counts tag, UTF-8 length prefix and bytes: "12345" in field 1
                // costs 1 + 1 + 5 = 7.
                size += CodedOutputStream.computeStringSize(1, getPhone());
            }
            if (!securitycode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getSecuritycode());
            }
            if (os_ != EnumOS.IOS.getNumber()) {
                // An enum costs its tag plus its varint; ANDROID in field 3 costs 1 + 1 = 2.
                size += CodedOutputStream.computeEnumSize(3, os_);
            }
            if (!deviceToken_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getDeviceToken());
            }
            if (usersource_ != 0) {
                // A negative int32 is sign-extended to 64 bits on the wire, so usersource -1 costs
                // 1 + 10 = 11 bytes.
                size += CodedOutputStream.computeInt32Size(5, usersource_);
            }
            if (addflag_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, addflag_);
            }
            // Stored for reuse by later calls and by any enclosing message that needs this length.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Same delegation as LoginResponse.parseFrom. A body of zero bytes yields a request with
         * every field at its default.
         */
        public static PhoneLoginRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PhoneLoginRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses the whole array as one request.
         */
        public static PhoneLoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PhoneLoginRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads until the stream ends and treats all of it as one request.
         */
        public static PhoneLoginRequest parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PhoneLoginRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from the coded stream until a zero tag, which also covers reaching the end of a
         * pushed length limit.
         */
        public static PhoneLoginRequest parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PhoneLoginRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed form that returns null at a clean end of stream, so loops reading many
         * requests stop on null.
         */
        public static PhoneLoginRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PhoneLoginRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            // Builder starting from the all-default request.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PhoneLoginRequest prototype) {
            // The merge copies only non-empty strings and non-zero numbers from the prototype,
            // which amounts to a full copy because the builder starts at defaults.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static Parser<PhoneLoginRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PhoneLoginRequest, PhoneLoginRequest.Builder>
                                          implements PhoneLoginRequestOrBuilder {
            private Builder() {
                // The working copy starts as an all-default request created from this template.
                super(DEFAULT_INSTANCE);
            }

            // protobuf:field
            @Override
            public String getPhone() {
                return instance.getPhone();
            }

            // protobuf:field
            @Override
            public ByteString getPhoneBytes() {
                return instance.getPhoneBytes();
            }

            // protobuf:field
            public Builder setPhone(String value) {
                // copyOnWrite runs first, so a request built earlier from this builder is not
                // changed by this call.
                copyOnWrite();
                instance.setPhone(value);
                return this;
            }

            // protobuf:field
            public Builder setPhoneBytes(ByteString value) {
                // Both the null check and the UTF-8 check run inside the private setter, after
                // copyOnWrite; on failure the working copy keeps its previous phone.
                copyOnWrite();
                instance.setPhoneBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearPhone() {
                // Sets the working copy's phone back to an empty string.
                copyOnWrite();
                instance.clearPhone();
                return this;
            }

            // protobuf:field
            @Override
            public String getSecuritycode() {
                return instance.getSecuritycode();
            }

            // protobuf:field
            @Override
            public ByteString getSecuritycodeBytes() {
                return instance.getSecuritycodeBytes();
            }

            // protobuf:field
            public Builder setSecuritycode(String value) {
                copyOnWrite();
                instance.setSecuritycode(value);
                return this;
            }

            // protobuf:field
            public Builder setSecuritycodeBytes(ByteString value) {
                copyOnWrite();
                instance.setSecuritycodeBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearSecuritycode() {
                copyOnWrite();
                instance.clearSecuritycode();
                return this;
            }

            // protobuf:field
            @Override
            public EnumOS getOs() {
                return instance.getOs();
            }

            // protobuf:field
            @Override
            public int getOsValue() {
                return instance.getOsValue();
            }

            // protobuf:field
            public Builder setOs(EnumOS value) {
                copyOnWrite();
                // Delegates to the private setOs, which rejects null.
                instance.setOs(value);
                return this;
            }

            // protobuf:field
            public Builder setOsValue(int value) {
                copyOnWrite();
                // Lets callers send an operating-system number EnumOS does not list; it is stored
                // and written unchanged.
                instance.setOsValue(value);
                return this;
            }

            // protobuf:field
            public Builder clearOs() {
                copyOnWrite();
                instance.clearOs();
                return this;
            }

            // protobuf:field
            @Override
            public String getDeviceToken() {
                return instance.getDeviceToken();
            }

            // protobuf:field
            @Override
            public ByteString getDeviceTokenBytes() {
                return instance.getDeviceTokenBytes();
            }

            // protobuf:field
            public Builder setDeviceToken(String value) {
                copyOnWrite();
                instance.setDeviceToken(value);
                return this;
            }

            // protobuf:field
            public Builder setDeviceTokenBytes(ByteString value) {
                copyOnWrite();
                instance.setDeviceTokenBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearDeviceToken() {
                copyOnWrite();
                instance.clearDeviceToken();
                return this;
            }

            // protobuf:field
            @Override
            public int getUsersource() {
                return instance.getUsersource();
            }

            // protobuf:field
            public Builder setUsersource(int value) {
                copyOnWrite();
                // No range check; negative numbers are stored and later cost 10 bytes on the wire.
                instance.setUsersource(value);
                return this;
            }

            // protobuf:field
            public Builder clearUsersource() {
                copyOnWrite();
                instance.clearUsersource();
                return this;
            }

            // protobuf:field
            @Override
            public int getAddflag() {
                return instance.getAddflag();
            }

            // protobuf:field
            public Builder setAddflag(int value) {
                copyOnWrite();
                instance.setAddflag(value);
                return this;
            }

            // protobuf:field
            public Builder clearAddflag() {
                copyOnWrite();
                instance.clearAddflag();
                return this;
            }
        }

        public static PhoneLoginRequest getDefaultInstance() {
            // Shared immutable request with every field empty or zero.
            return DEFAULT_INSTANCE;
        }

        /**
         * Same request dispatch as LoginResponse.dynamicMethod, with scalar fields instead of
         * nested messages.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh instance carrying the constructor's defaults.
                    return new PhoneLoginRequest();
                }
                case IS_INITIALIZED: {
                    // Non-null means initialized, and no field here is required.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new PhoneLoginRequest.Builder();
                }
                case VISIT: {
                    PhoneLoginRequest other = (PhoneLoginRequest) arg2;
                    // With the merge visitor, visitString returns the other side's value when it
                    // is non-empty and keeps this side's otherwise: merging phone "5" into "1"
                    // gives "5", while merging an empty phone into "1" keeps "1".
                    phone_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!phone_.isEmpty(), phone_,
                                    !other.phone_.isEmpty(), other.phone_);
                    securitycode_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!securitycode_.isEmpty(), securitycode_,
                                    !other.securitycode_.isEmpty(), other.securitycode_);
                    // Presence for an enum is a non-zero number, so merging a request whose os is
                    // IOS never overwrites this one's os.
                    os_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitInt(os_ != 0, os_,
                                    other.os_ != 0, other.os_);
                    deviceToken_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!deviceToken_.isEmpty(), deviceToken_,
                                    !other.deviceToken_.isEmpty(), other.deviceToken_);
                    // Same rule for int32: a zero usersource in the other request leaves this
                    // one's value untouched.
                    usersource_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitInt(usersource_ != 0, usersource_,
                                    other.usersource_ != 0, other.usersource_);
                    // Same non-zero rule for addflag_.
                    addflag_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitInt(addflag_ != 0, addflag_,
                                    other.addflag_ != 0, other.addflag_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tag values follow field number * 8 + wire type, and the cases below
                            // list them.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    // Field 1, length-delimited. A repeated occurrence simply
                                    // replaces the earlier string, so the last one wins.
                                    case 10: {
                                        // Rejects bytes that are not valid UTF-8 with
                                        // InvalidProtocolBufferException, which the catch below
                                        // wraps.
                                        String s = input.readStringRequireUtf8();

                                        phone_ = s;
                                        break;
                                    }
                                    case 18: {
                                        String s = input.readStringRequireUtf8();

                                        securitycode_ = s;
                                        break;
                                    }
                                    // Tag 24 is field 3 as a varint: 3 * 8 + 0.
                                    case 24: {
                                        // readEnum returns the raw number without checking it
                                        // against EnumOS, so an unknown 9 is stored as 9.
                                        int rawValue = input.readEnum();

                                        os_ = rawValue;
                                        break;
                                    }
                                    // Tag 34 is field 4, length-delimited: 4 * 8 + 2.
                                    case 34: {
                                        String s = input.readStringRequireUtf8();

                                        deviceToken_ = s;
                                        break;
                                    }
                                    // Tag 40 is field 5 as a varint.
                                    case 40: {
                                        // readInt32 reads a varint and keeps its low 32 bits, so
                                        // the 10-byte encoding of -1 reads back as -1.
                                        int i = input.readInt32();

                                        usersource_ = i;
                                        break;
                                    }
                                    // Tag 48 is field 6 as a varint.
                                    case 48: {
                                        int i = input.readInt32();

                                        addflag_ = i;
                                        break;
                                    }
                                    default: {
                                        // A known field number with an unexpected wire type also
                                        // lands here, for example field 1 sent as a varint (tag
                                        // 8), and is skipped rather than stored.
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partial request travels with the exception and keeps every field
                            // read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PhoneLoginRequest.class) {
                            if (PARSER == null) {
                                // Created once per class under this class's own lock.
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<PhoneLoginRequest>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Built with the constructor's empty strings and zeros.
         */
        private static final PhoneLoginRequest DEFAULT_INSTANCE = new PhoneLoginRequest();
        private static volatile Parser<PhoneLoginRequest> PARSER;

        static {
            // Frozen before use so copies made from it start clean.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    // protobuf:message
    public interface ThirdPlatformLoginRequestOrBuilder extends MessageLiteOrBuilder {

        // protobuf:field
        String getWechatcode();

        // protobuf:field
        ByteString getWechatcodeBytes();
        // protobuf:field
        String getWechatappid();

        // protobuf:field
        ByteString getWechatappidBytes();
        // protobuf:field
        String getQqopenid();

        // protobuf:field
        ByteString getQqopenidBytes();
        // protobuf:field
        String getQqaccesstoken();

        // protobuf:field
        ByteString getQqaccesstokenBytes();
        // protobuf:field
        EnumOS getOs();

        // protobuf:field
        int getOsValue();
        // protobuf:field
        String getDeviceToken();

        // protobuf:field
        ByteString getDeviceTokenBytes();
    }

    // protobuf:message
    public static final class ThirdPlatformLoginRequest extends GeneratedMessageLite<ThirdPlatformLoginRequest, ThirdPlatformLoginRequest.Builder>
                                                           implements ThirdPlatformLoginRequestOrBuilder {
        /**
         * Six fields: five strings at numbers 1, 2, 3, 4 and 6, and the os enum at number 5. Field
         * numbers are per message, so os travels as tag 40 here but as tag 24 in
         * PhoneLoginRequest, and bytes must be parsed with the class that wrote them.
         */
        public static final int WECHATCODE_FIELD_NUMBER = 1;
        /**
         * Never null, by the same constructor, setter and parser rules as the phone request's
         * strings; the other string fields here follow them too.
         */
        private String wechatcode_;
        public static final int WECHATAPPID_FIELD_NUMBER = 2;
        private String wechatappid_;
        public static final int QQOPENID_FIELD_NUMBER = 3;
        private String qqopenid_;
        public static final int QQACCESSTOKEN_FIELD_NUMBER = 4;
        private String qqaccesstoken_;
        public static final int OS_FIELD_NUMBER = 5;
        /**
         * Raw wire number, stored unvalidated like every os field in this file.
         */
        private int os_;
        public static final int DEVICETOKEN_FIELD_NUMBER = 6;
        private String deviceToken_;

        private ThirdPlatformLoginRequest() {
            // With empty defaults, a request that sets only wechatcode_ serializes to that single
            // field.
            this.wechatcode_ = "";
            this.wechatappid_ = "";
            this.qqopenid_ = "";
            this.qqaccesstoken_ = "";
            this.os_ = 0;
            this.deviceToken_ = "";
        }

        // protobuf:field
        public String getWechatcode() {
            return this.wechatcode_;
        }

        // protobuf:field
        public ByteString getWechatcodeBytes() {
            // Encodes on each call; an empty wechatcode_ gives an empty ByteString.
            return ByteString.copyFromUtf8(this.wechatcode_);
        }

        // protobuf:field
        private void setWechatcode(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.wechatcode_ = value;
        }

        // protobuf:field
        private void setWechatcodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validation happens before assignment, so invalid bytes leave the old value in place.
            checkByteStringIsUtf8(value);
            this.wechatcode_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearWechatcode() {
            // The default instance's value is an empty string, which writeTo omits.
            this.wechatcode_ = getDefaultInstance().getWechatcode();
        }

        // protobuf:field
        public String getWechatappid() {
            return this.wechatappid_;
        }

        // protobuf:field
        public ByteString getWechatappidBytes() {
            return ByteString.copyFromUtf8(this.wechatappid_);
        }

        // protobuf:field
        private void setWechatappid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.wechatappid_ = value;
        }

        // protobuf:field
        private void setWechatappidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.wechatappid_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearWechatappid() {
            this.wechatappid_ = getDefaultInstance().getWechatappid();
        }

        // protobuf:field
        public String getQqopenid() {
            return this.qqopenid_;
        }

        // protobuf:field
        public ByteString getQqopenidBytes() {
            return ByteString.copyFromUtf8(this.qqopenid_);
        }

        // protobuf:field
        private void setQqopenid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.qqopenid_ = value;
        }

        // protobuf:field
        private void setQqopenidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.qqopenid_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearQqopenid() {
            this.qqopenid_ = getDefaultInstance().getQqopenid();
        }

        // protobuf:field
        public String getQqaccesstoken() {
            return this.qqaccesstoken_;
        }

        // protobuf:field
        public ByteString getQqaccesstokenBytes() {
            return ByteString.copyFromUtf8(this.qqaccesstoken_);
        }

        // protobuf:field
        private void setQqaccesstoken(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.qqaccesstoken_ = value;
        }

        // protobuf:field
        private void setQqaccesstokenBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.qqaccesstoken_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearQqaccesstoken() {
            this.qqaccesstoken_ = getDefaultInstance().getQqaccesstoken();
        }

        // protobuf:field
        public EnumOS getOs() {
            // Unknown numbers read back as UNRECOGNIZED, and 2 reads back as WEB.
            EnumOS result = EnumOS.forNumber(this.os_);
            return result == null ? EnumOS.UNRECOGNIZED : result;
        }

        // protobuf:field
        public int getOsValue() {
            return this.os_;
        }

        // protobuf:field
        private void setOs(EnumOS value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.os_ = value.getNumber();
        }

        // protobuf:field
        private void setOsValue(int value) {
            // No range check, as in the other requests.
            this.os_ = value;
        }

        // protobuf:field
        private void clearOs() {
            // Resets to 0, the same as setting IOS.
            this.os_ = 0;
        }

        // protobuf:field
        public String getDeviceToken() {
            return this.deviceToken_;
        }

        // protobuf:field
        public ByteString getDeviceTokenBytes() {
            return ByteString.copyFromUtf8(this.deviceToken_);
        }

        // protobuf:field
        private void setDeviceToken(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.deviceToken_ = value;
        }

        // protobuf:field
        private void setDeviceTokenBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.deviceToken_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearDeviceToken() {
            this.deviceToken_ = getDefaultInstance().getDeviceToken();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Output order follows field number, 1 to 6, regardless of the order in which the
            // setters were called.
            if (!wechatcode_.isEmpty()) {
                output.writeString(1, getWechatcode());
            }
            if (!wechatappid_.isEmpty()) {
                output.writeString(2, getWechatappid());
            }
            if (!qqopenid_.isEmpty()) {
                output.writeString(3, getQqopenid());
            }
            if (!qqaccesstoken_.isEmpty()) {
                output.writeString(4, getQqaccesstoken());
            }
            // IOS (0) is omitted; WEB writes tag 40 and the byte 2.
            if (os_ != EnumOS.IOS.getNumber()) {
                output.writeEnum(5, os_);
            }
            if (!deviceToken_.isEmpty()) {
                output.writeString(6, getDeviceToken());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!wechatcode_.isEmpty()) {
                // getSerializedSize and writeTo must test the same conditions, because an
                // enclosing message writes this size as a length prefix before writeTo fills it.
                size += CodedOutputStream.computeStringSize(1, getWechatcode());
            }
            if (!wechatappid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getWechatappid());
            }
            if (!qqopenid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getQqopenid());
            }
            if (!qqaccesstoken_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getQqaccesstoken());
            }
            if (os_ != EnumOS.IOS.getNumber()) {
                // Enum field 5 costs one tag byte plus a one-byte varint for the numbers 1 and 2.
                size += CodedOutputStream.computeEnumSize(5, os_);
            }
            if (!deviceToken_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, getDeviceToken());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ThirdPlatformLoginRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Same delegation as the other messages' parseFrom.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ThirdPlatformLoginRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ThirdPlatformLoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ThirdPlatformLoginRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ThirdPlatformLoginRequest parseFrom(InputStream input) throws IOException {
            // Consumes the stream to its end as one request.
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ThirdPlatformLoginRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ThirdPlatformLoginRequest parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ThirdPlatformLoginRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ThirdPlatformLoginRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ThirdPlatformLoginRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            // Builder over a fresh all-empty request.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ThirdPlatformLoginRequest prototype) {
            // Copies the prototype's non-empty strings and non-zero os.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static Parser<ThirdPlatformLoginRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ThirdPlatformLoginRequest, ThirdPlatformLoginRequest.Builder>
                                          implements ThirdPlatformLoginRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            // protobuf:field
            @Override
            public String getWechatcode() {
                return instance.getWechatcode();
            }

            // protobuf:field
            @Override
            public ByteString getWechatcodeBytes() {
                return instance.getWechatcodeBytes();
            }

            // protobuf:field
            public Builder setWechatcode(String value) {
                // Copy-on-write keeps requests built earlier unchanged.
                copyOnWrite();
                instance.setWechatcode(value);
                return this;
            }

            // protobuf:field
            public Builder setWechatcodeBytes(ByteString value) {
                // UTF-8 validation happens inside the private setter, after the copy.
                copyOnWrite();
                instance.setWechatcodeBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearWechatcode() {
                copyOnWrite();
                instance.clearWechatcode();
                return this;
            }

            // protobuf:field
            @Override
            public String getWechatappid() {
                return instance.getWechatappid();
            }

            // protobuf:field
            @Override
            public ByteString getWechatappidBytes() {
                return instance.getWechatappidBytes();
            }

            // protobuf:field
            public Builder setWechatappid(String value) {
                copyOnWrite();
                instance.setWechatappid(value);
                return this;
            }

            // protobuf:field
            public Builder setWechatappidBytes(ByteString value) {
                copyOnWrite();
                instance.setWechatappidBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearWechatappid() {
                copyOnWrite();
                instance.clearWechatappid();
                return this;
            }

            // protobuf:field
            @Override
            public String getQqopenid() {
                return instance.getQqopenid();
            }

            // protobuf:field
            @Override
            public ByteString getQqopenidBytes() {
                return instance.getQqopenidBytes();
            }

            // protobuf:field
            public Builder setQqopenid(String value) {
                copyOnWrite();
                instance.setQqopenid(value);
                return this;
            }

            // protobuf:field
            public Builder setQqopenidBytes(ByteString value) {
                copyOnWrite();
                instance.setQqopenidBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearQqopenid() {
                copyOnWrite();
                instance.clearQqopenid();
                return this;
            }

            // protobuf:field
            @Override
            public String getQqaccesstoken() {
                return instance.getQqaccesstoken();
            }

            // protobuf:field
            @Override
            public ByteString getQqaccesstokenBytes() {
                return instance.getQqaccesstokenBytes();
            }

            // protobuf:field
            public Builder setQqaccesstoken(String value) {
                copyOnWrite();
                instance.setQqaccesstoken(value);
                return this;
            }

            // protobuf:field
            public Builder setQqaccesstokenBytes(ByteString value) {
                copyOnWrite();
                instance.setQqaccesstokenBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearQqaccesstoken() {
                copyOnWrite();
                instance.clearQqaccesstoken();
                return this;
            }

            // protobuf:field
            @Override
            public EnumOS getOs() {
                return instance.getOs();
            }

            // protobuf:field
            @Override
            public int getOsValue() {
                return instance.getOsValue();
            }

            // protobuf:field
            public Builder setOs(EnumOS value) {
                copyOnWrite();
                instance.setOs(value);
                return this;
            }

            // protobuf:field
            public Builder setOsValue(int value) {
                copyOnWrite();
                // Allows os numbers that EnumOS does not list.
                instance.setOsValue(value);
                return this;
            }

            // protobuf:field
            public Builder clearOs() {
                copyOnWrite();
                instance.clearOs();
                return this;
            }

            // protobuf:field
            @Override
            public String getDeviceToken() {
                return instance.getDeviceToken();
            }

            // protobuf:field
            @Override
            public ByteString getDeviceTokenBytes() {
                return instance.getDeviceTokenBytes();
            }

            // protobuf:field
            public Builder setDeviceToken(String value) {
                copyOnWrite();
                instance.setDeviceToken(value);
                return this;
            }

            // protobuf:field
            public Builder setDeviceTokenBytes(ByteString value) {
                copyOnWrite();
                instance.setDeviceTokenBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearDeviceToken() {
                copyOnWrite();
                instance.clearDeviceToken();
                return this;
            }
        }

        public static ThirdPlatformLoginRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Instances from here start with all strings empty and os 0.
                    return new ThirdPlatformLoginRequest();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new ThirdPlatformLoginRequest.Builder();
                }
                case VISIT: {
                    ThirdPlatformLoginRequest other = (ThirdPlatformLoginRequest) arg2;
                    // Merges per field: non-empty strings and a non-zero os in the other request
                    // win, and empty ones leave this request's values.
                    wechatcode_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!wechatcode_.isEmpty(), wechatcode_,
                                    !other.wechatcode_.isEmpty(), other.wechatcode_);
                    wechatappid_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!wechatappid_.isEmpty(), wechatappid_,
                                    !other.wechatappid_.isEmpty(), other.wechatappid_);
                    qqopenid_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!qqopenid_.isEmpty(), qqopenid_,
                                    !other.qqopenid_.isEmpty(), other.qqopenid_);
                    qqaccesstoken_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!qqaccesstoken_.isEmpty(), qqaccesstoken_,
                                    !other.qqaccesstoken_.isEmpty(), other.qqaccesstoken_);
                    // os presence is non-zero, matching writeTo's test against IOS.
                    os_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitInt(os_ != 0, os_,
                                    other.os_ != 0, other.os_);
                    deviceToken_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!deviceToken_.isEmpty(), deviceToken_,
                                    !other.deviceToken_.isEmpty(), other.deviceToken_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    // Tag 10: field 1, length-delimited.
                                    case 10: {
                                        String s = input.readStringRequireUtf8();

                                        wechatcode_ = s;
                                        break;
                                    }
                                    // Tag 18: field 2.
                                    case 18: {
                                        String s = input.readStringRequireUtf8();

                                        wechatappid_ = s;
                                        break;
                                    }
                                    // Tag 26: field 3, 3 * 8 + 2.
                                    case 26: {
                                        String s = input.readStringRequireUtf8();

                                        qqopenid_ = s;
                                        break;
                                    }
                                    // Tag 34: field 4.
                                    case 34: {
                                        String s = input.readStringRequireUtf8();

                                        qqaccesstoken_ = s;
                                        break;
                                    }
                                    // Tag 40: field 5 as a varint, read raw like the other enums.
                                    case 40: {
                                        int rawValue = input.readEnum();

                                        os_ = rawValue;
                                        break;
                                    }
                                    // Tag 50: field 6, 6 * 8 + 2.
                                    case 50: {
                                        String s = input.readStringRequireUtf8();

                                        deviceToken_ = s;
                                        break;
                                    }
                                    default: {
                                        // Unknown or mistyped fields are skipped and dropped.
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partial request travels with the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ThirdPlatformLoginRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<ThirdPlatformLoginRequest>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty request.
         */
        private static final ThirdPlatformLoginRequest DEFAULT_INSTANCE = new ThirdPlatformLoginRequest();
        private static volatile Parser<ThirdPlatformLoginRequest> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    // protobuf:message
    public interface ThirdPlatformInfoOrBuilder extends MessageLiteOrBuilder {

        // protobuf:field
        String getWechatopenid();

        // protobuf:field
        ByteString getWechatopenidBytes();
        // protobuf:field
        String getQqopenid();

        // protobuf:field
        ByteString getQqopenidBytes();
        // protobuf:field
        String getUsername();

        // protobuf:field
        ByteString getUsernameBytes();
        // protobuf:field
        UserInfoProto.EnumGender getGender();

        // protobuf:field
        int getGenderValue();
        // protobuf:field
        String getHeadurl();

        // protobuf:field
        ByteString getHeadurlBytes();
        // protobuf:field
        String getCity();

        // protobuf:field
        ByteString getCityBytes();
        // protobuf:field
        String getCountry();

        // protobuf:field
        ByteString getCountryBytes();
        // protobuf:field
        String getWechatunionid();

        // protobuf:field
        ByteString getWechatunionidBytes();
        // protobuf:field
        String getAppid();

        // protobuf:field
        ByteString getAppidBytes();
    }

    // protobuf:message
    public static final class ThirdPlatformInfo extends GeneratedMessageLite<ThirdPlatformInfo, ThirdPlatformInfo.Builder>
                                                   implements ThirdPlatformInfoOrBuilder {
        /**
         * Nine fields: eight strings and a gender enum from UserInfoProto at number 4 (tag 32).
         * Besides being parsed on its own, it is embedded as field 3 of BindPhoneNumberRequest,
         * where it is merged and measured through this class's own methods.
         */
        public static final int WECHATOPENID_FIELD_NUMBER = 1;
        private String wechatopenid_;
        public static final int QQOPENID_FIELD_NUMBER = 2;
        private String qqopenid_;
        public static final int USERNAME_FIELD_NUMBER = 3;
        private String username_;
        public static final int GENDER_FIELD_NUMBER = 4;
        /**
         * Raw gender number; getGender maps it through UserInfoProto.EnumGender.forNumber, and
         * unknown numbers read as UNRECOGNIZED.
         */
        private int gender_;
        public static final int HEADURL_FIELD_NUMBER = 5;
        private String headurl_;
        public static final int CITY_FIELD_NUMBER = 6;
        private String city_;
        public static final int COUNTRY_FIELD_NUMBER = 7;
        private String country_;
        public static final int WECHATUNIONID_FIELD_NUMBER = 8;
        private String wechatunionid_;
        public static final int APPID_FIELD_NUMBER = 9;
        private String appid_;

        private ThirdPlatformInfo() {
            // All strings start empty and gender starts at 0.
            this.wechatopenid_ = "";
            this.qqopenid_ = "";
            this.username_ = "";
            this.gender_ = 0;
            this.headurl_ = "";
            this.city_ = "";
            this.country_ = "";
            this.wechatunionid_ = "";
            this.appid_ = "";
        }

        // protobuf:field
        public String getWechatopenid() {
            return this.wechatopenid_;
        }

        // protobuf:field
        public ByteString getWechatopenidBytes() {
            return ByteString.copyFromUtf8(this.wechatopenid_);
        }

        // protobuf:field
        private void setWechatopenid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.wechatopenid_ = value;
        }

        // protobuf:field
        private void setWechatopenidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            // Decoded from validated UTF-8, so the field always holds a String.
            this.wechatopenid_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearWechatopenid() {
            this.wechatopenid_ = getDefaultInstance().getWechatopenid();
        }

        // protobuf:field
        public String getQqopenid() {
            return this.qqopenid_;
        }

        // protobuf:field
        public ByteString getQqopenidBytes() {
            return ByteString.copyFromUtf8(this.qqopenid_);
        }

        // protobuf:field
        private void setQqopenid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.qqopenid_ = value;
        }

        // protobuf:field
        private void setQqopenidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.qqopenid_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearQqopenid() {
            this.qqopenid_ = getDefaultInstance().getQqopenid();
        }

        // protobuf:field
        public String getUsername() {
            return this.username_;
        }

        // protobuf:field
        public ByteString getUsernameBytes() {
            return ByteString.copyFromUtf8(this.username_);
        }

        // protobuf:field
        private void setUsername(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.username_ = value;
        }

        // protobuf:field
        private void setUsernameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.username_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearUsername() {
            this.username_ = getDefaultInstance().getUsername();
        }

        // protobuf:field
        public UserInfoProto.EnumGender getGender() {
            // Delegates the number-to-constant mapping to EnumGender.forNumber and turns a null
            // result into UNRECOGNIZED.
            UserInfoProto.EnumGender result = UserInfoProto.EnumGender.forNumber(this.gender_);
            return result == null ? UserInfoProto.EnumGender.UNRECOGNIZED : result;
        }

        // protobuf:field
        public int getGenderValue() {
            return this.gender_;
        }

        // protobuf:field
        private void setGender(UserInfoProto.EnumGender value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the constant's number as returned by EnumGender.getNumber.
            this.gender_ = value.getNumber();
        }

        // protobuf:field
        private void setGenderValue(int value) {
            // Stores any number unchecked.
            this.gender_ = value;
        }

        // protobuf:field
        private void clearGender() {
            // 0 is also the value VISIT treats as unset.
            this.gender_ = 0;
        }

        // protobuf:field
        public String getHeadurl() {
            return this.headurl_;
        }

        // protobuf:field
        public ByteString getHeadurlBytes() {
            return ByteString.copyFromUtf8(this.headurl_);
        }

        // protobuf:field
        private void setHeadurl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.headurl_ = value;
        }

        // protobuf:field
        private void setHeadurlBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.headurl_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearHeadurl() {
            this.headurl_ = getDefaultInstance().getHeadurl();
        }

        // protobuf:field
        public String getCity() {
            return this.city_;
        }

        // protobuf:field
        public ByteString getCityBytes() {
            return ByteString.copyFromUtf8(this.city_);
        }

        // protobuf:field
        private void setCity(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.city_ = value;
        }

        // protobuf:field
        private void setCityBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.city_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearCity() {
            this.city_ = getDefaultInstance().getCity();
        }

        // protobuf:field
        public String getCountry() {
            return this.country_;
        }

        // protobuf:field
        public ByteString getCountryBytes() {
            return ByteString.copyFromUtf8(this.country_);
        }

        // protobuf:field
        private void setCountry(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.country_ = value;
        }

        // protobuf:field
        private void setCountryBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.country_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearCountry() {
            this.country_ = getDefaultInstance().getCountry();
        }

        // protobuf:field
        public String getWechatunionid() {
            return this.wechatunionid_;
        }

        // protobuf:field
        public ByteString getWechatunionidBytes() {
            return ByteString.copyFromUtf8(this.wechatunionid_);
        }

        // protobuf:field
        private void setWechatunionid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.wechatunionid_ = value;
        }

        // protobuf:field
        private void setWechatunionidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.wechatunionid_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearWechatunionid() {
            this.wechatunionid_ = getDefaultInstance().getWechatunionid();
        }

        // protobuf:field
        public String getAppid() {
            return this.appid_;
        }

        // protobuf:field
        public ByteString getAppidBytes() {
            return ByteString.copyFromUtf8(this.appid_);
        }

        // protobuf:field
        private void setAppid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.appid_ = value;
        }

        // protobuf:field
        private void setAppidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.appid_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearAppid() {
            this.appid_ = getDefaultInstance().getAppid();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!wechatopenid_.isEmpty()) {
                output.writeString(1, getWechatopenid());
            }
            if (!qqopenid_.isEmpty()) {
                output.writeString(2, getQqopenid());
            }
            if (!username_.isEmpty()) {
                output.writeString(3, getUsername());
            }
            // Omits gender when it equals the number of EnumGender.UNKNOWN, which makes that
            // constant this field's default on the wire.
            if (gender_ != UserInfoProto.EnumGender.UNKNOWN.getNumber()) {
                output.writeEnum(4, gender_);
            }
            if (!headurl_.isEmpty()) {
                output.writeString(5, getHeadurl());
            }
            if (!city_.isEmpty()) {
                output.writeString(6, getCity());
            }
            if (!country_.isEmpty()) {
                output.writeString(7, getCountry());
            }
            if (!wechatunionid_.isEmpty()) {
                output.writeString(8, getWechatunionid());
            }
            if (!appid_.isEmpty()) {
                // Field 9 is written last; its tag is 9 * 8 + 2 = 74.
                output.writeString(9, getAppid());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!wechatopenid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, getWechatopenid());
            }
            if (!qqopenid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getQqopenid());
            }
            if (!username_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getUsername());
            }
            if (gender_ != UserInfoProto.EnumGender.UNKNOWN.getNumber()) {
                // Same UNKNOWN test as writeTo, keeping size and output consistent.
                size += CodedOutputStream.computeEnumSize(4, gender_);
            }
            if (!headurl_.isEmpty()) {
                // A 200-byte headurl needs a two-byte length prefix, so it costs 1 + 2 + 200 = 203
                // bytes.
                size += CodedOutputStream.computeStringSize(5, getHeadurl());
            }
            if (!city_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, getCity());
            }
            if (!country_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, getCountry());
            }
            if (!wechatunionid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, getWechatunionid());
            }
            if (!appid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, getAppid());
            }
            // Cached, which spares an enclosing BindPhoneNumberRequest a second walk when it first
            // sizes this info and then writes its length prefix.
            memoizedSerializedSize = size;
            return size;
        }

        public static ThirdPlatformInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Parses a standalone ThirdPlatformInfo; inside BindPhoneNumberRequest, the tag 26
            // case reads it through parser() instead.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ThirdPlatformInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ThirdPlatformInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ThirdPlatformInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ThirdPlatformInfo parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ThirdPlatformInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ThirdPlatformInfo parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ThirdPlatformInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ThirdPlatformInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ThirdPlatformInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ThirdPlatformInfo prototype) {
            // Fields empty in the prototype stay empty in the new builder.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static Parser<ThirdPlatformInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ThirdPlatformInfo, ThirdPlatformInfo.Builder>
                                          implements ThirdPlatformInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            // protobuf:field
            @Override
            public String getWechatopenid() {
                return instance.getWechatopenid();
            }

            // protobuf:field
            @Override
            public ByteString getWechatopenidBytes() {
                return instance.getWechatopenidBytes();
            }

            // protobuf:field
            public Builder setWechatopenid(String value) {
                copyOnWrite();
                instance.setWechatopenid(value);
                return this;
            }

            // protobuf:field
            public Builder setWechatopenidBytes(ByteString value) {
                copyOnWrite();
                instance.setWechatopenidBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearWechatopenid() {
                copyOnWrite();
                instance.clearWechatopenid();
                return this;
            }

            // protobuf:field
            @Override
            public String getQqopenid() {
                return instance.getQqopenid();
            }

            // protobuf:field
            @Override
            public ByteString getQqopenidBytes() {
                return instance.getQqopenidBytes();
            }

            // protobuf:field
            public Builder setQqopenid(String value) {
                copyOnWrite();
                instance.setQqopenid(value);
                return this;
            }

            // protobuf:field
            public Builder setQqopenidBytes(ByteString value) {
                copyOnWrite();
                instance.setQqopenidBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearQqopenid() {
                copyOnWrite();
                instance.clearQqopenid();
                return this;
            }

            // protobuf:field
            @Override
            public String getUsername() {
                return instance.getUsername();
            }

            // protobuf:field
            @Override
            public ByteString getUsernameBytes() {
                return instance.getUsernameBytes();
            }

            // protobuf:field
            public Builder setUsername(String value) {
                copyOnWrite();
                instance.setUsername(value);
                return this;
            }

            // protobuf:field
            public Builder setUsernameBytes(ByteString value) {
                copyOnWrite();
                instance.setUsernameBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearUsername() {
                copyOnWrite();
                instance.clearUsername();
                return this;
            }

            // protobuf:field
            @Override
            public UserInfoProto.EnumGender getGender() {
                return instance.getGender();
            }

            // protobuf:field
            @Override
            public int getGenderValue() {
                return instance.getGenderValue();
            }

            // protobuf:field
            public Builder setGender(UserInfoProto.EnumGender value) {
                copyOnWrite();
                // Null is rejected by the private setter.
                instance.setGender(value);
                return this;
            }

            // protobuf:field
            public Builder setGenderValue(int value) {
                copyOnWrite();
                // Accepts gender numbers that EnumGender may not list.
                instance.setGenderValue(value);
                return this;
            }

            // protobuf:field
            public Builder clearGender() {
                copyOnWrite();
                instance.clearGender();
                return this;
            }

            // protobuf:field
            @Override
            public String getHeadurl() {
                return instance.getHeadurl();
            }

            // protobuf:field
            @Override
            public ByteString getHeadurlBytes() {
                return instance.getHeadurlBytes();
            }

            // protobuf:field
            public Builder setHeadurl(String value) {
                copyOnWrite();
                instance.setHeadurl(value);
                return this;
            }

            // protobuf:field
            public Builder setHeadurlBytes(ByteString value) {
                copyOnWrite();
                instance.setHeadurlBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearHeadurl() {
                copyOnWrite();
                instance.clearHeadurl();
                return this;
            }

            // protobuf:field
            @Override
            public String getCity() {
                return instance.getCity();
            }

            // protobuf:field
            @Override
            public ByteString getCityBytes() {
                return instance.getCityBytes();
            }

            // protobuf:field
            public Builder setCity(String value) {
                copyOnWrite();
                instance.setCity(value);
                return this;
            }

            // protobuf:field
            public Builder setCityBytes(ByteString value) {
                copyOnWrite();
                instance.setCityBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearCity() {
                copyOnWrite();
                instance.clearCity();
                return this;
            }

            // protobuf:field
            @Override
            public String getCountry() {
                return instance.getCountry();
            }

            // protobuf:field
            @Override
            public ByteString getCountryBytes() {
                return instance.getCountryBytes();
            }

            // protobuf:field
            public Builder setCountry(String value) {
                copyOnWrite();
                instance.setCountry(value);
                return this;
            }

            // protobuf:field
            public Builder setCountryBytes(ByteString value) {
                copyOnWrite();
                instance.setCountryBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearCountry() {
                copyOnWrite();
                instance.clearCountry();
                return this;
            }

            // protobuf:field
            @Override
            public String getWechatunionid() {
                return instance.getWechatunionid();
            }

            // protobuf:field
            @Override
            public ByteString getWechatunionidBytes() {
                return instance.getWechatunionidBytes();
            }

            // protobuf:field
            public Builder setWechatunionid(String value) {
                copyOnWrite();
                instance.setWechatunionid(value);
                return this;
            }

            // protobuf:field
            public Builder setWechatunionidBytes(ByteString value) {
                copyOnWrite();
                instance.setWechatunionidBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearWechatunionid() {
                copyOnWrite();
                instance.clearWechatunionid();
                return this;
            }

            // protobuf:field
            @Override
            public String getAppid() {
                return instance.getAppid();
            }

            // protobuf:field
            @Override
            public ByteString getAppidBytes() {
                return instance.getAppidBytes();
            }

            // protobuf:field
            public Builder setAppid(String value) {
                copyOnWrite();
                instance.setAppid(value);
                return this;
            }

            // protobuf:field
            public Builder setAppidBytes(ByteString value) {
                copyOnWrite();
                instance.setAppidBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearAppid() {
                copyOnWrite();
                instance.clearAppid();
                return this;
            }
        }

        public static ThirdPlatformInfo getDefaultInstance() {
            // Also the value BindPhoneNumberRequest.getThirtPlatformInfo returns when its field 3
            // is absent.
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ThirdPlatformInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new ThirdPlatformInfo.Builder();
                }
                case VISIT: {
                    ThirdPlatformInfo other = (ThirdPlatformInfo) arg2;
                    // Merges the nine fields one by one: merging an info with only qqopenid set
                    // into one with only wechatopenid set yields both ids.
                    wechatopenid_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!wechatopenid_.isEmpty(), wechatopenid_,
                                    !other.wechatopenid_.isEmpty(), other.wechatopenid_);
                    qqopenid_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!qqopenid_.isEmpty(), qqopenid_,
                                    !other.qqopenid_.isEmpty(), other.qqopenid_);
                    username_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!username_.isEmpty(), username_,
                                    !other.username_.isEmpty(), other.username_);
                    // gender presence is a non-zero number.
                    gender_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitInt(gender_ != 0, gender_,
                                    other.gender_ != 0, other.gender_);
                    headurl_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!headurl_.isEmpty(), headurl_,
                                    !other.headurl_.isEmpty(), other.headurl_);
                    city_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!city_.isEmpty(), city_,
                                    !other.city_.isEmpty(), other.city_);
                    country_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!country_.isEmpty(), country_,
                                    !other.country_.isEmpty(), other.country_);
                    wechatunionid_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!wechatunionid_.isEmpty(), wechatunionid_,
                                    !other.wechatunionid_.isEmpty(), other.wechatunionid_);
                    appid_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!appid_.isEmpty(), appid_,
                                    !other.appid_.isEmpty(), other.appid_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    // Tags 10 through 74 step by 8 as field numbers rise from 1 to
                                    // 9; all are length-delimited strings except tag 32.
                                    case 10: {
                                        String s = input.readStringRequireUtf8();

                                        wechatopenid_ = s;
                                        break;
                                    }
                                    case 18: {
                                        String s = input.readStringRequireUtf8();

                                        qqopenid_ = s;
                                        break;
                                    }
                                    case 26: {
                                        String s = input.readStringRequireUtf8();

                                        username_ = s;
                                        break;
                                    }
                                    // Tag 32: field 4, gender, read as a varint and stored raw.
                                    case 32: {
                                        int rawValue = input.readEnum();

                                        gender_ = rawValue;
                                        break;
                                    }
                                    case 42: {
                                        String s = input.readStringRequireUtf8();

                                        headurl_ = s;
                                        break;
                                    }
                                    case 50: {
                                        String s = input.readStringRequireUtf8();

                                        city_ = s;
                                        break;
                                    }
                                    case 58: {
                                        String s = input.readStringRequireUtf8();

                                        country_ = s;
                                        break;
                                    }
                                    // Tag 66: field 8, 8 * 8 + 2.
                                    case 66: {
                                        String s = input.readStringRequireUtf8();

                                        wechatunionid_ = s;
                                        break;
                                    }
                                    // Tag 74: field 9, the last known field.
                                    case 74: {
                                        String s = input.readStringRequireUtf8();

                                        appid_ = s;
                                        break;
                                    }
                                    default: {
                                        // Anything else, including fields a newer sender adds
                                        // after number 9, is skipped and dropped.
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partial info travels with the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ThirdPlatformInfo.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<ThirdPlatformInfo>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty info.
         */
        private static final ThirdPlatformInfo DEFAULT_INSTANCE = new ThirdPlatformInfo();
        private static volatile Parser<ThirdPlatformInfo> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    // protobuf:message
    public interface BindPhoneNumberRequestOrBuilder extends MessageLiteOrBuilder {

        // protobuf:field
        String getPhone();

        // protobuf:field
        ByteString getPhoneBytes();
        // protobuf:field
        String getSecuritycode();

        // protobuf:field
        ByteString getSecuritycodeBytes();
        // protobuf:field
        boolean hasThirtPlatformInfo();

        // protobuf:field
        ThirdPlatformInfo getThirtPlatformInfo();
        // protobuf:field
        EnumOS getOs();

        // protobuf:field
        int getOsValue();
        // protobuf:field
        String getDeviceToken();

        // protobuf:field
        ByteString getDeviceTokenBytes();
        // protobuf:field
        String getChannel();

        // protobuf:field
        ByteString getChannelBytes();
    }

    // protobuf:message
    public static final class BindPhoneNumberRequest extends GeneratedMessageLite<BindPhoneNumberRequest, BindPhoneNumberRequest.Builder>
                                                     implements BindPhoneNumberRequestOrBuilder {
        /**
         * Combines phone fields with an optional embedded ThirdPlatformInfo at field 3, followed
         * by os, deviceToken and channel. The embedded field has presence through null like
         * LoginResponse's fields; the strings and os do not.
         */
        public static final int PHONE_FIELD_NUMBER = 1;
        private String phone_;
        public static final int SECURITYCODE_FIELD_NUMBER = 2;
        private String securitycode_;
        public static final int THIRTPLATFORMINFO_FIELD_NUMBER = 3;
        /**
         * Null until set or parsed; the constructor leaves it null, so hasThirtPlatformInfo is
         * false on a fresh request.
         */
        private ThirdPlatformInfo thirtPlatformInfo_;
        public static final int OS_FIELD_NUMBER = 4;
        private int os_;
        public static final int DEVICETOKEN_FIELD_NUMBER = 5;
        private String deviceToken_;
        public static final int CHANNEL_FIELD_NUMBER = 6;
        private String channel_;

        private BindPhoneNumberRequest() {
            // Only the scalar fields get defaults, and field 3 stays null.
            this.phone_ = "";
            this.securitycode_ = "";
            this.os_ = 0;
            this.deviceToken_ = "";
            this.channel_ = "";
        }

        // protobuf:field
        public String getPhone() {
            return this.phone_;
        }

        // protobuf:field
        public ByteString getPhoneBytes() {
            return ByteString.copyFromUtf8(this.phone_);
        }

        // protobuf:field
        private void setPhone(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.phone_ = value;
        }

        // protobuf:field
        private void setPhoneBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.phone_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearPhone() {
            this.phone_ = getDefaultInstance().getPhone();
        }

        // protobuf:field
        public String getSecuritycode() {
            return this.securitycode_;
        }

        // protobuf:field
        public ByteString getSecuritycodeBytes() {
            return ByteString.copyFromUtf8(this.securitycode_);
        }

        // protobuf:field
        private void setSecuritycode(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.securitycode_ = value;
        }

        // protobuf:field
        private void setSecuritycodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.securitycode_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearSecuritycode() {
            this.securitycode_ = getDefaultInstance().getSecuritycode();
        }

        // protobuf:field
        public boolean hasThirtPlatformInfo() {
            // True only when an info reference is stored, even if that info is itself empty.
            return this.thirtPlatformInfo_ != null;
        }

        // protobuf:field
        public ThirdPlatformInfo getThirtPlatformInfo() {
            // Falls back to ThirdPlatformInfo's shared default without storing it.
            return this.thirtPlatformInfo_ == null ? ThirdPlatformInfo.getDefaultInstance() : this.thirtPlatformInfo_;
        }

        // protobuf:field
        private void setThirtPlatformInfo(ThirdPlatformInfo value) {
            // Null is rejected; clearThirtPlatformInfo is the way to unset the field.
            if (value == null) {
                throw new NullPointerException();
            }
            this.thirtPlatformInfo_ = value;
        }

        // protobuf:field
        private void setThirtPlatformInfo(ThirdPlatformInfo.Builder builderForValue) {
            // Stores the info built from the caller's builder.
            this.thirtPlatformInfo_ = builderForValue.build();
        }

        // protobuf:field
        private void mergeThirtPlatformInfo(ThirdPlatformInfo value) {
            // Stores the argument directly when the field is absent or holds the shared default;
            // otherwise it merges, so a stored wechatopenid survives merging an info that sets
            // only city.
            if (this.thirtPlatformInfo_ != null && this.thirtPlatformInfo_ != ThirdPlatformInfo.getDefaultInstance()) {
                // buildPartial produces a new merged info, leaving both inputs unchanged.
                this.thirtPlatformInfo_ = ThirdPlatformInfo.newBuilder(this.thirtPlatformInfo_).mergeFrom(value).buildPartial();
            } else {
                this.thirtPlatformInfo_ = value;
            }
        }

        // protobuf:field
        private void clearThirtPlatformInfo() {
            // Back to absent, and writeTo then omits field 3 entirely.
            this.thirtPlatformInfo_ = null;
        }

        // protobuf:field
        public EnumOS getOs() {
            EnumOS result = EnumOS.forNumber(this.os_);
            return result == null ? EnumOS.UNRECOGNIZED : result;
        }

        // protobuf:field
        public int getOsValue() {
            return this.os_;
        }

        // protobuf:field
        private void setOs(EnumOS value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.os_ = value.getNumber();
        }

        // protobuf:field
        private void setOsValue(int value) {
            this.os_ = value;
        }

        // protobuf:field
        private void clearOs() {
            this.os_ = 0;
        }

        // protobuf:field
        public String getDeviceToken() {
            return this.deviceToken_;
        }

        // protobuf:field
        public ByteString getDeviceTokenBytes() {
            return ByteString.copyFromUtf8(this.deviceToken_);
        }

        // protobuf:field
        private void setDeviceToken(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.deviceToken_ = value;
        }

        // protobuf:field
        private void setDeviceTokenBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.deviceToken_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearDeviceToken() {
            this.deviceToken_ = getDefaultInstance().getDeviceToken();
        }

        // protobuf:field
        public String getChannel() {
            return this.channel_;
        }

        // protobuf:field
        public ByteString getChannelBytes() {
            return ByteString.copyFromUtf8(this.channel_);
        }

        // protobuf:field
        private void setChannel(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.channel_ = value;
        }

        // protobuf:field
        private void setChannelBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.channel_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearChannel() {
            this.channel_ = getDefaultInstance().getChannel();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!phone_.isEmpty()) {
                output.writeString(1, getPhone());
            }
            if (!securitycode_.isEmpty()) {
                output.writeString(2, getSecuritycode());
            }
            // Written whenever the reference is set, even if the info itself is empty, in which
            // case field 3 costs 2 bytes: tag 26 and length 0.
            if (this.thirtPlatformInfo_ != null) {
                // The nested info's cached size becomes the length prefix.
                output.writeMessage(3, getThirtPlatformInfo());
            }
            // os is field 4 here, with tag 32.
            if (os_ != EnumOS.IOS.getNumber()) {
                output.writeEnum(4, os_);
            }
            if (!deviceToken_.isEmpty()) {
                output.writeString(5, getDeviceToken());
            }
            if (!channel_.isEmpty()) {
                output.writeString(6, getChannel());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!phone_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, getPhone());
            }
            if (!securitycode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getSecuritycode());
            }
            if (this.thirtPlatformInfo_ != null) {
                // A nested info of 20 bytes costs 1 + 1 + 20 = 22 bytes here.
                size += CodedOutputStream.computeMessageSize(3, getThirtPlatformInfo());
            }
            if (os_ != EnumOS.IOS.getNumber()) {
                size += CodedOutputStream.computeEnumSize(4, os_);
            }
            if (!deviceToken_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getDeviceToken());
            }
            if (!channel_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, getChannel());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static BindPhoneNumberRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BindPhoneNumberRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BindPhoneNumberRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BindPhoneNumberRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BindPhoneNumberRequest parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BindPhoneNumberRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BindPhoneNumberRequest parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BindPhoneNumberRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BindPhoneNumberRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BindPhoneNumberRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BindPhoneNumberRequest prototype) {
            // The prototype's field 3, if set, is taken over by the merge.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static Parser<BindPhoneNumberRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BindPhoneNumberRequest, BindPhoneNumberRequest.Builder>
                                          implements BindPhoneNumberRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            // protobuf:field
            @Override
            public String getPhone() {
                return instance.getPhone();
            }

            // protobuf:field
            @Override
            public ByteString getPhoneBytes() {
                return instance.getPhoneBytes();
            }

            // protobuf:field
            public Builder setPhone(String value) {
                copyOnWrite();
                instance.setPhone(value);
                return this;
            }

            // protobuf:field
            public Builder setPhoneBytes(ByteString value) {
                copyOnWrite();
                instance.setPhoneBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearPhone() {
                copyOnWrite();
                instance.clearPhone();
                return this;
            }

            // protobuf:field
            @Override
            public String getSecuritycode() {
                return instance.getSecuritycode();
            }

            // protobuf:field
            @Override
            public ByteString getSecuritycodeBytes() {
                return instance.getSecuritycodeBytes();
            }

            // protobuf:field
            public Builder setSecuritycode(String value) {
                copyOnWrite();
                instance.setSecuritycode(value);
                return this;
            }

            // protobuf:field
            public Builder setSecuritycodeBytes(ByteString value) {
                copyOnWrite();
                instance.setSecuritycodeBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearSecuritycode() {
                copyOnWrite();
                instance.clearSecuritycode();
                return this;
            }

            // protobuf:field
            @Override
            public boolean hasThirtPlatformInfo() {
                return instance.hasThirtPlatformInfo();
            }

            // protobuf:field
            @Override
            public ThirdPlatformInfo getThirtPlatformInfo() {
                return instance.getThirtPlatformInfo();
            }

            // protobuf:field
            public Builder setThirtPlatformInfo(ThirdPlatformInfo value) {
                copyOnWrite();
                // Null is rejected by the private setter.
                instance.setThirtPlatformInfo(value);
                return this;
            }

            // protobuf:field
            public Builder setThirtPlatformInfo(ThirdPlatformInfo.Builder builderForValue) {
                copyOnWrite();
                // Calls build on the passed builder and stores the result.
                instance.setThirtPlatformInfo(builderForValue);
                return this;
            }

            // protobuf:field
            public Builder mergeThirtPlatformInfo(ThirdPlatformInfo value) {
                copyOnWrite();
                // Merges into the working copy's info under the rules of mergeThirtPlatformInfo.
                instance.mergeThirtPlatformInfo(value);
                return this;
            }

            // protobuf:field
            public Builder clearThirtPlatformInfo() {
                copyOnWrite();
                instance.clearThirtPlatformInfo();
                return this;
            }

            // protobuf:field
            @Override
            public EnumOS getOs() {
                return instance.getOs();
            }

            // protobuf:field
            @Override
            public int getOsValue() {
                return instance.getOsValue();
            }

            // protobuf:field
            public Builder setOs(EnumOS value) {
                copyOnWrite();
                instance.setOs(value);
                return this;
            }

            // protobuf:field
            public Builder setOsValue(int value) {
                copyOnWrite();
                instance.setOsValue(value);
                return this;
            }

            // protobuf:field
            public Builder clearOs() {
                copyOnWrite();
                instance.clearOs();
                return this;
            }

            // protobuf:field
            @Override
            public String getDeviceToken() {
                return instance.getDeviceToken();
            }

            // protobuf:field
            @Override
            public ByteString getDeviceTokenBytes() {
                return instance.getDeviceTokenBytes();
            }

            // protobuf:field
            public Builder setDeviceToken(String value) {
                copyOnWrite();
                instance.setDeviceToken(value);
                return this;
            }

            // protobuf:field
            public Builder setDeviceTokenBytes(ByteString value) {
                copyOnWrite();
                instance.setDeviceTokenBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearDeviceToken() {
                copyOnWrite();
                instance.clearDeviceToken();
                return this;
            }

            // protobuf:field
            @Override
            public String getChannel() {
                return instance.getChannel();
            }

            // protobuf:field
            @Override
            public ByteString getChannelBytes() {
                return instance.getChannelBytes();
            }

            // protobuf:field
            public Builder setChannel(String value) {
                copyOnWrite();
                instance.setChannel(value);
                return this;
            }

            // protobuf:field
            public Builder setChannelBytes(ByteString value) {
                copyOnWrite();
                instance.setChannelBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearChannel() {
                copyOnWrite();
                instance.clearChannel();
                return this;
            }
        }

        public static BindPhoneNumberRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BindPhoneNumberRequest();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new BindPhoneNumberRequest.Builder();
                }
                case VISIT: {
                    BindPhoneNumberRequest other = (BindPhoneNumberRequest) arg2;
                    phone_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!phone_.isEmpty(), phone_,
                                    !other.phone_.isEmpty(), other.phone_);
                    securitycode_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!securitycode_.isEmpty(), securitycode_,
                                    !other.securitycode_.isEmpty(), other.securitycode_);
                    // visitMessage keeps a non-null side and merges when both are set.
                    thirtPlatformInfo_ = ((GeneratedMessageLite.Visitor) arg1).visitMessage(this.thirtPlatformInfo_, other.thirtPlatformInfo_);
                    os_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitInt(os_ != 0, os_,
                                    other.os_ != 0, other.os_);
                    deviceToken_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!deviceToken_.isEmpty(), deviceToken_,
                                    !other.deviceToken_.isEmpty(), other.deviceToken_);
                    channel_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!channel_.isEmpty(), channel_,
                                    !other.channel_.isEmpty(), other.channel_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    case 10: {
                                        String s = input.readStringRequireUtf8();

                                        phone_ = s;
                                        break;
                                    }
                                    case 18: {
                                        String s = input.readStringRequireUtf8();

                                        securitycode_ = s;
                                        break;
                                    }
                                    // Tag 26: field 3 as a nested message, 3 * 8 + 2.
                                    case 26: {
                                        ThirdPlatformInfo.Builder subBuilder = null;
                                        // A second field 3 is merged into the first: a first with
                                        // wechatopenid "a" and a second with qqopenid "b" leave
                                        // both ids set.
                                        if (this.thirtPlatformInfo_ != null) {
                                            subBuilder = this.thirtPlatformInfo_.toBuilder();
                                        }
                                        // Reads the length prefix and parses that many bytes with
                                        // ThirdPlatformInfo's parser.
                                        this.thirtPlatformInfo_ = input.readMessage(ThirdPlatformInfo.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(this.thirtPlatformInfo_);
                                            this.thirtPlatformInfo_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    // Tag 32: field 4, os, stored raw.
                                    case 32: {
                                        int rawValue = input.readEnum();

                                        os_ = rawValue;
                                        break;
                                    }
                                    // Tag 42: field 5, deviceToken.
                                    case 42: {
                                        String s = input.readStringRequireUtf8();

                                        deviceToken_ = s;
                                        break;
                                    }
                                    // Tag 50: field 6, channel.
                                    case 50: {
                                        String s = input.readStringRequireUtf8();

                                        channel_ = s;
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
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (BindPhoneNumberRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<BindPhoneNumberRequest>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Shared request with empty strings, os 0 and no info.
         */
        private static final BindPhoneNumberRequest DEFAULT_INSTANCE = new BindPhoneNumberRequest();
        private static volatile Parser<BindPhoneNumberRequest> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    // protobuf:message
    public interface TokenValidityRequestOrBuilder extends MessageLiteOrBuilder {

        // protobuf:field
        EnumCallingState getState();

        // protobuf:field
        int getStateValue();
        // protobuf:field
        String getChannel();

        // protobuf:field
        ByteString getChannelBytes();
        // protobuf:field
        EnumOS getOs();

        // protobuf:field
        int getOsValue();
        // protobuf:field
        String getDeviceToken();

        // protobuf:field
        ByteString getDeviceTokenBytes();
    }

    // protobuf:message
    public static final class TokenValidityRequest extends GeneratedMessageLite<TokenValidityRequest, TokenValidityRequest.Builder>
                                                   implements TokenValidityRequestOrBuilder {
        /**
         * Four fields: a calling-state enum at number 1 (tag 8), channel at 2, os at 3 and
         * deviceToken at 4. Like the other requests it has no presence tracking, so INITIALIZE and
         * IOS, both 0, are never written.
         */
        public static final int STATE_FIELD_NUMBER = 1;
        /**
         * Raw state number; getState maps 0 and 1 and reports anything else as UNRECOGNIZED.
         */
        private int state_;
        public static final int CHANNEL_FIELD_NUMBER = 2;
        private String channel_;
        public static final int OS_FIELD_NUMBER = 3;
        private int os_;
        public static final int DEVICETOKEN_FIELD_NUMBER = 4;
        private String deviceToken_;

        private TokenValidityRequest() {
            // These defaults read back as state INITIALIZE and os IOS.
            this.state_ = 0;
            this.channel_ = "";
            this.os_ = 0;
            this.deviceToken_ = "";
        }

        // protobuf:field
        public EnumCallingState getState() {
            // forNumber knows only 0 and 1, so any other stored number reads as UNRECOGNIZED.
            EnumCallingState result = EnumCallingState.forNumber(this.state_);
            return result == null ? EnumCallingState.UNRECOGNIZED : result;
        }

        // protobuf:field
        public int getStateValue() {
            return this.state_;
        }

        // protobuf:field
        private void setState(EnumCallingState value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the constant's number; passing UNRECOGNIZED stores -1.
            this.state_ = value.getNumber();
        }

        // protobuf:field
        private void setStateValue(int value) {
            // No check, so numbers beyond 1 pass through.
            this.state_ = value;
        }

        // protobuf:field
        private void clearState() {
            // 0 is INITIALIZE's number.
            this.state_ = 0;
        }

        // protobuf:field
        public String getChannel() {
            return this.channel_;
        }

        // protobuf:field
        public ByteString getChannelBytes() {
            return ByteString.copyFromUtf8(this.channel_);
        }

        // protobuf:field
        private void setChannel(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.channel_ = value;
        }

        // protobuf:field
        private void setChannelBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.channel_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearChannel() {
            this.channel_ = getDefaultInstance().getChannel();
        }

        // protobuf:field
        public EnumOS getOs() {
            EnumOS result = EnumOS.forNumber(this.os_);
            return result == null ? EnumOS.UNRECOGNIZED : result;
        }

        // protobuf:field
        public int getOsValue() {
            return this.os_;
        }

        // protobuf:field
        private void setOs(EnumOS value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.os_ = value.getNumber();
        }

        // protobuf:field
        private void setOsValue(int value) {
            this.os_ = value;
        }

        // protobuf:field
        private void clearOs() {
            this.os_ = 0;
        }

        // protobuf:field
        public String getDeviceToken() {
            return this.deviceToken_;
        }

        // protobuf:field
        public ByteString getDeviceTokenBytes() {
            return ByteString.copyFromUtf8(this.deviceToken_);
        }

        // protobuf:field
        private void setDeviceToken(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.deviceToken_ = value;
        }

        // protobuf:field
        private void setDeviceTokenBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.deviceToken_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearDeviceToken() {
            this.deviceToken_ = getDefaultInstance().getDeviceToken();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // State INITIALIZE (0) is omitted; FROMBACKGROUNDTOFOREGROUND writes tag 8 and the
            // byte 1.
            if (state_ != EnumCallingState.INITIALIZE.getNumber()) {
                output.writeEnum(1, state_);
            }
            if (!channel_.isEmpty()) {
                output.writeString(2, getChannel());
            }
            if (os_ != EnumOS.IOS.getNumber()) {
                output.writeEnum(3, os_);
            }
            if (!deviceToken_.isEmpty()) {
                output.writeString(4, getDeviceToken());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Enum field 1 costs 2 bytes when set to 1.
            if (state_ != EnumCallingState.INITIALIZE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, state_);
            }
            if (!channel_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getChannel());
            }
            if (os_ != EnumOS.IOS.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, os_);
            }
            if (!deviceToken_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getDeviceToken());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static TokenValidityRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TokenValidityRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TokenValidityRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TokenValidityRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TokenValidityRequest parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TokenValidityRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TokenValidityRequest parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TokenValidityRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TokenValidityRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TokenValidityRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TokenValidityRequest prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static Parser<TokenValidityRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TokenValidityRequest, TokenValidityRequest.Builder>
                                          implements TokenValidityRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            // protobuf:field
            @Override
            public EnumCallingState getState() {
                return instance.getState();
            }

            // protobuf:field
            @Override
            public int getStateValue() {
                return instance.getStateValue();
            }

            // protobuf:field
            public Builder setState(EnumCallingState value) {
                // Null is rejected by the private setter after copyOnWrite.
                copyOnWrite();
                instance.setState(value);
                return this;
            }

            // protobuf:field
            public Builder setStateValue(int value) {
                // The raw number passes unchecked.
                copyOnWrite();
                instance.setStateValue(value);
                return this;
            }

            // protobuf:field
            public Builder clearState() {
                copyOnWrite();
                instance.clearState();
                return this;
            }

            // protobuf:field
            @Override
            public String getChannel() {
                return instance.getChannel();
            }

            // protobuf:field
            @Override
            public ByteString getChannelBytes() {
                return instance.getChannelBytes();
            }

            // protobuf:field
            public Builder setChannel(String value) {
                copyOnWrite();
                instance.setChannel(value);
                return this;
            }

            // protobuf:field
            public Builder setChannelBytes(ByteString value) {
                copyOnWrite();
                instance.setChannelBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearChannel() {
                copyOnWrite();
                instance.clearChannel();
                return this;
            }

            // protobuf:field
            @Override
            public EnumOS getOs() {
                return instance.getOs();
            }

            // protobuf:field
            @Override
            public int getOsValue() {
                return instance.getOsValue();
            }

            // protobuf:field
            public Builder setOs(EnumOS value) {
                copyOnWrite();
                instance.setOs(value);
                return this;
            }

            // protobuf:field
            public Builder setOsValue(int value) {
                copyOnWrite();
                instance.setOsValue(value);
                return this;
            }

            // protobuf:field
            public Builder clearOs() {
                copyOnWrite();
                instance.clearOs();
                return this;
            }

            // protobuf:field
            @Override
            public String getDeviceToken() {
                return instance.getDeviceToken();
            }

            // protobuf:field
            @Override
            public ByteString getDeviceTokenBytes() {
                return instance.getDeviceTokenBytes();
            }

            // protobuf:field
            public Builder setDeviceToken(String value) {
                copyOnWrite();
                instance.setDeviceToken(value);
                return this;
            }

            // protobuf:field
            public Builder setDeviceTokenBytes(ByteString value) {
                copyOnWrite();
                instance.setDeviceTokenBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearDeviceToken() {
                copyOnWrite();
                instance.clearDeviceToken();
                return this;
            }
        }

        public static TokenValidityRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TokenValidityRequest();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new TokenValidityRequest.Builder();
                }
                case VISIT: {
                    TokenValidityRequest other = (TokenValidityRequest) arg2;
                    // State presence is non-zero, so merging a request in state INITIALIZE keeps
                    // this one's state.
                    state_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitInt(state_ != 0, state_,
                                    other.state_ != 0, other.state_);
                    channel_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!channel_.isEmpty(), channel_,
                                    !other.channel_.isEmpty(), other.channel_);
                    os_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitInt(os_ != 0, os_,
                                    other.os_ != 0, other.os_);
                    deviceToken_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!deviceToken_.isEmpty(), deviceToken_,
                                    !other.deviceToken_.isEmpty(), other.deviceToken_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    // Tag 8: field 1 as a varint (1 * 8 + 0), stored raw like the
                                    // os numbers.
                                    case 8: {
                                        int rawValue = input.readEnum();

                                        state_ = rawValue;
                                        break;
                                    }
                                    // Tag 18: field 2, channel.
                                    case 18: {
                                        String s = input.readStringRequireUtf8();

                                        channel_ = s;
                                        break;
                                    }
                                    // Tag 24: field 3, os.
                                    case 24: {
                                        int rawValue = input.readEnum();

                                        os_ = rawValue;
                                        break;
                                    }
                                    // Tag 34: field 4, deviceToken.
                                    case 34: {
                                        String s = input.readStringRequireUtf8();

                                        deviceToken_ = s;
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
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (TokenValidityRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<TokenValidityRequest>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Shared request with state and os at 0 and empty strings.
         */
        private static final TokenValidityRequest DEFAULT_INSTANCE = new TokenValidityRequest();
        private static volatile Parser<TokenValidityRequest> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    // protobuf:message
    public interface AppletLoginRequestOrBuilder extends MessageLiteOrBuilder {

        // protobuf:field
        String getVi();

        // protobuf:field
        ByteString getViBytes();
        // protobuf:field
        String getSignature();

        // protobuf:field
        ByteString getSignatureBytes();
        // protobuf:field
        String getEncryptedData();

        // protobuf:field
        ByteString getEncryptedDataBytes();
        // protobuf:field
        String getCode();

        // protobuf:field
        ByteString getCodeBytes();
        // protobuf:field
        EnumOS getOs();

        // protobuf:field
        int getOsValue();
    }

    // protobuf:message
    public static final class AppletLoginRequest extends GeneratedMessageLite<AppletLoginRequest, AppletLoginRequest.Builder>
                                                 implements AppletLoginRequestOrBuilder {
        /**
         * Five fields: four strings at numbers 1 to 4 and os at number 5 (tag 40). The strings are
         * carried as arbitrary UTF-8 text, and this class does not interpret them.
         */
        public static final int VI_FIELD_NUMBER = 1;
        /**
         * Plain string at field 1, never null under the same rules as the other strings.
         */
        private String vi_;
        public static final int SIGNATURE_FIELD_NUMBER = 2;
        private String signature_;
        public static final int ENCRYPTEDDATA_FIELD_NUMBER = 3;
        private String encryptedData_;
        public static final int CODE_FIELD_NUMBER = 4;
        private String code_;
        public static final int OS_FIELD_NUMBER = 5;
        private int os_;

        private AppletLoginRequest() {
            this.vi_ = "";
            this.signature_ = "";
            this.encryptedData_ = "";
            this.code_ = "";
            this.os_ = 0;
        }

        // protobuf:field
        public String getVi() {
            return this.vi_;
        }

        // protobuf:field
        public ByteString getViBytes() {
            return ByteString.copyFromUtf8(this.vi_);
        }

        // protobuf:field
        private void setVi(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.vi_ = value;
        }

        // protobuf:field
        private void setViBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected before assignment.
            checkByteStringIsUtf8(value);
            this.vi_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearVi() {
            this.vi_ = getDefaultInstance().getVi();
        }

        // protobuf:field
        public String getSignature() {
            return this.signature_;
        }

        // protobuf:field
        public ByteString getSignatureBytes() {
            return ByteString.copyFromUtf8(this.signature_);
        }

        // protobuf:field
        private void setSignature(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.signature_ = value;
        }

        // protobuf:field
        private void setSignatureBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.signature_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearSignature() {
            this.signature_ = getDefaultInstance().getSignature();
        }

        // protobuf:field
        public String getEncryptedData() {
            return this.encryptedData_;
        }

        // protobuf:field
        public ByteString getEncryptedDataBytes() {
            return ByteString.copyFromUtf8(this.encryptedData_);
        }

        // protobuf:field
        private void setEncryptedData(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.encryptedData_ = value;
        }

        // protobuf:field
        private void setEncryptedDataBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.encryptedData_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearEncryptedData() {
            this.encryptedData_ = getDefaultInstance().getEncryptedData();
        }

        // protobuf:field
        public String getCode() {
            return this.code_;
        }

        // protobuf:field
        public ByteString getCodeBytes() {
            return ByteString.copyFromUtf8(this.code_);
        }

        // protobuf:field
        private void setCode(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.code_ = value;
        }

        // protobuf:field
        private void setCodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.code_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearCode() {
            this.code_ = getDefaultInstance().getCode();
        }

        // protobuf:field
        public EnumOS getOs() {
            // Maps through EnumOS.forNumber, giving UNRECOGNIZED for unknown numbers.
            EnumOS result = EnumOS.forNumber(this.os_);
            return result == null ? EnumOS.UNRECOGNIZED : result;
        }

        // protobuf:field
        public int getOsValue() {
            return this.os_;
        }

        // protobuf:field
        private void setOs(EnumOS value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.os_ = value.getNumber();
        }

        // protobuf:field
        private void setOsValue(int value) {
            this.os_ = value;
        }

        // protobuf:field
        private void clearOs() {
            this.os_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in order 1 to 5, with empty strings and IOS omitted.
            if (!vi_.isEmpty()) {
                output.writeString(1, getVi());
            }
            if (!signature_.isEmpty()) {
                output.writeString(2, getSignature());
            }
            if (!encryptedData_.isEmpty()) {
                output.writeString(3, getEncryptedData());
            }
            if (!code_.isEmpty()) {
                output.writeString(4, getCode());
            }
            // os at field 5 is written with tag 40.
            if (os_ != EnumOS.IOS.getNumber()) {
                output.writeEnum(5, os_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!vi_.isEmpty()) {
                // Sizes mirror writeTo's conditions field by field.
                size += CodedOutputStream.computeStringSize(1, getVi());
            }
            if (!signature_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getSignature());
            }
            if (!encryptedData_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getEncryptedData());
            }
            if (!code_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getCode());
            }
            if (os_ != EnumOS.IOS.getNumber()) {
                size += CodedOutputStream.computeEnumSize(5, os_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AppletLoginRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppletLoginRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppletLoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppletLoginRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppletLoginRequest parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppletLoginRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppletLoginRequest parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppletLoginRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppletLoginRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppletLoginRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AppletLoginRequest prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static Parser<AppletLoginRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AppletLoginRequest, AppletLoginRequest.Builder>
                                          implements AppletLoginRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            // protobuf:field
            @Override
            public String getVi() {
                return instance.getVi();
            }

            // protobuf:field
            @Override
            public ByteString getViBytes() {
                return instance.getViBytes();
            }

            // protobuf:field
            public Builder setVi(String value) {
                // Copy-on-write first, then the private setter.
                copyOnWrite();
                instance.setVi(value);
                return this;
            }

            // protobuf:field
            public Builder setViBytes(ByteString value) {
                copyOnWrite();
                instance.setViBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearVi() {
                copyOnWrite();
                instance.clearVi();
                return this;
            }

            // protobuf:field
            @Override
            public String getSignature() {
                return instance.getSignature();
            }

            // protobuf:field
            @Override
            public ByteString getSignatureBytes() {
                return instance.getSignatureBytes();
            }

            // protobuf:field
            public Builder setSignature(String value) {
                copyOnWrite();
                instance.setSignature(value);
                return this;
            }

            // protobuf:field
            public Builder setSignatureBytes(ByteString value) {
                copyOnWrite();
                instance.setSignatureBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearSignature() {
                copyOnWrite();
                instance.clearSignature();
                return this;
            }

            // protobuf:field
            @Override
            public String getEncryptedData() {
                return instance.getEncryptedData();
            }

            // protobuf:field
            @Override
            public ByteString getEncryptedDataBytes() {
                return instance.getEncryptedDataBytes();
            }

            // protobuf:field
            public Builder setEncryptedData(String value) {
                copyOnWrite();
                instance.setEncryptedData(value);
                return this;
            }

            // protobuf:field
            public Builder setEncryptedDataBytes(ByteString value) {
                copyOnWrite();
                instance.setEncryptedDataBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearEncryptedData() {
                copyOnWrite();
                instance.clearEncryptedData();
                return this;
            }

            // protobuf:field
            @Override
            public String getCode() {
                return instance.getCode();
            }

            // protobuf:field
            @Override
            public ByteString getCodeBytes() {
                return instance.getCodeBytes();
            }

            // protobuf:field
            public Builder setCode(String value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }

            // protobuf:field
            public Builder setCodeBytes(ByteString value) {
                copyOnWrite();
                instance.setCodeBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            // protobuf:field
            @Override
            public EnumOS getOs() {
                return instance.getOs();
            }

            // protobuf:field
            @Override
            public int getOsValue() {
                return instance.getOsValue();
            }

            // protobuf:field
            public Builder setOs(EnumOS value) {
                copyOnWrite();
                instance.setOs(value);
                return this;
            }

            // protobuf:field
            public Builder setOsValue(int value) {
                copyOnWrite();
                instance.setOsValue(value);
                return this;
            }

            // protobuf:field
            public Builder clearOs() {
                copyOnWrite();
                instance.clearOs();
                return this;
            }
        }

        public static AppletLoginRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AppletLoginRequest();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new AppletLoginRequest.Builder();
                }
                case VISIT: {
                    AppletLoginRequest other = (AppletLoginRequest) arg2;
                    // Non-empty strings in the other request win, and empty ones leave this one's
                    // values.
                    vi_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!vi_.isEmpty(), vi_,
                                    !other.vi_.isEmpty(), other.vi_);
                    signature_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!signature_.isEmpty(), signature_,
                                    !other.signature_.isEmpty(), other.signature_);
                    encryptedData_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!encryptedData_.isEmpty(), encryptedData_,
                                    !other.encryptedData_.isEmpty(), other.encryptedData_);
                    code_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!code_.isEmpty(), code_,
                                    !other.code_.isEmpty(), other.code_);
                    // A non-zero os in the other request wins.
                    os_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitInt(os_ != 0, os_,
                                    other.os_ != 0, other.os_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    // Tag 10: field 1, vi_.
                                    case 10: {
                                        String s = input.readStringRequireUtf8();

                                        vi_ = s;
                                        break;
                                    }
                                    case 18: {
                                        String s = input.readStringRequireUtf8();

                                        signature_ = s;
                                        break;
                                    }
                                    case 26: {
                                        String s = input.readStringRequireUtf8();

                                        encryptedData_ = s;
                                        break;
                                    }
                                    // Tag 34: field 4, code_.
                                    case 34: {
                                        String s = input.readStringRequireUtf8();

                                        code_ = s;
                                        break;
                                    }
                                    // Tag 40: field 5, os, stored raw.
                                    case 40: {
                                        int rawValue = input.readEnum();

                                        os_ = rawValue;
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
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (AppletLoginRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<AppletLoginRequest>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final AppletLoginRequest DEFAULT_INSTANCE = new AppletLoginRequest();
        private static volatile Parser<AppletLoginRequest> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    // protobuf:message
    public interface AppletLoginResponseOrBuilder extends MessageLiteOrBuilder {

        // protobuf:field
        String getAccessToken();

        // protobuf:field
        ByteString getAccessTokenBytes();
        // protobuf:field
        String getOpenid();

        // protobuf:field
        ByteString getOpenidBytes();
        // protobuf:field
        boolean hasResult();

        // protobuf:field
        PublicProto.Result getResult();
    }

    // protobuf:message
    public static final class AppletLoginResponse extends GeneratedMessageLite<AppletLoginResponse, AppletLoginResponse.Builder>
                                                  implements AppletLoginResponseOrBuilder {
        /**
         * Two strings at numbers 1 and 2 and a nested PublicProto.Result at number 99. Because of
         * the high field number, its tag 99 * 8 + 2 = 794 takes two varint bytes, which shows in
         * getSerializedSize.
         */
        public static final int ACCESSTOKEN_FIELD_NUMBER = 1;
        private String accessToken_;
        public static final int OPENID_FIELD_NUMBER = 2;
        private String openid_;
        /**
         * 99 matches the literals in writeTo, getSerializedSize and the tag 794 case, so changing
         * it means changing all three.
         */
        public static final int RESULT_FIELD_NUMBER = 99;
        /**
         * Null means absent, as in LoginResponse.
         */
        private PublicProto.Result result_;

        private AppletLoginResponse() {
            // The strings default to empty, and result_ stays null.
            this.accessToken_ = "";
            this.openid_ = "";
        }

        // protobuf:field
        public String getAccessToken() {
            return this.accessToken_;
        }

        // protobuf:field
        public ByteString getAccessTokenBytes() {
            return ByteString.copyFromUtf8(this.accessToken_);
        }

        // protobuf:field
        private void setAccessToken(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.accessToken_ = value;
        }

        // protobuf:field
        private void setAccessTokenBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.accessToken_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearAccessToken() {
            this.accessToken_ = getDefaultInstance().getAccessToken();
        }

        // protobuf:field
        public String getOpenid() {
            return this.openid_;
        }

        // protobuf:field
        public ByteString getOpenidBytes() {
            return ByteString.copyFromUtf8(this.openid_);
        }

        // protobuf:field
        private void setOpenid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.openid_ = value;
        }

        // protobuf:field
        private void setOpenidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.openid_ = value.toStringUtf8();
        }

        // protobuf:field
        private void clearOpenid() {
            this.openid_ = getDefaultInstance().getOpenid();
        }

        // protobuf:field
        public boolean hasResult() {
            // Presence test on the reference.
            return this.result_ != null;
        }

        // protobuf:field
        public PublicProto.Result getResult() {
            // The default Result is returned but not stored.
            return this.result_ == null ? PublicProto.Result.getDefaultInstance() : this.result_;
        }

        // protobuf:field
        private void setResult(PublicProto.Result value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.result_ = value;
        }

        // protobuf:field
        private void setResult(PublicProto.Result.Builder builderForValue) {
            this.result_ = builderForValue.build();
        }

        // protobuf:field
        private void mergeResult(PublicProto.Result value) {
            // Same merge rule as LoginResponse.mergeResult.
            if (this.result_ != null && this.result_ != PublicProto.Result.getDefaultInstance()) {
                this.result_ = PublicProto.Result.newBuilder(this.result_).mergeFrom(value).buildPartial();
            } else {
                this.result_ = value;
            }
        }

        // protobuf:field
        private void clearResult() {
            this.result_ = null;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields go out in number order: 1, 2, then 99.
            if (!accessToken_.isEmpty()) {
                output.writeString(1, getAccessToken());
            }
            if (!openid_.isEmpty()) {
                output.writeString(2, getOpenid());
            }
            if (this.result_ != null) {
                // writeMessage emits tag 794 as the two bytes of its varint, then the length, then
                // the Result's bytes.
                output.writeMessage(99, getResult());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!accessToken_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, getAccessToken());
            }
            if (!openid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getOpenid());
            }
            if (this.result_ != null) {
                // A 4-byte Result costs 2 + 1 + 4 = 7 bytes: two tag bytes, one length byte and
                // the body.
                size += CodedOutputStream.computeMessageSize(99, getResult());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AppletLoginResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppletLoginResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppletLoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppletLoginResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppletLoginResponse parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppletLoginResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppletLoginResponse parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppletLoginResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppletLoginResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppletLoginResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AppletLoginResponse prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static Parser<AppletLoginResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AppletLoginResponse, AppletLoginResponse.Builder>
                                          implements AppletLoginResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            // protobuf:field
            @Override
            public String getAccessToken() {
                return instance.getAccessToken();
            }

            // protobuf:field
            @Override
            public ByteString getAccessTokenBytes() {
                return instance.getAccessTokenBytes();
            }

            // protobuf:field
            public Builder setAccessToken(String value) {
                copyOnWrite();
                instance.setAccessToken(value);
                return this;
            }

            // protobuf:field
            public Builder setAccessTokenBytes(ByteString value) {
                copyOnWrite();
                instance.setAccessTokenBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearAccessToken() {
                copyOnWrite();
                instance.clearAccessToken();
                return this;
            }

            // protobuf:field
            @Override
            public String getOpenid() {
                return instance.getOpenid();
            }

            // protobuf:field
            @Override
            public ByteString getOpenidBytes() {
                return instance.getOpenidBytes();
            }

            // protobuf:field
            public Builder setOpenid(String value) {
                copyOnWrite();
                instance.setOpenid(value);
                return this;
            }

            // protobuf:field
            public Builder setOpenidBytes(ByteString value) {
                copyOnWrite();
                instance.setOpenidBytes(value);
                return this;
            }

            // protobuf:field
            public Builder clearOpenid() {
                copyOnWrite();
                instance.clearOpenid();
                return this;
            }

            // protobuf:field
            @Override
            public boolean hasResult() {
                return instance.hasResult();
            }

            // protobuf:field
            @Override
            public PublicProto.Result getResult() {
                return instance.getResult();
            }

            // protobuf:field
            public Builder setResult(PublicProto.Result value) {
                copyOnWrite();
                // Null is rejected inside the private setter.
                instance.setResult(value);
                return this;
            }

            // protobuf:field
            public Builder setResult(PublicProto.Result.Builder builderForValue) {
                copyOnWrite();
                instance.setResult(builderForValue);
                return this;
            }

            // protobuf:field
            public Builder mergeResult(PublicProto.Result value) {
                copyOnWrite();
                // Applies the private mergeResult rule to the working copy.
                instance.mergeResult(value);
                return this;
            }

            // protobuf:field
            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }
        }

        public static AppletLoginResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AppletLoginResponse();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new AppletLoginResponse.Builder();
                }
                case VISIT: {
                    AppletLoginResponse other = (AppletLoginResponse) arg2;
                    accessToken_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!accessToken_.isEmpty(), accessToken_,
                                    !other.accessToken_.isEmpty(), other.accessToken_);
                    openid_ = ((GeneratedMessageLite.Visitor) arg1)
                            .visitString(!openid_.isEmpty(), openid_,
                                    !other.openid_.isEmpty(), other.openid_);
                    // The Result merges like LoginResponse's nested fields, and the strings follow
                    // the non-empty-wins rule.
                    this.result_ = ((GeneratedMessageLite.Visitor) arg1).visitMessage(this.result_, other.result_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    case 10: {
                                        String s = input.readStringRequireUtf8();

                                        accessToken_ = s;
                                        break;
                                    }
                                    case 18: {
                                        String s = input.readStringRequireUtf8();

                                        openid_ = s;
                                        break;
                                    }
                                    // Tag 794: field 99, length-delimited (99 * 8 + 2).
                                    case 794: {
                                        PublicProto.Result.Builder subBuilder = null;
                                        // Repeated occurrences of field 99 merge into one Result.
                                        if (this.result_ != null) {
                                            subBuilder = this.result_.toBuilder();
                                        }
                                        this.result_ = input.readMessage(PublicProto.Result.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(this.result_);
                                            this.result_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    default: {
                                        // Fields 3 to 98 and any other numbers unknown here are
                                        // skipped and dropped.
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (AppletLoginResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<AppletLoginResponse>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Shared response with empty strings and no result.
         */
        private static final AppletLoginResponse DEFAULT_INSTANCE = new AppletLoginResponse();
        private static volatile Parser<AppletLoginResponse> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    // protobuf:enum
    public enum EnumOS implements Internal.EnumLite {
        /**
         * 0 is the proto3 default, so an unset os field anywhere in this file reads as IOS and is
         * never written.
         */
        IOS(0),
        ANDROID(1),
        WEB(2),
        /**
         * Not a wire value: the getters return it for numbers forNumber does not map, and
         * forNumber itself never returns it.
         */
        UNRECOGNIZED(-1);

        /**
         * Compile-time constants mirroring the numbers, for switch statements over raw ints such
         * as getOsValue.
         */
        public static final int IOS_VALUE = 0;
        public static final int ANDROID_VALUE = 1;
        public static final int WEB_VALUE = 2;

        @Override
        public final int getNumber() {
            // Returns the stored number for every constant, so UNRECOGNIZED gives -1.
            return value;
        }

        /**
         * Maps 0, 1 and 2 to constants and everything else to null, including -1, so callers must
         * handle null or use the getters that substitute UNRECOGNIZED.
         */
        public static EnumOS forNumber(int value) {
            switch (value) {
                case 0: return IOS;
                case 1: return ANDROID;
                case 2: return WEB;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<EnumOS> internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Exposes forNumber through the runtime's EnumLiteMap interface, the form that the
         * library's generic enum handling uses.
         */
        private static final Internal.EnumLiteMap<EnumOS>
                internalValueMap =
                new Internal.EnumLiteMap<EnumOS>() {
                    @Override
                    public EnumOS findValueByNumber(int number) {
                        // Delegates directly, so the map and forNumber always agree.
                        return EnumOS.forNumber(number);
                    }
                };

        private final int value;

        /**
         * Each constant carries its fixed number.
         */
        private EnumOS(int value) {
            this.value = value;
        }

        /**
         * Same as forNumber and marked deprecated. It is distinct from the implicit
         * valueOf(String) that every Java enum has, which matches by constant name.
         */
        @Deprecated public static EnumOS valueOf(int value) {
            return forNumber(value);
        }

    }

    // protobuf:enum
    public enum EnumCallingState implements Internal.EnumLite {
        /**
         * 0 is the default, read for an unset state field and never written.
         */
        INITIALIZE(0),

        FROMBACKGROUNDTOFOREGROUND(1),
        /**
         * Returned by getState for numbers outside 0 and 1.
         */
        UNRECOGNIZED(-1);

        /**
         * Raw-number constants for switching on getStateValue.
         */
        public static final int INITIALIZE_VALUE = 0;

        public static final int FROMBACKGROUNDTOFOREGROUND_VALUE = 1;

        @Override
        public final int getNumber() {
            // UNRECOGNIZED gives -1 here too.
            return value;
        }

        /**
         * Only 0 and 1 map; any other number, -1 included, gives null.
         */
        public static EnumCallingState forNumber(int value) {
            switch (value) {
                case 0: return INITIALIZE;
                case 1: return FROMBACKGROUNDTOFOREGROUND;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<EnumCallingState> internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * EnumLiteMap form of forNumber, for the runtime.
         */
        private static final Internal.EnumLiteMap<EnumCallingState>
                internalValueMap =
                new Internal.EnumLiteMap<EnumCallingState>() {
                    @Override
                    public EnumCallingState findValueByNumber(int number) {
                        return EnumCallingState.forNumber(number);
                    }
                };

        private final int value;

        /**
         * Each constant carries its fixed number.
         */
        private EnumCallingState(int value) {
            this.value = value;
        }

        /**
         * Deprecated alias of forNumber.
         */
        @Deprecated public static EnumCallingState valueOf(int value) {
            return forNumber(value);
        }

    }
}
