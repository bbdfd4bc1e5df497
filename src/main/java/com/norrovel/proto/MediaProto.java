/*
 * Defines six message types in the protocol buffer lite wire format, each paired with a read-only
 * interface. Three of them combine a PublicProto.Result with strings, and two of those also carry
 * an int64. One holds four strings, and two carry a repeated list of that four-string message, one
 * of them alongside a Result. Outside parsing and merging, each class changes its fields only
 * through private setters, which its nested Builder calls after copyOnWrite(). Encoding goes
 * through writeTo and getSerializedSize, which both skip empty strings, zero numbers and null
 * sub-messages. Decoding enters dynamicMethod's MERGE_FROM_STREAM case through the static
 * parseFrom helpers, using each class's immutable DEFAULT_INSTANCE as the prototype.
 */
package com.norrovel.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MediaProto {
  /**
   * Holds a PublicProto.Result at field 1, a string at field 2 and an int64 at field 3. A new
   * instance starts with a null result, an empty signature and a zero deadlinetimestamp. Only the
   * Builder, stream parsing and the VISIT merge change those values afterwards.
   */
  public static final class SignatureResponse extends
      com.google.protobuf.GeneratedMessageLite<
          SignatureResponse, SignatureResponse.Builder> implements
      SignatureResponseOrBuilder {
    /**
     * Strings start as "" rather than null because writeTo, getSerializedSize and the VISIT case
     * call isEmpty() on them without a null check. The long field and result_ get their defaults
     * (0 and null) from the language.
     */
    private SignatureResponse() {
      signature_ = "";
    }
    /**
     * The number used in the tag for the Result field; writeTo, getSerializedSize and the tag 10
     * case in MERGE_FROM_STREAM all depend on it staying 1.
     */
    public static final int RESULT_FIELD_NUMBER = 1;
    /**
     * A null reference means "absent". hasResult and writeTo test for null, while getResult
     * substitutes the shared default Result so readers never receive null.
     */
    private PublicProto.Result result_;
    /**
     * <code>Result result = 1;</code>
     */
    public boolean hasResult() {
      // Presence is decided by reference alone. A Result that was set but holds only default
      // values still counts as present and is still written.
      return result_ != null;
    }
    /**
     * <code>Result result = 1;</code>
     */
    public PublicProto.Result getResult() {
      // Falls back to the immutable default Result, so a chain of reads on an unset field returns
      // default values instead of throwing.
      return result_ == null ? PublicProto.Result.getDefaultInstance() : result_;
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void setResult(PublicProto.Result value) {
      // Null is refused here; clearResult is the only way to make the field absent again.
      if (value == null) {
        throw new NullPointerException();
      }
      result_ = value;
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void setResult(
        PublicProto.Result.Builder builderForValue) {
      // There is no explicit check: a null builder fails with a NullPointerException at the
      // build() call. The value is built once, so later edits to the builder do not reach this
      // message.
      result_ = builderForValue.build();
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void mergeResult(PublicProto.Result value) {
      // Stores value as is when the field is unset or still points at the shared default instance.
      // Otherwise a builder seeded from result_ takes in value's fields, and buildPartial returns
      // the combination without an initialization check. For example, merging {b} into an existing
      // {a} gives a Result with both, and the incoming value wins on any field set in both.
      if (result_ != null &&
          result_ != PublicProto.Result.getDefaultInstance()) {
        result_ =
          PublicProto.Result.newBuilder(result_).mergeFrom(value).buildPartial();
      } else {
        result_ = value;
      }
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void clearResult() {  result_ = null;
    }

    /**
     * Field 2 is length-delimited, so its tag is 2 << 3 | 2 = 18. That is the case label
     * MERGE_FROM_STREAM uses for this field.
     */
    public static final int SIGNATURE_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets it to "" and both setters refuse null. writeTo,
     * getSerializedSize and VISIT rely on that when they call isEmpty().
     */
    private String signature_;
    /**
     * <code>string signature = 2;</code>
     */
    public java.lang.String getSignature() {
      // Returns the stored String itself; strings are immutable, so no copy is needed.
      return signature_;
    }
    /**
     * <code>string signature = 2;</code>
     */
    public com.google.protobuf.ByteString
        getSignatureBytes() {
      // Encodes to UTF-8 on every call, so each call allocates a fresh ByteString rather than
      // reading a cached one.
      return com.google.protobuf.ByteString.copyFromUtf8(signature_);
    }
    /**
     * <code>string signature = 2;</code>
     */
    private void setSignature(
        java.lang.String value) {
      // Null is rejected with NullPointerException; clearSignature restores the empty default
      // instead.
      if (value == null) {
    throw new NullPointerException();
  }

      // Any string is accepted, including "", which then behaves exactly like an unset field on
      // the wire.
      signature_ = value;
    }
    /**
     * <code>string signature = 2;</code>
     */
    private void clearSignature() {

      // Takes the value from the immutable default instance, which the constructor set to "".
      // Clearing the field and never setting it therefore leave the same state, and writeTo omits
      // it in both cases.
      signature_ = getDefaultInstance().getSignature();
    }
    /**
     * <code>string signature = 2;</code>
     */
    private void setSignatureBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Checks that the bytes are valid UTF-8 before decoding, so malformed input is rejected here
  // instead of being converted by toStringUtf8.
  checkByteStringIsUtf8(value);
      signature_ = value.toStringUtf8();
    }

    /**
     * Field 3 is a varint, so its tag is 3 << 3 | 0 = 24, which matches the case label in
     * MERGE_FROM_STREAM.
     */
    public static final int DEADLINETIMESTAMP_FIELD_NUMBER = 3;
    /**
     * A plain long with no presence flag: 0 stands for both "unset" and "zero", and writeTo leaves
     * it out either way.
     */
    private long deadlinetimestamp_;
    /**
     * <code>int64 deadlinetimestamp = 3;</code>
     */
    public long getDeadlinetimestamp() {
      return deadlinetimestamp_;
    }
    /**
     * <code>int64 deadlinetimestamp = 3;</code>
     */
    private void setDeadlinetimestamp(long value) {
      
      // Any long is stored. Negative values are legal but take ten bytes as an int64 varint.
      deadlinetimestamp_ = value;
    }
    /**
     * <code>int64 deadlinetimestamp = 3;</code>
     */
    private void clearDeadlinetimestamp() {
      
      // Resets to 0L, the same value an unset field holds, so the field disappears from output.
      deadlinetimestamp_ = 0L;
    }

    /**
     * Writes fields in ascending field-number order and only when they differ from their defaults.
     * A message whose fields all hold defaults therefore writes zero bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Tests the raw field rather than hasResult() or getResult(), so a null Result is skipped
      // instead of writing the default instance.
      if (result_ != null) {
        output.writeMessage(1, getResult());
      }
      // An explicitly empty signature is not sent, so after a round trip it reads back the same as
      // one never set.
      if (!signature_.isEmpty()) {
        output.writeString(2, getSignature());
      }
      // A deadline of 0 is dropped, so the reader sees 0 whether or not the sender set it.
      if (deadlinetimestamp_ != 0L) {
        output.writeInt64(3, deadlinetimestamp_);
      }
    }

    /**
     * Returns the cached size when one exists. Otherwise it sums each field's encoded size under
     * the same conditions writeTo uses, so the count matches the bytes actually written. For
     * example, signature "abc" plus deadlinetimestamp 1 costs (1 tag + 1 length + 3) + (1 tag + 1
     * varint) = 7 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The cache holds -1 until the first computation and is never reset here. The fields must
      // not change after this first call, or the stale size would be returned.
      if (size != -1) return size;

      size = 0;
      if (result_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getResult());
      }
      if (!signature_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getSignature());
      }
      if (deadlinetimestamp_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, deadlinetimestamp_);
      }
      // Keeps the total for later calls. Nesting this message or writing it length-prefixed asks
      // for the size again, and those calls now skip the recount.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload delegates to GeneratedMessageLite with
     * DEFAULT_INSTANCE as the prototype. The library builds a new instance through
     * NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM. Malformed data surfaces as
     * InvalidProtocolBufferException.
     */
    public static SignatureResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed down to readMessage for the nested Result. The overloads without one
     * parse with the library's empty registry.
     */
    public static SignatureResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SignatureResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SignatureResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Consumes the stream to its end as one message. Several messages on one stream need the
     * delimited variants.
     */
    public static SignatureResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SignatureResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so consecutive messages can
     * share a stream. The library returns null when the stream is already at its end.
     */
    public static SignatureResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SignatureResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the caller's CodedInputStream at its current position; the caller keeps ownership
     * of the stream and its limits.
     */
    public static SignatureResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SignatureResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default, so a new builder reports every field at its default until
     * a setter runs.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default fields into a fresh builder through mergeFrom. The
     * prototype itself is left unchanged.
     */
    public static Builder newBuilder(SignatureResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Edits a private message instance. Each mutator calls copyOnWrite() before delegating to the
     * message's private setter, so a message already returned by build() is not altered by later
     * edits. The setters keep the message's rules, such as refusing null.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SignatureResponse, Builder> implements
        SignatureResponseOrBuilder {
      /**
       * The builder begins by pointing at DEFAULT_INSTANCE. The first copyOnWrite swaps in a
       * mutable copy before anything is written.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>Result result = 1;</code>
       */
      public boolean hasResult() {
        // The read methods look straight into the current instance and copy nothing.
        return instance.hasResult();
      }
      /**
       * <code>Result result = 1;</code>
       */
      public PublicProto.Result getResult() {
        return instance.getResult();
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder setResult(PublicProto.Result value) {
        // copyOnWrite must run before instance.setResult; otherwise the write could land on an
        // instance shared with a built message or with DEFAULT_INSTANCE.
        copyOnWrite();
        instance.setResult(value);
        return this;
        }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder setResult(
          PublicProto.Result.Builder builderForValue) {
        copyOnWrite();
        // Builds the sub-message at once, so changing builderForValue afterwards has no effect on
        // this builder.
        instance.setResult(builderForValue);
        return this;
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder mergeResult(PublicProto.Result value) {
        copyOnWrite();
        // Merging into an unset field simply stores value; merging into a present one combines the
        // two as the message's mergeResult does.
        instance.mergeResult(value);
        return this;
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder clearResult() {
        copyOnWrite();
        // After this, hasResult() returns false and writeTo skips field 1.
        instance.clearResult();
        return this;
      }

      /**
       * <code>string signature = 2;</code>
       */
      public java.lang.String getSignature() {
        return instance.getSignature();
      }
      /**
       * <code>string signature = 2;</code>
       */
      public com.google.protobuf.ByteString
          getSignatureBytes() {
        return instance.getSignatureBytes();
      }
      /**
       * <code>string signature = 2;</code>
       */
      public Builder setSignature(
          java.lang.String value) {
        copyOnWrite();
        // Null throws NullPointerException from the message's setter, after copyOnWrite has
        // already run.
        instance.setSignature(value);
        return this;
      }
      /**
       * <code>string signature = 2;</code>
       */
      public Builder clearSignature() {
        copyOnWrite();
        instance.clearSignature();
        return this;
      }
      /**
       * <code>string signature = 2;</code>
       */
      public Builder setSignatureBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Bytes that are not valid UTF-8 are refused by the message's setter, and the field keeps
        // its previous value.
        instance.setSignatureBytes(value);
        return this;
      }

      /**
       * <code>int64 deadlinetimestamp = 3;</code>
       */
      public long getDeadlinetimestamp() {
        return instance.getDeadlinetimestamp();
      }
      /**
       * <code>int64 deadlinetimestamp = 3;</code>
       */
      public Builder setDeadlinetimestamp(long value) {
        copyOnWrite();
        // Any long is accepted; setting 0 is indistinguishable from clearDeadlinetimestamp on the
        // wire.
        instance.setDeadlinetimestamp(value);
        return this;
      }
      /**
       * <code>int64 deadlinetimestamp = 3;</code>
       */
      public Builder clearDeadlinetimestamp() {
        copyOnWrite();
        instance.clearDeadlinetimestamp();
        return this;
      }
    }
    /**
     * The library calls this single entry point with a MethodToInvoke code instead of separate
     * overrides. Each case returns its own kind of result, and a code that no case handles ends in
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Supplies an empty mutable instance, the starting point for parsing and for
          // copyOnWrite.
          return new SignatureResponse();
        }
        case IS_INITIALIZED: {
          // A non-null answer reports the message as initialized; the class has no required fields
          // to check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There is nothing to freeze: this class has no repeated fields, and its strings and
          // long are already immutable values.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Combines this message with other field by field, through whichever visitor the library
          // passes in. Strings count as present when non-empty and the long when non-zero. With a
          // merging visitor, a present value from other replaces this one, and an absent one
          // leaves it untouched.
          Visitor visitor = (Visitor) arg0;
          SignatureResponse other = (SignatureResponse) arg1;
          // With a merging visitor, two present Results are combined; if only one is present, that
          // one is kept.
          result_ = visitor.visitMessage(result_, other.result_);
          signature_ = visitor.visitString(
              !signature_.isEmpty(), signature_,
              !other.signature_.isEmpty(), other.signature_);
          // With a merging visitor, other's deadline of 0 counts as absent and cannot overwrite a
          // non-zero value here.
          deadlinetimestamp_ = visitor.visitLong(deadlinetimestamp_ != 0, deadlinetimestamp_, other.deadlinetimestamp_ != 0, other.deadlinetimestamp_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Reads tag after tag, where each tag is field number << 3 | wire type, and dispatches
          // on the whole value. Each wire type a field may appear with needs its own case, and any
          // other tag goes to default.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of input, which the case below turns into the end of
              // the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped rather than kept, so they are lost if this message
                  // is written out again. skipField returns false on an end-group tag, which also
                  // stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2. If result_ already holds a value from an
                // earlier chunk, the newly read Result is merged onto it instead of replacing it.
                // Two field-1 chunks {a} and {b} therefore yield one Result containing both, with
                // b winning where they overlap.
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
                case 18: {
                  // readStringRequireUtf8 throws InvalidProtocolBufferException on bad UTF-8, and
                  // the catch below handles it. A second tag 18 overwrites the first, so the last
                  // occurrence wins.
                  String s = input.readStringRequireUtf8();

                  signature_ = s;
                  break;
                }
                case 24: {

                  // Reads a varint as a signed 64-bit value. If tag 24 appears more than once, the
                  // last value wins.
                  deadlinetimestamp_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so the parse error leaves wrapped in a
            // RuntimeException. The partly filled message is attached, so the fields read before
            // the failure remain reachable.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are converted into InvalidProtocolBufferException with the same
            // message before wrapping, so callers see one exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Reached directly and also by fall-through once MERGE_FROM_STREAM finishes its loop
        // without error. That case has no return of its own, so a completed parse returns
        // DEFAULT_INSTANCE here.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile read lets later calls skip the lock, and the
          // second null test inside it keeps two racing threads from both creating a parser.
          if (PARSER == null) {    synchronized (SignatureResponse.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for MethodToInvoke values that none of the cases above handle.
      throw new UnsupportedOperationException();
    }


    /**
     * One shared, frozen instance that serves as the parse prototype, the starting state of every
     * builder and the source of the clear methods' defaults.
     */
    private static final SignatureResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SignatureResponse();
      // Freezes the default before any other code can reach it, so builders must copy it before
      // writing.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SignatureResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request. volatile makes a parser created on one thread
     * fully visible on others.
     */
    private static volatile com.google.protobuf.Parser<SignatureResponse> PARSER;

    public static com.google.protobuf.Parser<SignatureResponse> parser() {
      // getParserForType asks dynamicMethod for GET_PARSER, so this returns the same lazily
      // created PARSER on every call.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by SignatureResponse and its Builder, so code can accept either without
   * caring whether the value is frozen.
   */
  public interface SignatureResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>Result result = 1;</code>
     */
    boolean hasResult();
    /**
     * <code>Result result = 1;</code>
     */
    PublicProto.Result getResult();

    /**
     * <code>string signature = 2;</code>
     */
    java.lang.String getSignature();
    /**
     * <code>string signature = 2;</code>
     */
    com.google.protobuf.ByteString
        getSignatureBytes();

    /**
     * <code>int64 deadlinetimestamp = 3;</code>
     */
    long getDeadlinetimestamp();
  }

  /**
   * Holds a PublicProto.Result at field 1, three strings at fields 2 to 4 and an int64 at field 5.
   * It follows the same absent-equals-default rules as SignatureResponse: null result, empty
   * strings and zero are all left out of the output.
   */
  public static final class COSSignatureResponse extends
      com.google.protobuf.GeneratedMessageLite<
          COSSignatureResponse, COSSignatureResponse.Builder> implements
      COSSignatureResponseOrBuilder {
    /**
     * All three strings start as "" so the unguarded isEmpty() calls in writeTo, getSerializedSize
     * and VISIT never meet null.
     */
    private COSSignatureResponse() {
      sessionToken_ = "";
      tmpSecretId_ = "";
      tmpSecretKey_ = "";
    }
    /**
     * Field 1 again, so a reader decoding either response type finds the Result under tag 10.
     */
    public static final int RESULT_FIELD_NUMBER = 1;
    /**
     * A null reference means the Result was never set or was cleared. getResult hides this behind
     * the default instance.
     */
    private PublicProto.Result result_;
    /**
     * <code>Result result = 1;</code>
     */
    public boolean hasResult() {
      // Answers by reference: a present but all-default Result still returns true here and is
      // still serialized.
      return result_ != null;
    }
    /**
     * <code>Result result = 1;</code>
     */
    public PublicProto.Result getResult() {
      // Never returns null; an unset field reads as PublicProto.Result's default instance.
      return result_ == null ? PublicProto.Result.getDefaultInstance() : result_;
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void setResult(PublicProto.Result value) {
      // Null is refused with NullPointerException instead of being taken as "clear".
      if (value == null) {
        throw new NullPointerException();
      }
      result_ = value;
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void setResult(
        PublicProto.Result.Builder builderForValue) {
      // The builder is built immediately and only the finished Result is kept; a null builder
      // throws at build().
      result_ = builderForValue.build();
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void mergeResult(PublicProto.Result value) {
      // A null or default-instance result_ is simply replaced by value. A real existing value is
      // combined with value through a Result builder, and buildPartial skips the initialization
      // check.
      if (result_ != null &&
          result_ != PublicProto.Result.getDefaultInstance()) {
        result_ =
          PublicProto.Result.newBuilder(result_).mergeFrom(value).buildPartial();
      } else {
        result_ = value;
      }
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void clearResult() {  result_ = null;
    }

    /**
     * Tag for this field is 2 << 3 | 2 = 18.
     */
    public static final int SESSIONTOKEN_FIELD_NUMBER = 2;
    /**
     * Kept non-null by the constructor and by the null checks in both setters.
     */
    private String sessionToken_;
    /**
     * <code>string sessionToken = 2;</code>
     */
    public java.lang.String getSessionToken() {
      // Returns the stored String; no encoding or copying happens on this path.
      return sessionToken_;
    }
    /**
     * <code>string sessionToken = 2;</code>
     */
    public com.google.protobuf.ByteString
        getSessionTokenBytes() {
      // Builds a new UTF-8 ByteString from the string on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(sessionToken_);
    }
    /**
     * <code>string sessionToken = 2;</code>
     */
    private void setSessionToken(
        java.lang.String value) {
      // NullPointerException on null; clearSessionToken is the way back to empty.
      if (value == null) {
    throw new NullPointerException();
  }

      sessionToken_ = value;
    }
    /**
     * <code>string sessionToken = 2;</code>
     */
    private void clearSessionToken() {

      // Copies "" from the default instance, so a cleared token is not written.
      sessionToken_ = getDefaultInstance().getSessionToken();
    }
    /**
     * <code>string sessionToken = 2;</code>
     */
    private void setSessionTokenBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is refused before decoding, so the stored String always matches the given bytes
  // exactly.
  checkByteStringIsUtf8(value);
      sessionToken_ = value.toStringUtf8();
    }

    /**
     * Length-delimited field 3, tag 3 << 3 | 2 = 26.
     */
    public static final int TMPSECRETID_FIELD_NUMBER = 3;
    /**
     * Same non-null guarantee as the other strings: set to "" at construction and guarded in the
     * setters.
     */
    private String tmpSecretId_;
    /**
     * <code>string tmpSecretId = 3;</code>
     */
    public java.lang.String getTmpSecretId() {
      return tmpSecretId_;
    }
    /**
     * <code>string tmpSecretId = 3;</code>
     */
    public com.google.protobuf.ByteString
        getTmpSecretIdBytes() {
      // A fresh UTF-8 encoding per call; the bytes are not cached.
      return com.google.protobuf.ByteString.copyFromUtf8(tmpSecretId_);
    }
    /**
     * <code>string tmpSecretId = 3;</code>
     */
    private void setTmpSecretId(
        java.lang.String value) {
      // Null is refused here as in every string setter of this class.
      if (value == null) {
    throw new NullPointerException();
  }

      tmpSecretId_ = value;
    }
    /**
     * <code>string tmpSecretId = 3;</code>
     */
    private void clearTmpSecretId() {

      // Resets to the default instance's "", which writeTo treats as absent.
      tmpSecretId_ = getDefaultInstance().getTmpSecretId();
    }
    /**
     * <code>string tmpSecretId = 3;</code>
     */
    private void setTmpSecretIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Malformed UTF-8 is rejected here, so every stored value can be re-encoded without loss.
  checkByteStringIsUtf8(value);
      tmpSecretId_ = value.toStringUtf8();
    }

    /**
     * Length-delimited field 4, tag 4 << 3 | 2 = 34.
     */
    public static final int TMPSECRETKEY_FIELD_NUMBER = 4;
    /**
     * Non-null for the same reasons as the other strings here.
     */
    private String tmpSecretKey_;
    /**
     * <code>string tmpSecretKey = 4;</code>
     */
    public java.lang.String getTmpSecretKey() {
      return tmpSecretKey_;
    }
    /**
     * <code>string tmpSecretKey = 4;</code>
     */
    public com.google.protobuf.ByteString
        getTmpSecretKeyBytes() {
      // Encodes to UTF-8 on every call rather than keeping a byte form.
      return com.google.protobuf.ByteString.copyFromUtf8(tmpSecretKey_);
    }
    /**
     * <code>string tmpSecretKey = 4;</code>
     */
    private void setTmpSecretKey(
        java.lang.String value) {
      // Rejects null before assignment, so the field cannot lose its non-null state.
      if (value == null) {
    throw new NullPointerException();
  }

      tmpSecretKey_ = value;
    }
    /**
     * <code>string tmpSecretKey = 4;</code>
     */
    private void clearTmpSecretKey() {

      // Goes back to "", after which the field is omitted on the wire.
      tmpSecretKey_ = getDefaultInstance().getTmpSecretKey();
    }
    /**
     * <code>string tmpSecretKey = 4;</code>
     */
    private void setTmpSecretKeyBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check runs before decoding, so invalid bytes never reach the field.
  checkByteStringIsUtf8(value);
      tmpSecretKey_ = value.toStringUtf8();
    }

    /**
     * Field 5 is a varint, so its tag is 5 << 3 | 0 = 40.
     */
    public static final int DEADLINETIMESTAMP_FIELD_NUMBER = 5;
    /**
     * No presence bit: zero means unset and is never written.
     */
    private long deadlinetimestamp_;
    /**
     * <code>int64 deadlinetimestamp = 5;</code>
     */
    public long getDeadlinetimestamp() {
      return deadlinetimestamp_;
    }
    /**
     * <code>int64 deadlinetimestamp = 5;</code>
     */
    private void setDeadlinetimestamp(long value) {
      
      // Stores any long; negative values cost ten bytes when written.
      deadlinetimestamp_ = value;
    }
    /**
     * <code>int64 deadlinetimestamp = 5;</code>
     */
    private void clearDeadlinetimestamp() {
      
      // Back to 0L, which removes field 5 from the output.
      deadlinetimestamp_ = 0L;
    }

    /**
     * Writes fields 1 to 5 in order, each only when non-default. For example, a message with only
     * tmpSecretId set produces a single tag 26 entry.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (result_ != null) {
        output.writeMessage(1, getResult());
      }
      // Empty strings are treated as absent, so "" cannot be told apart from unset after decoding.
      if (!sessionToken_.isEmpty()) {
        output.writeString(2, getSessionToken());
      }
      if (!tmpSecretId_.isEmpty()) {
        output.writeString(3, getTmpSecretId());
      }
      if (!tmpSecretKey_.isEmpty()) {
        output.writeString(4, getTmpSecretKey());
      }
      // A zero deadline is skipped, matching the getSerializedSize condition below.
      if (deadlinetimestamp_ != 0L) {
        output.writeInt64(5, deadlinetimestamp_);
      }
    }

    /**
     * Serves the cached value when available; otherwise it adds up each present field under the
     * same conditions as writeTo. For example, sessionToken "xy" plus deadlinetimestamp 1 gives (1
     * + 1 + 2) + (1 + 1) = 6 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 marks "not yet computed". Once computed, the number is reused even if a field changes
      // later.
      if (size != -1) return size;

      size = 0;
      if (result_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getResult());
      }
      if (!sessionToken_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getSessionToken());
      }
      if (!tmpSecretId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getTmpSecretId());
      }
      if (!tmpSecretKey_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getTmpSecretKey());
      }
      if (deadlinetimestamp_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, deadlinetimestamp_);
      }
      // Caches the result for later calls such as length prefixes in delimited or nested writes.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The parse helpers delegate to GeneratedMessageLite with DEFAULT_INSTANCE, which creates a
     * new instance and runs MERGE_FROM_STREAM on it. Bad input surfaces as
     * InvalidProtocolBufferException.
     */
    public static COSSignatureResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * The registry reaches readMessage for the nested Result at tag 10.
     */
    public static COSSignatureResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static COSSignatureResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static COSSignatureResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the whole stream as one message; use parseDelimitedFrom when messages follow one
     * another.
     */
    public static COSSignatureResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static COSSignatureResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message body. The library returns null when the stream is
     * already exhausted.
     */
    public static COSSignatureResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static COSSignatureResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Parses from the caller's coded stream at its current position; the stream is not closed
     * here.
     */
    public static COSSignatureResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static COSSignatureResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A builder starting from the frozen default, with every field at its default value.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Fills a fresh builder from prototype by merging, leaving prototype itself unchanged.
     */
    public static Builder newBuilder(COSSignatureResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator runs copyOnWrite() before calling the matching private setter, so messages
     * already built from this builder stay as they were.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          COSSignatureResponse, Builder> implements
        COSSignatureResponseOrBuilder {
      /**
       * Begins on DEFAULT_INSTANCE; nothing is copied until the first write.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>Result result = 1;</code>
       */
      public boolean hasResult() {
        // Read methods pass straight through to the current instance.
        return instance.hasResult();
      }
      /**
       * <code>Result result = 1;</code>
       */
      public PublicProto.Result getResult() {
        return instance.getResult();
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder setResult(PublicProto.Result value) {
        // The copy must happen first; writing before it could modify a message that was already
        // handed out.
        copyOnWrite();
        instance.setResult(value);
        return this;
        }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder setResult(
          PublicProto.Result.Builder builderForValue) {
        // The given builder is built on the spot, so later changes to it do not propagate.
        copyOnWrite();
        instance.setResult(builderForValue);
        return this;
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder mergeResult(PublicProto.Result value) {
        // Same rules as the message's mergeResult: store if unset, otherwise combine.
        copyOnWrite();
        instance.mergeResult(value);
        return this;
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder clearResult() {
        // Sets the field back to null, so it is omitted from output.
        copyOnWrite();
        instance.clearResult();
        return this;
      }

      /**
       * <code>string sessionToken = 2;</code>
       */
      public java.lang.String getSessionToken() {
        return instance.getSessionToken();
      }
      /**
       * <code>string sessionToken = 2;</code>
       */
      public com.google.protobuf.ByteString
          getSessionTokenBytes() {
        return instance.getSessionTokenBytes();
      }
      /**
       * <code>string sessionToken = 2;</code>
       */
      public Builder setSessionToken(
          java.lang.String value) {
        // copyOnWrite runs before the null check inside setSessionToken, so a refused null still
        // leaves the builder on its own copy.
        copyOnWrite();
        instance.setSessionToken(value);
        return this;
      }
      /**
       * <code>string sessionToken = 2;</code>
       */
      public Builder clearSessionToken() {
        // Afterwards the token reads as "" and is not written.
        copyOnWrite();
        instance.clearSessionToken();
        return this;
      }
      /**
       * <code>string sessionToken = 2;</code>
       */
      public Builder setSessionTokenBytes(
          com.google.protobuf.ByteString value) {
        // Non-UTF-8 bytes are refused by the message setter and the old value stays.
        copyOnWrite();
        instance.setSessionTokenBytes(value);
        return this;
      }

      /**
       * <code>string tmpSecretId = 3;</code>
       */
      public java.lang.String getTmpSecretId() {
        return instance.getTmpSecretId();
      }
      /**
       * <code>string tmpSecretId = 3;</code>
       */
      public com.google.protobuf.ByteString
          getTmpSecretIdBytes() {
        return instance.getTmpSecretIdBytes();
      }
      /**
       * <code>string tmpSecretId = 3;</code>
       */
      public Builder setTmpSecretId(
          java.lang.String value) {
        // Null is rejected by the message setter with NullPointerException.
        copyOnWrite();
        instance.setTmpSecretId(value);
        return this;
      }
      /**
       * <code>string tmpSecretId = 3;</code>
       */
      public Builder clearTmpSecretId() {
        copyOnWrite();
        instance.clearTmpSecretId();
        return this;
      }
      /**
       * <code>string tmpSecretId = 3;</code>
       */
      public Builder setTmpSecretIdBytes(
          com.google.protobuf.ByteString value) {
        // The UTF-8 check happens in the message setter after the copy.
        copyOnWrite();
        instance.setTmpSecretIdBytes(value);
        return this;
      }

      /**
       * <code>string tmpSecretKey = 4;</code>
       */
      public java.lang.String getTmpSecretKey() {
        return instance.getTmpSecretKey();
      }
      /**
       * <code>string tmpSecretKey = 4;</code>
       */
      public com.google.protobuf.ByteString
          getTmpSecretKeyBytes() {
        return instance.getTmpSecretKeyBytes();
      }
      /**
       * <code>string tmpSecretKey = 4;</code>
       */
      public Builder setTmpSecretKey(
          java.lang.String value) {
        // Delegates to the private setter, which rejects null.
        copyOnWrite();
        instance.setTmpSecretKey(value);
        return this;
      }
      /**
       * <code>string tmpSecretKey = 4;</code>
       */
      public Builder clearTmpSecretKey() {
        copyOnWrite();
        instance.clearTmpSecretKey();
        return this;
      }
      /**
       * <code>string tmpSecretKey = 4;</code>
       */
      public Builder setTmpSecretKeyBytes(
          com.google.protobuf.ByteString value) {
        // Invalid UTF-8 throws from the message setter, and the field keeps its previous value.
        copyOnWrite();
        instance.setTmpSecretKeyBytes(value);
        return this;
      }

      /**
       * <code>int64 deadlinetimestamp = 5;</code>
       */
      public long getDeadlinetimestamp() {
        return instance.getDeadlinetimestamp();
      }
      /**
       * <code>int64 deadlinetimestamp = 5;</code>
       */
      public Builder setDeadlinetimestamp(long value) {
        // Zero is allowed and simply means the field is not sent.
        copyOnWrite();
        instance.setDeadlinetimestamp(value);
        return this;
      }
      /**
       * <code>int64 deadlinetimestamp = 5;</code>
       */
      public Builder clearDeadlinetimestamp() {
        // Equivalent to setting 0L.
        copyOnWrite();
        instance.clearDeadlinetimestamp();
        return this;
      }
    }
    /**
     * Dispatch point the library calls with a MethodToInvoke code; unhandled codes end in
     * UnsupportedOperationException below.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A new empty mutable instance for parsing and for builder copies.
          return new COSSignatureResponse();
        }
        case IS_INITIALIZED: {
          // A non-null return means "initialized"; no field of this class is required.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze, because the class has no repeated fields.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Combines other into this instance, or compares with it, depending on the visitor
          // passed in. Strings are present when non-empty, and the long when non-zero.
          Visitor visitor = (Visitor) arg0;
          COSSignatureResponse other = (COSSignatureResponse) arg1;
          // Two present Results are merged by a merging visitor; otherwise whichever one is
          // present is kept.
          result_ = visitor.visitMessage(result_, other.result_);
          // With a merging visitor, other's non-empty token replaces this one, and an empty one
          // leaves this one as it was.
          sessionToken_ = visitor.visitString(
              !sessionToken_.isEmpty(), sessionToken_,
              !other.sessionToken_.isEmpty(), other.sessionToken_);
          tmpSecretId_ = visitor.visitString(
              !tmpSecretId_.isEmpty(), tmpSecretId_,
              !other.tmpSecretId_.isEmpty(), other.tmpSecretId_);
          tmpSecretKey_ = visitor.visitString(
              !tmpSecretKey_.isEmpty(), tmpSecretKey_,
              !other.tmpSecretKey_.isEmpty(), other.tmpSecretKey_);
          // A zero deadline in other does not overwrite a non-zero one here.
          deadlinetimestamp_ = visitor.visitLong(deadlinetimestamp_ != 0, deadlinetimestamp_, other.deadlinetimestamp_ != 0, other.deadlinetimestamp_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Loops over tags until end of input or an end-group tag. Each known tag is one field
          // number with its expected wire type.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A return value of 0 means end of input and ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognised tags are skipped and not retained, so they are not written back
                  // out. An end-group tag makes skipField return false and stops parsing.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Field 1, wire type 2. A second occurrence is merged onto the first rather than
                // replacing it, as with any repeated occurrence of a message field.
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
                case 18: {
                  // Tag 18, field 2. Invalid UTF-8 throws, and a repeated tag overwrites the
                  // earlier value.
                  String s = input.readStringRequireUtf8();

                  sessionToken_ = s;
                  break;
                }
                case 26: {
                  // Tag 26, field 3; the last occurrence wins.
                  String s = input.readStringRequireUtf8();

                  tmpSecretId_ = s;
                  break;
                }
                case 34: {
                  // Tag 34, field 4; the last occurrence wins.
                  String s = input.readStringRequireUtf8();

                  tmpSecretKey_ = s;
                  break;
                }
                case 40: {

                  // Tag 40, field 5 as a varint; the last occurrence wins.
                  deadlinetimestamp_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps the parse error because dynamicMethod declares no checked exceptions, and
            // attaches the partial message built so far.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Converts other I/O errors into InvalidProtocolBufferException so callers handle one
            // exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also reached by fall-through after MERGE_FROM_STREAM completes, so a finished parse
        // returns DEFAULT_INSTANCE here.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The unlocked check avoids synchronizing on every call; the locked recheck makes
          // exactly one thread create the parser.
          if (PARSER == null) {    synchronized (COSSignatureResponse.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for a MethodToInvoke that no case above handles.
      throw new UnsupportedOperationException();
    }


    /**
     * Shared frozen default, used as the parse prototype, the builders' starting point and the
     * source of cleared values.
     */
    private static final COSSignatureResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new COSSignatureResponse();
      // Frozen right after construction, before the static initializer finishes.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static COSSignatureResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created on the first GET_PARSER request and then reused; volatile for visibility across
     * threads.
     */
    private static volatile com.google.protobuf.Parser<COSSignatureResponse> PARSER;

    public static com.google.protobuf.Parser<COSSignatureResponse> parser() {
      // Resolves through dynamicMethod's GET_PARSER case, so repeated calls return the same
      // instance.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only contract met by COSSignatureResponse and its Builder, letting callers read either
   * the same way.
   */
  public interface COSSignatureResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>Result result = 1;</code>
     */
    boolean hasResult();
    /**
     * <code>Result result = 1;</code>
     */
    PublicProto.Result getResult();

    /**
     * <code>string sessionToken = 2;</code>
     */
    java.lang.String getSessionToken();
    /**
     * <code>string sessionToken = 2;</code>
     */
    com.google.protobuf.ByteString
        getSessionTokenBytes();

    /**
     * <code>string tmpSecretId = 3;</code>
     */
    java.lang.String getTmpSecretId();
    /**
     * <code>string tmpSecretId = 3;</code>
     */
    com.google.protobuf.ByteString
        getTmpSecretIdBytes();

    /**
     * <code>string tmpSecretKey = 4;</code>
     */
    java.lang.String getTmpSecretKey();
    /**
     * <code>string tmpSecretKey = 4;</code>
     */
    com.google.protobuf.ByteString
        getTmpSecretKeyBytes();

    /**
     * <code>int64 deadlinetimestamp = 5;</code>
     */
    long getDeadlinetimestamp();
  }

  /**
   * Holds a PublicProto.Result at field 1 and four strings at fields 2 to 5, with no numeric
   * field. Field 5 is a string, so it is carried as text and never read as a number here.
   */
  public static final class AliyunOSSSignatureResponse extends
      com.google.protobuf.GeneratedMessageLite<
          AliyunOSSSignatureResponse, AliyunOSSSignatureResponse.Builder> implements
      AliyunOSSSignatureResponseOrBuilder {
    /**
     * All four strings start as "", keeping the isEmpty() checks in writeTo, getSerializedSize and
     * VISIT free of null cases.
     */
    private AliyunOSSSignatureResponse() {
      accessKeyId_ = "";
      accessKeySecret_ = "";
      securityToken_ = "";
      expirationTimestamp_ = "";
    }
    /**
     * Same field number as in the other response types, so the Result always arrives under tag 10.
     */
    public static final int RESULT_FIELD_NUMBER = 1;
    /**
     * null marks the Result as absent; writeTo skips it, and getResult returns the default
     * instead.
     */
    private PublicProto.Result result_;
    /**
     * <code>Result result = 1;</code>
     */
    public boolean hasResult() {
      // True for any non-null Result, even one whose own fields are all at their defaults.
      return result_ != null;
    }
    /**
     * <code>Result result = 1;</code>
     */
    public PublicProto.Result getResult() {
      // Never null for callers; the default Result stands in for a missing one.
      return result_ == null ? PublicProto.Result.getDefaultInstance() : result_;
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void setResult(PublicProto.Result value) {
      // NullPointerException on null; clearing goes through clearResult.
      if (value == null) {
        throw new NullPointerException();
      }
      result_ = value;
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void setResult(
        PublicProto.Result.Builder builderForValue) {
      // Stores the built value; a null builder fails at the build() call.
      result_ = builderForValue.build();
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void mergeResult(PublicProto.Result value) {
      // Replaces a null or default-instance result_ outright. Otherwise a builder seeded from
      // result_ takes in value, and buildPartial returns the combination without an initialization
      // check.
      if (result_ != null &&
          result_ != PublicProto.Result.getDefaultInstance()) {
        result_ =
          PublicProto.Result.newBuilder(result_).mergeFrom(value).buildPartial();
      } else {
        result_ = value;
      }
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void clearResult() {  result_ = null;
    }

    /**
     * Tag for this length-delimited field is 2 << 3 | 2 = 18.
     */
    public static final int ACCESSKEYID_FIELD_NUMBER = 2;
    /**
     * Starts as "" and is kept non-null by the setters' checks.
     */
    private String accessKeyId_;
    /**
     * <code>string accessKeyId = 2;</code>
     */
    public java.lang.String getAccessKeyId() {
      return accessKeyId_;
    }
    /**
     * <code>string accessKeyId = 2;</code>
     */
    public com.google.protobuf.ByteString
        getAccessKeyIdBytes() {
      // Encodes the current string to UTF-8 anew on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(accessKeyId_);
    }
    /**
     * <code>string accessKeyId = 2;</code>
     */
    private void setAccessKeyId(
        java.lang.String value) {
      // Null is rejected; an empty string is accepted but is not sent.
      if (value == null) {
    throw new NullPointerException();
  }

      accessKeyId_ = value;
    }
    /**
     * <code>string accessKeyId = 2;</code>
     */
    private void clearAccessKeyId() {

      // Restores the default instance's "".
      accessKeyId_ = getDefaultInstance().getAccessKeyId();
    }
    /**
     * <code>string accessKeyId = 2;</code>
     */
    private void setAccessKeyIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Refuses invalid UTF-8 before decoding it into a String.
  checkByteStringIsUtf8(value);
      accessKeyId_ = value.toStringUtf8();
    }

    /**
     * Length-delimited field 3, tag 26.
     */
    public static final int ACCESSKEYSECRET_FIELD_NUMBER = 3;
    /**
     * Non-null from construction onward, like the other string fields.
     */
    private String accessKeySecret_;
    /**
     * <code>string accessKeySecret = 3;</code>
     */
    public java.lang.String getAccessKeySecret() {
      return accessKeySecret_;
    }
    /**
     * <code>string accessKeySecret = 3;</code>
     */
    public com.google.protobuf.ByteString
        getAccessKeySecretBytes() {
      // Allocates a new UTF-8 ByteString per call.
      return com.google.protobuf.ByteString.copyFromUtf8(accessKeySecret_);
    }
    /**
     * <code>string accessKeySecret = 3;</code>
     */
    private void setAccessKeySecret(
        java.lang.String value) {
      // NullPointerException on null input.
      if (value == null) {
    throw new NullPointerException();
  }

      accessKeySecret_ = value;
    }
    /**
     * <code>string accessKeySecret = 3;</code>
     */
    private void clearAccessKeySecret() {

      // Reset to "" from the default instance, which removes it from output.
      accessKeySecret_ = getDefaultInstance().getAccessKeySecret();
    }
    /**
     * <code>string accessKeySecret = 3;</code>
     */
    private void setAccessKeySecretBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check runs first, so the field is never set from malformed bytes.
  checkByteStringIsUtf8(value);
      accessKeySecret_ = value.toStringUtf8();
    }

    /**
     * Length-delimited field 4, tag 34.
     */
    public static final int SECURITYTOKEN_FIELD_NUMBER = 4;
    /**
     * Kept non-null by the constructor and setters.
     */
    private String securityToken_;
    /**
     * <code>string securityToken = 4;</code>
     */
    public java.lang.String getSecurityToken() {
      return securityToken_;
    }
    /**
     * <code>string securityToken = 4;</code>
     */
    public com.google.protobuf.ByteString
        getSecurityTokenBytes() {
      // Re-encodes on each call; nothing is cached.
      return com.google.protobuf.ByteString.copyFromUtf8(securityToken_);
    }
    /**
     * <code>string securityToken = 4;</code>
     */
    private void setSecurityToken(
        java.lang.String value) {
      // Null rejected before assignment.
      if (value == null) {
    throw new NullPointerException();
  }

      securityToken_ = value;
    }
    /**
     * <code>string securityToken = 4;</code>
     */
    private void clearSecurityToken() {

      // Back to "", the absent state on the wire.
      securityToken_ = getDefaultInstance().getSecurityToken();
    }
    /**
     * <code>string securityToken = 4;</code>
     */
    private void setSecurityTokenBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is refused before decoding.
  checkByteStringIsUtf8(value);
      securityToken_ = value.toStringUtf8();
    }

    /**
     * Length-delimited field 5, tag 5 << 3 | 2 = 42. This differs from the varint tag 40 the other
     * response types use at field 5.
     */
    public static final int EXPIRATIONTIMESTAMP_FIELD_NUMBER = 5;
    /**
     * Stored as text; no parsing or range check is applied to its contents.
     */
    private String expirationTimestamp_;
    /**
     * <code>string expirationTimestamp = 5;</code>
     */
    public java.lang.String getExpirationTimestamp() {
      return expirationTimestamp_;
    }
    /**
     * <code>string expirationTimestamp = 5;</code>
     */
    public com.google.protobuf.ByteString
        getExpirationTimestampBytes() {
      // Fresh UTF-8 bytes on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(expirationTimestamp_);
    }
    /**
     * <code>string expirationTimestamp = 5;</code>
     */
    private void setExpirationTimestamp(
        java.lang.String value) {
      // Null rejected here, so the field stays non-null.
      if (value == null) {
    throw new NullPointerException();
  }

      expirationTimestamp_ = value;
    }
    /**
     * <code>string expirationTimestamp = 5;</code>
     */
    private void clearExpirationTimestamp() {

      // Reset to "" from the default instance.
      expirationTimestamp_ = getDefaultInstance().getExpirationTimestamp();
    }
    /**
     * <code>string expirationTimestamp = 5;</code>
     */
    private void setExpirationTimestampBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check precedes decoding.
  checkByteStringIsUtf8(value);
      expirationTimestamp_ = value.toStringUtf8();
    }

    /**
     * Writes the Result and then the four strings in field order, each only when non-default. With
     * every field at its default, nothing is written.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Checks the raw reference, so an unset Result is not written as a default instance.
      if (result_ != null) {
        output.writeMessage(1, getResult());
      }
      if (!accessKeyId_.isEmpty()) {
        output.writeString(2, getAccessKeyId());
      }
      if (!accessKeySecret_.isEmpty()) {
        output.writeString(3, getAccessKeySecret());
      }
      if (!securityToken_.isEmpty()) {
        output.writeString(4, getSecurityToken());
      }
      // An empty string is skipped here, and getSerializedSize skips it under the same condition.
      if (!expirationTimestamp_.isEmpty()) {
        output.writeString(5, getExpirationTimestamp());
      }
    }

    /**
     * Uses the cached size when present. Otherwise it totals each present field under the same
     * conditions as writeTo. For example, a message with only accessKeyId "k1" is 1 tag + 1 length
     * + 2 = 4 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The cache stays -1 until the first computation and is not invalidated afterwards.
      if (size != -1) return size;

      size = 0;
      if (result_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getResult());
      }
      if (!accessKeyId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getAccessKeyId());
      }
      if (!accessKeySecret_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getAccessKeySecret());
      }
      if (!securityToken_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getSecurityToken());
      }
      if (!expirationTimestamp_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getExpirationTimestamp());
      }
      // Remembers the total for later size queries.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The parse helpers pass DEFAULT_INSTANCE as the prototype to GeneratedMessageLite, which
     * fills a new instance through MERGE_FROM_STREAM.
     */
    public static AliyunOSSSignatureResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * The extension registry is handed down to readMessage for the nested Result.
     */
    public static AliyunOSSSignatureResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AliyunOSSSignatureResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AliyunOSSSignatureResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Treats the entire stream as one message.
     */
    public static AliyunOSSSignatureResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AliyunOSSSignatureResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first; the library returns null at end of stream.
     */
    public static AliyunOSSSignatureResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AliyunOSSSignatureResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the caller's coded stream without closing it.
     */
    public static AliyunOSSSignatureResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AliyunOSSSignatureResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Fresh builder at all defaults.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Seeds a builder with prototype's non-default fields by merging.
     */
    public static Builder newBuilder(AliyunOSSSignatureResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutators copy the instance via copyOnWrite() before writing, so already built messages are
     * not changed, and then apply the message's own null and UTF-8 rules.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AliyunOSSSignatureResponse, Builder> implements
        AliyunOSSSignatureResponseOrBuilder {
      /**
       * Shares DEFAULT_INSTANCE until the first write forces a copy.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>Result result = 1;</code>
       */
      public boolean hasResult() {
        // Reads delegate to the current instance with no copying.
        return instance.hasResult();
      }
      /**
       * <code>Result result = 1;</code>
       */
      public PublicProto.Result getResult() {
        return instance.getResult();
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder setResult(PublicProto.Result value) {
        // Copy before write; reversing the order could change a message already handed out.
        copyOnWrite();
        instance.setResult(value);
        return this;
        }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder setResult(
          PublicProto.Result.Builder builderForValue) {
        // Builds builderForValue immediately, so later changes to it are ignored.
        copyOnWrite();
        instance.setResult(builderForValue);
        return this;
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder mergeResult(PublicProto.Result value) {
        // Stores value if the field is unset; otherwise merges into the existing Result.
        copyOnWrite();
        instance.mergeResult(value);
        return this;
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder clearResult() {
        // The field becomes absent and is skipped by writeTo.
        copyOnWrite();
        instance.clearResult();
        return this;
      }

      /**
       * <code>string accessKeyId = 2;</code>
       */
      public java.lang.String getAccessKeyId() {
        return instance.getAccessKeyId();
      }
      /**
       * <code>string accessKeyId = 2;</code>
       */
      public com.google.protobuf.ByteString
          getAccessKeyIdBytes() {
        return instance.getAccessKeyIdBytes();
      }
      /**
       * <code>string accessKeyId = 2;</code>
       */
      public Builder setAccessKeyId(
          java.lang.String value) {
        // Null is refused by the message setter after the copy has been made.
        copyOnWrite();
        instance.setAccessKeyId(value);
        return this;
      }
      /**
       * <code>string accessKeyId = 2;</code>
       */
      public Builder clearAccessKeyId() {
        copyOnWrite();
        instance.clearAccessKeyId();
        return this;
      }
      /**
       * <code>string accessKeyId = 2;</code>
       */
      public Builder setAccessKeyIdBytes(
          com.google.protobuf.ByteString value) {
        // Invalid UTF-8 is refused and the previous value stays.
        copyOnWrite();
        instance.setAccessKeyIdBytes(value);
        return this;
      }

      /**
       * <code>string accessKeySecret = 3;</code>
       */
      public java.lang.String getAccessKeySecret() {
        return instance.getAccessKeySecret();
      }
      /**
       * <code>string accessKeySecret = 3;</code>
       */
      public com.google.protobuf.ByteString
          getAccessKeySecretBytes() {
        return instance.getAccessKeySecretBytes();
      }
      /**
       * <code>string accessKeySecret = 3;</code>
       */
      public Builder setAccessKeySecret(
          java.lang.String value) {
        // Delegates to the private setter, which throws on null.
        copyOnWrite();
        instance.setAccessKeySecret(value);
        return this;
      }
      /**
       * <code>string accessKeySecret = 3;</code>
       */
      public Builder clearAccessKeySecret() {
        copyOnWrite();
        instance.clearAccessKeySecret();
        return this;
      }
      /**
       * <code>string accessKeySecret = 3;</code>
       */
      public Builder setAccessKeySecretBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAccessKeySecretBytes(value);
        return this;
      }

      /**
       * <code>string securityToken = 4;</code>
       */
      public java.lang.String getSecurityToken() {
        return instance.getSecurityToken();
      }
      /**
       * <code>string securityToken = 4;</code>
       */
      public com.google.protobuf.ByteString
          getSecurityTokenBytes() {
        return instance.getSecurityTokenBytes();
      }
      /**
       * <code>string securityToken = 4;</code>
       */
      public Builder setSecurityToken(
          java.lang.String value) {
        // The same null rule applies through the message setter.
        copyOnWrite();
        instance.setSecurityToken(value);
        return this;
      }
      /**
       * <code>string securityToken = 4;</code>
       */
      public Builder clearSecurityToken() {
        copyOnWrite();
        instance.clearSecurityToken();
        return this;
      }
      /**
       * <code>string securityToken = 4;</code>
       */
      public Builder setSecurityTokenBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSecurityTokenBytes(value);
        return this;
      }

      /**
       * <code>string expirationTimestamp = 5;</code>
       */
      public java.lang.String getExpirationTimestamp() {
        return instance.getExpirationTimestamp();
      }
      /**
       * <code>string expirationTimestamp = 5;</code>
       */
      public com.google.protobuf.ByteString
          getExpirationTimestampBytes() {
        return instance.getExpirationTimestampBytes();
      }
      /**
       * <code>string expirationTimestamp = 5;</code>
       */
      public Builder setExpirationTimestamp(
          java.lang.String value) {
        // Accepts any non-null text; no format check is made on the value.
        copyOnWrite();
        instance.setExpirationTimestamp(value);
        return this;
      }
      /**
       * <code>string expirationTimestamp = 5;</code>
       */
      public Builder clearExpirationTimestamp() {
        copyOnWrite();
        instance.clearExpirationTimestamp();
        return this;
      }
      /**
       * <code>string expirationTimestamp = 5;</code>
       */
      public Builder setExpirationTimestampBytes(
          com.google.protobuf.ByteString value) {
        // Refuses bytes that are not valid UTF-8.
        copyOnWrite();
        instance.setExpirationTimestampBytes(value);
        return this;
      }
    }
    /**
     * Single dispatch point for the library's MethodToInvoke codes; an unknown code throws
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A new mutable instance for parsing and copying.
          return new AliyunOSSSignatureResponse();
        }
        case IS_INITIALIZED: {
          // Non-null means initialized; no required fields exist here.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No repeated fields, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Visits each field against other. Strings count as present when non-empty, so a merging
          // visitor takes other's non-empty values and keeps this message's values where other's
          // are empty.
          Visitor visitor = (Visitor) arg0;
          AliyunOSSSignatureResponse other = (AliyunOSSSignatureResponse) arg1;
          // Present Results on both sides are combined; a single present one is kept.
          result_ = visitor.visitMessage(result_, other.result_);
          accessKeyId_ = visitor.visitString(
              !accessKeyId_.isEmpty(), accessKeyId_,
              !other.accessKeyId_.isEmpty(), other.accessKeyId_);
          accessKeySecret_ = visitor.visitString(
              !accessKeySecret_.isEmpty(), accessKeySecret_,
              !other.accessKeySecret_.isEmpty(), other.accessKeySecret_);
          securityToken_ = visitor.visitString(
              !securityToken_.isEmpty(), securityToken_,
              !other.securityToken_.isEmpty(), other.securityToken_);
          // The timestamp string follows the same non-empty rule as the other strings; its
          // contents are never inspected.
          expirationTimestamp_ = visitor.visitString(
              !expirationTimestamp_.isEmpty(), expirationTimestamp_,
              !other.expirationTimestamp_.isEmpty(), other.expirationTimestamp_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Dispatches on the full tag value; a string field arriving with an unexpected wire type
          // falls to default and is skipped.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // 0 means end of input and ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are dropped rather than preserved. An end-group tag ends the
                  // loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10, field 1. A later occurrence is merged onto the Result already read.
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
                case 18: {
                  // Tag 18, field 2. Bad UTF-8 throws, and the last occurrence wins.
                  String s = input.readStringRequireUtf8();

                  accessKeyId_ = s;
                  break;
                }
                case 26: {
                  // Tag 26, field 3; the last occurrence wins.
                  String s = input.readStringRequireUtf8();

                  accessKeySecret_ = s;
                  break;
                }
                case 34: {
                  // Tag 34, field 4; the last occurrence wins.
                  String s = input.readStringRequireUtf8();

                  securityToken_ = s;
                  break;
                }
                // Tag 42, field 5 as a length-delimited string; a varint at field 5 (tag 40) would
                // instead go to default and be skipped.
                case 42: {
                  String s = input.readStringRequireUtf8();

                  expirationTimestamp_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Rethrown wrapped because dynamicMethod cannot throw checked exceptions; the partial
            // message travels with the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures become InvalidProtocolBufferException so callers deal with one
            // type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also the landing point after a finished MERGE_FROM_STREAM, which falls through into this
        // case.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation: the lock is taken only while PARSER is still null, and the
          // recheck keeps a racing thread from creating a second parser.
          if (PARSER == null) {    synchronized (AliyunOSSSignatureResponse.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for a code none of the cases handle.
      throw new UnsupportedOperationException();
    }


    /**
     * Frozen shared default used for parsing, new builders and cleared values.
     */
    private static final AliyunOSSSignatureResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AliyunOSSSignatureResponse();
      // Made immutable before any other code can obtain it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AliyunOSSSignatureResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Set lazily on the first GET_PARSER request; volatile for cross-thread visibility.
     */
    private static volatile com.google.protobuf.Parser<AliyunOSSSignatureResponse> PARSER;

    public static com.google.protobuf.Parser<AliyunOSSSignatureResponse> parser() {
      // Returns the cached PARSER through getParserForType and GET_PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only access shared by AliyunOSSSignatureResponse and its Builder.
   */
  public interface AliyunOSSSignatureResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>Result result = 1;</code>
     */
    boolean hasResult();
    /**
     * <code>Result result = 1;</code>
     */
    PublicProto.Result getResult();

    /**
     * <code>string accessKeyId = 2;</code>
     */
    java.lang.String getAccessKeyId();
    /**
     * <code>string accessKeyId = 2;</code>
     */
    com.google.protobuf.ByteString
        getAccessKeyIdBytes();

    /**
     * <code>string accessKeySecret = 3;</code>
     */
    java.lang.String getAccessKeySecret();
    /**
     * <code>string accessKeySecret = 3;</code>
     */
    com.google.protobuf.ByteString
        getAccessKeySecretBytes();

    /**
     * <code>string securityToken = 4;</code>
     */
    java.lang.String getSecurityToken();
    /**
     * <code>string securityToken = 4;</code>
     */
    com.google.protobuf.ByteString
        getSecurityTokenBytes();

    /**
     * <code>string expirationTimestamp = 5;</code>
     */
    java.lang.String getExpirationTimestamp();
    /**
     * <code>string expirationTimestamp = 5;</code>
     */
    com.google.protobuf.ByteString
        getExpirationTimestampBytes();
  }

  /**
   * Four strings at fields 1 to 4 with no Result and no number. It is the element type of the
   * repeated fields in AuthUrlRequest and AuthUrlResponse, where each element is written as its
   * own length-delimited entry.
   */
  public static final class AuthUrlBody extends
      com.google.protobuf.GeneratedMessageLite<
          AuthUrlBody, AuthUrlBody.Builder> implements
      AuthUrlBodyOrBuilder {
    /**
     * Every string starts as "" so the isEmpty() checks elsewhere never see null.
     */
    private AuthUrlBody() {
      ldmp4Url_ = "";
      sdmp4Url_ = "";
      ldm3U8Url_ = "";
      sdm3U8Url_ = "";
    }
    /**
     * Length-delimited field 1, tag 1 << 3 | 2 = 10.
     */
    public static final int LDMP4URL_FIELD_NUMBER = 1;
    /**
     * Never null: set at construction and guarded by both setters.
     */
    private String ldmp4Url_;
    /**
     * <code>string ldmp4Url = 1;</code>
     */
    public java.lang.String getLdmp4Url() {
      // Returns the stored String unchanged.
      return ldmp4Url_;
    }
    /**
     * <code>string ldmp4Url = 1;</code>
     */
    public com.google.protobuf.ByteString
        getLdmp4UrlBytes() {
      // Produces a fresh UTF-8 ByteString on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(ldmp4Url_);
    }
    /**
     * <code>string ldmp4Url = 1;</code>
     */
    private void setLdmp4Url(
        java.lang.String value) {
      // Null is refused; clearLdmp4Url restores "".
      if (value == null) {
    throw new NullPointerException();
  }

      ldmp4Url_ = value;
    }
    /**
     * <code>string ldmp4Url = 1;</code>
     */
    private void clearLdmp4Url() {

      // Resets to the default instance's "", after which field 1 is not written.
      ldmp4Url_ = getDefaultInstance().getLdmp4Url();
    }
    /**
     * <code>string ldmp4Url = 1;</code>
     */
    private void setLdmp4UrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Malformed UTF-8 is rejected before decoding.
  checkByteStringIsUtf8(value);
      ldmp4Url_ = value.toStringUtf8();
    }

    /**
     * Length-delimited field 2, tag 18.
     */
    public static final int SDMP4URL_FIELD_NUMBER = 2;
    /**
     * Kept non-null like the other strings in this class.
     */
    private String sdmp4Url_;
    /**
     * <code>string sdmp4Url = 2;</code>
     */
    public java.lang.String getSdmp4Url() {
      return sdmp4Url_;
    }
    /**
     * <code>string sdmp4Url = 2;</code>
     */
    public com.google.protobuf.ByteString
        getSdmp4UrlBytes() {
      // Re-encodes the string on every call.
      return com.google.protobuf.ByteString.copyFromUtf8(sdmp4Url_);
    }
    /**
     * <code>string sdmp4Url = 2;</code>
     */
    private void setSdmp4Url(
        java.lang.String value) {
      // NullPointerException on null.
      if (value == null) {
    throw new NullPointerException();
  }

      sdmp4Url_ = value;
    }
    /**
     * <code>string sdmp4Url = 2;</code>
     */
    private void clearSdmp4Url() {

      // Back to "", the absent state.
      sdmp4Url_ = getDefaultInstance().getSdmp4Url();
    }
    /**
     * <code>string sdmp4Url = 2;</code>
     */
    private void setSdmp4UrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check runs before the value is stored.
  checkByteStringIsUtf8(value);
      sdmp4Url_ = value.toStringUtf8();
    }

    /**
     * Length-delimited field 3, tag 26.
     */
    public static final int LDM3U8URL_FIELD_NUMBER = 3;
    /**
     * Non-null from construction onward.
     */
    private String ldm3U8Url_;
    /**
     * <code>string ldm3U8Url = 3;</code>
     */
    public java.lang.String getLdm3U8Url() {
      return ldm3U8Url_;
    }
    /**
     * <code>string ldm3U8Url = 3;</code>
     */
    public com.google.protobuf.ByteString
        getLdm3U8UrlBytes() {
      // A new UTF-8 encoding per call.
      return com.google.protobuf.ByteString.copyFromUtf8(ldm3U8Url_);
    }
    /**
     * <code>string ldm3U8Url = 3;</code>
     */
    private void setLdm3U8Url(
        java.lang.String value) {
      // Null rejected.
      if (value == null) {
    throw new NullPointerException();
  }

      ldm3U8Url_ = value;
    }
    /**
     * <code>string ldm3U8Url = 3;</code>
     */
    private void clearLdm3U8Url() {

      // Reset to "" from the default instance.
      ldm3U8Url_ = getDefaultInstance().getLdm3U8Url();
    }
    /**
     * <code>string ldm3U8Url = 3;</code>
     */
    private void setLdm3U8UrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is refused.
  checkByteStringIsUtf8(value);
      ldm3U8Url_ = value.toStringUtf8();
    }

    /**
     * Length-delimited field 4, tag 34.
     */
    public static final int SDM3U8URL_FIELD_NUMBER = 4;
    /**
     * Non-null, set to "" at construction.
     */
    private String sdm3U8Url_;
    /**
     * <code>string sdm3U8Url = 4;</code>
     */
    public java.lang.String getSdm3U8Url() {
      return sdm3U8Url_;
    }
    /**
     * <code>string sdm3U8Url = 4;</code>
     */
    public com.google.protobuf.ByteString
        getSdm3U8UrlBytes() {
      // Encodes afresh on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(sdm3U8Url_);
    }
    /**
     * <code>string sdm3U8Url = 4;</code>
     */
    private void setSdm3U8Url(
        java.lang.String value) {
      // Null rejected.
      if (value == null) {
    throw new NullPointerException();
  }

      sdm3U8Url_ = value;
    }
    /**
     * <code>string sdm3U8Url = 4;</code>
     */
    private void clearSdm3U8Url() {

      // Reset to "".
      sdm3U8Url_ = getDefaultInstance().getSdm3U8Url();
    }
    /**
     * <code>string sdm3U8Url = 4;</code>
     */
    private void setSdm3U8UrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check precedes decoding.
  checkByteStringIsUtf8(value);
      sdm3U8Url_ = value.toStringUtf8();
    }

    /**
     * Writes only the non-empty strings, in field order. An element with all four strings empty
     * writes zero bytes, but inside a list it still gets its own tag and a zero length.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!ldmp4Url_.isEmpty()) {
        output.writeString(1, getLdmp4Url());
      }
      if (!sdmp4Url_.isEmpty()) {
        output.writeString(2, getSdmp4Url());
      }
      if (!ldm3U8Url_.isEmpty()) {
        output.writeString(3, getLdm3U8Url());
      }
      if (!sdm3U8Url_.isEmpty()) {
        output.writeString(4, getSdm3U8Url());
      }
    }

    /**
     * Reuses the cached size when set; otherwise it sums the non-empty strings. For example,
     * ldmp4Url "ab" alone gives 1 tag + 1 length + 2 = 4 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Not recomputed once cached, so the fields must stay fixed after the first size query.
      if (size != -1) return size;

      size = 0;
      if (!ldmp4Url_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getLdmp4Url());
      }
      if (!sdmp4Url_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getSdmp4Url());
      }
      if (!ldm3U8Url_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getLdm3U8Url());
      }
      if (!sdm3U8Url_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getSdm3U8Url());
      }
      // The cached value is also what the enclosing list's computeMessageSize relies on for each
      // element.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The parse helpers hand DEFAULT_INSTANCE to GeneratedMessageLite as the prototype and fill a
     * new instance through MERGE_FROM_STREAM.
     */
    public static AuthUrlBody parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is accepted for a uniform signature, but MERGE_FROM_STREAM here never reads it
     * because the class has no nested messages.
     */
    public static AuthUrlBody parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AuthUrlBody parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AuthUrlBody parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads until the end of the stream as a single message.
     */
    public static AuthUrlBody parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AuthUrlBody parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed read; the library returns null at end of stream.
     */
    public static AuthUrlBody parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AuthUrlBody parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Parses from the caller's coded stream at its current position.
     */
    public static AuthUrlBody parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AuthUrlBody parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A builder at all defaults.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype's non-empty strings into a fresh builder.
     */
    public static Builder newBuilder(AuthUrlBody prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutators call copyOnWrite() before the private setter, so built messages keep their values.
     * AuthUrlRequest and AuthUrlResponse accept this Builder directly in their list setters, which
     * build it on the spot.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AuthUrlBody, Builder> implements
        AuthUrlBodyOrBuilder {
      /**
       * Starts on the shared default and copies it on the first write.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string ldmp4Url = 1;</code>
       */
      public java.lang.String getLdmp4Url() {
        // Reads pass through to the current instance.
        return instance.getLdmp4Url();
      }
      /**
       * <code>string ldmp4Url = 1;</code>
       */
      public com.google.protobuf.ByteString
          getLdmp4UrlBytes() {
        return instance.getLdmp4UrlBytes();
      }
      /**
       * <code>string ldmp4Url = 1;</code>
       */
      public Builder setLdmp4Url(
          java.lang.String value) {
        // The copy comes first so that the write never touches a message already built.
        copyOnWrite();
        instance.setLdmp4Url(value);
        return this;
      }
      /**
       * <code>string ldmp4Url = 1;</code>
       */
      public Builder clearLdmp4Url() {
        // Clears back to "", which is omitted from output.
        copyOnWrite();
        instance.clearLdmp4Url();
        return this;
      }
      /**
       * <code>string ldmp4Url = 1;</code>
       */
      public Builder setLdmp4UrlBytes(
          com.google.protobuf.ByteString value) {
        // Invalid UTF-8 is refused and the old value kept.
        copyOnWrite();
        instance.setLdmp4UrlBytes(value);
        return this;
      }

      /**
       * <code>string sdmp4Url = 2;</code>
       */
      public java.lang.String getSdmp4Url() {
        return instance.getSdmp4Url();
      }
      /**
       * <code>string sdmp4Url = 2;</code>
       */
      public com.google.protobuf.ByteString
          getSdmp4UrlBytes() {
        return instance.getSdmp4UrlBytes();
      }
      /**
       * <code>string sdmp4Url = 2;</code>
       */
      public Builder setSdmp4Url(
          java.lang.String value) {
        // Null is refused by the message setter.
        copyOnWrite();
        instance.setSdmp4Url(value);
        return this;
      }
      /**
       * <code>string sdmp4Url = 2;</code>
       */
      public Builder clearSdmp4Url() {
        copyOnWrite();
        instance.clearSdmp4Url();
        return this;
      }
      /**
       * <code>string sdmp4Url = 2;</code>
       */
      public Builder setSdmp4UrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSdmp4UrlBytes(value);
        return this;
      }

      /**
       * <code>string ldm3U8Url = 3;</code>
       */
      public java.lang.String getLdm3U8Url() {
        return instance.getLdm3U8Url();
      }
      /**
       * <code>string ldm3U8Url = 3;</code>
       */
      public com.google.protobuf.ByteString
          getLdm3U8UrlBytes() {
        return instance.getLdm3U8UrlBytes();
      }
      /**
       * <code>string ldm3U8Url = 3;</code>
       */
      public Builder setLdm3U8Url(
          java.lang.String value) {
        // The same null rule applies through the message setter.
        copyOnWrite();
        instance.setLdm3U8Url(value);
        return this;
      }
      /**
       * <code>string ldm3U8Url = 3;</code>
       */
      public Builder clearLdm3U8Url() {
        copyOnWrite();
        instance.clearLdm3U8Url();
        return this;
      }
      /**
       * <code>string ldm3U8Url = 3;</code>
       */
      public Builder setLdm3U8UrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLdm3U8UrlBytes(value);
        return this;
      }

      /**
       * <code>string sdm3U8Url = 4;</code>
       */
      public java.lang.String getSdm3U8Url() {
        return instance.getSdm3U8Url();
      }
      /**
       * <code>string sdm3U8Url = 4;</code>
       */
      public com.google.protobuf.ByteString
          getSdm3U8UrlBytes() {
        return instance.getSdm3U8UrlBytes();
      }
      /**
       * <code>string sdm3U8Url = 4;</code>
       */
      public Builder setSdm3U8Url(
          java.lang.String value) {
        // Delegates to the private setter, which rejects null.
        copyOnWrite();
        instance.setSdm3U8Url(value);
        return this;
      }
      /**
       * <code>string sdm3U8Url = 4;</code>
       */
      public Builder clearSdm3U8Url() {
        copyOnWrite();
        instance.clearSdm3U8Url();
        return this;
      }
      /**
       * <code>string sdm3U8Url = 4;</code>
       */
      public Builder setSdm3U8UrlBytes(
          com.google.protobuf.ByteString value) {
        // UTF-8 validated by the message setter.
        copyOnWrite();
        instance.setSdm3U8UrlBytes(value);
        return this;
      }
    }
    /**
     * The library's single dispatch entry; unknown codes throw UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A new mutable instance for parsing and copying.
          return new AuthUrlBody();
        }
        case IS_INITIALIZED: {
          // Non-null means initialized; nothing here is required.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only immutable string fields, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Visits each string against other's. A merging visitor takes other's non-empty strings
          // and leaves this one's values where other's are empty.
          Visitor visitor = (Visitor) arg0;
          AuthUrlBody other = (AuthUrlBody) arg1;
          ldmp4Url_ = visitor.visitString(
              !ldmp4Url_.isEmpty(), ldmp4Url_,
              !other.ldmp4Url_.isEmpty(), other.ldmp4Url_);
          sdmp4Url_ = visitor.visitString(
              !sdmp4Url_.isEmpty(), sdmp4Url_,
              !other.sdmp4Url_.isEmpty(), other.sdmp4Url_);
          ldm3U8Url_ = visitor.visitString(
              !ldm3U8Url_.isEmpty(), ldm3U8Url_,
              !other.ldm3U8Url_.isEmpty(), other.ldm3U8Url_);
          sdm3U8Url_ = visitor.visitString(
              !sdm3U8Url_.isEmpty(), sdm3U8Url_,
              !other.sdm3U8Url_.isEmpty(), other.sdm3U8Url_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Unlike the other types, this case does not read arg1, because there is no nested
          // message field to pass an extension registry to.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              // Returns 0 at end of input, which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown tags are skipped and not kept. An end-group tag stops parsing.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10, field 1; the last occurrence wins.
                case 10: {
                  // Requires valid UTF-8 and throws InvalidProtocolBufferException otherwise.
                  String s = input.readStringRequireUtf8();

                  ldmp4Url_ = s;
                  break;
                }
                // Tag 18, field 2; the last occurrence wins.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  sdmp4Url_ = s;
                  break;
                }
                // Tag 26, field 3; the last occurrence wins.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  ldm3U8Url_ = s;
                  break;
                }
                // Tag 34, field 4; the last occurrence wins.
                case 34: {
                  String s = input.readStringRequireUtf8();

                  sdm3U8Url_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped because dynamicMethod declares no checked exceptions; the partly read
            // message is attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors are recast as InvalidProtocolBufferException.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Reached by fall-through when parsing completes, as well as directly.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The parser is created once under the class lock; later calls see it through the
          // volatile field without locking.
          if (PARSER == null) {    synchronized (AuthUrlBody.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for an unhandled MethodToInvoke.
      throw new UnsupportedOperationException();
    }


    /**
     * Frozen shared default, used as the parse prototype and the builders' start.
     */
    private static final AuthUrlBody DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AuthUrlBody();
      // Frozen before it is published.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AuthUrlBody getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily on the first request; volatile for cross-thread visibility.
     */
    private static volatile com.google.protobuf.Parser<AuthUrlBody> PARSER;

    public static com.google.protobuf.Parser<AuthUrlBody> parser() {
      // Resolves through GET_PARSER to the shared PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of AuthUrlBody and its Builder; the list getters of both container types expose
   * elements through it.
   */
  public interface AuthUrlBodyOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string ldmp4Url = 1;</code>
     */
    java.lang.String getLdmp4Url();
    /**
     * <code>string ldmp4Url = 1;</code>
     */
    com.google.protobuf.ByteString
        getLdmp4UrlBytes();

    /**
     * <code>string sdmp4Url = 2;</code>
     */
    java.lang.String getSdmp4Url();
    /**
     * <code>string sdmp4Url = 2;</code>
     */
    com.google.protobuf.ByteString
        getSdmp4UrlBytes();

    /**
     * <code>string ldm3U8Url = 3;</code>
     */
    java.lang.String getLdm3U8Url();
    /**
     * <code>string ldm3U8Url = 3;</code>
     */
    com.google.protobuf.ByteString
        getLdm3U8UrlBytes();

    /**
     * <code>string sdm3U8Url = 4;</code>
     */
    java.lang.String getSdm3U8Url();
    /**
     * <code>string sdm3U8Url = 4;</code>
     */
    com.google.protobuf.ByteString
        getSdm3U8UrlBytes();
  }

  /**
   * Carries one repeated field of AuthUrlBody at field 1. Each element travels as its own
   * length-delimited entry, and decoding appends them in the order they arrive.
   */
  public static final class AuthUrlRequest extends
      com.google.protobuf.GeneratedMessageLite<
          AuthUrlRequest, AuthUrlRequest.Builder> implements
      AuthUrlRequestOrBuilder {
    /**
     * Starts with the library's shared empty list. Any write first swaps in a modifiable copy
     * through ensureListIsMutable.
     */
    private AuthUrlRequest() {
      list_ = emptyProtobufList();
    }
    /**
     * Length-delimited field 1, so every element has tag 10.
     */
    public static final int LIST_FIELD_NUMBER = 1;
    /**
     * Never null: it starts as the shared empty list, and clearList resets to that. After
     * MAKE_IMMUTABLE it is frozen, and attempts to change it through getListList fail.
     */
    private com.google.protobuf.Internal.ProtobufList<AuthUrlBody> list_;
    /**
     * <code>repeated AuthUrlBody list = 1;</code>
     */
    public java.util.List<AuthUrlBody> getListList() {
      // Returns the backing list itself, not a copy. On a built message the list is frozen, so
      // callers cannot change the message through it.
      return list_;
    }
    /**
     * <code>repeated AuthUrlBody list = 1;</code>
     */
    public java.util.List<? extends AuthUrlBodyOrBuilder> 
        getListOrBuilderList() {
      // The same backing list seen through the read-only element type.
      return list_;
    }
    /**
     * <code>repeated AuthUrlBody list = 1;</code>
     */
    public int getListCount() {
      // 0 when the list is empty or was never written.
      return list_.size();
    }
    /**
     * <code>repeated AuthUrlBody list = 1;</code>
     */
    public AuthUrlBody getList(int index) {
      // An index outside 0 to size() - 1 throws IndexOutOfBoundsException from the list.
      return list_.get(index);
    }
    /**
     * <code>repeated AuthUrlBody list = 1;</code>
     */
    public AuthUrlBodyOrBuilder getListOrBuilder(
        int index) {
      // Same element as getList(index), typed as the read-only interface.
      return list_.get(index);
    }
    /**
     * Swaps in a modifiable copy when the current list cannot be changed, which is the case for
     * the shared empty list and for lists frozen by MAKE_IMMUTABLE. Later writes then reuse that
     * copy, so each write method calls this first.
     */
    private void ensureListIsMutable() {
      // Only copies when needed, so a run of adds costs one copy at most.
      if (!list_.isModifiable()) {
        list_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(list_);
       }
    }

    /**
     * <code>repeated AuthUrlBody list = 1;</code>
     */
    private void setList(
        int index, AuthUrlBody value) {
      // Null elements are refused before the list is touched, so a failed call leaves the list as
      // it was.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureListIsMutable();
      // Replaces an existing element; the index must already exist, otherwise the list throws
      // IndexOutOfBoundsException.
      list_.set(index, value);
    }
    /**
     * <code>repeated AuthUrlBody list = 1;</code>
     */
    private void setList(
        int index, AuthUrlBody.Builder builderForValue) {
      // The builder is built before insertion, so later edits to it do not affect the stored
      // element.
      ensureListIsMutable();
      list_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated AuthUrlBody list = 1;</code>
     */
    private void addList(AuthUrlBody value) {
      // Null is refused before any copy is made.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureListIsMutable();
      // Appends at the end; list order is the order written by writeTo.
      list_.add(value);
    }
    /**
     * <code>repeated AuthUrlBody list = 1;</code>
     */
    private void addList(
        int index, AuthUrlBody value) {
      // Null rejected before insertion.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureListIsMutable();
      // Inserts at index and shifts later elements right. Valid indexes run from 0 to size()
      // inclusive.
      list_.add(index, value);
    }
    /**
     * <code>repeated AuthUrlBody list = 1;</code>
     */
    private void addList(
        AuthUrlBody.Builder builderForValue) {
      // Builds the element and then appends it.
      ensureListIsMutable();
      list_.add(builderForValue.build());
    }
    /**
     * <code>repeated AuthUrlBody list = 1;</code>
     */
    private void addList(
        int index, AuthUrlBody.Builder builderForValue) {
      ensureListIsMutable();
      // Builds the element and inserts it at index, shifting later elements.
      list_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated AuthUrlBody list = 1;</code>
     */
    private void addAllList(
        java.lang.Iterable<? extends AuthUrlBody> values) {
      // Makes the list modifiable before the library's addAll appends every value in iteration
      // order.
      ensureListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, list_);
    }
    /**
     * <code>repeated AuthUrlBody list = 1;</code>
     */
    private void clearList() {
      // Replaces the list with the shared empty list instead of clearing in place, so a frozen
      // list does not need to be copied just to be emptied.
      list_ = emptyProtobufList();
    }
    /**
     * <code>repeated AuthUrlBody list = 1;</code>
     */
    private void removeList(int index) {
      // The list is made modifiable before removal, since the current one may be frozen.
      ensureListIsMutable();
      // Shifts later elements left; an invalid index throws IndexOutOfBoundsException.
      list_.remove(index);
    }

    /**
     * Writes each element as a separate field-1 entry in list order, each with its own length
     * prefix. An empty list writes nothing.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < list_.size(); i++) {
        // Elements are written one by one, so three elements yield three tag 10 entries rather
        // than one combined entry.
        output.writeMessage(1, list_.get(i));
      }
    }

    /**
     * Returns the cached size when available. Otherwise it adds tag, length prefix and body for
     * every element. For example, one element holding only ldmp4Url "ab" has a 4-byte body, giving
     * 1 + 1 + 4 = 6 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each element is measured through its own getSerializedSize, which may be cached inside
      // that element.
      for (int i = 0; i < list_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, list_.get(i));
      }
      // Caches the total; later changes to the list would not be reflected.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The parse helpers use DEFAULT_INSTANCE as the prototype and fill a new instance through
     * MERGE_FROM_STREAM, which appends each element read.
     */
    public static AuthUrlRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is forwarded to readMessage for each AuthUrlBody element.
     */
    public static AuthUrlRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AuthUrlRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AuthUrlRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the whole stream as one request.
     */
    public static AuthUrlRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AuthUrlRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed read; the library returns null at end of stream.
     */
    public static AuthUrlRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AuthUrlRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the caller's coded stream without taking ownership.
     */
    public static AuthUrlRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AuthUrlRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A builder whose list starts empty.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into a fresh builder; with a merging visitor its elements are appended to
     * the empty list.
     */
    public static Builder newBuilder(AuthUrlRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every list mutator runs copyOnWrite() before the private method, so a request already built
     * keeps its own frozen list.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AuthUrlRequest, Builder> implements
        AuthUrlRequestOrBuilder {
      /**
       * Shares DEFAULT_INSTANCE, including its empty list, until the first write.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>repeated AuthUrlBody list = 1;</code>
       */
      public java.util.List<AuthUrlBody> getListList() {
        // Wraps the builder's list as unmodifiable, because that list may be the live modifiable
        // one. Without the wrapper, callers could edit it without the copy and null checks.
        return java.util.Collections.unmodifiableList(
            instance.getListList());
      }
      /**
       * <code>repeated AuthUrlBody list = 1;</code>
       */
      public int getListCount() {
        // Current number of elements in the builder.
        return instance.getListCount();
      }
      /**
       * <code>repeated AuthUrlBody list = 1;</code>
       */
      public AuthUrlBody getList(int index) {
        // Same index rules as the underlying list.
        return instance.getList(index);
      }
      /**
       * <code>repeated AuthUrlBody list = 1;</code>
       */
      public Builder setList(
          int index, AuthUrlBody value) {
        // The copy comes before the write, so built messages are not changed.
        copyOnWrite();
        instance.setList(index, value);
        return this;
      }
      /**
       * <code>repeated AuthUrlBody list = 1;</code>
       */
      public Builder setList(
          int index, AuthUrlBody.Builder builderForValue) {
        // Builds builderForValue now and stores the result at index.
        copyOnWrite();
        instance.setList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated AuthUrlBody list = 1;</code>
       */
      public Builder addList(AuthUrlBody value) {
        // Null is refused by the private addList after the copy.
        copyOnWrite();
        instance.addList(value);
        return this;
      }
      /**
       * <code>repeated AuthUrlBody list = 1;</code>
       */
      public Builder addList(
          int index, AuthUrlBody value) {
        // Insertion index runs from 0 to the current count inclusive.
        copyOnWrite();
        instance.addList(index, value);
        return this;
      }
      /**
       * <code>repeated AuthUrlBody list = 1;</code>
       */
      public Builder addList(
          AuthUrlBody.Builder builderForValue) {
        // Builds and appends the element.
        copyOnWrite();
        instance.addList(builderForValue);
        return this;
      }
      /**
       * <code>repeated AuthUrlBody list = 1;</code>
       */
      public Builder addList(
          int index, AuthUrlBody.Builder builderForValue) {
        // Builds and inserts at index.
        copyOnWrite();
        instance.addList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated AuthUrlBody list = 1;</code>
       */
      public Builder addAllList(
          java.lang.Iterable<? extends AuthUrlBody> values) {
        // Appends every element of values in iteration order.
        copyOnWrite();
        instance.addAllList(values);
        return this;
      }
      /**
       * <code>repeated AuthUrlBody list = 1;</code>
       */
      public Builder clearList() {
        // Leaves the builder with the shared empty list.
        copyOnWrite();
        instance.clearList();
        return this;
      }
      /**
       * <code>repeated AuthUrlBody list = 1;</code>
       */
      public Builder removeList(int index) {
        // Removes one element and shifts later ones left.
        copyOnWrite();
        instance.removeList(index);
        return this;
      }
    }
    /**
     * Library dispatch entry; codes that no case handles throw UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A new mutable instance with an empty list.
          return new AuthUrlRequest();
        }
        case IS_INITIALIZED: {
          // Non-null means initialized; no required fields exist.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so a built message cannot be changed through getListList; later
          // writes must copy it first.
          list_.makeImmutable();
          // Nothing is returned for this code; the freeze is the whole effect.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Visits the list against other's. With a merging visitor, other's elements are appended
          // after this one's, so merging [a] with [b] gives [a, b].
          Visitor visitor = (Visitor) arg0;
          AuthUrlRequest other = (AuthUrlRequest) arg1;
          // visitList may return a different list object, so the result is assigned back.
          list_= visitor.visitList(list_, other.list_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Appends each tag 10 element in arrival order; unknown tags are skipped.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // 0 signals end of input and ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognised fields are not kept. An end-group tag stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10, field 1. Each occurrence adds one element, so the same data sent twice
                // yields two entries.
                case 10: {
                  // The first element read replaces the shared empty list with a modifiable copy.
                  if (!list_.isModifiable()) {
                    list_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(list_);
                  }
                  // Parses the element through AuthUrlBody's parser with the same registry and
                  // appends it.
                  list_.add(
                      input.readMessage(AuthUrlBody.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped because dynamicMethod cannot throw checked exceptions; elements read before
            // the error remain in the attached partial message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures become InvalidProtocolBufferException.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also reached by fall-through once MERGE_FROM_STREAM finishes.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // One parser is created under the class lock, and later calls read it through the
          // volatile field.
          if (PARSER == null) {    synchronized (AuthUrlRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for unhandled codes.
      throw new UnsupportedOperationException();
    }


    /**
     * Frozen default whose list is the frozen empty list.
     */
    private static final AuthUrlRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AuthUrlRequest();
      // Triggers MAKE_IMMUTABLE, which freezes the default's list.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AuthUrlRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Lazily created and then reused; volatile for visibility across threads.
     */
    private static volatile com.google.protobuf.Parser<AuthUrlRequest> PARSER;

    public static com.google.protobuf.Parser<AuthUrlRequest> parser() {
      // Returns the shared PARSER through GET_PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access to the request's list shared by the message and its Builder. The Builder's
   * getListList returns an unmodifiable view.
   */
  public interface AuthUrlRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated AuthUrlBody list = 1;</code>
     */
    java.util.List<AuthUrlBody> 
        getListList();
    /**
     * <code>repeated AuthUrlBody list = 1;</code>
     */
    AuthUrlBody getList(int index);
    /**
     * <code>repeated AuthUrlBody list = 1;</code>
     */
    int getListCount();
  }

  /**
   * Carries a PublicProto.Result at field 1 and a repeated AuthUrlBody list at field 2. The Result
   * follows the null-means-absent rule, and the list follows the copy-before-write rule of
   * AuthUrlRequest.
   */
  public static final class AuthUrlResponse extends
      com.google.protobuf.GeneratedMessageLite<
          AuthUrlResponse, AuthUrlResponse.Builder> implements
      AuthUrlResponseOrBuilder {
    /**
     * Starts with the shared empty list; the first write replaces it with a modifiable copy.
     */
    private AuthUrlResponse() {
      authList_ = emptyProtobufList();
    }
    private int bitField0_;
    /**
     * Field 1 shares its number with the other response types, so the Result is always under tag
     * 10.
     */
    public static final int RESULT_FIELD_NUMBER = 1;
    /**
     * null means absent; getResult returns the default Result in its place.
     */
    private PublicProto.Result result_;
    /**
     * <code>Result result = 1;</code>
     */
    public boolean hasResult() {
      // A reference check only; an all-default Result still counts as present.
      return result_ != null;
    }
    /**
     * <code>Result result = 1;</code>
     */
    public PublicProto.Result getResult() {
      // Substitutes the default instance so callers never see null.
      return result_ == null ? PublicProto.Result.getDefaultInstance() : result_;
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void setResult(PublicProto.Result value) {
      // NullPointerException on null; clearResult removes the field instead.
      if (value == null) {
        throw new NullPointerException();
      }
      result_ = value;
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void setResult(
        PublicProto.Result.Builder builderForValue) {
      // Built immediately; a null builder throws at build().
      result_ = builderForValue.build();
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void mergeResult(PublicProto.Result value) {
      // Stores value if the field is unset or holds the shared default. Otherwise a Result builder
      // seeded from result_ takes in value, and buildPartial returns the combination.
      if (result_ != null &&
          result_ != PublicProto.Result.getDefaultInstance()) {
        result_ =
          PublicProto.Result.newBuilder(result_).mergeFrom(value).buildPartial();
      } else {
        result_ = value;
      }
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void clearResult() {  result_ = null;
    }

    /**
     * Length-delimited field 2, so each element has tag 2 << 3 | 2 = 18.
     */
    public static final int AUTHLIST_FIELD_NUMBER = 2;
    /**
     * Never null. It is the shared empty list until a write or a parse replaces it with a
     * modifiable copy, and it is frozen again by MAKE_IMMUTABLE.
     */
    private com.google.protobuf.Internal.ProtobufList<AuthUrlBody> authList_;
    /**
     * <code>repeated AuthUrlBody authList = 2;</code>
     */
    public java.util.List<AuthUrlBody> getAuthListList() {
      // Returns the backing list directly; on a built message it is frozen.
      return authList_;
    }
    /**
     * <code>repeated AuthUrlBody authList = 2;</code>
     */
    public java.util.List<? extends AuthUrlBodyOrBuilder> 
        getAuthListOrBuilderList() {
      // The same list through the read-only element type.
      return authList_;
    }
    /**
     * <code>repeated AuthUrlBody authList = 2;</code>
     */
    public int getAuthListCount() {
      // 0 when the response carries no elements.
      return authList_.size();
    }
    /**
     * <code>repeated AuthUrlBody authList = 2;</code>
     */
    public AuthUrlBody getAuthList(int index) {
      // Throws IndexOutOfBoundsException for an index outside the list.
      return authList_.get(index);
    }
    /**
     * <code>repeated AuthUrlBody authList = 2;</code>
     */
    public AuthUrlBodyOrBuilder getAuthListOrBuilder(
        int index) {
      // The element at index as the read-only interface.
      return authList_.get(index);
    }
    /**
     * Copies the list when it is the shared empty list or a frozen one. Every write path calls
     * this before changing authList_.
     */
    private void ensureAuthListIsMutable() {
      // A list that is already modifiable is reused, so consecutive writes copy at most once.
      if (!authList_.isModifiable()) {
        authList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(authList_);
       }
    }

    /**
     * <code>repeated AuthUrlBody authList = 2;</code>
     */
    private void setAuthList(
        int index, AuthUrlBody value) {
      // Null is refused before the list is copied or changed.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAuthListIsMutable();
      // The index must already exist.
      authList_.set(index, value);
    }
    /**
     * <code>repeated AuthUrlBody authList = 2;</code>
     */
    private void setAuthList(
        int index, AuthUrlBody.Builder builderForValue) {
      // Builds the element and then stores it at index.
      ensureAuthListIsMutable();
      authList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated AuthUrlBody authList = 2;</code>
     */
    private void addAuthList(AuthUrlBody value) {
      // Null is rejected before the append.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAuthListIsMutable();
      // Appends at the end, which is where writeTo will emit it.
      authList_.add(value);
    }
    /**
     * <code>repeated AuthUrlBody authList = 2;</code>
     */
    private void addAuthList(
        int index, AuthUrlBody value) {
      // Null is rejected before insertion.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAuthListIsMutable();
      // Valid indexes run from 0 to size() inclusive; later elements shift right.
      authList_.add(index, value);
    }
    /**
     * <code>repeated AuthUrlBody authList = 2;</code>
     */
    private void addAuthList(
        AuthUrlBody.Builder builderForValue) {
      // Builds and appends.
      ensureAuthListIsMutable();
      authList_.add(builderForValue.build());
    }
    /**
     * <code>repeated AuthUrlBody authList = 2;</code>
     */
    private void addAuthList(
        int index, AuthUrlBody.Builder builderForValue) {
      ensureAuthListIsMutable();
      // Builds and inserts at index.
      authList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated AuthUrlBody authList = 2;</code>
     */
    private void addAllAuthList(
        java.lang.Iterable<? extends AuthUrlBody> values) {
      // Makes the list modifiable, then lets the library append every value in order.
      ensureAuthListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, authList_);
    }
    /**
     * <code>repeated AuthUrlBody authList = 2;</code>
     */
    private void clearAuthList() {
      // Points back to the shared empty list rather than clearing a possibly frozen one.
      authList_ = emptyProtobufList();
    }
    /**
     * <code>repeated AuthUrlBody authList = 2;</code>
     */
    private void removeAuthList(int index) {
      // A frozen list is copied before removal.
      ensureAuthListIsMutable();
      // Later elements shift left; a bad index throws IndexOutOfBoundsException.
      authList_.remove(index);
    }

    /**
     * Writes the Result first if present, then each list element as a separate field-2 entry in
     * list order.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Checks the raw reference so an absent Result is not emitted as the default instance.
      if (result_ != null) {
        output.writeMessage(1, getResult());
      }
      // One tag 18 entry per element, so n elements produce n entries.
      for (int i = 0; i < authList_.size(); i++) {
        output.writeMessage(2, authList_.get(i));
      }
    }

    /**
     * Uses the cached size if present. Otherwise it counts the Result when non-null and every
     * element with its own tag and length prefix. For example, an absent Result and one element of
     * body size 4 total 1 + 1 + 4 = 6 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The cached value is reused as is on every later call.
      if (size != -1) return size;

      size = 0;
      if (result_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getResult());
      }
      // Each element contributes tag, length prefix and body.
      for (int i = 0; i < authList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, authList_.get(i));
      }
      // Stored for later size queries.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The parse helpers pass DEFAULT_INSTANCE to GeneratedMessageLite, which fills a new instance
     * through MERGE_FROM_STREAM.
     */
    public static AuthUrlResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is forwarded to readMessage for both the Result and each list element.
     */
    public static AuthUrlResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AuthUrlResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AuthUrlResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Treats the whole stream as one response.
     */
    public static AuthUrlResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AuthUrlResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first; the library returns null at end of stream.
     */
    public static AuthUrlResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AuthUrlResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the caller's coded stream at its current position.
     */
    public static AuthUrlResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AuthUrlResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A builder with no Result and an empty list.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into a fresh builder: its Result is taken and its elements appended.
     */
    public static Builder newBuilder(AuthUrlResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutators call copyOnWrite() first so built responses keep their own state, then use the
     * message's private setters with their null checks.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AuthUrlResponse, Builder> implements
        AuthUrlResponseOrBuilder {
      /**
       * Begins on DEFAULT_INSTANCE and copies it on the first write.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>Result result = 1;</code>
       */
      public boolean hasResult() {
        // Read methods delegate to the current instance.
        return instance.hasResult();
      }
      /**
       * <code>Result result = 1;</code>
       */
      public PublicProto.Result getResult() {
        return instance.getResult();
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder setResult(PublicProto.Result value) {
        // The copy precedes the write so no built message is changed.
        copyOnWrite();
        instance.setResult(value);
        return this;
        }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder setResult(
          PublicProto.Result.Builder builderForValue) {
        // Builds builderForValue at once and stores the result.
        copyOnWrite();
        instance.setResult(builderForValue);
        return this;
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder mergeResult(PublicProto.Result value) {
        // Stores value if unset, otherwise merges into the current Result.
        copyOnWrite();
        instance.mergeResult(value);
        return this;
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder clearResult() {
        // The Result becomes absent and is not written.
        copyOnWrite();
        instance.clearResult();
        return this;
      }

      /**
       * <code>repeated AuthUrlBody authList = 2;</code>
       */
      public java.util.List<AuthUrlBody> getAuthListList() {
        // Returned unmodifiable because the builder's list may be live and modifiable; writes must
        // go through the methods below.
        return java.util.Collections.unmodifiableList(
            instance.getAuthListList());
      }
      /**
       * <code>repeated AuthUrlBody authList = 2;</code>
       */
      public int getAuthListCount() {
        // Current element count in the builder.
        return instance.getAuthListCount();
      }
      /**
       * <code>repeated AuthUrlBody authList = 2;</code>
       */
      public AuthUrlBody getAuthList(int index) {
        // Index rules of the underlying list apply.
        return instance.getAuthList(index);
      }
      /**
       * <code>repeated AuthUrlBody authList = 2;</code>
       */
      public Builder setAuthList(
          int index, AuthUrlBody value) {
        // Copies first, then replaces the element at index.
        copyOnWrite();
        instance.setAuthList(index, value);
        return this;
      }
      /**
       * <code>repeated AuthUrlBody authList = 2;</code>
       */
      public Builder setAuthList(
          int index, AuthUrlBody.Builder builderForValue) {
        // Builds and replaces at index.
        copyOnWrite();
        instance.setAuthList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated AuthUrlBody authList = 2;</code>
       */
      public Builder addAuthList(AuthUrlBody value) {
        // Null is refused by the private addAuthList.
        copyOnWrite();
        instance.addAuthList(value);
        return this;
      }
      /**
       * <code>repeated AuthUrlBody authList = 2;</code>
       */
      public Builder addAuthList(
          int index, AuthUrlBody value) {
        // Insertion index from 0 to the current count inclusive.
        copyOnWrite();
        instance.addAuthList(index, value);
        return this;
      }
      /**
       * <code>repeated AuthUrlBody authList = 2;</code>
       */
      public Builder addAuthList(
          AuthUrlBody.Builder builderForValue) {
        // Builds and appends.
        copyOnWrite();
        instance.addAuthList(builderForValue);
        return this;
      }
      /**
       * <code>repeated AuthUrlBody authList = 2;</code>
       */
      public Builder addAuthList(
          int index, AuthUrlBody.Builder builderForValue) {
        // Builds and inserts at index.
        copyOnWrite();
        instance.addAuthList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated AuthUrlBody authList = 2;</code>
       */
      public Builder addAllAuthList(
          java.lang.Iterable<? extends AuthUrlBody> values) {
        // Appends all values in iteration order.
        copyOnWrite();
        instance.addAllAuthList(values);
        return this;
      }
      /**
       * <code>repeated AuthUrlBody authList = 2;</code>
       */
      public Builder clearAuthList() {
        // Resets to the shared empty list.
        copyOnWrite();
        instance.clearAuthList();
        return this;
      }
      /**
       * <code>repeated AuthUrlBody authList = 2;</code>
       */
      public Builder removeAuthList(int index) {
        // Removes one element; later elements shift left.
        copyOnWrite();
        instance.removeAuthList(index);
        return this;
      }
    }
    /**
     * Library dispatch entry; codes no case handles throw UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A new mutable instance with a null Result and an empty list.
          return new AuthUrlResponse();
        }
        case IS_INITIALIZED: {
          // Non-null means initialized; nothing here is required.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so a built response cannot be altered through getAuthListList.
          authList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Visits both fields against other. With a merging visitor, present Results are combined
          // and other's list elements are appended after this one's.
          Visitor visitor = (Visitor) arg0;
          AuthUrlResponse other = (AuthUrlResponse) arg1;
          // A single present Result is kept as it is; two present ones are merged.
          result_ = visitor.visitMessage(result_, other.result_);
          // The visitor may return a new list object, so the result is assigned back.
          authList_= visitor.visitList(authList_, other.authList_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Reads the Result at tag 10 and the list elements at tag 18; any other tag is skipped.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // 0 means end of input and ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are dropped. An end-group tag stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10, field 1. A repeated occurrence is merged onto the earlier Result rather
                // than replacing it.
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
                // Tag 18, field 2. Each occurrence appends one element in arrival order.
                case 18: {
                  // The first element replaces the shared empty list with a modifiable copy.
                  if (!authList_.isModifiable()) {
                    authList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(authList_);
                  }
                  // Parses the element through AuthUrlBody's parser with the same registry.
                  authList_.add(
                      input.readMessage(AuthUrlBody.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped because dynamicMethod declares no checked exceptions; what was read before
            // the error rides along in the partial message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are recast as InvalidProtocolBufferException.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also the landing point after MERGE_FROM_STREAM falls through on success.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Creates the parser once under the class lock; the volatile field lets later calls skip
          // the lock.
          if (PARSER == null) {    synchronized (AuthUrlResponse.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for a MethodToInvoke no case handles.
      throw new UnsupportedOperationException();
    }


    /**
     * Frozen default with no Result and a frozen empty list, used for parsing and new builders.
     */
    private static final AuthUrlResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AuthUrlResponse();
      // Runs MAKE_IMMUTABLE, which freezes the default's list before publication.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AuthUrlResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created on first use and reused; volatile so every thread sees the finished parser.
     */
    private static volatile com.google.protobuf.Parser<AuthUrlResponse> PARSER;

    public static com.google.protobuf.Parser<AuthUrlResponse> parser() {
      // Returns the shared PARSER via GET_PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of AuthUrlResponse and its Builder. The Builder's list getter returns an
   * unmodifiable wrapper, while the message returns its frozen list.
   */
  public interface AuthUrlResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>Result result = 1;</code>
     */
    boolean hasResult();
    /**
     * <code>Result result = 1;</code>
     */
    PublicProto.Result getResult();

    /**
     * <code>repeated AuthUrlBody authList = 2;</code>
     */
    java.util.List<AuthUrlBody> 
        getAuthListList();
    /**
     * <code>repeated AuthUrlBody authList = 2;</code>
     */
    AuthUrlBody getAuthList(int index);
    /**
     * <code>repeated AuthUrlBody authList = 2;</code>
     */
    int getAuthListCount();
  }

}
