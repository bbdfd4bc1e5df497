/*
 * Defines three protocol-buffer lite message types. AreaRequest carries one code string. Area
 * carries code, name and pcode strings. AreaResponse carries a list of Area records plus a
 * PublicProto.Result. Public changes to a message go only through its nested Builder, which copies
 * the working instance before each edit and then calls the message's private setters. Encoding
 * goes through writeTo and a cached getSerializedSize. Every parseFrom overload starts from the
 * frozen DEFAULT_INSTANCE, and the library then drives dynamicMethod, whose MERGE_FROM_STREAM
 * branch turns tags into field values.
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

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Acts only as a container. The three message types and their read-only interfaces are nested
 * static members and share no state with one another.
 */
public final class AreaProto {
  /**
   * Implemented by both AreaRequest and its Builder, so code that only reads the code field can
   * take either one without caring whether the value is still being built.
   */
  public interface AreaRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     *省市区、编码
     * </pre>
     *
     * <code>string code = 1;</code>
     */
    String getCode();
    /**
     * <pre>
     *省市区、编码
     * </pre>
     *
     * <code>string code = 1;</code>
     */
    ByteString
        getCodeBytes();
  }
  /**
   * Holds a single string field, number 1, which is left out of the encoded bytes when it is
   * empty. Once built and frozen, it is changed only through a Builder copy.
   */
  public  static final class AreaRequest extends
      GeneratedMessageLite<
          AreaRequest, AreaRequest.Builder> implements
      AreaRequestOrBuilder {
    /**
     * Starts code_ at the empty string rather than null. writeTo, getSerializedSize and the VISIT
     * merge all call isEmpty on it without a null check.
     */
    private AreaRequest() {
      code_ = "";
    }
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Never null. The constructor stores "", the setters reject null, and the parser stores the
     * String returned by readStringRequireUtf8.
     */
    private String code_;
    /**
     * <pre>
     *省市区、编码
     * </pre>
     *
     * <code>string code = 1;</code>
     */
    public String getCode() {
      return code_;
    }
    /**
     * <pre>
     *省市区、编码
     * </pre>
     *
     * <code>string code = 1;</code>
     */
    public ByteString
        getCodeBytes() {
      // Encodes the stored String to UTF-8 on every call, so each call builds a fresh ByteString.
      // For example, a three-letter ASCII code yields three bytes.
      return ByteString.copyFromUtf8(code_);
    }
    /**
     * <pre>
     *省市区、编码
     * </pre>
     *
     * <code>string code = 1;</code>
     */
    private void setCode(
        String value) {
      // Null is rejected here so code_ keeps its non-null rule. An empty string is accepted and
      // simply means the field is absent on the wire.
      if (value == null) {
    throw new NullPointerException();
  }
  
      code_ = value;
    }
    /**
     * <pre>
     *省市区、编码
     * </pre>
     *
     * <code>string code = 1;</code>
     */
    private void clearCode() {
      
      // Reads the value back from the frozen default instance, which holds the empty string set by
      // its constructor. A cleared field therefore encodes to no bytes at all.
      code_ = getDefaultInstance().getCode();
    }
    /**
     * <pre>
     *省市区、编码
     * </pre>
     *
     * <code>string code = 1;</code>
     */
    private void setCodeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Validates the bytes as UTF-8 before decoding. An invalid sequence throws here and leaves the
  // previous code_ in place, because the assignment below never runs.
  checkByteStringIsUtf8(value);
      code_ = value.toStringUtf8();
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Skips the field when it is empty, matching the default value. A message with code ""
      // writes zero bytes, and parsing zero bytes gives back "", so the round trip holds.
      if (!code_.isEmpty()) {
        output.writeString(1, getCode());
      }
    }

    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until the first computation. After that, the stored value
      // is returned without walking the fields again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!code_.isEmpty()) {
        // computeStringSize counts a one-byte tag, a varint length and the UTF-8 bytes. A
        // six-character ASCII code gives 1 + 1 + 6 = 8 bytes, and a code of 128 or more bytes
        // needs a two-byte length.
        size += CodedOutputStream
          .computeStringSize(1, getCode());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static AreaRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Every parseFrom overload hands the input to the library together with DEFAULT_INSTANCE.
      // The default supplies the parser, and the library fills a fresh mutable instance through
      // dynamicMethod before returning it.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AreaRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AreaRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AreaRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AreaRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AreaRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AreaRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix and then exactly that many bytes. Several length-prefixed
      // messages can therefore be read one after another from the same stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AreaRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AreaRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AreaRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the shared default instance. The builder copies it before its first change, so
      // the default itself is never edited.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AreaRequest prototype) {
      // Merges the prototype into a copy of the default. Since every field of the default is
      // empty, each non-empty string of the prototype is carried over unchanged.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Holds a working message in instance and forwards each read to it. Each write first calls
     * copyOnWrite, then the message's private setter, and returns this so calls can be chained.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AreaRequest, Builder> implements
        AreaRequestOrBuilder {
      // Construct using com.norrovel.proto.AreaProto.AreaRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *省市区、编码
       * </pre>
       *
       * <code>string code = 1;</code>
       */
      public String getCode() {
        return instance.getCode();
      }
      /**
       * <pre>
       *省市区、编码
       * </pre>
       *
       * <code>string code = 1;</code>
       */
      public ByteString
          getCodeBytes() {
        return instance.getCodeBytes();
      }
      /**
       * <pre>
       *省市区、编码
       * </pre>
       *
       * <code>string code = 1;</code>
       */
      public Builder setCode(
          String value) {
        // copyOnWrite gives the builder its own instance before the change, so a message already
        // returned by build is not altered by later set calls.
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <pre>
       *省市区、编码
       * </pre>
       *
       * <code>string code = 1;</code>
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
      /**
       * <pre>
       *省市区、编码
       * </pre>
       *
       * <code>string code = 1;</code>
       */
      public Builder setCodeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCodeBytes(value);
        return this;
      }

    }
    /**
     * The library calls this single entry point for every lifecycle step: creating instances and
     * builders, freezing, merging, parsing, and fetching the default or the parser. The method
     * argument picks the step. An operation not listed falls out of the switch to
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AreaRequest();
        }
        // No field is checked for presence here, so every instance gets the same non-null answer.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // The only field is a String, which cannot be changed in place, so freezing has nothing to
        // do.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // visitString receives each side's value together with whether it is non-empty. When
        // merging, a non-empty value from other replaces this one. For example, this "A" and other
        // "" leaves "A", while this "" and other "B" gives "B".
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AreaRequest other = (AreaRequest) arg1;
          code_ = visitor.visitString(!code_.isEmpty(), code_,
              !other.code_.isEmpty(), other.code_);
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
              // readTag returns 0 at the end of the input, which ends the loop below. Any other
              // value packs the field number with the wire type.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Unknown tags are skipped rather than rejected, so bytes that carry extra field
                // numbers still parse. skipField returns false on an end-group tag, which also
                // stops the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string. If
                // the field appears twice in the input, the value read last is kept.
                case 10: {
                  // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                  // UTF-8, and the catch below wraps that exception.
                  String s = input.readStringRequireUtf8();

                  code_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so the fields read before the
            // failure stay available. The exception is wrapped in a RuntimeException because
            // dynamicMethod declares no checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain I/O failure is turned into an InvalidProtocolBufferException with the same
            // message and the partial message attached, so both failure kinds leave in the same
            // shape.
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
          // Double-checked locking. The volatile PARSER is read once without a lock, and only
          // while it is still null is the class locked and PARSER checked again. At most one
          // parser is ever stored, even when threads race here.
          com.google.protobuf.Parser<AreaRequest> parser = PARSER;
          if (parser == null) {
            synchronized (AreaRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AreaRequest>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
    }


    private static final AreaRequest DEFAULT_INSTANCE;
    static {
      // Built once when the class loads and frozen right away. Parsing, newBuilder and clearCode
      // all start from this instance or read from it.
      DEFAULT_INSTANCE = new AreaRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AreaRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily in the GET_PARSER branch. Being volatile, a thread that sees it non-null also
     * sees a fully constructed parser.
     */
    private static volatile com.google.protobuf.Parser<AreaRequest> PARSER;

    public static com.google.protobuf.Parser<AreaRequest> parser() {
      // Goes through getParserForType, which reaches GET_PARSER in dynamicMethod, so the same
      // cached parser comes back on every call after the first.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by Area and Area.Builder, with a String getter and a ByteString getter
   * for each of the three string fields.
   */
  public interface AreaOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     *省市区、编码
     * </pre>
     *
     * <code>string code = 1;</code>
     */
    String getCode();
    /**
     * <pre>
     *省市区、编码
     * </pre>
     *
     * <code>string code = 1;</code>
     */
    ByteString
        getCodeBytes();

    /**
     * <pre>
     *省市区、名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    String getName();
    /**
     * <pre>
     *省市区、名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    ByteString
        getNameBytes();

    /**
     * <pre>
     *前缀、上个部门编码
     * </pre>
     *
     * <code>string pcode = 3;</code>
     */
    String getPcode();
    /**
     * <pre>
     *前缀、上个部门编码
     * </pre>
     *
     * <code>string pcode = 3;</code>
     */
    ByteString
        getPcodeBytes();
  }
  /**
   * Three independent string fields numbered 1 to 3. Each follows the same rules as AreaRequest's
   * code: an empty value counts as unset and is not written.
   */
  public  static final class Area extends
      GeneratedMessageLite<
          Area, Area.Builder> implements
      AreaOrBuilder {
    /**
     * All three fields start empty instead of null, since encoding, size counting and merging each
     * call isEmpty on every field.
     */
    private Area() {
      code_ = "";
      name_ = "";
      pcode_ = "";
    }
    public static final int CODE_FIELD_NUMBER = 1;
    private String code_;
    /**
     * <pre>
     *省市区、编码
     * </pre>
     *
     * <code>string code = 1;</code>
     */
    public String getCode() {
      return code_;
    }
    /**
     * <pre>
     *省市区、编码
     * </pre>
     *
     * <code>string code = 1;</code>
     */
    public ByteString
        getCodeBytes() {
      // Encodes on every call. No ByteString is cached between calls, so repeated calls repeat the
      // UTF-8 work.
      return ByteString.copyFromUtf8(code_);
    }
    /**
     * <pre>
     *省市区、编码
     * </pre>
     *
     * <code>string code = 1;</code>
     */
    private void setCode(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      code_ = value;
    }
    /**
     * <pre>
     *省市区、编码
     * </pre>
     *
     * <code>string code = 1;</code>
     */
    private void clearCode() {
      
      code_ = getDefaultInstance().getCode();
    }
    /**
     * <pre>
     *省市区、编码
     * </pre>
     *
     * <code>string code = 1;</code>
     */
    private void setCodeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as in AreaRequest. An invalid sequence leaves code_ unchanged because the
  // check runs before the assignment.
  checkByteStringIsUtf8(value);
      code_ = value.toStringUtf8();
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    /**
     * <pre>
     *省市区、名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public String getName() {
      return name_;
    }
    /**
     * <pre>
     *省市区、名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     *省市区、名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void setName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      name_ = value;
    }
    /**
     * <pre>
     *省市区、名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void clearName() {
      
      name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     *省市区、名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void setNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Checked before assignment, so a rejected ByteString keeps the previous name.
  checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
    }

    public static final int PCODE_FIELD_NUMBER = 3;
    private String pcode_;
    /**
     * <pre>
     *前缀、上个部门编码
     * </pre>
     *
     * <code>string pcode = 3;</code>
     */
    public String getPcode() {
      return pcode_;
    }
    /**
     * <pre>
     *前缀、上个部门编码
     * </pre>
     *
     * <code>string pcode = 3;</code>
     */
    public ByteString
        getPcodeBytes() {
      return ByteString.copyFromUtf8(pcode_);
    }
    /**
     * <pre>
     *前缀、上个部门编码
     * </pre>
     *
     * <code>string pcode = 3;</code>
     */
    private void setPcode(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      pcode_ = value;
    }
    /**
     * <pre>
     *前缀、上个部门编码
     * </pre>
     *
     * <code>string pcode = 3;</code>
     */
    private void clearPcode() {
      
      pcode_ = getDefaultInstance().getPcode();
    }
    /**
     * <pre>
     *前缀、上个部门编码
     * </pre>
     *
     * <code>string pcode = 3;</code>
     */
    private void setPcodeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same validation order for pcode: the check throws before pcode_ is touched.
  checkByteStringIsUtf8(value);
      pcode_ = value.toStringUtf8();
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in number order 1, 2, 3, each only when non-empty. An Area with only a
      // name set encodes just the single field-2 entry.
      if (!code_.isEmpty()) {
        output.writeString(1, getCode());
      }
      if (!name_.isEmpty()) {
        output.writeString(2, getName());
      }
      if (!pcode_.isEmpty()) {
        output.writeString(3, getPcode());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Sums the same entries that writeTo emits. A 6-character ASCII code and a 4-character ASCII
      // name give (1 + 1 + 6) + (1 + 1 + 4) = 14 bytes, and an empty pcode adds nothing.
      size = 0;
      if (!code_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getCode());
      }
      if (!name_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getName());
      }
      if (!pcode_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getPcode());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Area parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Area parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Area parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Area parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Area parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Area parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Area parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Area parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Area parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Area parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Area prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Same copy-then-delegate pattern as AreaRequest.Builder, extended to all three fields. Each
     * setter, clear and bytes setter copies first and then forwards.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Area, Builder> implements
        AreaOrBuilder {
      // Construct using com.norrovel.proto.AreaProto.Area.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *省市区、编码
       * </pre>
       *
       * <code>string code = 1;</code>
       */
      public String getCode() {
        return instance.getCode();
      }
      /**
       * <pre>
       *省市区、编码
       * </pre>
       *
       * <code>string code = 1;</code>
       */
      public ByteString
          getCodeBytes() {
        return instance.getCodeBytes();
      }
      /**
       * <pre>
       *省市区、编码
       * </pre>
       *
       * <code>string code = 1;</code>
       */
      public Builder setCode(
          String value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <pre>
       *省市区、编码
       * </pre>
       *
       * <code>string code = 1;</code>
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
      /**
       * <pre>
       *省市区、编码
       * </pre>
       *
       * <code>string code = 1;</code>
       */
      public Builder setCodeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCodeBytes(value);
        return this;
      }

      /**
       * <pre>
       *省市区、名称
       * </pre>
       *
       * <code>string name = 2;</code>
       */
      public String getName() {
        return instance.getName();
      }
      /**
       * <pre>
       *省市区、名称
       * </pre>
       *
       * <code>string name = 2;</code>
       */
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <pre>
       *省市区、名称
       * </pre>
       *
       * <code>string name = 2;</code>
       */
      public Builder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <pre>
       *省市区、名称
       * </pre>
       *
       * <code>string name = 2;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <pre>
       *省市区、名称
       * </pre>
       *
       * <code>string name = 2;</code>
       */
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <pre>
       *前缀、上个部门编码
       * </pre>
       *
       * <code>string pcode = 3;</code>
       */
      public String getPcode() {
        return instance.getPcode();
      }
      /**
       * <pre>
       *前缀、上个部门编码
       * </pre>
       *
       * <code>string pcode = 3;</code>
       */
      public ByteString
          getPcodeBytes() {
        return instance.getPcodeBytes();
      }
      /**
       * <pre>
       *前缀、上个部门编码
       * </pre>
       *
       * <code>string pcode = 3;</code>
       */
      public Builder setPcode(
          String value) {
        copyOnWrite();
        instance.setPcode(value);
        return this;
      }
      /**
       * <pre>
       *前缀、上个部门编码
       * </pre>
       *
       * <code>string pcode = 3;</code>
       */
      public Builder clearPcode() {
        copyOnWrite();
        instance.clearPcode();
        return this;
      }
      /**
       * <pre>
       *前缀、上个部门编码
       * </pre>
       *
       * <code>string pcode = 3;</code>
       */
      public Builder setPcodeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPcodeBytes(value);
        return this;
      }

    }
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Area();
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
        // Each field is merged on its own. Merging an Area that has only pcode set into one that
        // has code and name set keeps that code and name and takes the new pcode.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Area other = (Area) arg1;
          code_ = visitor.visitString(!code_.isEmpty(), code_,
              !other.code_.isEmpty(), other.code_);
          name_ = visitor.visitString(!name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
          pcode_ = visitor.visitString(!pcode_.isEmpty(), pcode_,
              !other.pcode_.isEmpty(), other.pcode_);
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
              // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (field << 3 | 2).
              // Although default is listed first, it runs only when none of the numbered cases
              // match.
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
                  String s = input.readStringRequireUtf8();

                  code_ = s;
                  break;
                }
                // Tag 18 = 2 << 3 | 2, the name field. A second occurrence overwrites the first.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                // Tag 26 = 3 << 3 | 2, the pcode field. As with the other fields, the value read
                // last is kept.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  pcode_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Same wrapping as in AreaRequest: the partly parsed Area travels with the error.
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
          com.google.protobuf.Parser<Area> parser = PARSER;
          if (parser == null) {
            synchronized (Area.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Area>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
    }


    private static final Area DEFAULT_INSTANCE;
    static {
      // Frozen at class load. clearCode, clearName and clearPcode copy their empty values from
      // this instance.
      DEFAULT_INSTANCE = new Area();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Area getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Area> PARSER;

    public static com.google.protobuf.Parser<Area> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view shared by the response and its builder. It offers a presence check and getter for
   * the result, plus indexed and whole-list access to the area entries.
   */
  public interface AreaResponseOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     *返回值
     * </pre>
     *
     * <code>Result result = 2;</code>
     */
    boolean hasResult();
    /**
     * <pre>
     *返回值
     * </pre>
     *
     * <code>Result result = 2;</code>
     */
    PublicProto.Result getResult();

    /**
     * <pre>
     *省市区
     * </pre>
     *
     * <code>repeated Area area = 1;</code>
     */
    List<Area> 
        getAreaList();
    /**
     * <pre>
     *省市区
     * </pre>
     *
     * <code>repeated Area area = 1;</code>
     */
    Area getArea(int index);
    /**
     * <pre>
     *省市区
     * </pre>
     *
     * <code>repeated Area area = 1;</code>
     */
    int getAreaCount();
  }
  /**
   * Carries a repeated list of Area messages in field 1 and an optional PublicProto.Result in
   * field 2. Unlike the string fields elsewhere, the result tracks presence through null.
   */
  public  static final class AreaResponse extends
      GeneratedMessageLite<
          AreaResponse, AreaResponse.Builder> implements
      AreaResponseOrBuilder {
    private AreaResponse() {
      // emptyProtobufList returns an unmodifiable empty list, so the first add must go through
      // ensureAreaIsMutable, or the parser's own check, to get a list that can grow.
      area_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int RESULT_FIELD_NUMBER = 2;
    /**
     * Null stands for an absent result, so encoding skips field 2 when it is null. An empty but
     * present Result is still written, as a tag with a zero length.
     */
    private PublicProto.Result result_;
    /**
     * <pre>
     *返回值
     * </pre>
     *
     * <code>Result result = 2;</code>
     */
    public boolean hasResult() {
      return result_ != null;
    }
    /**
     * <pre>
     *返回值
     * </pre>
     *
     * <code>Result result = 2;</code>
     */
    public PublicProto.Result getResult() {
      // Never returns null: an unset field reads as the Result default instance. Callers that must
      // tell absence from an empty result have to ask hasResult.
      return result_ == null ? PublicProto.Result.getDefaultInstance() : result_;
    }
    /**
     * <pre>
     *返回值
     * </pre>
     *
     * <code>Result result = 2;</code>
     */
    private void setResult(PublicProto.Result value) {
      if (value == null) {
    throw new NullPointerException();
  }
  result_ = value;
      
      }
    /**
     * <pre>
     *返回值
     * </pre>
     *
     * <code>Result result = 2;</code>
     */
    private void setResult(
        PublicProto.Result.Builder builderForValue) {
      result_ = builderForValue.build();
      
    }
    /**
     * <pre>
     *返回值
     * </pre>
     *
     * <code>Result result = 2;</code>
     */
    private void mergeResult(PublicProto.Result value) {
      // When a real, non-default result is already present, the incoming one is merged into a copy
      // of it through a Result builder. Otherwise the incoming value simply takes the field.
      // buildPartial builds the merged value without an initialization check.
      if (result_ != null &&
          result_ != PublicProto.Result.getDefaultInstance()) {
        result_ = PublicProto.Result.newBuilder(result_).mergeFrom(value).buildPartial();
      } else {
        result_ = value;
      }
      
    }
    /**
     * <pre>
     *返回值
     * </pre>
     *
     * <code>Result result = 2;</code>
     */
    private void clearResult() {  result_ = null;
      
    }

    public static final int AREA_FIELD_NUMBER = 1;
    /**
     * Holds either the shared empty list or a list owned by this instance, and after
     * MAKE_IMMUTABLE it is frozen. Every in-place edit below therefore first passes through
     * ensureAreaIsMutable.
     */
    private Internal.ProtobufList<Area> area_;
    /**
     * <pre>
     *省市区
     * </pre>
     *
     * <code>repeated Area area = 1;</code>
     */
    public List<Area> getAreaList() {
      // Returns the stored list itself, not a copy. Once the message has been frozen, that list
      // rejects changes.
      return area_;
    }
    /**
     * <pre>
     *省市区
     * </pre>
     *
     * <code>repeated Area area = 1;</code>
     */
    public List<? extends AreaOrBuilder> 
        getAreaOrBuilderList() {
      return area_;
    }
    /**
     * <pre>
     *省市区
     * </pre>
     *
     * <code>repeated Area area = 1;</code>
     */
    public int getAreaCount() {
      return area_.size();
    }
    /**
     * <pre>
     *省市区
     * </pre>
     *
     * <code>repeated Area area = 1;</code>
     */
    public Area getArea(int index) {
      return area_.get(index);
    }
    /**
     * <pre>
     *省市区
     * </pre>
     *
     * <code>repeated Area area = 1;</code>
     */
    public AreaOrBuilder getAreaOrBuilder(
        int index) {
      return area_.get(index);
    }
    /**
     * Copies the list only when it cannot be changed, such as the shared empty list from the
     * constructor or a list frozen by MAKE_IMMUTABLE. Later edits reuse that copy without copying
     * again.
     */
    private void ensureAreaIsMutable() {
      if (!area_.isModifiable()) {
        area_ =
            GeneratedMessageLite.mutableCopy(area_);
       }
    }

    /**
     * <pre>
     *省市区
     * </pre>
     *
     * <code>repeated Area area = 1;</code>
     */
    private void setArea(
        int index, Area value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureAreaIsMutable();
      // An index outside 0 to size - 1 makes the list throw IndexOutOfBoundsException. The null
      // check runs before both the copy and the set.
      area_.set(index, value);
      }
    /**
     * <pre>
     *省市区
     * </pre>
     *
     * <code>repeated Area area = 1;</code>
     */
    private void setArea(
        int index, Area.Builder builderForValue) {
      ensureAreaIsMutable();
      area_.set(index, builderForValue.build());
      
    }
    /**
     * <pre>
     *省市区
     * </pre>
     *
     * <code>repeated Area area = 1;</code>
     */
    private void addArea(Area value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureAreaIsMutable();
      area_.add(value);
      
    }
    /**
     * <pre>
     *省市区
     * </pre>
     *
     * <code>repeated Area area = 1;</code>
     */
    private void addArea(
        int index, Area value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureAreaIsMutable();
      // index may equal the current size, which appends. Otherwise the value goes in before the
      // element previously at index, and later elements shift up by one.
      area_.add(index, value);
      
    }
    /**
     * <pre>
     *省市区
     * </pre>
     *
     * <code>repeated Area area = 1;</code>
     */
    private void addArea(
        Area.Builder builderForValue) {
      ensureAreaIsMutable();
      area_.add(builderForValue.build());
      
    }
    /**
     * <pre>
     *省市区
     * </pre>
     *
     * <code>repeated Area area = 1;</code>
     */
    private void addArea(
        int index, Area.Builder builderForValue) {
      ensureAreaIsMutable();
      area_.add(index, builderForValue.build());
      
    }
    /**
     * <pre>
     *省市区
     * </pre>
     *
     * <code>repeated Area area = 1;</code>
     */
    private void addAllArea(
        Iterable<? extends Area> values) {
      ensureAreaIsMutable();
      // Appends the values in iteration order after the existing entries, into the list made
      // mutable just above.
      AbstractMessageLite.addAll(
          values, area_);
      
    }
    /**
     * <pre>
     *省市区
     * </pre>
     *
     * <code>repeated Area area = 1;</code>
     */
    private void clearArea() {
      // Swaps in the shared empty list rather than emptying the current one, so no mutable copy is
      // made just to clear it.
      area_ = emptyProtobufList();
      
    }
    /**
     * <pre>
     *省市区
     * </pre>
     *
     * <code>repeated Area area = 1;</code>
     */
    private void removeArea(
        int index) {
      ensureAreaIsMutable();
      // Removes by position and shifts later entries down by one. An out-of-range index throws
      // from the list.
      area_.remove(index);
      
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Each Area is written as its own field-1 entry in list order, then the result once if
      // present. A response with two areas and a result writes three entries, and a reader
      // rebuilds the list in the same order.
      for (int i = 0; i < area_.size(); i++) {
        output.writeMessage(1, area_.get(i));
      }
      if (result_ != null) {
        output.writeMessage(2, getResult());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < area_.size(); i++) {
        // computeMessageSize counts the tag, the length prefix and the Area's own size. An Area of
        // 8 bytes therefore takes 1 + 1 + 8 = 10 bytes here, and two such areas take 20.
        size += CodedOutputStream
          .computeMessageSize(1, area_.get(i));
      }
      if (result_ != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getResult());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static AreaResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AreaResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AreaResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AreaResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AreaResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AreaResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AreaResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AreaResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AreaResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AreaResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AreaResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Same copy-then-delegate pattern as the other builders. List edits reach the private methods
     * of the working instance only after copyOnWrite.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AreaResponse, Builder> implements
        AreaResponseOrBuilder {
      // Construct using com.norrovel.proto.AreaProto.AreaResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *返回值
       * </pre>
       *
       * <code>Result result = 2;</code>
       */
      public boolean hasResult() {
        return instance.hasResult();
      }
      /**
       * <pre>
       *返回值
       * </pre>
       *
       * <code>Result result = 2;</code>
       */
      public PublicProto.Result getResult() {
        return instance.getResult();
      }
      /**
       * <pre>
       *返回值
       * </pre>
       *
       * <code>Result result = 2;</code>
       */
      public Builder setResult(PublicProto.Result value) {
        copyOnWrite();
        instance.setResult(value);
        return this;
        }
      /**
       * <pre>
       *返回值
       * </pre>
       *
       * <code>Result result = 2;</code>
       */
      public Builder setResult(
          PublicProto.Result.Builder builderForValue) {
        copyOnWrite();
        instance.setResult(builderForValue);
        return this;
      }
      /**
       * <pre>
       *返回值
       * </pre>
       *
       * <code>Result result = 2;</code>
       */
      public Builder mergeResult(PublicProto.Result value) {
        copyOnWrite();
        instance.mergeResult(value);
        return this;
      }
      /**
       * <pre>
       *返回值
       * </pre>
       *
       * <code>Result result = 2;</code>
       */
      public Builder clearResult() {  copyOnWrite();
        instance.clearResult();
        return this;
      }

      /**
       * <pre>
       *省市区
       * </pre>
       *
       * <code>repeated Area area = 1;</code>
       */
      public List<Area> getAreaList() {
        // Wrapped read-only so callers cannot edit the working instance's list directly, bypassing
        // copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getAreaList());
      }
      /**
       * <pre>
       *省市区
       * </pre>
       *
       * <code>repeated Area area = 1;</code>
       */
      public int getAreaCount() {
        return instance.getAreaCount();
      }/**
       * <pre>
       *省市区
       * </pre>
       *
       * <code>repeated Area area = 1;</code>
       */
      public Area getArea(int index) {
        return instance.getArea(index);
      }
      /**
       * <pre>
       *省市区
       * </pre>
       *
       * <code>repeated Area area = 1;</code>
       */
      public Builder setArea(
          int index, Area value) {
        copyOnWrite();
        instance.setArea(index, value);
        return this;
      }
      /**
       * <pre>
       *省市区
       * </pre>
       *
       * <code>repeated Area area = 1;</code>
       */
      public Builder setArea(
          int index, Area.Builder builderForValue) {
        copyOnWrite();
        instance.setArea(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       *省市区
       * </pre>
       *
       * <code>repeated Area area = 1;</code>
       */
      public Builder addArea(Area value) {
        copyOnWrite();
        instance.addArea(value);
        return this;
      }
      /**
       * <pre>
       *省市区
       * </pre>
       *
       * <code>repeated Area area = 1;</code>
       */
      public Builder addArea(
          int index, Area value) {
        copyOnWrite();
        instance.addArea(index, value);
        return this;
      }
      /**
       * <pre>
       *省市区
       * </pre>
       *
       * <code>repeated Area area = 1;</code>
       */
      public Builder addArea(
          Area.Builder builderForValue) {
        copyOnWrite();
        instance.addArea(builderForValue);
        return this;
      }
      /**
       * <pre>
       *省市区
       * </pre>
       *
       * <code>repeated Area area = 1;</code>
       */
      public Builder addArea(
          int index, Area.Builder builderForValue) {
        copyOnWrite();
        instance.addArea(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       *省市区
       * </pre>
       *
       * <code>repeated Area area = 1;</code>
       */
      public Builder addAllArea(
          Iterable<? extends Area> values) {
        copyOnWrite();
        instance.addAllArea(values);
        return this;
      }
      /**
       * <pre>
       *省市区
       * </pre>
       *
       * <code>repeated Area area = 1;</code>
       */
      public Builder clearArea() {
        copyOnWrite();
        instance.clearArea();
        return this;
      }
      /**
       * <pre>
       *省市区
       * </pre>
       *
       * <code>repeated Area area = 1;</code>
       */
      public Builder removeArea(
          int index) {
        copyOnWrite();
        instance.removeArea(index);
        return this;
      }

    }
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AreaResponse();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Unlike the other two messages, this one has something to freeze: the area list becomes
          // unmodifiable, so any later edit must copy it through ensureAreaIsMutable.
          area_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AreaResponse other = (AreaResponse) arg1;
          // When merging, visitList appends the other message's areas after these, and
          // visitMessage combines the two results. For example, areas [a] merged with [b] give [a,
          // b].
          area_= visitor.visitList(area_, other.area_);
          result_ = (PublicProto.Result) visitor.visitMessage(result_, other.result_);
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
                // Tag 10 here is a length-delimited Area. Each occurrence appends one parsed
                // element, after first making the list mutable if it is still the shared empty
                // list.
                case 10: {
                  if (!area_.isModifiable()) {
                    area_ =
                        GeneratedMessageLite.mutableCopy(area_);
                  }
                  area_.add(
                      input.readMessage(Area.parser(), extensionRegistry));
                  break;
                }
                case 18: {
                  // Tag 18 is the result. When one was already read, the new bytes are merged into
                  // it rather than replacing it, so a result split across two entries ends up as
                  // one combined value.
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
            // Same wrapping as the other messages. The partial response, including any areas
            // already appended, is attached to the exception.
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
          // Same double-checked lazy creation as in AreaRequest, locked on AreaResponse.class.
          com.google.protobuf.Parser<AreaResponse> parser = PARSER;
          if (parser == null) {
            synchronized (AreaResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AreaResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
    }


    private static final AreaResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AreaResponse();
      // Freezing here runs the MAKE_IMMUTABLE branch, which locks the default's empty area list so
      // the shared default cannot gain entries.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AreaResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AreaResponse> PARSER;

    public static com.google.protobuf.Parser<AreaResponse> parser() {
      // Returns the parser cached in PARSER, creating it through GET_PARSER on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
