/*
 * Defines three protocol-buffer lite message types for user-action logging, with builders and
 * read-only interfaces: a request that carries a list of action entries plus a user id and four
 * app or device strings; an entry with two strings and a string-to-string map; and a flat
 * twelve-field record that also holds a string map. Each message is read-only once built. Changes
 * go through its Builder, which copies the held instance before every mutation and then calls the
 * message's private setters. Bytes are read by the parser that GET_PARSER creates, which drives
 * the MERGE_FROM_STREAM tag loop in dynamicMethod. Bytes are written by writeTo, and
 * getSerializedSize supplies the length that an enclosing message writes first. A request hands
 * each list element to the entry type's own parser and serializer.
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
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Outer holder with no state of its own. The nested message classes reach one another through it;
 * for example, the request parses its list elements with ActionOfUser.parser().
 */
public final class LogActionOfUser {

    /**
     * Request message holding a list of ActionOfUser entries (field 1), an int user id (field 2)
     * and four strings (fields 3 to 6). Outside code can only read it; its setters are private and
     * are reached through Builder, which copies the instance first.
     */
    public static final class ActionOfUserRequest extends
            GeneratedMessageLite<ActionOfUserRequest, ActionOfUserRequest.Builder> implements ActionOfUserRequestOrBuilder {

        /**
         * Field numbers as they appear on the wire. Each parse-loop tag equals the number shifted
         * left three bits plus the wire type: field 1 as a length-delimited element gives (1<<3)|2
         * = 10, and field 2 as a varint gives (2<<3)|0 = 16.
         */
        public static final int ACTIONOFUSERLIST_FIELD_NUMBER = 1;
        public static final int USERID_FIELD_NUMBER = 2;
        public static final int APPVERSION_FIELD_NUMBER = 3;
        public static final int APPID_FIELD_NUMBER = 4;
        public static final int MODELS_FIELD_NUMBER = 5;
        public static final int OS_FIELD_NUMBER = 6;

        /**
         * Changed only during a merge, where the other message's bits are OR-ed in. Nothing in
         * this class reads it to decide whether a field is present.
         */
        private int bitField0_;
        /**
         * Starts as the shared empty protobuf list, which cannot be modified. Every path that adds
         * or changes elements first swaps in a mutable copy, either through
         * ensureActionofuserListIsMutable or through the matching check in the parse loop.
         */
        private Internal.ProtobufList<ActionOfUser> actionofuserList_ =
                emptyProtobufList();

        /**
         * Zero doubles as "not set": writeTo skips a zero value, so a user id of 0 and a missing
         * user id read back the same. The strings below follow the same rule with "" as the unset
         * value.
         */
        private int userid_;
        private java.lang.String appversion_ = "";
        private java.lang.String appid_ = "";
        private java.lang.String models_ = "";
        private java.lang.String os_ = "";

        /**
         * Private, so new instances come only from NEW_MUTABLE_INSTANCE and from the static
         * DEFAULT_INSTANCE.
         */
        private ActionOfUserRequest() { }

        /**
         * Single dispatch point that the GeneratedMessageLite base calls to create, freeze, merge
         * and parse instances and to hand out the default instance and parser. What arg0 and arg1
         * hold depends on the case. Any case not handled below reaches the
         * UnsupportedOperationException at the end.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ActionOfUserRequest();
                }
                // Any non-null answer means initialized. No field here is required, so there is
                // nothing to check, and the default instance serves as that answer.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezing the list is the only step needed. The strings are immutable objects
                    // and userid_ is a plain int, so once the list is locked the message cannot
                    // change.
                    actionofuserList_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Merge step: the visitor chooses each field's value. With the merge visitor, a
                // nonzero or non-empty value in other replaces this one, an empty one leaves this
                // one alone, and other's list elements are appended after this message's elements.
                // Example: this userid 7 with other 0 stays 7; with other 9 it becomes 9.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ActionOfUserRequest other = (ActionOfUserRequest) arg1;
                    actionofuserList_= visitor.visitList(actionofuserList_, other.actionofuserList_);
                    userid_ = visitor.visitInt(userid_ != 0, userid_, other.userid_ != 0, other.userid_);
                    appversion_ = visitor.visitString(!appversion_.isEmpty(), appversion_,
                            !other.appversion_.isEmpty(), other.appversion_);
                    appid_ = visitor.visitString(!appid_.isEmpty(), appid_,
                            !other.appid_.isEmpty(), other.appid_);
                    models_ = visitor.visitString(!models_.isEmpty(), models_,
                            !other.models_.isEmpty(), other.models_);
                    os_ = visitor.visitString(!os_.isEmpty(), os_,
                            !other.os_.isEmpty(), other.os_);
                    // Presence bits are combined only for a real merge. Other visitors compare or
                    // copy and must not alter this message's bits.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tag after tag until the input ends. Fields may arrive in any order and may
                // repeat. For a repeated scalar or string, the last value read wins, because each
                // case simply assigns.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 when no bytes remain, which ends the loop
                                // normally.
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // Tag 10 = (1<<3)|2. Each occurrence carries one length-delimited
                                // ActionOfUser, which is appended in arrival order, so three
                                // occurrences on the wire give a list of three entries.
                                case 10: {
                                    // The list may still be the frozen empty list or a list frozen
                                    // by an earlier MAKE_IMMUTABLE, so it is copied before the
                                    // first add.
                                    if (!actionofuserList_.isModifiable()) {
                                        actionofuserList_ =
                                                GeneratedMessageLite.mutableCopy(actionofuserList_);
                                    }
                                    actionofuserList_.add(
                                            input.readMessage(ActionOfUser.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 16 = (2<<3)|0, a varint. A negative user id arrives as a
                                // ten-byte varint and is read back as the same int.
                                case 16: {
                                    userid_ = input.readInt32();
                                    break;
                                }
                                // Tag 26 = (3<<3)|2. readStringRequireUtf8 rejects invalid UTF-8
                                // with InvalidProtocolBufferException, which the catch below
                                // wraps.
                                case 26: {
                                    java.lang.String s = input.readStringRequireUtf8();

                                    appversion_ = s;
                                    break;
                                }
                                // Tag 34 = (4<<3)|2, the app id string.
                                case 34: {
                                    java.lang.String s = input.readStringRequireUtf8();

                                    appid_ = s;
                                    break;
                                }
                                // Tag 42 = (5<<3)|2, the models string.
                                case 42: {
                                    java.lang.String s = input.readStringRequireUtf8();

                                    models_ = s;
                                    break;
                                }
                                // Tag 50 = (6<<3)|2, the os string.
                                case 50: {
                                    java.lang.String s = input.readStringRequireUtf8();

                                    os_ = s;
                                    break;
                                }
                                // Unknown tags are skipped and not stored, so writing the message
                                // out again drops them. This includes a known field number with an
                                // unexpected wire type, such as 24, which would be field 3 sent as
                                // a varint. skipField returns false on an end-group tag, which
                                // also stops the loop.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The parse case above has no return, so once its loop ends, control falls into
                // this case and returns the default instance. The parsed values live in this, not
                // in the returned object.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Creates the parser once, using double-checked locking on the class. Because
                    // PARSER is volatile, a thread that sees it non-null also sees a fully built
                    // parser. The parser makes each new message from DEFAULT_INSTANCE.
                    if (PARSER == null) {    synchronized (ActionOfUserRequest.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<ActionOfUserRequest>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke value that has no case above.
            throw new UnsupportedOperationException();
        }


        /**
         * The list readers work on whatever list is current. An index outside 0 to size-1 makes
         * the list's get throw.
         */
        public int getActionofuserListCount() {
            return actionofuserList_.size();
        }
        public ActionOfUser getActionofuserList(int index) {
            return actionofuserList_.get(index);
        }
        /**
         * Returns the internal list itself, not a copy. On a built message that list has been
         * frozen by MAKE_IMMUTABLE, so attempts to change it through this reference fail.
         */
        public List<ActionOfUser> getActionofuserListList() {
            return actionofuserList_;
        }
        /**
         * Same elements as getActionofuserList, typed through the read-only interface so callers
         * need not know whether they hold a message or a builder.
         */
        public ActionOfUserOrBuilder getActionofuserListOrBuilder(
                int index) {
            return actionofuserList_.get(index);
        }
        public List<? extends ActionOfUserOrBuilder>
        getActionofuserListOrBuilderList() {
            return actionofuserList_;
        }
        /**
         * Copy on first write: the list may be the shared empty list or a frozen one. mutableCopy
         * returns a new modifiable list with the same elements, and later changes go into that
         * copy in place.
         */
        private void ensureActionofuserListIsMutable() {
            if (!actionofuserList_.isModifiable()) {
                actionofuserList_ =
                        GeneratedMessageLite.mutableCopy(actionofuserList_);
            }
        }

        /**
         * Reached only from Builder, after copyOnWrite. A null is rejected before the list is
         * touched, so a failed call leaves the list as it was.
         */
        private void setActionofuserList(
                int index, ActionOfUser value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureActionofuserListIsMutable();
            actionofuserList_.set(index, value);
        }
        /**
         * The builder is built at this point and the resulting message is stored, so the list
         * holds a finished ActionOfUser rather than the builder.
         */
        private void setActionofuserList(
                int index, ActionOfUser.Builder builderForValue) {
            ensureActionofuserListIsMutable();
            actionofuserList_.set(index, builderForValue.build());
        }
        private void addActionofuserList(ActionOfUser value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureActionofuserListIsMutable();
            actionofuserList_.add(value);
        }
        /**
         * Inserts at index and shifts later elements up by one. The index may be anything from 0
         * to size, and size appends.
         */
        private void addActionofuserList(
                int index, ActionOfUser value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureActionofuserListIsMutable();
            actionofuserList_.add(index, value);
        }
        private void addActionofuserList(
                ActionOfUser.Builder builderForValue) {
            ensureActionofuserListIsMutable();
            actionofuserList_.add(builderForValue.build());
        }
        private void addActionofuserList(
                int index, ActionOfUser.Builder builderForValue) {
            ensureActionofuserListIsMutable();
            actionofuserList_.add(index, builderForValue.build());
        }
        /**
         * Adds each value in the order the iterable yields it, after the existing elements.
         */
        private void addAllActionofuserList(
                Iterable<? extends ActionOfUser> values) {
            ensureActionofuserListIsMutable();
            AbstractMessageLite.addAll(
                    values, actionofuserList_);
        }
        /**
         * Points the field back at the shared empty list instead of clearing the current list, so
         * a list still held elsewhere keeps its elements.
         */
        private void clearActionofuserList() {
            actionofuserList_ = emptyProtobufList();
        }
        /**
         * Removes the element at index and shifts later ones down by one. An index outside 0 to
         * size-1 throws.
         */
        private void removeActionofuserList(int index) {
            ensureActionofuserListIsMutable();
            actionofuserList_.remove(index);
        }

        public int getUserid() {
            return userid_;
        }
        /**
         * Any int is accepted with no range check. Only zero is special: writeTo leaves it out.
         */
        private void setUserid(int value) {

            userid_ = value;
        }
        private void clearUserid() {

            userid_ = 0;
        }

        public java.lang.String getAppversion() {
            return appversion_;
        }
        /**
         * Encodes the string as UTF-8 on every call and returns a new ByteString each time. For
         * example, "é" becomes two bytes.
         */
        public com.google.protobuf.ByteString
        getAppversionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(appversion_);
        }
        /**
         * Null is rejected. An empty string is accepted but counts as unset, so writeTo leaves it
         * out.
         */
        private void setAppversion(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            appversion_ = value;
        }
        private void clearAppversion() {

            // The default instance holds "", so clearing has the same effect as setting an empty
            // string.
            appversion_ = getDefaultInstance().getAppversion();
        }
        /**
         * The bytes are checked for valid UTF-8 before decoding. If the check fails, the field
         * keeps its old value.
         */
        private void setAppversionBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            appversion_ = value.toStringUtf8();
        }

        public java.lang.String getAppid() {
            return appid_;
        }
        public com.google.protobuf.ByteString
        getAppidBytes() {
            // Encodes app id (field 4) as UTF-8 with the same per-call encoding as
            // getAppversionBytes.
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
            // Same UTF-8 check as setAppversionBytes, applied to app id.
            checkByteStringIsUtf8(value);

            appid_ = value.toStringUtf8();
        }

        public java.lang.String getModels() {
            return models_;
        }
        public com.google.protobuf.ByteString
        getModelsBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(models_);
        }
        private void setModels(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            models_ = value;
        }
        private void clearModels() {

            models_ = getDefaultInstance().getModels();
        }
        private void setModelsBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check, applied to the models string (field 5).
            checkByteStringIsUtf8(value);

            models_ = value.toStringUtf8();
        }

        public java.lang.String getOs() {
            return os_;
        }
        public com.google.protobuf.ByteString
        getOsBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(os_);
        }
        private void setOs(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            os_ = value;
        }
        private void clearOs() {

            os_ = getDefaultInstance().getOs();
        }
        private void setOsBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check, applied to the os string (field 6).
            checkByteStringIsUtf8(value);

            os_ = value.toStringUtf8();
        }


        /**
         * Writes fields in ascending field-number order and skips zero and empty values, so a
         * default request writes no bytes. Each list element goes out as tag 10, then a varint
         * length taken from that element's getSerializedSize, then the element's own bytes.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            for (int i = 0; i < actionofuserList_.size(); i++) {
                output.writeMessage(1, actionofuserList_.get(i));
            }
            // Example: userid 5 is written as the two bytes 0x10 (tag 16) and 0x05.
            if (userid_ != 0) {
                output.writeInt32(2, userid_);
            }
            // Example: appversion "1.2" is written as tag byte 26, length byte 3 and the three
            // UTF-8 bytes, five bytes in all.
            if (!appversion_.isEmpty()) {
                output.writeString(3, getAppversion());
            }
            if (!appid_.isEmpty()) {
                output.writeString(4, getAppid());
            }
            if (!models_.isEmpty()) {
                output.writeString(5, getModels());
            }
            if (!os_.isEmpty()) {
                output.writeString(6, getOs());
            }
        }

        /**
         * Computes the byte count that writeTo will produce and caches it in
         * memoizedSerializedSize, where -1 means not yet computed. Each condition must match
         * writeTo exactly, or the length prefix an enclosing message writes will not match the
         * bytes that follow. Caching is sound because a built message does not change: builders
         * copy before they mutate.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each element costs one tag byte, a varint of its length and its own size. Example:
            // an element of 130 bytes needs a two-byte length varint, so it adds 1 + 2 + 130 =
            // 133.
            for (int i = 0; i < actionofuserList_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, actionofuserList_.get(i));
            }
            // Example: computeInt32Size(2, 5) = 1 tag byte + 1 value byte = 2. A negative value is
            // sign-extended to a 64-bit varint, so computeInt32Size(2, -1) = 1 + 10 = 11.
            if (userid_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, userid_);
            }
            if (!appversion_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getAppversion());
            }
            if (!appid_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(4, getAppid());
            }
            if (!models_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(5, getModels());
            }
            if (!os_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(6, getOs());
            }
            // The cached size is read again by the next call, and by writeTo through the length
            // prefixes of enclosing messages.
            memoizedSerializedSize = size;
            return size;
        }


        /**
         * Each parseFrom overload hands the input to the library with DEFAULT_INSTANCE as the
         * template and returns a finished message. Malformed input ends in
         * InvalidProtocolBufferException. The registry in the two-argument forms arrives in the
         * parse loop as arg1, and this class only forwards it to the nested readMessage.
         */
        public static ActionOfUserRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ActionOfUserRequest parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ActionOfUserRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ActionOfUserRequest parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ActionOfUserRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ActionOfUserRequest parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length first and then exactly that many bytes, so several messages can be
         * read one after another from one stream. At a clean end of stream it returns null instead
         * of a message.
         */
        public static ActionOfUserRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ActionOfUserRequest parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ActionOfUserRequest parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ActionOfUserRequest parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the empty default, so every field begins at zero, "" or an empty list.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * The prototype is merged by the merge visitor: its list elements are appended to the
         * empty list, and its nonzero or non-empty values are copied.
         */
        public static Builder newBuilder(ActionOfUserRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for the request. It edits the message held in instance. Every mutator calls
         * copyOnWrite first, so a message already returned by build() stays unchanged, then calls
         * the matching private setter and returns this so calls can be chained.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ActionOfUserRequest, Builder> implements
                ActionOfUserRequestOrBuilder {
            /**
             * The base class takes the default instance as the starting point and the template for
             * new copies.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>repeated ActionOfUser actionofuserList = 1;</code>
             */
            public List<ActionOfUser> getActionofuserListList() {
                // A read-only view of the current list; elements can be added or removed only
                // through this builder's methods.
                return Collections.unmodifiableList(
                        instance.getActionofuserListList());
            }
            /**
             * <code>repeated ActionOfUser actionofuserList = 1;</code>
             */
            public int getActionofuserListCount() {
                return instance.getActionofuserListCount();
            }
            /**
             * <code>repeated ActionOfUser actionofuserList = 1;</code>
             */
            public ActionOfUser getActionofuserList(int index) {
                return instance.getActionofuserList(index);
            }
            /**
             * <code>repeated ActionOfUser actionofuserList = 1;</code>
             */
            public Builder setActionofuserList(
                    int index, ActionOfUser value) {
                // copyOnWrite must come before the private setter. Calling the setter alone would
                // change a message that build() may already have handed out.
                copyOnWrite();
                instance.setActionofuserList(index, value);
                return this;
            }
            /**
             * <code>repeated ActionOfUser actionofuserList = 1;</code>
             */
            public Builder setActionofuserList(
                    int index, ActionOfUser.Builder builderForValue) {
                copyOnWrite();
                instance.setActionofuserList(index, builderForValue);
                return this;
            }
            /**
             * <code>repeated ActionOfUser actionofuserList = 1;</code>
             */
            public Builder addActionofuserList(ActionOfUser value) {
                // Appends after the existing elements, or throws NullPointerException for null
                // once the instance has been copied.
                copyOnWrite();
                instance.addActionofuserList(value);
                return this;
            }
            /**
             * <code>repeated ActionOfUser actionofuserList = 1;</code>
             */
            public Builder addActionofuserList(
                    int index, ActionOfUser value) {
                copyOnWrite();
                instance.addActionofuserList(index, value);
                return this;
            }
            /**
             * <code>repeated ActionOfUser actionofuserList = 1;</code>
             */
            public Builder addActionofuserList(
                    ActionOfUser.Builder builderForValue) {
                copyOnWrite();
                instance.addActionofuserList(builderForValue);
                return this;
            }
            /**
             * <code>repeated ActionOfUser actionofuserList = 1;</code>
             */
            public Builder addActionofuserList(
                    int index, ActionOfUser.Builder builderForValue) {
                copyOnWrite();
                instance.addActionofuserList(index, builderForValue);
                return this;
            }
            /**
             * <code>repeated ActionOfUser actionofuserList = 1;</code>
             */
            public Builder addAllActionofuserList(
                    Iterable<? extends ActionOfUser> values) {
                // Appends every value in iteration order on a fresh copy of the instance.
                copyOnWrite();
                instance.addAllActionofuserList(values);
                return this;
            }
            /**
             * <code>repeated ActionOfUser actionofuserList = 1;</code>
             */
            public Builder clearActionofuserList() {
                // Resets the list to empty without touching any list that an earlier built message
                // holds.
                copyOnWrite();
                instance.clearActionofuserList();
                return this;
            }
            /**
             * <code>repeated ActionOfUser actionofuserList = 1;</code>
             */
            public Builder removeActionofuserList(int index) {
                copyOnWrite();
                instance.removeActionofuserList(index);
                return this;
            }


            /**
             * <code>int32 userid = 2;</code>
             */
            public int getUserid() {
                return instance.getUserid();
            }
            /**
             * <code>int32 userid = 2;</code>
             */
            public Builder setUserid(int value) {
                // Stores any int. A value of 0 counts as unset and is not written out.
                copyOnWrite();
                instance.setUserid(value);
                return this;
            }
            /**
             * <code>int32 userid = 2;</code>
             */
            public Builder clearUserid() {
                copyOnWrite();
                instance.clearUserid();
                return this;
            }


            /**
             * <code>string appversion = 3;</code>
             */
            public java.lang.String getAppversion() {
                return instance.getAppversion();
            }
            /**
             * <code>string appversion = 3;</code>
             */
            public com.google.protobuf.ByteString
            getAppversionBytes() {
                return instance.getAppversionBytes();
            }
            /**
             * <code>string appversion = 3;</code>
             */
            public Builder setAppversion(
                    java.lang.String value) {
                // Null throws NullPointerException from the message setter after copyOnWrite; the
                // field keeps its old value.
                copyOnWrite();
                instance.setAppversion(value);
                return this;
            }
            /**
             * <code>string appversion = 3;</code>
             */
            public Builder clearAppversion() {
                copyOnWrite();
                instance.clearAppversion();
                return this;
            }
            /**
             * <code>string appversion = 3;</code>
             */
            public Builder setAppversionBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 is rejected by the message's check, and the field keeps its old
                // value.
                copyOnWrite();
                instance.setAppversionBytes(value);
                return this;
            }


            /**
             * <code>string appid = 4;</code>
             */
            public java.lang.String getAppid() {
                return instance.getAppid();
            }
            /**
             * <code>string appid = 4;</code>
             */
            public com.google.protobuf.ByteString
            getAppidBytes() {
                return instance.getAppidBytes();
            }
            /**
             * <code>string appid = 4;</code>
             */
            public Builder setAppid(
                    java.lang.String value) {
                copyOnWrite();
                instance.setAppid(value);
                return this;
            }
            /**
             * <code>string appid = 4;</code>
             */
            public Builder clearAppid() {
                copyOnWrite();
                instance.clearAppid();
                return this;
            }
            /**
             * <code>string appid = 4;</code>
             */
            public Builder setAppidBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAppidBytes(value);
                return this;
            }


            /**
             * <code>string models = 5;</code>
             */
            public java.lang.String getModels() {
                return instance.getModels();
            }
            /**
             * <code>string models = 5;</code>
             */
            public com.google.protobuf.ByteString
            getModelsBytes() {
                return instance.getModelsBytes();
            }
            /**
             * <code>string models = 5;</code>
             */
            public Builder setModels(
                    java.lang.String value) {
                copyOnWrite();
                instance.setModels(value);
                return this;
            }
            /**
             * <code>string models = 5;</code>
             */
            public Builder clearModels() {
                copyOnWrite();
                instance.clearModels();
                return this;
            }
            /**
             * <code>string models = 5;</code>
             */
            public Builder setModelsBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setModelsBytes(value);
                return this;
            }


            /**
             * <code>string os = 6;</code>
             */
            public java.lang.String getOs() {
                return instance.getOs();
            }
            /**
             * <code>string os = 6;</code>
             */
            public com.google.protobuf.ByteString
            getOsBytes() {
                return instance.getOsBytes();
            }
            /**
             * <code>string os = 6;</code>
             */
            public Builder setOs(
                    java.lang.String value) {
                copyOnWrite();
                instance.setOs(value);
                return this;
            }
            /**
             * <code>string os = 6;</code>
             */
            public Builder clearOs() {
                copyOnWrite();
                instance.clearOs();
                return this;
            }
            /**
             * <code>string os = 6;</code>
             */
            public Builder setOsBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOsBytes(value);
                return this;
            }
        }
        /**
         * Shared empty request. The clear methods copy "" from it, newBuilder starts from it, and
         * the parser uses it as its template. The static block right after freezes its list so no
         * caller can change the shared default.
         */
        private static final ActionOfUserRequest DEFAULT_INSTANCE = new ActionOfUserRequest();
        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ActionOfUserRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created lazily in the GET_PARSER case. Volatile so that the double-checked locking there
         * publishes the parser correctly to other threads.
         */
        private static volatile Parser<ActionOfUserRequest> PARSER;

        /**
         * getParserForType goes through dynamicMethod's GET_PARSER case, so every call returns the
         * same lazily created parser.
         */
        public static Parser<ActionOfUserRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }

    /**
     * Read methods shared by the request and its builder, so code that only reads can accept
     * either one.
     */
    public interface ActionOfUserRequestOrBuilder extends
            MessageLiteOrBuilder {
        /**
         * <code>repeated ActionOfUser actionofuserList = 1;</code>
         */
        List<ActionOfUser>
        getActionofuserListList();
        /**
         * <code>repeated ActionOfUser actionofuserList = 1;</code>
         */
        ActionOfUser getActionofuserList(int index);
        /**
         * <code>repeated ActionOfUser actionofuserList = 1;</code>
         */
        int getActionofuserListCount();

        /**
         * <code>int32 userid = 2;</code>
         */
        int getUserid();

        /**
         * <code>string appversion = 3;</code>
         */
        java.lang.String getAppversion();
        /**
         * <code>string appversion = 3;</code>
         */
        com.google.protobuf.ByteString
        getAppversionBytes();

        /**
         * <code>string appid = 4;</code>
         */
        java.lang.String getAppid();
        /**
         * <code>string appid = 4;</code>
         */
        com.google.protobuf.ByteString
        getAppidBytes();

        /**
         * <code>string models = 5;</code>
         */
        java.lang.String getModels();
        /**
         * <code>string models = 5;</code>
         */
        com.google.protobuf.ByteString
        getModelsBytes();

        /**
         * <code>string os = 6;</code>
         */
        java.lang.String getOs();
        /**
         * <code>string os = 6;</code>
         */
        com.google.protobuf.ByteString
        getOsBytes();
    }

    /**
     * Entry message with two strings (fields 1 and 2) and a string-to-string map (field 5). The
     * request's list holds values of this type, and the request parses them with this class's
     * parser.
     */
    public static final class ActionOfUser extends
            GeneratedMessageLite<ActionOfUser, ActionOfUser.Builder> implements ActionOfUserOrBuilder {

        public static final int PRESCM_FIELD_NUMBER = 1;
        public static final int CURSCM_FIELD_NUMBER = 2;
        /**
         * There are no field numbers 3 or 4 here. Tags for them reach the default branch of the
         * parse loop and are skipped.
         */
        public static final int PARAMS_FIELD_NUMBER = 5;

        private String prescm_;
        private String curscm_;

        /**
         * Starts as the shared empty map field, which cannot be modified. Mutable copies are made
         * in the parse loop and in internalGetMutableParams before any change.
         */
        private MapFieldLite<String, String> params_ = MapFieldLite.emptyMapField();
        /**
         * Changed only by OR-ing in the other message's bits during a merge.
         */
        private int bitField0_;

        /**
         * Both strings start as "", the unset value that writeTo skips.
         */
        private ActionOfUser() {
            prescm_ = "";
            curscm_ = "";
        }

        /**
         * Same dispatch as in the request. Here the only part to freeze is the map.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ActionOfUser();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    params_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merge: each string is taken from other when it is non-empty. Map entries from
                // other are added to this map, and other's value wins on a shared key. Example:
                // this {k:"a"} merged with other {k:"b"} gives {k:"b"}.
                case VISIT:
                    Visitor vis = (Visitor) arg0;
                    ActionOfUser oth = (ActionOfUser) arg1;
                    prescm_ = vis.visitString(!prescm_.isEmpty(), prescm_, !oth.prescm_.isEmpty(), oth.prescm_);
                    curscm_ = vis.visitString(!curscm_.isEmpty(), curscm_, !oth.curscm_.isEmpty(), oth.curscm_);
                    params_ = vis.visitMap(params_, oth.internalGetParams());
                    if (vis == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= oth.bitField0_;
                    }
                    return this;

                // Tag loop: the two strings arrive as tags 10 and 18, and map entries as tag 42.
                // Anything else is skipped.
                case MERGE_FROM_STREAM:
                    CodedInputStream inp = (CodedInputStream) arg0;
                    ExtensionRegistryLite ext = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = inp.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    prescm_ = inp.readStringRequireUtf8();
                                    break;
                                // Tag 18 = (2<<3)|2, the curscm string.
                                case 18:
                                    curscm_ = inp.readStringRequireUtf8();
                                    break;
                                // Tag 42 = (5<<3)|2. Each occurrence is one map entry; a missing
                                // key or value inside it reads as "". A repeated key overwrites
                                // the earlier value, so entries (k,"a") then (k,"b") leave k =
                                // "b".
                                case 42:
                                    if (!params_.isMutable()) {
                                        params_ = params_.mutableCopy();
                                    }
                                    ParamsEntryDefault.defaultEntry.parseInto(params_, inp, ext);
                                    break;
                                default:
                                    if (!inp.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod declares no checked exceptions; the
                            // partly filled message travels with the error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ex) {
                            throw new RuntimeException(new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                // Reached by falling out of the parse loop as well as directly. Either way it
                // returns the default instance, while parsed data stays in this.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ActionOfUser.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getPrescm() {
            return prescm_;
        }

        /**
         * Encodes prescm as UTF-8 on each call and returns a new ByteString.
         */
        public ByteString getPrescmBytes() {
            return ByteString.copyFromUtf8(prescm_);
        }

        private void setPrescm(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            prescm_ = value;
        }

        /**
         * Checks for valid UTF-8 before decoding; on failure prescm_ is unchanged.
         */
        private void setPrescmBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            prescm_ = value.toStringUtf8();
        }

        private void clearPrescm() {

            // The default holds "", so clearing makes the field unset for writeTo.
            prescm_ = getDefaultInstance().getPrescm();
        }

        public String getCurscm() {
            return curscm_;
        }

        /**
         * <code>string curscm = 2;</code>
         */
        public ByteString getCurscmBytes() {
            return ByteString.copyFromUtf8(curscm_);
        }

        private void setCurscm(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            curscm_ = value;
        }

        /**
         * Same UTF-8 check, applied to curscm.
         */
        private void setCurscmBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            curscm_ = value.toStringUtf8();
        }

        private void clearCurscm() {

            curscm_ = getDefaultInstance().getCurscm();
        }

        /**
         * Holder for the map-entry prototype: key and value are both STRING, with "" as the
         * default for each. Because it sits in its own nested class, Java creates it only when the
         * class is first used, on the first map parse or write.
         */
        private static final class ParamsEntryDefault {
            static final MapEntryLite<
                    String, String> defaultEntry =
                    MapEntryLite.newDefaultInstance(
                            WireFormat.FieldType.STRING,
                            "",
                            WireFormat.FieldType.STRING,
                            "");
        }

        /**
         * Returns the live map field without copying. Used by the read paths, and by VISIT as the
         * other side of a merge.
         */
        private MapFieldLite<String, String>
        internalGetParams() {
            return params_;
        }
        /**
         * Copies a frozen or shared-empty map before returning it, so writes through the result
         * land in this instance's own params_.
         */
        private MapFieldLite<String, String>
        internalGetMutableParams() {
            if (!params_.isMutable()) {
                params_ = params_.mutableCopy();
            }
            return params_;
        }
        /**
         * The mutable map, typed as a plain Map for Builder. Builder calls it only after
         * copyOnWrite.
         */
        private Map<String, String> getMutableParamsMap() {
            return internalGetMutableParams();
        }

        public int getParamsCount() {
            return internalGetParams().size();
        }
        /**
         * Null keys are rejected with NullPointerException instead of answering false.
         */
        @Override
        public boolean containsParams(
                java.lang.String key) {
            if (key == null) { throw new NullPointerException(); }
            return internalGetParams().containsKey(key);
        }
        /**
         * Kept for older callers; it returns the same view as getParamsMap.
         */
        @Override
        @Deprecated
        public java.util.Map<java.lang.String, java.lang.String> getParams() {
            return getParamsMap();
        }
        /**
         * A read-only view over the map field, not a copy; it reflects the field object it wraps.
         */
        public Map<String, String> getParamsMap() {
            return java.util.Collections.unmodifiableMap(
                    internalGetParams());
        }
        /**
         * Checks containsKey first, so the default is returned only when the key is missing.
         * Example: with {"a":"1"}, ("a","x") gives "1" and ("b","x") gives "x".
         */
        @Override
        public java.lang.String getParamsOrDefault(
                java.lang.String key,
                java.lang.String defaultValue) {
            if (key == null) { throw new NullPointerException(); }
            java.util.Map<java.lang.String, java.lang.String> map =
                    internalGetParams();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * A missing key throws IllegalArgumentException; null is never returned for it.
         */
        @Override
        public java.lang.String getParamsOrThrow(
                java.lang.String key) {
            if (key == null) { throw new NullPointerException(); }
            java.util.Map<java.lang.String, java.lang.String> map =
                    internalGetParams();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * Writes prescm as field 1 and curscm as field 2 when they are non-empty, then one field-5
         * record for each map entry. An empty map writes nothing.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (!prescm_.isEmpty()) {
                output.writeString(1, getPrescm());
            }
            if (!curscm_.isEmpty()) {
                output.writeString(2, getCurscm());
            }
            // Each entry is written as its own embedded message under field 5, with the key as
            // field 1 and the value as field 2. Entries follow the map's iteration order.
            for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
                    : internalGetParams().entrySet()) {
                ParamsEntryDefault.defaultEntry.serializeTo(output,
                        5, entry.getKey(), entry.getValue());
            }
        }

        /**
         * Cached the same way as the request's size. Its conditions match writeTo: non-empty
         * strings, plus one record per entry.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!prescm_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, getPrescm());
            }
            if (!curscm_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getCurscm());
            }
            for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
                    : internalGetParams().entrySet()) {
                // Example: entry ("a","b") gives a body of 3 bytes for the key and 3 for the
                // value, 6 in all, plus a tag byte and a length byte, so it adds 8.
                size += ParamsEntryDefault.defaultEntry.computeMessageSize(5, entry.getKey(), entry.getValue());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the empty default and merges the prototype's non-empty strings and all of
         * its map entries.
         */
        public static Builder newBuilder(ActionOfUser prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Shared empty entry. The static block below freezes its map; the clear methods and the
         * parser rely on it.
         */
        private static final ActionOfUser DEFAULT_INSTANCE = new ActionOfUser();

        public static ActionOfUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Filled lazily by GET_PARSER under the class lock; volatile for safe publication.
         */
        private static volatile Parser<ActionOfUser> PARSER;


        /**
         * The unqualified parseFrom(DEFAULT_INSTANCE, data) takes two arguments, so Java resolves
         * it to the inherited GeneratedMessageLite static method and not to this one-argument
         * method, which means there is no recursion. The same holds for the overloads below.
         */
        public static ActionOfUser parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ActionOfUser parseFrom(ByteString data, ExtensionRegistryLite extensions)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensions);
        }

        public static ActionOfUser parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ActionOfUser parseFrom(byte[] data, ExtensionRegistryLite extensions)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensions);
        }

        public static ActionOfUser parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ActionOfUser parseFrom(
                InputStream input, ExtensionRegistryLite extensions)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensions);
        }

        /**
         * Reads a varint length prefix, then that many bytes. Returns null when the stream is
         * already at its end.
         */
        public static ActionOfUser parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ActionOfUser parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensions)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensions);
        }

        public static ActionOfUser parseFrom(CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ActionOfUser parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensions)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensions);
        }

        public static Parser<ActionOfUser> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder for the entry. Every mutator runs copyOnWrite before calling the private setter
         * or touching the mutable map, so built messages stay unchanged.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<ActionOfUser, Builder> implements
                ActionOfUserOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getPrescm() {
                return instance.getPrescm();
            }

            @Override
            public ByteString getPrescmBytes() {
                return instance.getPrescmBytes();
            }

            /**
             * <code>string prescm = 1;</code>
             */
            public ActionOfUser.Builder setPrescm(
                    java.lang.String value) {
                // copyOnWrite first; a null then fails in the message setter with prescm
                // unchanged.
                copyOnWrite();
                instance.setPrescm(value);
                return this;
            }
            public Builder setPrescmBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPrescmBytes(value);
                return this;
            }

            public Builder clearPrescm() {
                copyOnWrite();
                instance.clearPrescm();
                return this;
            }

            @Override
            public String getCurscm() {
                return instance.getCurscm();
            }

            @Override
            public ByteString getCurscmBytes() {
                return instance.getCurscmBytes();
            }

            /**
             * <code>string curscm = 2;</code>
             */
            public Builder setCurscm(
                    java.lang.String value) {
                copyOnWrite();
                instance.setCurscm(value);
                return this;
            }
            public Builder setCurscmBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCurscmBytes(value);
                return this;
            }

            public Builder clearCurscm() {
                copyOnWrite();
                instance.clearCurscm();
                return this;
            }

            /**
             * The builder's map reads all go through instance.getParamsMap, a read-only view of
             * the current instance's map.
             */
            @Override
            public int getParamsCount() {
                return instance.getParamsMap().size();
            }
            @Override
            public boolean containsParams(
                    java.lang.String key) {
                // The null key is rejected before the map lookup.
                if (key == null) { throw new NullPointerException(); }
                return instance.getParamsMap().containsKey(key);
            }

            @Override
            @Deprecated
            public java.util.Map<java.lang.String, java.lang.String> getParams() {
                return getParamsMap();
            }
            @Override
            public java.util.Map<java.lang.String, java.lang.String> getParamsMap() {
                return java.util.Collections.unmodifiableMap(
                        instance.getParamsMap());
            }
            @Override
            public java.lang.String getParamsOrDefault(
                    java.lang.String key,
                    java.lang.String defaultValue) {
                if (key == null) { throw new NullPointerException(); }
                java.util.Map<java.lang.String, java.lang.String> map =
                        instance.getParamsMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            @Override
            public java.lang.String getParamsOrThrow(
                    java.lang.String key) {
                if (key == null) { throw new NullPointerException(); }
                java.util.Map<java.lang.String, java.lang.String> map =
                        instance.getParamsMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            /**
             * <code>map<string, string> params = 5;</code>
             */
            public Builder clearParams() {
                // Clears the copy made by copyOnWrite, or the freshly made mutable map; a frozen
                // map from a built message is never touched.
                copyOnWrite();
                instance.getMutableParamsMap().clear();
                return this;
            }
            /**
             * <code>map<string, string> params = 5;</code>
             */
            public Builder removeParams(
                    java.lang.String key) {
                // The key is checked before copyOnWrite, so a rejected call leaves the builder as
                // it was. Removing a key that is not there has no effect.
                if (key == null) { throw new NullPointerException(); }
                copyOnWrite();
                instance.getMutableParamsMap().remove(key);
                return this;
            }
            /**
             * <code>map<string, string> params = 5;</code>
             */
            public Builder putParams(
                    java.lang.String key,
                    java.lang.String value) {
                // Both arguments are checked before copying, so a null leaves the builder
                // untouched. An existing key gets the new value.
                if (key == null) { throw new NullPointerException(); }
                if (value == null) { throw new NullPointerException(); }
                copyOnWrite();
                instance.getMutableParamsMap().put(key, value);
                return this;
            }
            /**
             * <code>map<string, string> params = 5;</code>
             */
            public Builder putAllParams(
                    java.util.Map<java.lang.String, java.lang.String> values) {
                // Adds every entry of values, replacing the value of any key that is already
                // present.
                copyOnWrite();
                instance.getMutableParamsMap().putAll(values);
                return this;
            }
        }
    }

    /**
     * Read methods shared by the entry message and its builder.
     */
    public interface ActionOfUserOrBuilder extends MessageLiteOrBuilder {

        String getPrescm();

        /**
         * <code>string prescm = 1;</code>
         */
        ByteString getPrescmBytes();

        /**
         * <code>string curscm = 2;</code>
         */
        String getCurscm();

        /**
         * <code>string curscm = 2;</code>
         */
        ByteString getCurscmBytes();

        /**
         * <code>map<string, string> params = 5;</code>
         */
        int getParamsCount();
        /**
         * <code>map<string, string> params = 5;</code>
         */
        boolean containsParams(
                java.lang.String key);
        /**
         * Use {@link #getParamsMap()} instead.
         */
        @Deprecated
        java.util.Map<java.lang.String, java.lang.String>
        getParams();
        /**
         * <code>map<string, string> params = 5;</code>
         */
        java.util.Map<java.lang.String, java.lang.String>
        getParamsMap();
        /**
         * <code>map<string, string> params = 5;</code>
         */
        String getParamsOrDefault(
                java.lang.String key,
                java.lang.String defaultValue);
        /**
         * <code>map<string, string> params = 5;</code>
         */
        java.lang.String getParamsOrThrow(
                java.lang.String key);
    }

    /**
     * Flat action record with twelve fields numbered 1 to 12: five ints (four int32 and one
     * int64), six strings and one string-to-string map (field 10). It has no repeated message
     * field.
     */
    public static final class Action extends GeneratedMessageLite<Action, Action.Builder> implements ActionOrBuilder {

        /**
         * Consecutive field numbers; the parse-loop tags follow from them, e.g. field 7 as a
         * varint gives (7<<3)|0 = 56.
         */
        public static final int ID_FIELD_NUMBER = 1;
        public static final int APPID_FIELD_NUMBER = 2;
        public static final int VERSION_FIELD_NUMBER = 3;
        public static final int OS_FIELD_NUMBER = 4;
        public static final int PAGE_FIELD_NUMBER = 5;
        public static final int ELEMENT_FIELD_NUMBER = 6;
        public static final int TIMESTAMPINMILLS_FIELD_NUMBER = 7;
        public static final int TYPE_FIELD_NUMBER = 8;
        public static final int APPVERSION_FIELD_NUMBER = 9;
        public static final int ACTION_FIELD_NUMBER = 10;
        public static final int USERID_FIELD_NUMBER = 11;
        public static final int MODELS_FIELD_NUMBER = 12;

        /**
         * Changed only by the merge step, which ORs in the other record's bits.
         */
        private int bitField0_;
        private int id_;
        private String appid_;
        private int version_;
        /**
         * Here os is an int, unlike the string os in the request message.
         */
        private int os_;
        private String page_;
        private String element_;
        /**
         * A 64-bit value, read and written as an int64 varint. Zero counts as unset.
         */
        private long timestampinmills_;
        private String type_;
        private String appversion_;
        /**
         * Starts as the shared empty map in the constructor and is copied before any change.
         */
        private MapFieldLite<
                String, String> action_;
        private int userid_;
        private String models_;

        /**
         * Sets the map and every string to their empty values. The int and long fields start at 0
         * by Java default, which is also their unset value.
         */
        private Action() {
            action_ = MapFieldLite.emptyMapField();
            appid_ = "";
            page_ = "";
            element_ = "";
            type_ = "";
            appversion_ = "";
            models_ = "";
        }

        /**
         * Same dispatch as the other two messages. MAKE_IMMUTABLE freezes only the map, since
         * every other field is a value or an immutable String.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Action();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    action_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merge: each int, long and string is taken from other when it is nonzero or
                // non-empty, otherwise this value is kept. The map takes all of other's entries,
                // and other's value wins on a shared key.
                case VISIT:
                    Visitor vis = (Visitor) arg0;
                    Action other = (Action) arg1;
                    id_ = vis.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                    appid_ = vis.visitString(!appid_.isEmpty(), appid_, !other.appid_.isEmpty(), other.appid_);
                    version_ = vis.visitInt(version_ != 0, version_, other.version_ != 0, other.version_);
                    os_ = vis.visitInt(os_ != 0, os_, other.os_ != 0, other.os_);
                    page_ = vis.visitString(!page_.isEmpty(), page_, !other.page_.isEmpty(), other.page_);
                    element_ = vis.visitString(!element_.isEmpty(), element_,
                            !other.element_.isEmpty(), other.element_);
                    timestampinmills_ = vis.visitLong(timestampinmills_ != 0, timestampinmills_,
                            other.timestampinmills_ != 0, other.timestampinmills_);
                    type_ = vis.visitString(!type_.isEmpty(), type_,
                            !other.type_.isEmpty(), other.type_);
                    appversion_ = vis.visitString(!appversion_.isEmpty(), appversion_,
                            !other.appversion_.isEmpty(), other.appversion_);
                    action_ = vis.visitMap(action_, other.internalGetAction());
                    userid_ = vis.visitInt(userid_ != 0, userid_, other.userid_ != 0, other.userid_);
                    models_ = vis.visitString(!models_.isEmpty(), models_,
                            !other.models_.isEmpty(), other.models_);
                    if (vis == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                // Tag loop. Varint fields arrive as tags 8, 24, 32, 56 and 88; strings as 18, 42,
                // 50, 66, 74 and 98; map entries as 82.
                case MERGE_FROM_STREAM:
                    CodedInputStream inp = (CodedInputStream) arg0;
                    ExtensionRegistryLite ext = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = inp.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 = (1<<3)|0, the id varint.
                                case 8:
                                    id_ = inp.readInt32();
                                    break;
                                case 18:
                                    appid_ = inp.readStringRequireUtf8();
                                    break;
                                // Tag 24 = (3<<3)|0, version; tag 32 below = (4<<3)|0, os.
                                case 24:
                                    version_ = inp.readInt32();
                                    break;
                                case 32:
                                    os_ = inp.readInt32();
                                    break;
                                case 42:
                                    page_ = inp.readStringRequireUtf8();
                                    break;
                                case 50:
                                    element_ = inp.readStringRequireUtf8();
                                    break;
                                // Tag 56 = (7<<3)|0, read as int64 so the full 64-bit value
                                // survives.
                                case 56:
                                    timestampinmills_ = inp.readInt64();
                                    break;
                                case 66:
                                    type_ = inp.readStringRequireUtf8();
                                    break;
                                case 74:
                                    appversion_ = inp.readStringRequireUtf8();
                                    break;
                                // Tag 82 = (10<<3)|2, one map entry per occurrence. A repeated key
                                // keeps the last value read.
                                case 82:
                                    if (!action_.isMutable()) {
                                        action_ = action_.mutableCopy();
                                    }
                                    ActionEntryDefault.defaultEntry.parseInto(action_, inp, ext);
                                    break;
                                // Tag 88 = (11<<3)|0, userid; tag 98 below = (12<<3)|2, models.
                                case 88:
                                    userid_ = inp.readInt32();
                                    break;
                                case 98:
                                    models_ = inp.readStringRequireUtf8();
                                    break;
                                // Unknown tags, or known numbers sent with a different wire type,
                                // are skipped and not kept.
                                default:
                                    if (!inp.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped so the checked exception can leave dynamicMethod; the partly
                            // filled record is attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ex) {
                            throw new RuntimeException(new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                // The parse case falls through to here and returns the default instance, while
                // parsed data stays in this.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // The parser is created once under the class lock.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Action.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public int getId() {
            return id_;
        }

        /**
         * No range check; zero means unset and is not written.
         */
        private void setId(int value) {
            id_ = value;
        }

        private void clearId() {
            id_ = 0;
        }

        public String getAppid() {
            return appid_;
        }

        public ByteString getAppidBytes() {
            return ByteString.copyFromUtf8(appid_);
        }

        private void setAppid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            appid_ = value;
        }

        /**
         * Validates UTF-8 before decoding; appid_ is unchanged on failure.
         */
        private void setAppidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            appid_ = value.toStringUtf8();
        }

        private void clearAppid() {

            appid_ = getDefaultInstance().getAppid();
        }

        public int getVersion() {
            return version_;
        }

        private void setVersion(int value) {

            version_ = value;
        }

        private void clearVersion() {
            version_ = 0;
        }

        public int getOs() {
            return os_;
        }

        /**
         * Any int; 0 is treated as unset.
         */
        private void setOs(int value) {

            os_ = value;
        }

        private void clearOs() {
            os_ = 0;
        }

        public String getPage() {
            return page_;
        }

        public ByteString getPageBytes() {
            return ByteString.copyFromUtf8(page_);
        }

        private void setPage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            page_ = value;
        }

        /**
         * Same UTF-8 check, applied to page.
         */
        private void setPageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            page_ = value.toStringUtf8();
        }

        private void clearPage() {

            page_ = getDefaultInstance().getPage();
        }

        public String getElement() {
            return element_;
        }

        public ByteString getElementBytes() {
            return ByteString.copyFromUtf8(element_);
        }

        private void setElement(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            element_ = value;
        }

        /**
         * Same UTF-8 check, applied to element.
         */
        private void setElementBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            element_ = value.toStringUtf8();
        }

        private void clearElement() {

            element_ = getDefaultInstance().getElement();
        }

        public long getTimestampinmills() {
            return timestampinmills_;
        }

        /**
         * Any long, including negatives, which take ten bytes on the wire; 0 counts as unset.
         */
        private void setTimestampinmills(long value) {

            timestampinmills_ = value;
        }

        private void clearTimestampinmills() {

            timestampinmills_ = 0L;
        }

        public String getType() {
            return type_;
        }

        public ByteString getTypeBytes() {
            return ByteString.copyFromUtf8(type_);
        }

        private void setType(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            type_ = value;
        }

        /**
         * Same UTF-8 check, applied to type.
         */
        private void setTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            type_ = value.toStringUtf8();
        }

        private void clearType() {

            type_ = getDefaultInstance().getType();
        }

        public String getAppversion() {
            return appversion_;
        }

        public ByteString getAppversionBytes() {
            return ByteString.copyFromUtf8(appversion_);
        }

        private void setAppversion(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            appversion_ = value;
        }

        /**
         * Same UTF-8 check, applied to appversion.
         */
        private void setAppversionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            appversion_ = value.toStringUtf8();
        }

        private void clearAppversion() {

            appversion_ = getDefaultInstance().getAppversion();
        }
        /**
         * Entry prototype for the action map, with STRING key and value and "" defaults; created
         * on first use of this nested class.
         */
        private static final class ActionEntryDefault {
            static final MapEntryLite<
                    String, String> defaultEntry =
                    MapEntryLite.newDefaultInstance(
                            WireFormat.FieldType.STRING,
                            "",
                            WireFormat.FieldType.STRING,
                            "");
        }

        /**
         * The live map, returned without copying; used by the reads and as the source side of a
         * merge.
         */
        private MapFieldLite<String, String>
        internalGetAction() {
            return action_;
        }
        /**
         * Copies a frozen map first, so writes through the result never reach a built record.
         */
        private MapFieldLite<String, String>
        internalGetMutableAction() {
            if (!action_.isMutable()) {
                action_ = action_.mutableCopy();
            }
            return action_;
        }
        /**
         * Mutable Map handed to Builder; called only after copyOnWrite.
         */
        private Map<String, String> getMutableActionMap() {
            return internalGetMutableAction();
        }

        public int getActionCount() {
            return internalGetAction().size();
        }
        /**
         * A null key throws instead of returning false.
         */
        @Override
        public boolean containsAction(
                java.lang.String key) {
            if (key == null) { throw new NullPointerException(); }
            return internalGetAction().containsKey(key);
        }
        @Override
        @Deprecated
        public java.util.Map<java.lang.String, java.lang.String> getAction() {
            return getActionMap();
        }
        /**
         * A read-only view over the current map field, not a snapshot.
         */
        @Override
        public java.util.Map<java.lang.String, java.lang.String> getActionMap() {
            return java.util.Collections.unmodifiableMap(
                    internalGetAction());
        }
        /**
         * Example: with {"k":"v"}, ("k","d") gives "v" and ("x","d") gives "d".
         */
        @Override
        public java.lang.String getActionOrDefault(
                java.lang.String key,
                java.lang.String defaultValue) {
            if (key == null) { throw new NullPointerException(); }
            java.util.Map<java.lang.String, java.lang.String> map =
                    internalGetAction();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * A missing key throws IllegalArgumentException rather than returning null.
         */
        @Override
        public java.lang.String getActionOrThrow(
                java.lang.String key) {
            if (key == null) { throw new NullPointerException(); }
            java.util.Map<java.lang.String, java.lang.String> map =
                    internalGetAction();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public int getUserid() {
            return userid_;
        }
        /**
         * Any int; 0 is treated as unset and not written.
         */
        private void setUserid(int value) {
            userid_ = value;
        }
        private void clearUserid() {
            userid_ = 0;
        }

        public java.lang.String getModels() {
            return models_;
        }
        public com.google.protobuf.ByteString
        getModelsBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(models_);
        }
        private void setModels(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            models_ = value;
        }
        private void clearModels() {

            models_ = getDefaultInstance().getModels();
        }
        /**
         * Same UTF-8 check, applied to models.
         */
        private void setModelsBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            models_ = value.toStringUtf8();
        }


        /**
         * Writes in ascending field-number order, skipping zero and empty values, so the map
         * entries (field 10) come between appversion (9) and userid (11). getSerializedSize must
         * keep the same conditions.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (id_ != 0) {
                output.writeInt32(1, id_);
            }
            if (!appid_.isEmpty()) {
                output.writeString(2, getAppid());
            }
            if (version_ != 0) {
                output.writeInt32(3, version_);
            }
            if (os_ != 0) {
                output.writeInt32(4, os_);
            }
            if (!page_.isEmpty()) {
                output.writeString(5, getPage());
            }
            if (!element_.isEmpty()) {
                output.writeString(6, getElement());
            }
            // Example: a timestamp of 1,000,000,000,000 needs 40 bits, which is 6 varint bytes, so
            // with the tag byte this field takes 7.
            if (timestampinmills_ != 0L) {
                output.writeInt64(7, timestampinmills_);
            }
            if (!type_.isEmpty()) {
                output.writeString(8, getType());
            }
            if (!appversion_.isEmpty()) {
                output.writeString(9, getAppversion());
            }
            // One embedded entry message per map pair, under field 10, with the key as field 1 and
            // the value as field 2.
            for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
                    : internalGetAction().entrySet()) {
                ActionEntryDefault.defaultEntry.serializeTo(
                        output, 10, entry.getKey(), entry.getValue());
            }
            if (userid_ != 0) {
                output.writeInt32(11, userid_);
            }
            if (!models_.isEmpty()) {
                output.writeString(12, getModels());
            }
        }

        /**
         * Cached in memoizedSerializedSize after the first call; correct because a built record
         * does not change afterwards.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (id_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, id_);
            }
            if (!appid_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getAppid());
            }
            if (version_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, version_);
            }
            if (os_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(4, os_);
            }
            if (!page_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(5, getPage());
            }
            if (!element_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(6, getElement());
            }
            // computeInt64Size(7, t) counts one tag byte plus the varint length of t, e.g. 7 bytes
            // for 1,000,000,000,000.
            if (timestampinmills_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(7, timestampinmills_);
            }
            if (!type_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(8, getType());
            }
            if (!appversion_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(9, getAppversion());
            }
            for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
                    : internalGetAction().entrySet()) {
                // Example: ("a","b") adds 8 bytes: a 6-byte entry body plus one tag byte and one
                // length byte.
                size += ActionEntryDefault.defaultEntry.computeMessageSize(10, entry.getKey(), entry.getValue());
            }
            if (userid_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(11, userid_);
            }
            if (!models_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(12, getModels());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the empty default and merges in the prototype's nonzero and non-empty values
         * and all of its map entries.
         */
        public static Builder newBuilder(Action prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Shared empty record; the static block below freezes its map. The clear methods copy
         * their "" values from it.
         */
        private static final Action DEFAULT_INSTANCE = new Action();

        public static Action getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<Action> PARSER;

        /**
         * The two-argument call resolves to the inherited GeneratedMessageLite static method, not
         * to this overload.
         */
        public static Action parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Action parseFrom(ByteString data, ExtensionRegistryLite extensions)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensions);
        }

        public static Action parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Action parseFrom(byte[] data, ExtensionRegistryLite extensions)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensions);
        }

        public static Action parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Action parseFrom(
                InputStream input, ExtensionRegistryLite extensions)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensions);
        }

        /**
         * Reads a varint length prefix, then that many bytes; returns null at a clean end of
         * stream.
         */
        public static Action parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Action parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensions)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensions);
        }

        public static Action parseFrom(CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Action parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensions)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensions);
        }

        public static Parser<Action> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }


        /**
         * Builder for the record. Each mutator calls copyOnWrite before the private setter, so
         * records already built are not changed, and returns this for chaining.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<Action, Builder> implements
                ActionOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getId() {
                return instance.getId();
            }

            /**
             * Any int; 0 will not be written.
             */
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

            @Override
            public String getAppid() {
                return instance.getAppid();
            }

            @Override
            public ByteString getAppidBytes() {
                return instance.getAppidBytes();
            }

            public Builder setAppid(
                    String value) {
                copyOnWrite();
                instance.setAppid(value);
                return this;
            }

            public Builder clearAppid() {
                copyOnWrite();
                instance.clearAppid();
                return this;
            }

            /**
             * Invalid UTF-8 is rejected by the record's check, and appid stays as it was.
             */
            public Builder setAppidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAppidBytes(value);
                return this;
            }

            @Override
            public int getVersion() {
                return instance.getVersion();
            }

            public Builder setVersion(int value) {
                copyOnWrite();
                instance.setVersion(value);
                return this;
            }

            public Builder clearVersion() {
                copyOnWrite();
                instance.clearVersion();
                return this;
            }

            @Override
            public int getOs() {
                return instance.getOs();
            }

            public Builder setOs(int value) {
                copyOnWrite();
                instance.setOs(value);
                return this;
            }

            public Builder clearOs() {
                copyOnWrite();
                instance.clearOs();
                return this;
            }

            @Override
            public String getPage() {
                return instance.getPage();
            }

            @Override
            public ByteString getPageBytes() {
                return instance.getPageBytes();
            }

            /**
             * <code>string page = 5;</code>
             */
            public Builder setPage(
                    java.lang.String value) {
                copyOnWrite();
                instance.setPage(value);
                return this;
            }
            public Builder setPageBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPageBytes(value);
                return this;
            }

            public Builder clearPage() {
                copyOnWrite();
                instance.clearPage();
                return this;
            }

            @Override
            public java.lang.String getElement() {
                return instance.getElement();
            }

            @Override
            public com.google.protobuf.ByteString
            getElementBytes() {
                return instance.getElementBytes();
            }

            /**
             * <code>string element = 6;</code>
             */
            public Builder setElement(
                    java.lang.String value) {
                copyOnWrite();
                instance.setElement(value);
                return this;
            }
            public Builder setElementBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setElementBytes(value);
                return this;
            }

            public Builder clearElement() {
                copyOnWrite();
                instance.clearElement();
                return this;
            }

            @Override
            public long getTimestampinmills() {
                return instance.getTimestampinmills();
            }

            /**
             * Any long; 0 means unset and is left out of the output.
             */
            public Builder setTimestampinmills(long value) {
                copyOnWrite();
                instance.setTimestampinmills(value);
                return this;
            }

            public Builder clearTimestampinmills() {
                copyOnWrite();
                instance.clearTimestampinmills();
                return this;
            }

            @Override
            public java.lang.String getType() {
                return instance.getType();
            }

            @Override
            public com.google.protobuf.ByteString
            getTypeBytes() {
                return instance.getTypeBytes();
            }

            /**
             * <code>string type = 8;</code>
             */
            public Builder setType(
                    java.lang.String value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            public Builder setTypeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTypeBytes(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            @Override
            public java.lang.String getAppversion() {
                return instance.getAppversion();
            }

            @Override
            public com.google.protobuf.ByteString
            getAppversionBytes() {
                return instance.getAppversionBytes();
            }

            /**
             * <code>string appversion = 9;</code>
             */
            public Builder setAppversion(
                    java.lang.String value) {
                copyOnWrite();
                instance.setAppversion(value);
                return this;
            }
            public Builder setAppversionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAppversionBytes(value);
                return this;
            }

            public Builder clearAppversion() {
                copyOnWrite();
                instance.clearAppversion();
                return this;
            }

            /**
             * The builder's map reads go through a read-only view of the current instance's map.
             */
            @Override
            public int getActionCount() {
                return instance.getActionMap().size();
            }
            @Override
            public boolean containsAction(
                    java.lang.String key) {
                if (key == null) { throw new NullPointerException(); }
                return instance.getActionMap().containsKey(key);
            }
            @Override
            @Deprecated
            public java.util.Map<java.lang.String, java.lang.String> getAction() {
                return getActionMap();
            }
            @Override
            public java.util.Map<java.lang.String, java.lang.String> getActionMap() {
                return java.util.Collections.unmodifiableMap(
                        instance.getActionMap());
            }
            @Override
            public java.lang.String getActionOrDefault(
                    java.lang.String key,
                    java.lang.String defaultValue) {
                if (key == null) { throw new NullPointerException(); }
                java.util.Map<java.lang.String, java.lang.String> map =
                        instance.getActionMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            @Override
            public java.lang.String getActionOrThrow(
                    java.lang.String key) {
                if (key == null) { throw new NullPointerException(); }
                java.util.Map<java.lang.String, java.lang.String> map =
                        instance.getActionMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            /**
             * <code>map<string, string> action = 10;</code>
             */
            public Builder clearAction() {
                // Clears the builder's own copy of the map, never a frozen map from a built
                // record.
                copyOnWrite();
                instance.getMutableActionMap().clear();
                return this;
            }
            /**
             * <code>map<string, string> action = 10;</code>
             */
            public Builder removeAction(
                    java.lang.String key) {
                // The null check runs before copyOnWrite, so a rejected key leaves the builder
                // unchanged. Removing an absent key does nothing.
                if (key == null) { throw new NullPointerException(); }
                copyOnWrite();
                instance.getMutableActionMap().remove(key);
                return this;
            }
            /**
             * <code>map<string, string> action = 10;</code>
             */
            public Builder putAction(
                    java.lang.String key,
                    java.lang.String value) {
                // Both nulls are rejected before copying. An existing key's value is replaced.
                if (key == null) { throw new NullPointerException(); }
                if (value == null) { throw new NullPointerException(); }
                copyOnWrite();
                instance.getMutableActionMap().put(key, value);
                return this;
            }
            /**
             * <code>map<string, string> action = 10;</code>
             */
            public Builder putAllAction(
                    java.util.Map<java.lang.String, java.lang.String> values) {
                // Adds every pair, replacing the values of keys that are already present.
                copyOnWrite();
                instance.getMutableActionMap().putAll(values);
                return this;
            }

            /**
             * <code>int32 userid = 11;</code>
             */
            @Override
            public int getUserid() {
                return instance.getUserid();
            }
            /**
             * <code>int32 userid = 11;</code>
             */
            public Builder setUserid(int value) {
                // Any int; 0 is treated as unset.
                copyOnWrite();
                instance.setUserid(value);
                return this;
            }
            /**
             * <code>int32 userid = 11;</code>
             */
            public Builder clearUserid() {
                copyOnWrite();
                instance.clearUserid();
                return this;
            }

            /**
             * <code>string models = 12;</code>
             */
            public java.lang.String getModels() {
                return instance.getModels();
            }
            /**
             * <code>string models = 12;</code>
             */
            public com.google.protobuf.ByteString
            getModelsBytes() {
                return instance.getModelsBytes();
            }
            /**
             * <code>string models = 12;</code>
             */
            public Builder setModels(
                    java.lang.String value) {
                copyOnWrite();
                instance.setModels(value);
                return this;
            }
            /**
             * <code>string models = 12;</code>
             */
            public Builder clearModels() {
                copyOnWrite();
                instance.clearModels();
                return this;
            }
            /**
             * <code>string models = 12;</code>
             */
            public Builder setModelsBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 is rejected, and models keeps its previous value.
                copyOnWrite();
                instance.setModelsBytes(value);
                return this;
            }
        }
    }

    /**
     * Read methods shared by the action record and its builder, so code that only reads can take
     * either one.
     */
    public interface ActionOrBuilder extends MessageLiteOrBuilder {

        int getId();

        String getAppid();

        ByteString getAppidBytes();

        int getVersion();

        int getOs();

        String getPage();

        ByteString getPageBytes();

        String getElement();

        ByteString getElementBytes();

        long getTimestampinmills();

        String getType();

        ByteString getTypeBytes();

        String getAppversion();

        ByteString getAppversionBytes();

        /**
         * Both the record and its builder answer from the current map; containsAction rejects a
         * null key.
         */
        int getActionCount();
        boolean containsAction(
                java.lang.String key);

        /**
         * Kept for older callers; implementations return the same read-only view as getActionMap.
         */
        @Deprecated
        Map<String, String> getAction();

        Map<String, String> getActionMap();

        String getActionOrDefault(
                java.lang.String key,
                java.lang.String defaultValue);

        String getActionOrThrow(
                java.lang.String key);

        int getUserid();

        String getModels();

        ByteString getModelsBytes();
    }

}
