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
import java.util.Collections;
import java.util.List;

/**
 * Holds the message types for categories, banners, product images, attribute names and values,
 * product variants, products, cart lines and cart attribute info. Each message is immutable once
 * built, and every change goes through its Builder.
 */
public final class ProductProto {
  /**
   * Read-only view shared by Category and Category.Builder, so code that only reads fields can
   * accept either one.
   */
  public interface CategoryOrBuilder extends
          MessageLiteOrBuilder {

    /**
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    int getId();

    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    ByteString
    getNameBytes();

    /**
     * <code>string number = 3;</code>
     * @return The number.
     */
    String getNumber();
    /**
     * <code>string number = 3;</code>
     * @return The bytes for number.
     */
    ByteString
    getNumberBytes();

    /**
     * <pre>
     * 更新时间
     * </pre>
     *
     * <code>int64 inserttime = 4;</code>
     * @return The inserttime.
     */
    long getInserttime();

    /**
     * <pre>
     * 一二三级目录
     * </pre>
     *
     * <code>int32 level = 5;</code>
     * @return The level.
     */
    int getLevel();

    /**
     * <code>string pic = 6;</code>
     * @return The pic.
     */
    String getPic();
    /**
     * <code>string pic = 6;</code>
     * @return The bytes for pic.
     */
    ByteString
    getPicBytes();

    /**
     * <pre>
     * 顺序
     * </pre>
     *
     * <code>int32 weight = 7;</code>
     * @return The weight.
     */
    int getWeight();
  }
  /**
   * <pre>
   * 商品类别
   * </pre>
   *
   * Protobuf type {@code com.norrovel.proto.Category}
   */
  public  static final class Category extends
          GeneratedMessageLite<
                  Category, Category.Builder> implements
          CategoryOrBuilder {
    /**
     * Category message with fields id (1), name (2), number (3), inserttime (4), level (5), pic
     * (6) and weight (7). String fields start as "" rather than null, so getters never return null
     * and the serializers can call isEmpty() without a null check. level and weight accept any
     * int32; nothing here limits their range.
     */
    private Category() {
      name_ = "";
      number_ = "";
      pic_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    @Override
    public int getId() {
      return id_;
    }
    /**
     * <code>int32 id = 1;</code>
     * @param value The id to set.
     */
    private void setId(int value) {

      id_ = value;
    }
    /**
     * <code>int32 id = 1;</code>
     */
    private void clearId() {

      id_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return name_;
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @Override
    public ByteString
    getNameBytes() {
      // Encodes the string again on every call, so each call allocates a new ByteString. Keep the
      // result if it is needed more than once.
      return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     */
    private void setName(
            String value) {
      // Null is rejected because writeTo and getSerializedSize call isEmpty() on this field. Use
      // clearName() to go back to the empty default.
      if (value == null) {
        throw new NullPointerException();
      }

      name_ = value;
    }
    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {

      // Resets to the default instance's value, which is "" from the private constructor.
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects bytes that are not valid UTF-8 before storing them. A string field can then never
      // hold text that the parser's own UTF-8 check would refuse.
      checkByteStringIsUtf8(value);

      name_ = value.toStringUtf8();
    }

    public static final int NUMBER_FIELD_NUMBER = 3;
    private String number_;
    /**
     * <code>string number = 3;</code>
     * @return The number.
     */
    @Override
    public String getNumber() {
      return number_;
    }
    /**
     * <code>string number = 3;</code>
     * @return The bytes for number.
     */
    @Override
    public ByteString
    getNumberBytes() {
      return ByteString.copyFromUtf8(number_);
    }
    /**
     * <code>string number = 3;</code>
     * @param value The number to set.
     */
    private void setNumber(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      number_ = value;
    }
    /**
     * <code>string number = 3;</code>
     */
    private void clearNumber() {

      number_ = getDefaultInstance().getNumber();
    }
    /**
     * <code>string number = 3;</code>
     * @param value The bytes for number to set.
     */
    private void setNumberBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      number_ = value.toStringUtf8();
    }

    public static final int INSERTTIME_FIELD_NUMBER = 4;
    private long inserttime_;
    /**
     * <pre>
     * 更新时间
     * </pre>
     *
     * <code>int64 inserttime = 4;</code>
     * @return The inserttime.
     */
    @Override
    public long getInserttime() {
      return inserttime_;
    }
    /**
     * <pre>
     * 更新时间
     * </pre>
     *
     * <code>int64 inserttime = 4;</code>
     * @param value The inserttime to set.
     */
    private void setInserttime(long value) {

      inserttime_ = value;
    }
    /**
     * <pre>
     * 更新时间
     * </pre>
     *
     * <code>int64 inserttime = 4;</code>
     */
    private void clearInserttime() {

      inserttime_ = 0L;
    }

    public static final int LEVEL_FIELD_NUMBER = 5;
    private int level_;
    /**
     * <pre>
     * 一二三级目录
     * </pre>
     *
     * <code>int32 level = 5;</code>
     * @return The level.
     */
    @Override
    public int getLevel() {
      return level_;
    }
    /**
     * <pre>
     * 一二三级目录
     * </pre>
     *
     * <code>int32 level = 5;</code>
     * @param value The level to set.
     */
    private void setLevel(int value) {

      level_ = value;
    }
    /**
     * <pre>
     * 一二三级目录
     * </pre>
     *
     * <code>int32 level = 5;</code>
     */
    private void clearLevel() {

      level_ = 0;
    }

    public static final int PIC_FIELD_NUMBER = 6;
    private String pic_;
    /**
     * <code>string pic = 6;</code>
     * @return The pic.
     */
    @Override
    public String getPic() {
      return pic_;
    }
    /**
     * <code>string pic = 6;</code>
     * @return The bytes for pic.
     */
    @Override
    public ByteString
    getPicBytes() {
      return ByteString.copyFromUtf8(pic_);
    }
    /**
     * <code>string pic = 6;</code>
     * @param value The pic to set.
     */
    private void setPic(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      pic_ = value;
    }
    /**
     * <code>string pic = 6;</code>
     */
    private void clearPic() {

      pic_ = getDefaultInstance().getPic();
    }
    /**
     * <code>string pic = 6;</code>
     * @param value The bytes for pic to set.
     */
    private void setPicBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      pic_ = value.toStringUtf8();
    }

    public static final int WEIGHT_FIELD_NUMBER = 7;
    private int weight_;
    /**
     * <pre>
     * 顺序
     * </pre>
     *
     * <code>int32 weight = 7;</code>
     * @return The weight.
     */
    @Override
    public int getWeight() {
      return weight_;
    }
    /**
     * <pre>
     * 顺序
     * </pre>
     *
     * <code>int32 weight = 7;</code>
     * @param value The weight to set.
     */
    private void setWeight(int value) {

      weight_ = value;
    }
    /**
     * <pre>
     * 顺序
     * </pre>
     *
     * <code>int32 weight = 7;</code>
     */
    private void clearWeight() {

      weight_ = 0;
    }

    /**
     * Writes only fields that differ from their default (0 or ""), in field-number order. A field
     * set to 0 or "" is therefore not sent at all and reads back exactly like an unset one. Every
     * condition here must match the one in getSerializedSize, or the cached size will not agree
     * with the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      if (!name_.isEmpty()) {
        output.writeString(2, getName());
      }
      if (!number_.isEmpty()) {
        output.writeString(3, getNumber());
      }
      if (inserttime_ != 0L) {
        output.writeInt64(4, inserttime_);
      }
      if (level_ != 0) {
        output.writeInt32(5, level_);
      }
      if (!pic_.isEmpty()) {
        output.writeString(6, getPic());
      }
      if (weight_ != 0) {
        output.writeInt32(7, weight_);
      }
    }

    /**
     * Computes the encoded length once and caches it in memoizedSerializedSize, where -1 means
     * "not computed yet". The cache stays correct only because a built message is never changed;
     * builder setters call copyOnWrite before touching the instance.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Worked example: id = 1 costs 2 bytes, a 1-byte tag and a 1-byte varint. A negative int32
      // is sign-extended to 64 bits on the wire, so id = -1 costs 11 bytes: a 1-byte tag and a
      // 10-byte varint.
      if (id_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(1, id_);
      }
      if (!name_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(2, getName());
      }
      if (!number_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(3, getNumber());
      }
      if (inserttime_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(4, inserttime_);
      }
      if (level_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(5, level_);
      }
      if (!pic_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(6, getPic());
      }
      if (weight_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(7, weight_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload hands the work to the library with DEFAULT_INSTANCE as the
     * prototype. Fields missing from the input keep their defaults; malformed input throws
     * InvalidProtocolBufferException.
     */
    public static Category parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static Category parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Category parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static Category parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Category parseFrom(InputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static Category parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in one stream. Returns null when the stream is already at its end.
     */
    public static Category parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Category parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Category parseFrom(
            CodedInputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static Category parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the frozen default instance. The first setter call gives the builder its own
     * copy, so the default instance is never changed.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default fields into a fresh builder. The prototype itself is left
     * unchanged.
     */
    public static Builder newBuilder(Category prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 商品类别
     * </pre>
     *
     * Protobuf type {@code com.norrovel.proto.Category}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Category, Builder> implements
            CategoryOrBuilder {
      // Construct using com.norrovel.proto.ProductProto.Category.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 id = 1;</code>
       * @return The id.
       */
      @Override
      public int getId() {
        return instance.getId();
      }
      /**
       * <code>int32 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(int value) {
        // copyOnWrite must run before the change. It gives the builder a private instance when the
        // current one has already been returned by build(). Without it, a message a caller already
        // holds would change under them.
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>int32 id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <code>string name = 2;</code>
       * @return The name.
       */
      @Override
      public String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 2;</code>
       * @return The bytes for name.
       */
      @Override
      public ByteString
      getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 2;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
              String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 2;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
              ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>string number = 3;</code>
       * @return The number.
       */
      @Override
      public String getNumber() {
        return instance.getNumber();
      }
      /**
       * <code>string number = 3;</code>
       * @return The bytes for number.
       */
      @Override
      public ByteString
      getNumberBytes() {
        return instance.getNumberBytes();
      }
      /**
       * <code>string number = 3;</code>
       * @param value The number to set.
       * @return This builder for chaining.
       */
      public Builder setNumber(
              String value) {
        copyOnWrite();
        instance.setNumber(value);
        return this;
      }
      /**
       * <code>string number = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearNumber() {
        copyOnWrite();
        instance.clearNumber();
        return this;
      }
      /**
       * <code>string number = 3;</code>
       * @param value The bytes for number to set.
       * @return This builder for chaining.
       */
      public Builder setNumberBytes(
              ByteString value) {
        copyOnWrite();
        instance.setNumberBytes(value);
        return this;
      }

      /**
       * <pre>
       * 更新时间
       * </pre>
       *
       * <code>int64 inserttime = 4;</code>
       * @return The inserttime.
       */
      @Override
      public long getInserttime() {
        return instance.getInserttime();
      }
      /**
       * <pre>
       * 更新时间
       * </pre>
       *
       * <code>int64 inserttime = 4;</code>
       * @param value The inserttime to set.
       * @return This builder for chaining.
       */
      public Builder setInserttime(long value) {
        copyOnWrite();
        instance.setInserttime(value);
        return this;
      }
      /**
       * <pre>
       * 更新时间
       * </pre>
       *
       * <code>int64 inserttime = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearInserttime() {
        copyOnWrite();
        instance.clearInserttime();
        return this;
      }

      /**
       * <pre>
       * 一二三级目录
       * </pre>
       *
       * <code>int32 level = 5;</code>
       * @return The level.
       */
      @Override
      public int getLevel() {
        return instance.getLevel();
      }
      /**
       * <pre>
       * 一二三级目录
       * </pre>
       *
       * <code>int32 level = 5;</code>
       * @param value The level to set.
       * @return This builder for chaining.
       */
      public Builder setLevel(int value) {
        copyOnWrite();
        instance.setLevel(value);
        return this;
      }
      /**
       * <pre>
       * 一二三级目录
       * </pre>
       *
       * <code>int32 level = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearLevel() {
        copyOnWrite();
        instance.clearLevel();
        return this;
      }

      /**
       * <code>string pic = 6;</code>
       * @return The pic.
       */
      @Override
      public String getPic() {
        return instance.getPic();
      }
      /**
       * <code>string pic = 6;</code>
       * @return The bytes for pic.
       */
      @Override
      public ByteString
      getPicBytes() {
        return instance.getPicBytes();
      }
      /**
       * <code>string pic = 6;</code>
       * @param value The pic to set.
       * @return This builder for chaining.
       */
      public Builder setPic(
              String value) {
        copyOnWrite();
        instance.setPic(value);
        return this;
      }
      /**
       * <code>string pic = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearPic() {
        copyOnWrite();
        instance.clearPic();
        return this;
      }
      /**
       * <code>string pic = 6;</code>
       * @param value The bytes for pic to set.
       * @return This builder for chaining.
       */
      public Builder setPicBytes(
              ByteString value) {
        copyOnWrite();
        instance.setPicBytes(value);
        return this;
      }

      /**
       * <pre>
       * 顺序
       * </pre>
       *
       * <code>int32 weight = 7;</code>
       * @return The weight.
       */
      @Override
      public int getWeight() {
        return instance.getWeight();
      }
      /**
       * <pre>
       * 顺序
       * </pre>
       *
       * <code>int32 weight = 7;</code>
       * @param value The weight to set.
       * @return This builder for chaining.
       */
      public Builder setWeight(int value) {
        copyOnWrite();
        instance.setWeight(value);
        return this;
      }
      /**
       * <pre>
       * 顺序
       * </pre>
       *
       * <code>int32 weight = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearWeight() {
        copyOnWrite();
        instance.clearWeight();
        return this;
      }
    }
    /**
     * Single entry point the protobuf-lite runtime calls for per-type work: new instances,
     * builders, merging, stream parsing, the default instance and the parser. Each case casts arg0
     * and arg1 to the types that operation passes.
     */
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Category();
        }
        // A non-null result means "initialized". This message has no required fields, so every
        // instance passes.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // There are no repeated fields to freeze, so making an instance immutable needs no work
        // here.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Used for merging and for equality. The booleans say whether each value differs from its
        // default. When merging, a non-default value in other replaces this one, and a default
        // value in other leaves this one alone. Merging id 5 into id 0 gives 5; merging id 0 into
        // id 7 keeps 7.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Category other = (Category) arg1;
          id_ = visitor.visitInt(id_ != 0, id_,
                  other.id_ != 0, other.id_);
          name_ = visitor.visitString(!name_.isEmpty(), name_,
                  !other.name_.isEmpty(), other.name_);
          number_ = visitor.visitString(!number_.isEmpty(), number_,
                  !other.number_.isEmpty(), other.number_);
          inserttime_ = visitor.visitLong(inserttime_ != 0L, inserttime_,
                  other.inserttime_ != 0L, other.inserttime_);
          level_ = visitor.visitInt(level_ != 0, level_,
                  other.level_ != 0, other.level_);
          pic_ = visitor.visitString(!pic_.isEmpty(), pic_,
                  !other.pic_.isEmpty(), other.pic_);
          weight_ = visitor.visitInt(weight_ != 0, weight_,
                  other.weight_ != 0, other.weight_);
          return this;
        }
        // Reads tag and value pairs until the end of input. Each tag is (field number << 3) | wire
        // type, so 8 is field 1 as a varint and 18 is field 2 length-delimited. A scalar field
        // that appears twice keeps the later value.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of input, which ends the loop.
                case 0:
                  done = true;
                  break;
                case 8: {

                  id_ = input.readInt32();
                  break;
                }
                case 18: {
                  // Fails the whole parse if the bytes are not valid UTF-8, so a parsed string
                  // field always holds well-formed text.
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  number_ = s;
                  break;
                }
                case 32: {

                  inserttime_ = input.readInt64();
                  break;
                }
                case 40: {

                  level_ = input.readInt32();
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  pic_ = s;
                  break;
                }
                case 56: {

                  weight_ = input.readInt32();
                  break;
                }
                default: {
                  // Unknown tags are skipped, so data carrying extra fields can still be read.
                  // skipField returns false on an end-group tag, which also ends this message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The checked exception is wrapped in a RuntimeException with the partly filled
            // message attached. The library's parse entry points unwrap it and rethrow the
            // InvalidProtocolBufferException to the caller.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Any other I/O failure is turned into an InvalidProtocolBufferException as well, so
            // callers only ever see one failure type from parsing.
            throw new RuntimeException(
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Creates one shared parser on first use. PARSER is volatile and is checked again inside
        // the lock, so only one parser is ever published and other threads see it fully built.
        case GET_PARSER: {
          com.google.protobuf.Parser<Category> parser = PARSER;
          if (parser == null) {
            synchronized (Category.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<Category>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
      // Only MERGE_FROM_STREAM breaks out of the switch. Every other case returns or throws, so
      // this line is reached only after a stream merge.
      return DEFAULT_INSTANCE;
    }


    private static final Category DEFAULT_INSTANCE;
    static {
      // The default instance is built and frozen when the class loads. It backs
      // getDefaultInstance(), the clear methods and every new builder, so it must never be
      // modified.
      DEFAULT_INSTANCE = new Category();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Category getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Category> PARSER;

    public static com.google.protobuf.Parser<Category> parser() {
      // Returns the single parser created lazily in GET_PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BannerInfoOrBuilder extends
          MessageLiteOrBuilder {

    /**
     * <pre>
     * 图片链接
     * </pre>
     *
     * <code>string url = 1;</code>
     * @return The url.
     */
    String getUrl();
    /**
     * <pre>
     * 图片链接
     * </pre>
     *
     * <code>string url = 1;</code>
     * @return The bytes for url.
     */
    ByteString
    getUrlBytes();

    /**
     * <pre>
     * 指向链接
     * </pre>
     *
     * <code>string forward = 2;</code>
     * @return The forward.
     */
    String getForward();
    /**
     * <pre>
     * 指向链接
     * </pre>
     *
     * <code>string forward = 2;</code>
     * @return The bytes for forward.
     */
    ByteString
    getForwardBytes();

    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>int32 type = 3;</code>
     * @return The type.
     */
    int getType();
  }
  /**
   * <pre>
   * 商品相关bannerinfo
   * </pre>
   *
   * Protobuf type {@code com.norrovel.proto.BannerInfo}
   */
  public  static final class BannerInfo extends
          GeneratedMessageLite<
                  BannerInfo, BannerInfo.Builder> implements
          BannerInfoOrBuilder {
    /**
     * BannerInfo message with url (1), forward (2) and type (3). type is an int32 with no range
     * check here, and a type of 0 is not written, so it reads back the same as unset.
     */
    private BannerInfo() {
      url_ = "";
      forward_ = "";
    }
    public static final int URL_FIELD_NUMBER = 1;
    private String url_;
    /**
     * <pre>
     * 图片链接
     * </pre>
     *
     * <code>string url = 1;</code>
     * @return The url.
     */
    @Override
    public String getUrl() {
      return url_;
    }
    /**
     * <pre>
     * 图片链接
     * </pre>
     *
     * <code>string url = 1;</code>
     * @return The bytes for url.
     */
    @Override
    public ByteString
    getUrlBytes() {
      return ByteString.copyFromUtf8(url_);
    }
    /**
     * <pre>
     * 图片链接
     * </pre>
     *
     * <code>string url = 1;</code>
     * @param value The url to set.
     */
    private void setUrl(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      url_ = value;
    }
    /**
     * <pre>
     * 图片链接
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void clearUrl() {

      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <pre>
     * 图片链接
     * </pre>
     *
     * <code>string url = 1;</code>
     * @param value The bytes for url to set.
     */
    private void setUrlBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      url_ = value.toStringUtf8();
    }

    public static final int FORWARD_FIELD_NUMBER = 2;
    private String forward_;
    /**
     * <pre>
     * 指向链接
     * </pre>
     *
     * <code>string forward = 2;</code>
     * @return The forward.
     */
    @Override
    public String getForward() {
      return forward_;
    }
    /**
     * <pre>
     * 指向链接
     * </pre>
     *
     * <code>string forward = 2;</code>
     * @return The bytes for forward.
     */
    @Override
    public ByteString
    getForwardBytes() {
      return ByteString.copyFromUtf8(forward_);
    }
    /**
     * <pre>
     * 指向链接
     * </pre>
     *
     * <code>string forward = 2;</code>
     * @param value The forward to set.
     */
    private void setForward(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      forward_ = value;
    }
    /**
     * <pre>
     * 指向链接
     * </pre>
     *
     * <code>string forward = 2;</code>
     */
    private void clearForward() {

      forward_ = getDefaultInstance().getForward();
    }
    /**
     * <pre>
     * 指向链接
     * </pre>
     *
     * <code>string forward = 2;</code>
     * @param value The bytes for forward to set.
     */
    private void setForwardBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      forward_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>int32 type = 3;</code>
     * @return The type.
     */
    @Override
    public int getType() {
      return type_;
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>int32 type = 3;</code>
     * @param value The type to set.
     */
    private void setType(int value) {

      type_ = value;
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>int32 type = 3;</code>
     */
    private void clearType() {

      type_ = 0;
    }

    /**
     * Same default-skipping rule as the other messages: an empty url or forward and a type of 0
     * are not sent.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (!url_.isEmpty()) {
        output.writeString(1, getUrl());
      }
      if (!forward_.isEmpty()) {
        output.writeString(2, getForward());
      }
      if (type_ != 0) {
        output.writeInt32(3, type_);
      }
    }

    /**
     * Must count exactly the fields writeTo writes. Worked example: url "ab" costs 4 bytes, made
     * up of a 1-byte tag, a 1-byte length and the 2 text bytes.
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
      if (!forward_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(2, getForward());
      }
      if (type_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(3, type_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static BannerInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static BannerInfo parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BannerInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static BannerInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BannerInfo parseFrom(InputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static BannerInfo parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BannerInfo parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BannerInfo parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BannerInfo parseFrom(
            CodedInputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static BannerInfo parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BannerInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 商品相关bannerinfo
     * </pre>
     *
     * Protobuf type {@code com.norrovel.proto.BannerInfo}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    BannerInfo, Builder> implements
            BannerInfoOrBuilder {
      // Construct using com.norrovel.proto.ProductProto.BannerInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 图片链接
       * </pre>
       *
       * <code>string url = 1;</code>
       * @return The url.
       */
      @Override
      public String getUrl() {
        return instance.getUrl();
      }
      /**
       * <pre>
       * 图片链接
       * </pre>
       *
       * <code>string url = 1;</code>
       * @return The bytes for url.
       */
      @Override
      public ByteString
      getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <pre>
       * 图片链接
       * </pre>
       *
       * <code>string url = 1;</code>
       * @param value The url to set.
       * @return This builder for chaining.
       */
      public Builder setUrl(
              String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <pre>
       * 图片链接
       * </pre>
       *
       * <code>string url = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <pre>
       * 图片链接
       * </pre>
       *
       * <code>string url = 1;</code>
       * @param value The bytes for url to set.
       * @return This builder for chaining.
       */
      public Builder setUrlBytes(
              ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }

      /**
       * <pre>
       * 指向链接
       * </pre>
       *
       * <code>string forward = 2;</code>
       * @return The forward.
       */
      @Override
      public String getForward() {
        return instance.getForward();
      }
      /**
       * <pre>
       * 指向链接
       * </pre>
       *
       * <code>string forward = 2;</code>
       * @return The bytes for forward.
       */
      @Override
      public ByteString
      getForwardBytes() {
        return instance.getForwardBytes();
      }
      /**
       * <pre>
       * 指向链接
       * </pre>
       *
       * <code>string forward = 2;</code>
       * @param value The forward to set.
       * @return This builder for chaining.
       */
      public Builder setForward(
              String value) {
        copyOnWrite();
        instance.setForward(value);
        return this;
      }
      /**
       * <pre>
       * 指向链接
       * </pre>
       *
       * <code>string forward = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearForward() {
        copyOnWrite();
        instance.clearForward();
        return this;
      }
      /**
       * <pre>
       * 指向链接
       * </pre>
       *
       * <code>string forward = 2;</code>
       * @param value The bytes for forward to set.
       * @return This builder for chaining.
       */
      public Builder setForwardBytes(
              ByteString value) {
        copyOnWrite();
        instance.setForwardBytes(value);
        return this;
      }

      /**
       * <pre>
       * 类型
       * </pre>
       *
       * <code>int32 type = 3;</code>
       * @return The type.
       */
      @Override
      public int getType() {
        return instance.getType();
      }
      /**
       * <pre>
       * 类型
       * </pre>
       *
       * <code>int32 type = 3;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <pre>
       * 类型
       * </pre>
       *
       * <code>int32 type = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BannerInfo();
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
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          BannerInfo other = (BannerInfo) arg1;
          url_ = visitor.visitString(!url_.isEmpty(), url_,
                  !other.url_.isEmpty(), other.url_);
          forward_ = visitor.visitString(!forward_.isEmpty(), forward_,
                  !other.forward_.isEmpty(), other.forward_);
          type_ = visitor.visitInt(type_ != 0, type_,
                  other.type_ != 0, other.type_);
          return this;
        }
        // Tags here are 10 (field 1 string), 18 (field 2 string) and 24 (field 3 varint).
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  String s = input.readStringRequireUtf8();

                  url_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  forward_ = s;
                  break;
                }
                case 24: {

                  type_ = input.readInt32();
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
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<BannerInfo> parser = PARSER;
          if (parser == null) {
            synchronized (BannerInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<BannerInfo>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    /**
     * Created and frozen when the class loads, and shared by every clear method and new builder.
     */
    private static final BannerInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BannerInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BannerInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BannerInfo> PARSER;

    public static com.google.protobuf.Parser<BannerInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ProductImageOrBuilder extends
          MessageLiteOrBuilder {

    /**
     * <pre>
     * 标识
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    int getId();

    /**
     * <pre>
     * 图片链接
     * </pre>
     *
     * <code>string url = 2;</code>
     * @return The url.
     */
    String getUrl();
    /**
     * <pre>
     * 图片链接
     * </pre>
     *
     * <code>string url = 2;</code>
     * @return The bytes for url.
     */
    ByteString
    getUrlBytes();

    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumbnail = 3;</code>
     * @return The thumbnail.
     */
    String getThumbnail();
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumbnail = 3;</code>
     * @return The bytes for thumbnail.
     */
    ByteString
    getThumbnailBytes();

    /**
     * <code>int32 label = 4;</code>
     * @return The label.
     */
    int getLabel();

    /**
     * <pre>
     * 插入时间
     * </pre>
     *
     * <code>int64 inserttime = 5;</code>
     * @return The inserttime.
     */
    long getInserttime();

    /**
     * <pre>
     * 图片顺序
     * </pre>
     *
     * <code>int32 detailsort = 6;</code>
     * @return The detailsort.
     */
    int getDetailsort();
  }
  /**
   * <pre>
   * 商品图片链接
   * </pre>
   *
   * Protobuf type {@code com.norrovel.proto.ProductImage}
   */
  public  static final class ProductImage extends
          GeneratedMessageLite<
                  ProductImage, ProductImage.Builder> implements
          ProductImageOrBuilder {
    /**
     * ProductImage message with id (1), url (2), thumbnail (3), label (4), inserttime (5) and
     * detailsort (6). detailsort is a plain int32, and nothing here keeps values unique or ordered
     * across a product's images.
     */
    private ProductImage() {
      url_ = "";
      thumbnail_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * <pre>
     * 标识
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    @Override
    public int getId() {
      return id_;
    }
    /**
     * <pre>
     * 标识
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @param value The id to set.
     */
    private void setId(int value) {

      id_ = value;
    }
    /**
     * <pre>
     * 标识
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    private void clearId() {

      id_ = 0;
    }

    public static final int URL_FIELD_NUMBER = 2;
    private String url_;
    /**
     * <pre>
     * 图片链接
     * </pre>
     *
     * <code>string url = 2;</code>
     * @return The url.
     */
    @Override
    public String getUrl() {
      return url_;
    }
    /**
     * <pre>
     * 图片链接
     * </pre>
     *
     * <code>string url = 2;</code>
     * @return The bytes for url.
     */
    @Override
    public ByteString
    getUrlBytes() {
      return ByteString.copyFromUtf8(url_);
    }
    /**
     * <pre>
     * 图片链接
     * </pre>
     *
     * <code>string url = 2;</code>
     * @param value The url to set.
     */
    private void setUrl(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      url_ = value;
    }
    /**
     * <pre>
     * 图片链接
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    private void clearUrl() {

      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <pre>
     * 图片链接
     * </pre>
     *
     * <code>string url = 2;</code>
     * @param value The bytes for url to set.
     */
    private void setUrlBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      url_ = value.toStringUtf8();
    }

    public static final int THUMBNAIL_FIELD_NUMBER = 3;
    private String thumbnail_;
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumbnail = 3;</code>
     * @return The thumbnail.
     */
    @Override
    public String getThumbnail() {
      return thumbnail_;
    }
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumbnail = 3;</code>
     * @return The bytes for thumbnail.
     */
    @Override
    public ByteString
    getThumbnailBytes() {
      return ByteString.copyFromUtf8(thumbnail_);
    }
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumbnail = 3;</code>
     * @param value The thumbnail to set.
     */
    private void setThumbnail(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      thumbnail_ = value;
    }
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumbnail = 3;</code>
     */
    private void clearThumbnail() {

      thumbnail_ = getDefaultInstance().getThumbnail();
    }
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumbnail = 3;</code>
     * @param value The bytes for thumbnail to set.
     */
    private void setThumbnailBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      thumbnail_ = value.toStringUtf8();
    }

    public static final int LABEL_FIELD_NUMBER = 4;
    private int label_;
    /**
     * <code>int32 label = 4;</code>
     * @return The label.
     */
    @Override
    public int getLabel() {
      return label_;
    }
    /**
     * <code>int32 label = 4;</code>
     * @param value The label to set.
     */
    private void setLabel(int value) {

      label_ = value;
    }
    /**
     * <code>int32 label = 4;</code>
     */
    private void clearLabel() {

      label_ = 0;
    }

    public static final int INSERTTIME_FIELD_NUMBER = 5;
    private long inserttime_;
    /**
     * <pre>
     * 插入时间
     * </pre>
     *
     * <code>int64 inserttime = 5;</code>
     * @return The inserttime.
     */
    @Override
    public long getInserttime() {
      return inserttime_;
    }
    /**
     * <pre>
     * 插入时间
     * </pre>
     *
     * <code>int64 inserttime = 5;</code>
     * @param value The inserttime to set.
     */
    private void setInserttime(long value) {

      inserttime_ = value;
    }
    /**
     * <pre>
     * 插入时间
     * </pre>
     *
     * <code>int64 inserttime = 5;</code>
     */
    private void clearInserttime() {

      inserttime_ = 0L;
    }

    public static final int DETAILSORT_FIELD_NUMBER = 6;
    private int detailsort_;
    /**
     * <pre>
     * 图片顺序
     * </pre>
     *
     * <code>int32 detailsort = 6;</code>
     * @return The detailsort.
     */
    @Override
    public int getDetailsort() {
      return detailsort_;
    }
    /**
     * <pre>
     * 图片顺序
     * </pre>
     *
     * <code>int32 detailsort = 6;</code>
     * @param value The detailsort to set.
     */
    private void setDetailsort(int value) {

      detailsort_ = value;
    }
    /**
     * <pre>
     * 图片顺序
     * </pre>
     *
     * <code>int32 detailsort = 6;</code>
     */
    private void clearDetailsort() {

      detailsort_ = 0;
    }

    /**
     * Fields left at 0 or "" are skipped, so an image whose detailsort is 0 is sent without that
     * field.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      if (!url_.isEmpty()) {
        output.writeString(2, getUrl());
      }
      if (!thumbnail_.isEmpty()) {
        output.writeString(3, getThumbnail());
      }
      if (label_ != 0) {
        output.writeInt32(4, label_);
      }
      if (inserttime_ != 0L) {
        output.writeInt64(5, inserttime_);
      }
      if (detailsort_ != 0) {
        output.writeInt32(6, detailsort_);
      }
    }

    /**
     * Must stay in step with writeTo. inserttime is an int64 varint, so any negative value costs
     * 10 bytes plus the tag.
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
      if (!url_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(2, getUrl());
      }
      if (!thumbnail_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(3, getThumbnail());
      }
      if (label_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(4, label_);
      }
      if (inserttime_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(5, inserttime_);
      }
      if (detailsort_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(6, detailsort_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ProductImage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static ProductImage parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProductImage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static ProductImage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProductImage parseFrom(InputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static ProductImage parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProductImage parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProductImage parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProductImage parseFrom(
            CodedInputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static ProductImage parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProductImage prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 商品图片链接
     * </pre>
     *
     * Protobuf type {@code com.norrovel.proto.ProductImage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ProductImage, Builder> implements
            ProductImageOrBuilder {
      // Construct using com.norrovel.proto.ProductProto.ProductImage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 标识
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @return The id.
       */
      @Override
      public int getId() {
        return instance.getId();
      }
      /**
       * <pre>
       * 标识
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(int value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <pre>
       * 标识
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <pre>
       * 图片链接
       * </pre>
       *
       * <code>string url = 2;</code>
       * @return The url.
       */
      @Override
      public String getUrl() {
        return instance.getUrl();
      }
      /**
       * <pre>
       * 图片链接
       * </pre>
       *
       * <code>string url = 2;</code>
       * @return The bytes for url.
       */
      @Override
      public ByteString
      getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <pre>
       * 图片链接
       * </pre>
       *
       * <code>string url = 2;</code>
       * @param value The url to set.
       * @return This builder for chaining.
       */
      public Builder setUrl(
              String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <pre>
       * 图片链接
       * </pre>
       *
       * <code>string url = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <pre>
       * 图片链接
       * </pre>
       *
       * <code>string url = 2;</code>
       * @param value The bytes for url to set.
       * @return This builder for chaining.
       */
      public Builder setUrlBytes(
              ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }

      /**
       * <pre>
       * 缩略图
       * </pre>
       *
       * <code>string thumbnail = 3;</code>
       * @return The thumbnail.
       */
      @Override
      public String getThumbnail() {
        return instance.getThumbnail();
      }
      /**
       * <pre>
       * 缩略图
       * </pre>
       *
       * <code>string thumbnail = 3;</code>
       * @return The bytes for thumbnail.
       */
      @Override
      public ByteString
      getThumbnailBytes() {
        return instance.getThumbnailBytes();
      }
      /**
       * <pre>
       * 缩略图
       * </pre>
       *
       * <code>string thumbnail = 3;</code>
       * @param value The thumbnail to set.
       * @return This builder for chaining.
       */
      public Builder setThumbnail(
              String value) {
        copyOnWrite();
        instance.setThumbnail(value);
        return this;
      }
      /**
       * <pre>
       * 缩略图
       * </pre>
       *
       * <code>string thumbnail = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearThumbnail() {
        copyOnWrite();
        instance.clearThumbnail();
        return this;
      }
      /**
       * <pre>
       * 缩略图
       * </pre>
       *
       * <code>string thumbnail = 3;</code>
       * @param value The bytes for thumbnail to set.
       * @return This builder for chaining.
       */
      public Builder setThumbnailBytes(
              ByteString value) {
        copyOnWrite();
        instance.setThumbnailBytes(value);
        return this;
      }

      /**
       * <code>int32 label = 4;</code>
       * @return The label.
       */
      @Override
      public int getLabel() {
        return instance.getLabel();
      }
      /**
       * <code>int32 label = 4;</code>
       * @param value The label to set.
       * @return This builder for chaining.
       */
      public Builder setLabel(int value) {
        copyOnWrite();
        instance.setLabel(value);
        return this;
      }
      /**
       * <code>int32 label = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearLabel() {
        copyOnWrite();
        instance.clearLabel();
        return this;
      }

      /**
       * <pre>
       * 插入时间
       * </pre>
       *
       * <code>int64 inserttime = 5;</code>
       * @return The inserttime.
       */
      @Override
      public long getInserttime() {
        return instance.getInserttime();
      }
      /**
       * <pre>
       * 插入时间
       * </pre>
       *
       * <code>int64 inserttime = 5;</code>
       * @param value The inserttime to set.
       * @return This builder for chaining.
       */
      public Builder setInserttime(long value) {
        copyOnWrite();
        instance.setInserttime(value);
        return this;
      }
      /**
       * <pre>
       * 插入时间
       * </pre>
       *
       * <code>int64 inserttime = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearInserttime() {
        copyOnWrite();
        instance.clearInserttime();
        return this;
      }

      /**
       * <pre>
       * 图片顺序
       * </pre>
       *
       * <code>int32 detailsort = 6;</code>
       * @return The detailsort.
       */
      @Override
      public int getDetailsort() {
        return instance.getDetailsort();
      }
      /**
       * <pre>
       * 图片顺序
       * </pre>
       *
       * <code>int32 detailsort = 6;</code>
       * @param value The detailsort to set.
       * @return This builder for chaining.
       */
      public Builder setDetailsort(int value) {
        copyOnWrite();
        instance.setDetailsort(value);
        return this;
      }
      /**
       * <pre>
       * 图片顺序
       * </pre>
       *
       * <code>int32 detailsort = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearDetailsort() {
        copyOnWrite();
        instance.clearDetailsort();
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ProductImage();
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
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ProductImage other = (ProductImage) arg1;
          id_ = visitor.visitInt(id_ != 0, id_,
                  other.id_ != 0, other.id_);
          url_ = visitor.visitString(!url_.isEmpty(), url_,
                  !other.url_.isEmpty(), other.url_);
          thumbnail_ = visitor.visitString(!thumbnail_.isEmpty(), thumbnail_,
                  !other.thumbnail_.isEmpty(), other.thumbnail_);
          label_ = visitor.visitInt(label_ != 0, label_,
                  other.label_ != 0, other.label_);
          inserttime_ = visitor.visitLong(inserttime_ != 0L, inserttime_,
                  other.inserttime_ != 0L, other.inserttime_);
          detailsort_ = visitor.visitInt(detailsort_ != 0, detailsort_,
                  other.detailsort_ != 0, other.detailsort_);
          return this;
        }
        // Tags here are 8, 18, 26, 32, 40 and 48, fields 1 to 6 in order. Tag 40 is read as int64
        // because field 5 is inserttime.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {

                  id_ = input.readInt32();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  url_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  thumbnail_ = s;
                  break;
                }
                case 32: {

                  label_ = input.readInt32();
                  break;
                }
                case 40: {

                  inserttime_ = input.readInt64();
                  break;
                }
                case 48: {

                  detailsort_ = input.readInt32();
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
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ProductImage> parser = PARSER;
          if (parser == null) {
            synchronized (ProductImage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<ProductImage>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    private static final ProductImage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ProductImage();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ProductImage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ProductImage> PARSER;

    public static com.google.protobuf.Parser<ProductImage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SkunameOrBuilder extends
          MessageLiteOrBuilder {

    /**
     * <pre>
     * 商品属性Id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    int getId();

    /**
     * <pre>
     * 商品属性名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The name.
     */
    String getName();
    /**
     * <pre>
     * 商品属性名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    ByteString
    getNameBytes();

    /**
     * <pre>
     * 商品属性添加时间
     * </pre>
     *
     * <code>int64 inserttime = 3;</code>
     * @return The inserttime.
     */
    long getInserttime();

    /**
     * <pre>
     * 商品属性值
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
     */
    List<Skuitem>
    getItemlistList();
    /**
     * <pre>
     * 商品属性值
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
     */
    Skuitem getItemlist(int index);
    /**
     * <pre>
     * 商品属性值
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
     */
    int getItemlistCount();
  }
  /**
   * <pre>
   * 商品属性名称
   * </pre>
   *
   * Protobuf type {@code com.norrovel.proto.Skuname}
   */
  public  static final class Skuname extends
          GeneratedMessageLite<
                  Skuname, Skuname.Builder> implements
          SkunameOrBuilder {
    /**
     * Skuname message with id (1), name (2), inserttime (3) and a repeated list of Skuitem values
     * (4). itemlist starts as the shared immutable empty list and is copied the first time it is
     * changed.
     */
    private Skuname() {
      name_ = "";
      itemlist_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * <pre>
     * 商品属性Id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    @Override
    public int getId() {
      return id_;
    }
    /**
     * <pre>
     * 商品属性Id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @param value The id to set.
     */
    private void setId(int value) {

      id_ = value;
    }
    /**
     * <pre>
     * 商品属性Id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    private void clearId() {

      id_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    /**
     * <pre>
     * 商品属性名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return name_;
    }
    /**
     * <pre>
     * 商品属性名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @Override
    public ByteString
    getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     * 商品属性名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @param value The name to set.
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
     * 商品属性名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void clearName() {

      name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     * 商品属性名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      name_ = value.toStringUtf8();
    }

    public static final int INSERTTIME_FIELD_NUMBER = 3;
    private long inserttime_;
    /**
     * <pre>
     * 商品属性添加时间
     * </pre>
     *
     * <code>int64 inserttime = 3;</code>
     * @return The inserttime.
     */
    @Override
    public long getInserttime() {
      return inserttime_;
    }
    /**
     * <pre>
     * 商品属性添加时间
     * </pre>
     *
     * <code>int64 inserttime = 3;</code>
     * @param value The inserttime to set.
     */
    private void setInserttime(long value) {

      inserttime_ = value;
    }
    /**
     * <pre>
     * 商品属性添加时间
     * </pre>
     *
     * <code>int64 inserttime = 3;</code>
     */
    private void clearInserttime() {

      inserttime_ = 0L;
    }

    public static final int ITEMLIST_FIELD_NUMBER = 4;
    private Internal.ProtobufList<Skuitem> itemlist_;
    /**
     * <pre>
     * 商品属性值
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
     */
    @Override
    public List<Skuitem> getItemlistList() {
      // Returns the internal list itself. On a built message it has been frozen by MAKE_IMMUTABLE,
      // so callers cannot change it through this reference.
      return itemlist_;
    }
    /**
     * <pre>
     * 商品属性值
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
     */
    public List<? extends SkuitemOrBuilder>
    getItemlistOrBuilderList() {
      return itemlist_;
    }
    /**
     * <pre>
     * 商品属性值
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
     */
    @Override
    public int getItemlistCount() {
      return itemlist_.size();
    }
    /**
     * <pre>
     * 商品属性值
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
     */
    @Override
    public Skuitem getItemlist(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to getItemlistCount() - 1.
      return itemlist_.get(index);
    }
    /**
     * <pre>
     * 商品属性值
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
     */
    public SkuitemOrBuilder getItemlistOrBuilder(
            int index) {
      return itemlist_.get(index);
    }
    /**
     * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, and both reject
     * changes. A mutable copy therefore replaces it first, and every list mutation below must call
     * this before changing anything.
     */
    private void ensureItemlistIsMutable() {
      if (!itemlist_.isModifiable()) {
        itemlist_ =
                GeneratedMessageLite.mutableCopy(itemlist_);
      }
    }

    /**
     * <pre>
     * 商品属性值
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
     */
    private void setItemlist(
            int index, Skuitem value) {
      // Null entries are rejected because writeTo and getSerializedSize call methods on every
      // element.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemlistIsMutable();
      itemlist_.set(index, value);
    }
    /**
     * <pre>
     * 商品属性值
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
     */
    private void setItemlist(
            int index, Skuitem.Builder builderForValue) {
      ensureItemlistIsMutable();
      // Stores the built message. Later changes to builderForValue do not reach the list.
      itemlist_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * 商品属性值
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
     */
    private void addItemlist(Skuitem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemlistIsMutable();
      itemlist_.add(value);
    }
    /**
     * <pre>
     * 商品属性值
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
     */
    private void addItemlist(
            int index, Skuitem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemlistIsMutable();
      itemlist_.add(index, value);
    }
    /**
     * <pre>
     * 商品属性值
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
     */
    private void addItemlist(
            Skuitem.Builder builderForValue) {
      ensureItemlistIsMutable();
      itemlist_.add(builderForValue.build());
    }
    /**
     * <pre>
     * 商品属性值
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
     */
    private void addItemlist(
            int index, Skuitem.Builder builderForValue) {
      ensureItemlistIsMutable();
      itemlist_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * 商品属性值
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
     */
    private void addAllItemlist(
            Iterable<? extends Skuitem> values) {
      ensureItemlistIsMutable();
      // Appends the values in iteration order after the existing items.
      AbstractMessageLite.addAll(
              values, itemlist_);
    }
    /**
     * <pre>
     * 商品属性值
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
     */
    private void clearItemlist() {
      // Replaces the list instead of clearing it in place. This also works when the current list
      // is frozen, and it leaves any list held by an earlier built message untouched.
      itemlist_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 商品属性值
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
     */
    private void removeItemlist(int index) {
      ensureItemlistIsMutable();
      // Throws for an index outside 0 to getItemlistCount() - 1. Items after the index move down
      // by one.
      itemlist_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      if (!name_.isEmpty()) {
        output.writeString(2, getName());
      }
      if (inserttime_ != 0L) {
        output.writeInt64(3, inserttime_);
      }
      // Each item is written as its own field-4 entry with a length prefix, in list order. An
      // empty list writes nothing.
      for (int i = 0; i < itemlist_.size(); i++) {
        output.writeMessage(4, itemlist_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(1, id_);
      }
      if (!name_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(2, getName());
      }
      if (inserttime_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(3, inserttime_);
      }
      // For each item, computeMessageSize adds the tag, the length prefix and the item's own size,
      // which the item caches itself.
      for (int i = 0; i < itemlist_.size(); i++) {
        size += CodedOutputStream
                .computeMessageSize(4, itemlist_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Skuname parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static Skuname parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Skuname parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static Skuname parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Skuname parseFrom(InputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static Skuname parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Skuname parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Skuname parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Skuname parseFrom(
            CodedInputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static Skuname parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Skuname prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 商品属性名称
     * </pre>
     *
     * Protobuf type {@code com.norrovel.proto.Skuname}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Skuname, Builder> implements
            SkunameOrBuilder {
      // Construct using com.norrovel.proto.ProductProto.Skuname.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 商品属性Id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @return The id.
       */
      @Override
      public int getId() {
        return instance.getId();
      }
      /**
       * <pre>
       * 商品属性Id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(int value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <pre>
       * 商品属性Id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <pre>
       * 商品属性名称
       * </pre>
       *
       * <code>string name = 2;</code>
       * @return The name.
       */
      @Override
      public String getName() {
        return instance.getName();
      }
      /**
       * <pre>
       * 商品属性名称
       * </pre>
       *
       * <code>string name = 2;</code>
       * @return The bytes for name.
       */
      @Override
      public ByteString
      getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <pre>
       * 商品属性名称
       * </pre>
       *
       * <code>string name = 2;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
              String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <pre>
       * 商品属性名称
       * </pre>
       *
       * <code>string name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <pre>
       * 商品属性名称
       * </pre>
       *
       * <code>string name = 2;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
              ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * 商品属性添加时间
       * </pre>
       *
       * <code>int64 inserttime = 3;</code>
       * @return The inserttime.
       */
      @Override
      public long getInserttime() {
        return instance.getInserttime();
      }
      /**
       * <pre>
       * 商品属性添加时间
       * </pre>
       *
       * <code>int64 inserttime = 3;</code>
       * @param value The inserttime to set.
       * @return This builder for chaining.
       */
      public Builder setInserttime(long value) {
        copyOnWrite();
        instance.setInserttime(value);
        return this;
      }
      /**
       * <pre>
       * 商品属性添加时间
       * </pre>
       *
       * <code>int64 inserttime = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearInserttime() {
        copyOnWrite();
        instance.clearInserttime();
        return this;
      }

      /**
       * <pre>
       * 商品属性值
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
       */
      @Override
      public List<Skuitem> getItemlistList() {
        // Returns an unmodifiable view. Changes must go through the add, set and remove methods so
        // that copyOnWrite runs first.
        return Collections.unmodifiableList(
                instance.getItemlistList());
      }
      /**
       * <pre>
       * 商品属性值
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
       */
      @Override
      public int getItemlistCount() {
        return instance.getItemlistCount();
      }/**
       * <pre>
       * 商品属性值
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
       */
      @Override
      public Skuitem getItemlist(int index) {
        return instance.getItemlist(index);
      }
      /**
       * <pre>
       * 商品属性值
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
       */
      public Builder setItemlist(
              int index, Skuitem value) {
        copyOnWrite();
        instance.setItemlist(index, value);
        return this;
      }
      /**
       * <pre>
       * 商品属性值
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
       */
      public Builder setItemlist(
              int index, Skuitem.Builder builderForValue) {
        copyOnWrite();
        instance.setItemlist(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 商品属性值
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
       */
      public Builder addItemlist(Skuitem value) {
        copyOnWrite();
        instance.addItemlist(value);
        return this;
      }
      /**
       * <pre>
       * 商品属性值
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
       */
      public Builder addItemlist(
              int index, Skuitem value) {
        copyOnWrite();
        instance.addItemlist(index, value);
        return this;
      }
      /**
       * <pre>
       * 商品属性值
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
       */
      public Builder addItemlist(
              Skuitem.Builder builderForValue) {
        copyOnWrite();
        instance.addItemlist(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 商品属性值
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
       */
      public Builder addItemlist(
              int index, Skuitem.Builder builderForValue) {
        copyOnWrite();
        instance.addItemlist(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 商品属性值
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
       */
      public Builder addAllItemlist(
              Iterable<? extends Skuitem> values) {
        copyOnWrite();
        instance.addAllItemlist(values);
        return this;
      }
      /**
       * <pre>
       * 商品属性值
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
       */
      public Builder clearItemlist() {
        copyOnWrite();
        instance.clearItemlist();
        return this;
      }
      /**
       * <pre>
       * 商品属性值
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuitem itemlist = 4;</code>
       */
      public Builder removeItemlist(int index) {
        copyOnWrite();
        instance.removeItemlist(index);
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Skuname();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so a built message cannot change. A later builder change copies the
          // list first.
          itemlist_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Skuname other = (Skuname) arg1;
          id_ = visitor.visitInt(id_ != 0, id_,
                  other.id_ != 0, other.id_);
          name_ = visitor.visitString(!name_.isEmpty(), name_,
                  !other.name_.isEmpty(), other.name_);
          inserttime_ = visitor.visitLong(inserttime_ != 0L, inserttime_,
                  other.inserttime_ != 0L, other.inserttime_);
          // Merging appends other's items after this message's items. Items are not matched or
          // deduplicated by id.
          itemlist_= visitor.visitList(itemlist_, other.itemlist_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                  .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {

                  id_ = input.readInt32();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                case 24: {

                  inserttime_ = input.readInt64();
                  break;
                }
                // Tag 34 is (4 << 3) | 2. Each occurrence appends one parsed Skuitem, copying the
                // list first if it is still the shared empty list or a frozen one.
                case 34: {
                  if (!itemlist_.isModifiable()) {
                    itemlist_ =
                            GeneratedMessageLite.mutableCopy(itemlist_);
                  }
                  itemlist_.add(
                          input.readMessage(Skuitem.parser(), extensionRegistry));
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
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Skuname> parser = PARSER;
          if (parser == null) {
            synchronized (Skuname.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<Skuname>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    /**
     * Created and frozen when the class loads. Freezing also freezes the item list, so the shared
     * instance cannot gain items.
     */
    private static final Skuname DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Skuname();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Skuname getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Skuname> PARSER;

    public static com.google.protobuf.Parser<Skuname> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SkuitemOrBuilder extends
          MessageLiteOrBuilder {

    /**
     * <pre>
     * 商品属性值Id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    int getId();

    /**
     * <pre>
     * 商品属性值名
     * </pre>
     *
     * <code>string value = 2;</code>
     * @return The value.
     */
    String getValue();
    /**
     * <pre>
     * 商品属性值名
     * </pre>
     *
     * <code>string value = 2;</code>
     * @return The bytes for value.
     */
    ByteString
    getValueBytes();

    /**
     * <pre>
     * 商品属性添加时间
     * </pre>
     *
     * <code>int64 inserttime = 3;</code>
     * @return The inserttime.
     */
    long getInserttime();
  }
  /**
   * <pre>
   * 商品属性值
   * </pre>
   *
   * Protobuf type {@code com.norrovel.proto.Skuitem}
   */
  public  static final class Skuitem extends
          GeneratedMessageLite<
                  Skuitem, Skuitem.Builder> implements
          SkuitemOrBuilder {
    /**
     * Skuitem message with id (1), value (2) and inserttime (3). value starts as "" so getValue()
     * never returns null.
     */
    private Skuitem() {
      value_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * <pre>
     * 商品属性值Id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    @Override
    public int getId() {
      return id_;
    }
    /**
     * <pre>
     * 商品属性值Id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @param value The id to set.
     */
    private void setId(int value) {

      id_ = value;
    }
    /**
     * <pre>
     * 商品属性值Id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    private void clearId() {

      id_ = 0;
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private String value_;
    /**
     * <pre>
     * 商品属性值名
     * </pre>
     *
     * <code>string value = 2;</code>
     * @return The value.
     */
    @Override
    public String getValue() {
      return value_;
    }
    /**
     * <pre>
     * 商品属性值名
     * </pre>
     *
     * <code>string value = 2;</code>
     * @return The bytes for value.
     */
    @Override
    public ByteString
    getValueBytes() {
      return ByteString.copyFromUtf8(value_);
    }
    /**
     * <pre>
     * 商品属性值名
     * </pre>
     *
     * <code>string value = 2;</code>
     * @param value The value to set.
     */
    private void setValue(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      value_ = value;
    }
    /**
     * <pre>
     * 商品属性值名
     * </pre>
     *
     * <code>string value = 2;</code>
     */
    private void clearValue() {

      value_ = getDefaultInstance().getValue();
    }
    /**
     * <pre>
     * 商品属性值名
     * </pre>
     *
     * <code>string value = 2;</code>
     * @param value The bytes for value to set.
     */
    private void setValueBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      value_ = value.toStringUtf8();
    }

    public static final int INSERTTIME_FIELD_NUMBER = 3;
    private long inserttime_;
    /**
     * <pre>
     * 商品属性添加时间
     * </pre>
     *
     * <code>int64 inserttime = 3;</code>
     * @return The inserttime.
     */
    @Override
    public long getInserttime() {
      return inserttime_;
    }
    /**
     * <pre>
     * 商品属性添加时间
     * </pre>
     *
     * <code>int64 inserttime = 3;</code>
     * @param value The inserttime to set.
     */
    private void setInserttime(long value) {

      inserttime_ = value;
    }
    /**
     * <pre>
     * 商品属性添加时间
     * </pre>
     *
     * <code>int64 inserttime = 3;</code>
     */
    private void clearInserttime() {

      inserttime_ = 0L;
    }

    /**
     * An item with every field at its default writes zero bytes. Inside a list it then still costs
     * its tag and a length of 0.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      if (!value_.isEmpty()) {
        output.writeString(2, getValue());
      }
      if (inserttime_ != 0L) {
        output.writeInt64(3, inserttime_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(1, id_);
      }
      if (!value_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(2, getValue());
      }
      if (inserttime_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(3, inserttime_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Skuitem parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static Skuitem parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Skuitem parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static Skuitem parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Skuitem parseFrom(InputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static Skuitem parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Skuitem parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Skuitem parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Skuitem parseFrom(
            CodedInputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static Skuitem parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Skuitem prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 商品属性值
     * </pre>
     *
     * Protobuf type {@code com.norrovel.proto.Skuitem}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Skuitem, Builder> implements
            SkuitemOrBuilder {
      // Construct using com.norrovel.proto.ProductProto.Skuitem.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 商品属性值Id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @return The id.
       */
      @Override
      public int getId() {
        return instance.getId();
      }
      /**
       * <pre>
       * 商品属性值Id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(int value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <pre>
       * 商品属性值Id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <pre>
       * 商品属性值名
       * </pre>
       *
       * <code>string value = 2;</code>
       * @return The value.
       */
      @Override
      public String getValue() {
        return instance.getValue();
      }
      /**
       * <pre>
       * 商品属性值名
       * </pre>
       *
       * <code>string value = 2;</code>
       * @return The bytes for value.
       */
      @Override
      public ByteString
      getValueBytes() {
        return instance.getValueBytes();
      }
      /**
       * <pre>
       * 商品属性值名
       * </pre>
       *
       * <code>string value = 2;</code>
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(
              String value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <pre>
       * 商品属性值名
       * </pre>
       *
       * <code>string value = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
      /**
       * <pre>
       * 商品属性值名
       * </pre>
       *
       * <code>string value = 2;</code>
       * @param value The bytes for value to set.
       * @return This builder for chaining.
       */
      public Builder setValueBytes(
              ByteString value) {
        copyOnWrite();
        instance.setValueBytes(value);
        return this;
      }

      /**
       * <pre>
       * 商品属性添加时间
       * </pre>
       *
       * <code>int64 inserttime = 3;</code>
       * @return The inserttime.
       */
      @Override
      public long getInserttime() {
        return instance.getInserttime();
      }
      /**
       * <pre>
       * 商品属性添加时间
       * </pre>
       *
       * <code>int64 inserttime = 3;</code>
       * @param value The inserttime to set.
       * @return This builder for chaining.
       */
      public Builder setInserttime(long value) {
        copyOnWrite();
        instance.setInserttime(value);
        return this;
      }
      /**
       * <pre>
       * 商品属性添加时间
       * </pre>
       *
       * <code>int64 inserttime = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearInserttime() {
        copyOnWrite();
        instance.clearInserttime();
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Skuitem();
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
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Skuitem other = (Skuitem) arg1;
          id_ = visitor.visitInt(id_ != 0, id_,
                  other.id_ != 0, other.id_);
          value_ = visitor.visitString(!value_.isEmpty(), value_,
                  !other.value_.isEmpty(), other.value_);
          inserttime_ = visitor.visitLong(inserttime_ != 0L, inserttime_,
                  other.inserttime_ != 0L, other.inserttime_);
          return this;
        }
        // Tags here are 8 (id), 18 (value) and 24 (inserttime).
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {

                  id_ = input.readInt32();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  value_ = s;
                  break;
                }
                case 24: {

                  inserttime_ = input.readInt64();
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
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Skuitem> parser = PARSER;
          if (parser == null) {
            synchronized (Skuitem.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<Skuitem>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    private static final Skuitem DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Skuitem();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Skuitem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Skuitem> PARSER;

    public static com.google.protobuf.Parser<Skuitem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ProductSkuOrBuilder extends
          MessageLiteOrBuilder {

    /**
     * <pre>
     * 商品对应图片Pic 键对应定的规格属性值
     * </pre>
     *
     * <code>string pic = 1;</code>
     * @return The pic.
     */
    String getPic();
    /**
     * <pre>
     * 商品对应图片Pic 键对应定的规格属性值
     * </pre>
     *
     * <code>string pic = 1;</code>
     * @return The bytes for pic.
     */
    ByteString
    getPicBytes();

    /**
     * <pre>
     * sku售价 键对应定的规格属性值
     * </pre>
     *
     * <code>int32 price = 2;</code>
     * @return The price.
     */
    int getPrice();

    /**
     * <pre>
     * sku商品数量
     * </pre>
     *
     * <code>int32 quantity = 3;</code>
     * @return The quantity.
     */
    int getQuantity();

    /**
     * <pre>
     * Code
     * </pre>
     *
     * <code>string code = 4;</code>
     * @return The code.
     */
    String getCode();
    /**
     * <pre>
     * Code
     * </pre>
     *
     * <code>string code = 4;</code>
     * @return The bytes for code.
     */
    ByteString
    getCodeBytes();

    /**
     * <code>int32 productid = 5;</code>
     * @return The productid.
     */
    int getProductid();

    /**
     * <code>int32 id = 6;</code>
     * @return The id.
     */
    int getId();
  }
  /**
   * <pre>
   * 商品明细项
   * </pre>
   *
   * Protobuf type {@code com.norrovel.proto.ProductSku}
   */
  public  static final class ProductSku extends
          GeneratedMessageLite<
                  ProductSku, ProductSku.Builder> implements
          ProductSkuOrBuilder {
    /**
     * ProductSku message. id is field 6, not 1, so its tag is 48 and it is written last. price and
     * quantity accept any int32: a negative value is stored as given and costs 10 bytes on the
     * wire.
     */
    private ProductSku() {
      pic_ = "";
      code_ = "";
    }
    public static final int PIC_FIELD_NUMBER = 1;
    private String pic_;
    /**
     * <pre>
     * 商品对应图片Pic 键对应定的规格属性值
     * </pre>
     *
     * <code>string pic = 1;</code>
     * @return The pic.
     */
    @Override
    public String getPic() {
      return pic_;
    }
    /**
     * <pre>
     * 商品对应图片Pic 键对应定的规格属性值
     * </pre>
     *
     * <code>string pic = 1;</code>
     * @return The bytes for pic.
     */
    @Override
    public ByteString
    getPicBytes() {
      return ByteString.copyFromUtf8(pic_);
    }
    /**
     * <pre>
     * 商品对应图片Pic 键对应定的规格属性值
     * </pre>
     *
     * <code>string pic = 1;</code>
     * @param value The pic to set.
     */
    private void setPic(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      pic_ = value;
    }
    /**
     * <pre>
     * 商品对应图片Pic 键对应定的规格属性值
     * </pre>
     *
     * <code>string pic = 1;</code>
     */
    private void clearPic() {

      pic_ = getDefaultInstance().getPic();
    }
    /**
     * <pre>
     * 商品对应图片Pic 键对应定的规格属性值
     * </pre>
     *
     * <code>string pic = 1;</code>
     * @param value The bytes for pic to set.
     */
    private void setPicBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      pic_ = value.toStringUtf8();
    }

    public static final int PRICE_FIELD_NUMBER = 2;
    private int price_;
    /**
     * <pre>
     * sku售价 键对应定的规格属性值
     * </pre>
     *
     * <code>int32 price = 2;</code>
     * @return The price.
     */
    @Override
    public int getPrice() {
      return price_;
    }
    /**
     * <pre>
     * sku售价 键对应定的规格属性值
     * </pre>
     *
     * <code>int32 price = 2;</code>
     * @param value The price to set.
     */
    private void setPrice(int value) {

      price_ = value;
    }
    /**
     * <pre>
     * sku售价 键对应定的规格属性值
     * </pre>
     *
     * <code>int32 price = 2;</code>
     */
    private void clearPrice() {

      price_ = 0;
    }

    public static final int QUANTITY_FIELD_NUMBER = 3;
    private int quantity_;
    /**
     * <pre>
     * sku商品数量
     * </pre>
     *
     * <code>int32 quantity = 3;</code>
     * @return The quantity.
     */
    @Override
    public int getQuantity() {
      return quantity_;
    }
    /**
     * <pre>
     * sku商品数量
     * </pre>
     *
     * <code>int32 quantity = 3;</code>
     * @param value The quantity to set.
     */
    private void setQuantity(int value) {

      quantity_ = value;
    }
    /**
     * <pre>
     * sku商品数量
     * </pre>
     *
     * <code>int32 quantity = 3;</code>
     */
    private void clearQuantity() {

      quantity_ = 0;
    }

    public static final int CODE_FIELD_NUMBER = 4;
    private String code_;
    /**
     * <pre>
     * Code
     * </pre>
     *
     * <code>string code = 4;</code>
     * @return The code.
     */
    @Override
    public String getCode() {
      return code_;
    }
    /**
     * <pre>
     * Code
     * </pre>
     *
     * <code>string code = 4;</code>
     * @return The bytes for code.
     */
    @Override
    public ByteString
    getCodeBytes() {
      return ByteString.copyFromUtf8(code_);
    }
    /**
     * <pre>
     * Code
     * </pre>
     *
     * <code>string code = 4;</code>
     * @param value The code to set.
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
     * Code
     * </pre>
     *
     * <code>string code = 4;</code>
     */
    private void clearCode() {

      code_ = getDefaultInstance().getCode();
    }
    /**
     * <pre>
     * Code
     * </pre>
     *
     * <code>string code = 4;</code>
     * @param value The bytes for code to set.
     */
    private void setCodeBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      code_ = value.toStringUtf8();
    }

    public static final int PRODUCTID_FIELD_NUMBER = 5;
    private int productid_;
    /**
     * <code>int32 productid = 5;</code>
     * @return The productid.
     */
    @Override
    public int getProductid() {
      return productid_;
    }
    /**
     * <code>int32 productid = 5;</code>
     * @param value The productid to set.
     */
    private void setProductid(int value) {

      productid_ = value;
    }
    /**
     * <code>int32 productid = 5;</code>
     */
    private void clearProductid() {

      productid_ = 0;
    }

    public static final int ID_FIELD_NUMBER = 6;
    private int id_;
    /**
     * <code>int32 id = 6;</code>
     * @return The id.
     */
    @Override
    public int getId() {
      return id_;
    }
    /**
     * <code>int32 id = 6;</code>
     * @param value The id to set.
     */
    private void setId(int value) {

      id_ = value;
    }
    /**
     * <code>int32 id = 6;</code>
     */
    private void clearId() {

      id_ = 0;
    }

    /**
     * Field order on the wire is pic, price, quantity, code, productid, id, following field
     * numbers rather than any notion of importance.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (!pic_.isEmpty()) {
        output.writeString(1, getPic());
      }
      if (price_ != 0) {
        output.writeInt32(2, price_);
      }
      if (quantity_ != 0) {
        output.writeInt32(3, quantity_);
      }
      if (!code_.isEmpty()) {
        output.writeString(4, getCode());
      }
      if (productid_ != 0) {
        output.writeInt32(5, productid_);
      }
      if (id_ != 0) {
        output.writeInt32(6, id_);
      }
    }

    /**
     * Worked example: price 100 costs 2 bytes, a 1-byte tag and a 1-byte varint since 100 < 128.
     * Price 128 costs 3 bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!pic_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(1, getPic());
      }
      if (price_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(2, price_);
      }
      if (quantity_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(3, quantity_);
      }
      if (!code_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(4, getCode());
      }
      if (productid_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(5, productid_);
      }
      if (id_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(6, id_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ProductSku parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static ProductSku parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProductSku parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static ProductSku parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProductSku parseFrom(InputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static ProductSku parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProductSku parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProductSku parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProductSku parseFrom(
            CodedInputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static ProductSku parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProductSku prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 商品明细项
     * </pre>
     *
     * Protobuf type {@code com.norrovel.proto.ProductSku}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ProductSku, Builder> implements
            ProductSkuOrBuilder {
      // Construct using com.norrovel.proto.ProductProto.ProductSku.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 商品对应图片Pic 键对应定的规格属性值
       * </pre>
       *
       * <code>string pic = 1;</code>
       * @return The pic.
       */
      @Override
      public String getPic() {
        return instance.getPic();
      }
      /**
       * <pre>
       * 商品对应图片Pic 键对应定的规格属性值
       * </pre>
       *
       * <code>string pic = 1;</code>
       * @return The bytes for pic.
       */
      @Override
      public ByteString
      getPicBytes() {
        return instance.getPicBytes();
      }
      /**
       * <pre>
       * 商品对应图片Pic 键对应定的规格属性值
       * </pre>
       *
       * <code>string pic = 1;</code>
       * @param value The pic to set.
       * @return This builder for chaining.
       */
      public Builder setPic(
              String value) {
        copyOnWrite();
        instance.setPic(value);
        return this;
      }
      /**
       * <pre>
       * 商品对应图片Pic 键对应定的规格属性值
       * </pre>
       *
       * <code>string pic = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPic() {
        copyOnWrite();
        instance.clearPic();
        return this;
      }
      /**
       * <pre>
       * 商品对应图片Pic 键对应定的规格属性值
       * </pre>
       *
       * <code>string pic = 1;</code>
       * @param value The bytes for pic to set.
       * @return This builder for chaining.
       */
      public Builder setPicBytes(
              ByteString value) {
        copyOnWrite();
        instance.setPicBytes(value);
        return this;
      }

      /**
       * <pre>
       * sku售价 键对应定的规格属性值
       * </pre>
       *
       * <code>int32 price = 2;</code>
       * @return The price.
       */
      @Override
      public int getPrice() {
        return instance.getPrice();
      }
      /**
       * <pre>
       * sku售价 键对应定的规格属性值
       * </pre>
       *
       * <code>int32 price = 2;</code>
       * @param value The price to set.
       * @return This builder for chaining.
       */
      public Builder setPrice(int value) {
        copyOnWrite();
        instance.setPrice(value);
        return this;
      }
      /**
       * <pre>
       * sku售价 键对应定的规格属性值
       * </pre>
       *
       * <code>int32 price = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPrice() {
        copyOnWrite();
        instance.clearPrice();
        return this;
      }

      /**
       * <pre>
       * sku商品数量
       * </pre>
       *
       * <code>int32 quantity = 3;</code>
       * @return The quantity.
       */
      @Override
      public int getQuantity() {
        return instance.getQuantity();
      }
      /**
       * <pre>
       * sku商品数量
       * </pre>
       *
       * <code>int32 quantity = 3;</code>
       * @param value The quantity to set.
       * @return This builder for chaining.
       */
      public Builder setQuantity(int value) {
        copyOnWrite();
        instance.setQuantity(value);
        return this;
      }
      /**
       * <pre>
       * sku商品数量
       * </pre>
       *
       * <code>int32 quantity = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearQuantity() {
        copyOnWrite();
        instance.clearQuantity();
        return this;
      }

      /**
       * <pre>
       * Code
       * </pre>
       *
       * <code>string code = 4;</code>
       * @return The code.
       */
      @Override
      public String getCode() {
        return instance.getCode();
      }
      /**
       * <pre>
       * Code
       * </pre>
       *
       * <code>string code = 4;</code>
       * @return The bytes for code.
       */
      @Override
      public ByteString
      getCodeBytes() {
        return instance.getCodeBytes();
      }
      /**
       * <pre>
       * Code
       * </pre>
       *
       * <code>string code = 4;</code>
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(
              String value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <pre>
       * Code
       * </pre>
       *
       * <code>string code = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
      /**
       * <pre>
       * Code
       * </pre>
       *
       * <code>string code = 4;</code>
       * @param value The bytes for code to set.
       * @return This builder for chaining.
       */
      public Builder setCodeBytes(
              ByteString value) {
        copyOnWrite();
        instance.setCodeBytes(value);
        return this;
      }

      /**
       * <code>int32 productid = 5;</code>
       * @return The productid.
       */
      @Override
      public int getProductid() {
        return instance.getProductid();
      }
      /**
       * <code>int32 productid = 5;</code>
       * @param value The productid to set.
       * @return This builder for chaining.
       */
      public Builder setProductid(int value) {
        copyOnWrite();
        instance.setProductid(value);
        return this;
      }
      /**
       * <code>int32 productid = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearProductid() {
        copyOnWrite();
        instance.clearProductid();
        return this;
      }

      /**
       * <code>int32 id = 6;</code>
       * @return The id.
       */
      @Override
      public int getId() {
        return instance.getId();
      }
      /**
       * <code>int32 id = 6;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(int value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>int32 id = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ProductSku();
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
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ProductSku other = (ProductSku) arg1;
          pic_ = visitor.visitString(!pic_.isEmpty(), pic_,
                  !other.pic_.isEmpty(), other.pic_);
          price_ = visitor.visitInt(price_ != 0, price_,
                  other.price_ != 0, other.price_);
          quantity_ = visitor.visitInt(quantity_ != 0, quantity_,
                  other.quantity_ != 0, other.quantity_);
          code_ = visitor.visitString(!code_.isEmpty(), code_,
                  !other.code_.isEmpty(), other.code_);
          productid_ = visitor.visitInt(productid_ != 0, productid_,
                  other.productid_ != 0, other.productid_);
          id_ = visitor.visitInt(id_ != 0, id_,
                  other.id_ != 0, other.id_);
          return this;
        }
        // Tags here are 10 (pic), 16 (price), 24 (quantity), 34 (code), 40 (productid) and 48
        // (id).
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  String s = input.readStringRequireUtf8();

                  pic_ = s;
                  break;
                }
                case 16: {

                  price_ = input.readInt32();
                  break;
                }
                case 24: {

                  quantity_ = input.readInt32();
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  code_ = s;
                  break;
                }
                case 40: {

                  productid_ = input.readInt32();
                  break;
                }
                case 48: {

                  id_ = input.readInt32();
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
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ProductSku> parser = PARSER;
          if (parser == null) {
            synchronized (ProductSku.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<ProductSku>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    private static final ProductSku DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ProductSku();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ProductSku getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ProductSku> PARSER;

    public static com.google.protobuf.Parser<ProductSku> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ProductOrBuilder extends
          MessageLiteOrBuilder {

    /**
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    int getId();

    /**
     * <pre>
     * 商品编号
     * </pre>
     *
     * <code>string productnumber = 2;</code>
     * @return The productnumber.
     */
    String getProductnumber();
    /**
     * <pre>
     * 商品编号
     * </pre>
     *
     * <code>string productnumber = 2;</code>
     * @return The bytes for productnumber.
     */
    ByteString
    getProductnumberBytes();

    /**
     * <pre>
     * 商品名称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return The name.
     */
    String getName();
    /**
     * <pre>
     * 商品名称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    ByteString
    getNameBytes();

    /**
     * <pre>
     * 标语
     * </pre>
     *
     * <code>string marque = 4;</code>
     * @return The marque.
     */
    String getMarque();
    /**
     * <pre>
     * 标语
     * </pre>
     *
     * <code>string marque = 4;</code>
     * @return The bytes for marque.
     */
    ByteString
    getMarqueBytes();

    /**
     * <pre>
     * 销量
     * </pre>
     *
     * <code>int32 sales = 5;</code>
     * @return The sales.
     */
    int getSales();

    /**
     * <pre>
     * 商品代码
     * </pre>
     *
     * <code>string code = 6;</code>
     * @return The code.
     */
    String getCode();
    /**
     * <pre>
     * 商品代码
     * </pre>
     *
     * <code>string code = 6;</code>
     * @return The bytes for code.
     */
    ByteString
    getCodeBytes();

    /**
     * <pre>
     * 是否包邮
     * </pre>
     *
     * <code>int32 postflag = 7;</code>
     * @return The postflag.
     */
    int getPostflag();

    /**
     * <pre>
     * 是否需要发票
     * </pre>
     *
     * <code>int32 receiptflag = 8;</code>
     * @return The receiptflag.
     */
    int getReceiptflag();

    /**
     * <pre>
     * 是否是热门
     * </pre>
     *
     * <code>int32 highqualityflag = 9;</code>
     * @return The highqualityflag.
     */
    int getHighqualityflag();

    /**
     * <pre>
     * 三级目录
     * </pre>
     *
     * <code>string categorycode = 10;</code>
     * @return The categorycode.
     */
    String getCategorycode();
    /**
     * <pre>
     * 三级目录
     * </pre>
     *
     * <code>string categorycode = 10;</code>
     * @return The bytes for categorycode.
     */
    ByteString
    getCategorycodeBytes();

    /**
     * <pre>
     * 上线时间
     * </pre>
     *
     * <code>int64 onlinetime = 11;</code>
     * @return The onlinetime.
     */
    long getOnlinetime();

    /**
     * <pre>
     * 品牌
     * </pre>
     *
     * <code>string brand = 12;</code>
     * @return The brand.
     */
    String getBrand();
    /**
     * <pre>
     * 品牌
     * </pre>
     *
     * <code>string brand = 12;</code>
     * @return The bytes for brand.
     */
    ByteString
    getBrandBytes();

    /**
     * <pre>
     * 详情
     * </pre>
     *
     * <code>string detail = 13;</code>
     * @return The detail.
     */
    String getDetail();
    /**
     * <pre>
     * 详情
     * </pre>
     *
     * <code>string detail = 13;</code>
     * @return The bytes for detail.
     */
    ByteString
    getDetailBytes();

    /**
     * <pre>
     * 阅读量
     * </pre>
     *
     * <code>int32 readcount = 14;</code>
     * @return The readcount.
     */
    int getReadcount();

    /**
     * <pre>
     * 转发量
     * </pre>
     *
     * <code>int32 relaycount = 15;</code>
     * @return The relaycount.
     */
    int getRelaycount();

    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
     */
    List<ProductImage>
    getImagelistList();
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
     */
    ProductImage getImagelist(int index);
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
     */
    int getImagelistCount();

    /**
     * <pre>
     * 属性
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
     */
    List<Skuname>
    getSkulistList();
    /**
     * <pre>
     * 属性
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
     */
    Skuname getSkulist(int index);
    /**
     * <pre>
     * 属性
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
     */
    int getSkulistCount();

    /**
     * <pre>
     * 最低价
     * </pre>
     *
     * <code>int32 lowestprice = 18;</code>
     * @return The lowestprice.
     */
    int getLowestprice();
  }
  /**
   * <pre>
   *商品结构
   * </pre>
   *
   * Protobuf type {@code com.norrovel.proto.Product}
   */
  public  static final class Product extends
          GeneratedMessageLite<
                  Product, Product.Builder> implements
          ProductOrBuilder {
    /**
     * Product message with 18 fields: scalar and string details plus the repeated imagelist (16)
     * and skulist (17). Strings start as "" and lists as the shared empty list, so no getter
     * returns null. The int32 flag and count fields accept any value, and 0 is indistinguishable
     * from unset.
     */
    private Product() {
      productnumber_ = "";
      name_ = "";
      marque_ = "";
      code_ = "";
      categorycode_ = "";
      brand_ = "";
      detail_ = "";
      imagelist_ = emptyProtobufList();
      skulist_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    @Override
    public int getId() {
      return id_;
    }
    /**
     * <code>int32 id = 1;</code>
     * @param value The id to set.
     */
    private void setId(int value) {

      id_ = value;
    }
    /**
     * <code>int32 id = 1;</code>
     */
    private void clearId() {

      id_ = 0;
    }

    public static final int PRODUCTNUMBER_FIELD_NUMBER = 2;
    private String productnumber_;
    /**
     * <pre>
     * 商品编号
     * </pre>
     *
     * <code>string productnumber = 2;</code>
     * @return The productnumber.
     */
    @Override
    public String getProductnumber() {
      return productnumber_;
    }
    /**
     * <pre>
     * 商品编号
     * </pre>
     *
     * <code>string productnumber = 2;</code>
     * @return The bytes for productnumber.
     */
    @Override
    public ByteString
    getProductnumberBytes() {
      return ByteString.copyFromUtf8(productnumber_);
    }
    /**
     * <pre>
     * 商品编号
     * </pre>
     *
     * <code>string productnumber = 2;</code>
     * @param value The productnumber to set.
     */
    private void setProductnumber(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      productnumber_ = value;
    }
    /**
     * <pre>
     * 商品编号
     * </pre>
     *
     * <code>string productnumber = 2;</code>
     */
    private void clearProductnumber() {

      productnumber_ = getDefaultInstance().getProductnumber();
    }
    /**
     * <pre>
     * 商品编号
     * </pre>
     *
     * <code>string productnumber = 2;</code>
     * @param value The bytes for productnumber to set.
     */
    private void setProductnumberBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      productnumber_ = value.toStringUtf8();
    }

    public static final int NAME_FIELD_NUMBER = 3;
    private String name_;
    /**
     * <pre>
     * 商品名称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return name_;
    }
    /**
     * <pre>
     * 商品名称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    @Override
    public ByteString
    getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     * 商品名称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @param value The name to set.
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
     * 商品名称
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    private void clearName() {

      name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     * 商品名称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      name_ = value.toStringUtf8();
    }

    public static final int MARQUE_FIELD_NUMBER = 4;
    private String marque_;
    /**
     * <pre>
     * 标语
     * </pre>
     *
     * <code>string marque = 4;</code>
     * @return The marque.
     */
    @Override
    public String getMarque() {
      return marque_;
    }
    /**
     * <pre>
     * 标语
     * </pre>
     *
     * <code>string marque = 4;</code>
     * @return The bytes for marque.
     */
    @Override
    public ByteString
    getMarqueBytes() {
      return ByteString.copyFromUtf8(marque_);
    }
    /**
     * <pre>
     * 标语
     * </pre>
     *
     * <code>string marque = 4;</code>
     * @param value The marque to set.
     */
    private void setMarque(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      marque_ = value;
    }
    /**
     * <pre>
     * 标语
     * </pre>
     *
     * <code>string marque = 4;</code>
     */
    private void clearMarque() {

      marque_ = getDefaultInstance().getMarque();
    }
    /**
     * <pre>
     * 标语
     * </pre>
     *
     * <code>string marque = 4;</code>
     * @param value The bytes for marque to set.
     */
    private void setMarqueBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      marque_ = value.toStringUtf8();
    }

    public static final int SALES_FIELD_NUMBER = 5;
    private int sales_;
    /**
     * <pre>
     * 销量
     * </pre>
     *
     * <code>int32 sales = 5;</code>
     * @return The sales.
     */
    @Override
    public int getSales() {
      return sales_;
    }
    /**
     * <pre>
     * 销量
     * </pre>
     *
     * <code>int32 sales = 5;</code>
     * @param value The sales to set.
     */
    private void setSales(int value) {

      sales_ = value;
    }
    /**
     * <pre>
     * 销量
     * </pre>
     *
     * <code>int32 sales = 5;</code>
     */
    private void clearSales() {

      sales_ = 0;
    }

    public static final int CODE_FIELD_NUMBER = 6;
    private String code_;
    /**
     * <pre>
     * 商品代码
     * </pre>
     *
     * <code>string code = 6;</code>
     * @return The code.
     */
    @Override
    public String getCode() {
      return code_;
    }
    /**
     * <pre>
     * 商品代码
     * </pre>
     *
     * <code>string code = 6;</code>
     * @return The bytes for code.
     */
    @Override
    public ByteString
    getCodeBytes() {
      return ByteString.copyFromUtf8(code_);
    }
    /**
     * <pre>
     * 商品代码
     * </pre>
     *
     * <code>string code = 6;</code>
     * @param value The code to set.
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
     * 商品代码
     * </pre>
     *
     * <code>string code = 6;</code>
     */
    private void clearCode() {

      code_ = getDefaultInstance().getCode();
    }
    /**
     * <pre>
     * 商品代码
     * </pre>
     *
     * <code>string code = 6;</code>
     * @param value The bytes for code to set.
     */
    private void setCodeBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      code_ = value.toStringUtf8();
    }

    public static final int POSTFLAG_FIELD_NUMBER = 7;
    private int postflag_;
    /**
     * <pre>
     * 是否包邮
     * </pre>
     *
     * <code>int32 postflag = 7;</code>
     * @return The postflag.
     */
    @Override
    public int getPostflag() {
      return postflag_;
    }
    /**
     * <pre>
     * 是否包邮
     * </pre>
     *
     * <code>int32 postflag = 7;</code>
     * @param value The postflag to set.
     */
    private void setPostflag(int value) {

      postflag_ = value;
    }
    /**
     * <pre>
     * 是否包邮
     * </pre>
     *
     * <code>int32 postflag = 7;</code>
     */
    private void clearPostflag() {

      postflag_ = 0;
    }

    public static final int RECEIPTFLAG_FIELD_NUMBER = 8;
    private int receiptflag_;
    /**
     * <pre>
     * 是否需要发票
     * </pre>
     *
     * <code>int32 receiptflag = 8;</code>
     * @return The receiptflag.
     */
    @Override
    public int getReceiptflag() {
      return receiptflag_;
    }
    /**
     * <pre>
     * 是否需要发票
     * </pre>
     *
     * <code>int32 receiptflag = 8;</code>
     * @param value The receiptflag to set.
     */
    private void setReceiptflag(int value) {

      receiptflag_ = value;
    }
    /**
     * <pre>
     * 是否需要发票
     * </pre>
     *
     * <code>int32 receiptflag = 8;</code>
     */
    private void clearReceiptflag() {

      receiptflag_ = 0;
    }

    public static final int HIGHQUALITYFLAG_FIELD_NUMBER = 9;
    private int highqualityflag_;
    /**
     * <pre>
     * 是否是热门
     * </pre>
     *
     * <code>int32 highqualityflag = 9;</code>
     * @return The highqualityflag.
     */
    @Override
    public int getHighqualityflag() {
      return highqualityflag_;
    }
    /**
     * <pre>
     * 是否是热门
     * </pre>
     *
     * <code>int32 highqualityflag = 9;</code>
     * @param value The highqualityflag to set.
     */
    private void setHighqualityflag(int value) {

      highqualityflag_ = value;
    }
    /**
     * <pre>
     * 是否是热门
     * </pre>
     *
     * <code>int32 highqualityflag = 9;</code>
     */
    private void clearHighqualityflag() {

      highqualityflag_ = 0;
    }

    public static final int CATEGORYCODE_FIELD_NUMBER = 10;
    private String categorycode_;
    /**
     * <pre>
     * 三级目录
     * </pre>
     *
     * <code>string categorycode = 10;</code>
     * @return The categorycode.
     */
    @Override
    public String getCategorycode() {
      return categorycode_;
    }
    /**
     * <pre>
     * 三级目录
     * </pre>
     *
     * <code>string categorycode = 10;</code>
     * @return The bytes for categorycode.
     */
    @Override
    public ByteString
    getCategorycodeBytes() {
      return ByteString.copyFromUtf8(categorycode_);
    }
    /**
     * <pre>
     * 三级目录
     * </pre>
     *
     * <code>string categorycode = 10;</code>
     * @param value The categorycode to set.
     */
    private void setCategorycode(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      categorycode_ = value;
    }
    /**
     * <pre>
     * 三级目录
     * </pre>
     *
     * <code>string categorycode = 10;</code>
     */
    private void clearCategorycode() {

      categorycode_ = getDefaultInstance().getCategorycode();
    }
    /**
     * <pre>
     * 三级目录
     * </pre>
     *
     * <code>string categorycode = 10;</code>
     * @param value The bytes for categorycode to set.
     */
    private void setCategorycodeBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      categorycode_ = value.toStringUtf8();
    }

    public static final int ONLINETIME_FIELD_NUMBER = 11;
    private long onlinetime_;
    /**
     * <pre>
     * 上线时间
     * </pre>
     *
     * <code>int64 onlinetime = 11;</code>
     * @return The onlinetime.
     */
    @Override
    public long getOnlinetime() {
      return onlinetime_;
    }
    /**
     * <pre>
     * 上线时间
     * </pre>
     *
     * <code>int64 onlinetime = 11;</code>
     * @param value The onlinetime to set.
     */
    private void setOnlinetime(long value) {

      onlinetime_ = value;
    }
    /**
     * <pre>
     * 上线时间
     * </pre>
     *
     * <code>int64 onlinetime = 11;</code>
     */
    private void clearOnlinetime() {

      onlinetime_ = 0L;
    }

    public static final int BRAND_FIELD_NUMBER = 12;
    private String brand_;
    /**
     * <pre>
     * 品牌
     * </pre>
     *
     * <code>string brand = 12;</code>
     * @return The brand.
     */
    @Override
    public String getBrand() {
      return brand_;
    }
    /**
     * <pre>
     * 品牌
     * </pre>
     *
     * <code>string brand = 12;</code>
     * @return The bytes for brand.
     */
    @Override
    public ByteString
    getBrandBytes() {
      return ByteString.copyFromUtf8(brand_);
    }
    /**
     * <pre>
     * 品牌
     * </pre>
     *
     * <code>string brand = 12;</code>
     * @param value The brand to set.
     */
    private void setBrand(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      brand_ = value;
    }
    /**
     * <pre>
     * 品牌
     * </pre>
     *
     * <code>string brand = 12;</code>
     */
    private void clearBrand() {

      brand_ = getDefaultInstance().getBrand();
    }
    /**
     * <pre>
     * 品牌
     * </pre>
     *
     * <code>string brand = 12;</code>
     * @param value The bytes for brand to set.
     */
    private void setBrandBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      brand_ = value.toStringUtf8();
    }

    public static final int DETAIL_FIELD_NUMBER = 13;
    private String detail_;
    /**
     * <pre>
     * 详情
     * </pre>
     *
     * <code>string detail = 13;</code>
     * @return The detail.
     */
    @Override
    public String getDetail() {
      return detail_;
    }
    /**
     * <pre>
     * 详情
     * </pre>
     *
     * <code>string detail = 13;</code>
     * @return The bytes for detail.
     */
    @Override
    public ByteString
    getDetailBytes() {
      return ByteString.copyFromUtf8(detail_);
    }
    /**
     * <pre>
     * 详情
     * </pre>
     *
     * <code>string detail = 13;</code>
     * @param value The detail to set.
     */
    private void setDetail(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      detail_ = value;
    }
    /**
     * <pre>
     * 详情
     * </pre>
     *
     * <code>string detail = 13;</code>
     */
    private void clearDetail() {

      detail_ = getDefaultInstance().getDetail();
    }
    /**
     * <pre>
     * 详情
     * </pre>
     *
     * <code>string detail = 13;</code>
     * @param value The bytes for detail to set.
     */
    private void setDetailBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      detail_ = value.toStringUtf8();
    }

    public static final int READCOUNT_FIELD_NUMBER = 14;
    private int readcount_;
    /**
     * <pre>
     * 阅读量
     * </pre>
     *
     * <code>int32 readcount = 14;</code>
     * @return The readcount.
     */
    @Override
    public int getReadcount() {
      return readcount_;
    }
    /**
     * <pre>
     * 阅读量
     * </pre>
     *
     * <code>int32 readcount = 14;</code>
     * @param value The readcount to set.
     */
    private void setReadcount(int value) {

      readcount_ = value;
    }
    /**
     * <pre>
     * 阅读量
     * </pre>
     *
     * <code>int32 readcount = 14;</code>
     */
    private void clearReadcount() {

      readcount_ = 0;
    }

    public static final int RELAYCOUNT_FIELD_NUMBER = 15;
    private int relaycount_;
    /**
     * <pre>
     * 转发量
     * </pre>
     *
     * <code>int32 relaycount = 15;</code>
     * @return The relaycount.
     */
    @Override
    public int getRelaycount() {
      return relaycount_;
    }
    /**
     * <pre>
     * 转发量
     * </pre>
     *
     * <code>int32 relaycount = 15;</code>
     * @param value The relaycount to set.
     */
    private void setRelaycount(int value) {

      relaycount_ = value;
    }
    /**
     * <pre>
     * 转发量
     * </pre>
     *
     * <code>int32 relaycount = 15;</code>
     */
    private void clearRelaycount() {

      relaycount_ = 0;
    }

    public static final int IMAGELIST_FIELD_NUMBER = 16;
    private Internal.ProtobufList<ProductImage> imagelist_;
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
     */
    @Override
    public List<ProductImage> getImagelistList() {
      return imagelist_;
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
     */
    public List<? extends ProductImageOrBuilder>
    getImagelistOrBuilderList() {
      return imagelist_;
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
     */
    @Override
    public int getImagelistCount() {
      return imagelist_.size();
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
     */
    @Override
    public ProductImage getImagelist(int index) {
      return imagelist_.get(index);
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
     */
    public ProductImageOrBuilder getImagelistOrBuilder(
            int index) {
      return imagelist_.get(index);
    }
    /**
     * Same rule as for the other repeated field. Copy before any change, because the list may be
     * shared or frozen.
     */
    private void ensureImagelistIsMutable() {
      if (!imagelist_.isModifiable()) {
        imagelist_ =
                GeneratedMessageLite.mutableCopy(imagelist_);
      }
    }

    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
     */
    private void setImagelist(
            int index, ProductImage value) {
      // Null images are rejected because the serializers call methods on every element.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureImagelistIsMutable();
      imagelist_.set(index, value);
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
     */
    private void setImagelist(
            int index, ProductImage.Builder builderForValue) {
      ensureImagelistIsMutable();
      imagelist_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
     */
    private void addImagelist(ProductImage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureImagelistIsMutable();
      imagelist_.add(value);
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
     */
    private void addImagelist(
            int index, ProductImage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureImagelistIsMutable();
      imagelist_.add(index, value);
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
     */
    private void addImagelist(
            ProductImage.Builder builderForValue) {
      ensureImagelistIsMutable();
      imagelist_.add(builderForValue.build());
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
     */
    private void addImagelist(
            int index, ProductImage.Builder builderForValue) {
      ensureImagelistIsMutable();
      imagelist_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
     */
    private void addAllImagelist(
            Iterable<? extends ProductImage> values) {
      ensureImagelistIsMutable();
      AbstractMessageLite.addAll(
              values, imagelist_);
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
     */
    private void clearImagelist() {
      // Points back to the shared empty list rather than clearing in place, which works even when
      // the current list is frozen.
      imagelist_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
     */
    private void removeImagelist(int index) {
      ensureImagelistIsMutable();
      imagelist_.remove(index);
    }

    public static final int SKULIST_FIELD_NUMBER = 17;
    private Internal.ProtobufList<Skuname> skulist_;
    /**
     * <pre>
     * 属性
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
     */
    @Override
    public List<Skuname> getSkulistList() {
      return skulist_;
    }
    /**
     * <pre>
     * 属性
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
     */
    public List<? extends SkunameOrBuilder>
    getSkulistOrBuilderList() {
      return skulist_;
    }
    /**
     * <pre>
     * 属性
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
     */
    @Override
    public int getSkulistCount() {
      return skulist_.size();
    }
    /**
     * <pre>
     * 属性
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
     */
    @Override
    public Skuname getSkulist(int index) {
      return skulist_.get(index);
    }
    /**
     * <pre>
     * 属性
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
     */
    public SkunameOrBuilder getSkulistOrBuilder(
            int index) {
      return skulist_.get(index);
    }
    private void ensureSkulistIsMutable() {
      if (!skulist_.isModifiable()) {
        skulist_ =
                GeneratedMessageLite.mutableCopy(skulist_);
      }
    }

    /**
     * <pre>
     * 属性
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
     */
    private void setSkulist(
            int index, Skuname value) {
      // Null entries are rejected because the serializers call methods on every element.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSkulistIsMutable();
      skulist_.set(index, value);
    }
    /**
     * <pre>
     * 属性
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
     */
    private void setSkulist(
            int index, Skuname.Builder builderForValue) {
      ensureSkulistIsMutable();
      skulist_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * 属性
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
     */
    private void addSkulist(Skuname value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSkulistIsMutable();
      skulist_.add(value);
    }
    /**
     * <pre>
     * 属性
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
     */
    private void addSkulist(
            int index, Skuname value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSkulistIsMutable();
      skulist_.add(index, value);
    }
    /**
     * <pre>
     * 属性
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
     */
    private void addSkulist(
            Skuname.Builder builderForValue) {
      ensureSkulistIsMutable();
      skulist_.add(builderForValue.build());
    }
    /**
     * <pre>
     * 属性
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
     */
    private void addSkulist(
            int index, Skuname.Builder builderForValue) {
      ensureSkulistIsMutable();
      skulist_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * 属性
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
     */
    private void addAllSkulist(
            Iterable<? extends Skuname> values) {
      ensureSkulistIsMutable();
      AbstractMessageLite.addAll(
              values, skulist_);
    }
    /**
     * <pre>
     * 属性
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
     */
    private void clearSkulist() {
      // Points back to the shared empty list rather than clearing in place, which works even when
      // the current list is frozen.
      skulist_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 属性
     * </pre>
     *
     * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
     */
    private void removeSkulist(int index) {
      ensureSkulistIsMutable();
      skulist_.remove(index);
    }

    public static final int LOWESTPRICE_FIELD_NUMBER = 18;
    private int lowestprice_;
    /**
     * <pre>
     * 最低价
     * </pre>
     *
     * <code>int32 lowestprice = 18;</code>
     * @return The lowestprice.
     */
    @Override
    public int getLowestprice() {
      return lowestprice_;
    }
    /**
     * <pre>
     * 最低价
     * </pre>
     *
     * <code>int32 lowestprice = 18;</code>
     * @param value The lowestprice to set.
     */
    private void setLowestprice(int value) {

      lowestprice_ = value;
    }
    /**
     * <pre>
     * 最低价
     * </pre>
     *
     * <code>int32 lowestprice = 18;</code>
     */
    private void clearLowestprice() {

      lowestprice_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      if (!productnumber_.isEmpty()) {
        output.writeString(2, getProductnumber());
      }
      if (!name_.isEmpty()) {
        output.writeString(3, getName());
      }
      if (!marque_.isEmpty()) {
        output.writeString(4, getMarque());
      }
      if (sales_ != 0) {
        output.writeInt32(5, sales_);
      }
      if (!code_.isEmpty()) {
        output.writeString(6, getCode());
      }
      if (postflag_ != 0) {
        output.writeInt32(7, postflag_);
      }
      if (receiptflag_ != 0) {
        output.writeInt32(8, receiptflag_);
      }
      if (highqualityflag_ != 0) {
        output.writeInt32(9, highqualityflag_);
      }
      if (!categorycode_.isEmpty()) {
        output.writeString(10, getCategorycode());
      }
      if (onlinetime_ != 0L) {
        output.writeInt64(11, onlinetime_);
      }
      if (!brand_.isEmpty()) {
        output.writeString(12, getBrand());
      }
      if (!detail_.isEmpty()) {
        output.writeString(13, getDetail());
      }
      if (readcount_ != 0) {
        output.writeInt32(14, readcount_);
      }
      if (relaycount_ != 0) {
        output.writeInt32(15, relaycount_);
      }
      // All images are written, then all attribute entries, then lowestprice (field 18). This
      // keeps field-number order even though the lists sit between scalar fields.
      for (int i = 0; i < imagelist_.size(); i++) {
        output.writeMessage(16, imagelist_.get(i));
      }
      for (int i = 0; i < skulist_.size(); i++) {
        output.writeMessage(17, skulist_.get(i));
      }
      if (lowestprice_ != 0) {
        output.writeInt32(18, lowestprice_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(1, id_);
      }
      if (!productnumber_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(2, getProductnumber());
      }
      if (!name_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(3, getName());
      }
      if (!marque_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(4, getMarque());
      }
      if (sales_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(5, sales_);
      }
      if (!code_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(6, getCode());
      }
      if (postflag_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(7, postflag_);
      }
      if (receiptflag_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(8, receiptflag_);
      }
      if (highqualityflag_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(9, highqualityflag_);
      }
      if (!categorycode_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(10, getCategorycode());
      }
      if (onlinetime_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(11, onlinetime_);
      }
      if (!brand_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(12, getBrand());
      }
      if (!detail_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(13, getDetail());
      }
      if (readcount_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(14, readcount_);
      }
      if (relaycount_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(15, relaycount_);
      }
      // Field numbers 16 and above need a 2-byte tag. One image with every field at its default
      // adds 3 bytes: a 2-byte tag and a 1-byte length of 0.
      for (int i = 0; i < imagelist_.size(); i++) {
        size += CodedOutputStream
                .computeMessageSize(16, imagelist_.get(i));
      }
      for (int i = 0; i < skulist_.size(); i++) {
        size += CodedOutputStream
                .computeMessageSize(17, skulist_.get(i));
      }
      if (lowestprice_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(18, lowestprice_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Product parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static Product parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Product parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static Product parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Product parseFrom(InputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static Product parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Product parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Product parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Product parseFrom(
            CodedInputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static Product parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Product prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *商品结构
     * </pre>
     *
     * Protobuf type {@code com.norrovel.proto.Product}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Product, Builder> implements
            ProductOrBuilder {
      // Construct using com.norrovel.proto.ProductProto.Product.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 id = 1;</code>
       * @return The id.
       */
      @Override
      public int getId() {
        return instance.getId();
      }
      /**
       * <code>int32 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(int value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>int32 id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <pre>
       * 商品编号
       * </pre>
       *
       * <code>string productnumber = 2;</code>
       * @return The productnumber.
       */
      @Override
      public String getProductnumber() {
        return instance.getProductnumber();
      }
      /**
       * <pre>
       * 商品编号
       * </pre>
       *
       * <code>string productnumber = 2;</code>
       * @return The bytes for productnumber.
       */
      @Override
      public ByteString
      getProductnumberBytes() {
        return instance.getProductnumberBytes();
      }
      /**
       * <pre>
       * 商品编号
       * </pre>
       *
       * <code>string productnumber = 2;</code>
       * @param value The productnumber to set.
       * @return This builder for chaining.
       */
      public Builder setProductnumber(
              String value) {
        copyOnWrite();
        instance.setProductnumber(value);
        return this;
      }
      /**
       * <pre>
       * 商品编号
       * </pre>
       *
       * <code>string productnumber = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearProductnumber() {
        copyOnWrite();
        instance.clearProductnumber();
        return this;
      }
      /**
       * <pre>
       * 商品编号
       * </pre>
       *
       * <code>string productnumber = 2;</code>
       * @param value The bytes for productnumber to set.
       * @return This builder for chaining.
       */
      public Builder setProductnumberBytes(
              ByteString value) {
        copyOnWrite();
        instance.setProductnumberBytes(value);
        return this;
      }

      /**
       * <pre>
       * 商品名称
       * </pre>
       *
       * <code>string name = 3;</code>
       * @return The name.
       */
      @Override
      public String getName() {
        return instance.getName();
      }
      /**
       * <pre>
       * 商品名称
       * </pre>
       *
       * <code>string name = 3;</code>
       * @return The bytes for name.
       */
      @Override
      public ByteString
      getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <pre>
       * 商品名称
       * </pre>
       *
       * <code>string name = 3;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
              String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <pre>
       * 商品名称
       * </pre>
       *
       * <code>string name = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <pre>
       * 商品名称
       * </pre>
       *
       * <code>string name = 3;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
              ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * 标语
       * </pre>
       *
       * <code>string marque = 4;</code>
       * @return The marque.
       */
      @Override
      public String getMarque() {
        return instance.getMarque();
      }
      /**
       * <pre>
       * 标语
       * </pre>
       *
       * <code>string marque = 4;</code>
       * @return The bytes for marque.
       */
      @Override
      public ByteString
      getMarqueBytes() {
        return instance.getMarqueBytes();
      }
      /**
       * <pre>
       * 标语
       * </pre>
       *
       * <code>string marque = 4;</code>
       * @param value The marque to set.
       * @return This builder for chaining.
       */
      public Builder setMarque(
              String value) {
        copyOnWrite();
        instance.setMarque(value);
        return this;
      }
      /**
       * <pre>
       * 标语
       * </pre>
       *
       * <code>string marque = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearMarque() {
        copyOnWrite();
        instance.clearMarque();
        return this;
      }
      /**
       * <pre>
       * 标语
       * </pre>
       *
       * <code>string marque = 4;</code>
       * @param value The bytes for marque to set.
       * @return This builder for chaining.
       */
      public Builder setMarqueBytes(
              ByteString value) {
        copyOnWrite();
        instance.setMarqueBytes(value);
        return this;
      }

      /**
       * <pre>
       * 销量
       * </pre>
       *
       * <code>int32 sales = 5;</code>
       * @return The sales.
       */
      @Override
      public int getSales() {
        return instance.getSales();
      }
      /**
       * <pre>
       * 销量
       * </pre>
       *
       * <code>int32 sales = 5;</code>
       * @param value The sales to set.
       * @return This builder for chaining.
       */
      public Builder setSales(int value) {
        copyOnWrite();
        instance.setSales(value);
        return this;
      }
      /**
       * <pre>
       * 销量
       * </pre>
       *
       * <code>int32 sales = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearSales() {
        copyOnWrite();
        instance.clearSales();
        return this;
      }

      /**
       * <pre>
       * 商品代码
       * </pre>
       *
       * <code>string code = 6;</code>
       * @return The code.
       */
      @Override
      public String getCode() {
        return instance.getCode();
      }
      /**
       * <pre>
       * 商品代码
       * </pre>
       *
       * <code>string code = 6;</code>
       * @return The bytes for code.
       */
      @Override
      public ByteString
      getCodeBytes() {
        return instance.getCodeBytes();
      }
      /**
       * <pre>
       * 商品代码
       * </pre>
       *
       * <code>string code = 6;</code>
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(
              String value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <pre>
       * 商品代码
       * </pre>
       *
       * <code>string code = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
      /**
       * <pre>
       * 商品代码
       * </pre>
       *
       * <code>string code = 6;</code>
       * @param value The bytes for code to set.
       * @return This builder for chaining.
       */
      public Builder setCodeBytes(
              ByteString value) {
        copyOnWrite();
        instance.setCodeBytes(value);
        return this;
      }

      /**
       * <pre>
       * 是否包邮
       * </pre>
       *
       * <code>int32 postflag = 7;</code>
       * @return The postflag.
       */
      @Override
      public int getPostflag() {
        return instance.getPostflag();
      }
      /**
       * <pre>
       * 是否包邮
       * </pre>
       *
       * <code>int32 postflag = 7;</code>
       * @param value The postflag to set.
       * @return This builder for chaining.
       */
      public Builder setPostflag(int value) {
        copyOnWrite();
        instance.setPostflag(value);
        return this;
      }
      /**
       * <pre>
       * 是否包邮
       * </pre>
       *
       * <code>int32 postflag = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearPostflag() {
        copyOnWrite();
        instance.clearPostflag();
        return this;
      }

      /**
       * <pre>
       * 是否需要发票
       * </pre>
       *
       * <code>int32 receiptflag = 8;</code>
       * @return The receiptflag.
       */
      @Override
      public int getReceiptflag() {
        return instance.getReceiptflag();
      }
      /**
       * <pre>
       * 是否需要发票
       * </pre>
       *
       * <code>int32 receiptflag = 8;</code>
       * @param value The receiptflag to set.
       * @return This builder for chaining.
       */
      public Builder setReceiptflag(int value) {
        copyOnWrite();
        instance.setReceiptflag(value);
        return this;
      }
      /**
       * <pre>
       * 是否需要发票
       * </pre>
       *
       * <code>int32 receiptflag = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearReceiptflag() {
        copyOnWrite();
        instance.clearReceiptflag();
        return this;
      }

      /**
       * <pre>
       * 是否是热门
       * </pre>
       *
       * <code>int32 highqualityflag = 9;</code>
       * @return The highqualityflag.
       */
      @Override
      public int getHighqualityflag() {
        return instance.getHighqualityflag();
      }
      /**
       * <pre>
       * 是否是热门
       * </pre>
       *
       * <code>int32 highqualityflag = 9;</code>
       * @param value The highqualityflag to set.
       * @return This builder for chaining.
       */
      public Builder setHighqualityflag(int value) {
        copyOnWrite();
        instance.setHighqualityflag(value);
        return this;
      }
      /**
       * <pre>
       * 是否是热门
       * </pre>
       *
       * <code>int32 highqualityflag = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearHighqualityflag() {
        copyOnWrite();
        instance.clearHighqualityflag();
        return this;
      }

      /**
       * <pre>
       * 三级目录
       * </pre>
       *
       * <code>string categorycode = 10;</code>
       * @return The categorycode.
       */
      @Override
      public String getCategorycode() {
        return instance.getCategorycode();
      }
      /**
       * <pre>
       * 三级目录
       * </pre>
       *
       * <code>string categorycode = 10;</code>
       * @return The bytes for categorycode.
       */
      @Override
      public ByteString
      getCategorycodeBytes() {
        return instance.getCategorycodeBytes();
      }
      /**
       * <pre>
       * 三级目录
       * </pre>
       *
       * <code>string categorycode = 10;</code>
       * @param value The categorycode to set.
       * @return This builder for chaining.
       */
      public Builder setCategorycode(
              String value) {
        copyOnWrite();
        instance.setCategorycode(value);
        return this;
      }
      /**
       * <pre>
       * 三级目录
       * </pre>
       *
       * <code>string categorycode = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearCategorycode() {
        copyOnWrite();
        instance.clearCategorycode();
        return this;
      }
      /**
       * <pre>
       * 三级目录
       * </pre>
       *
       * <code>string categorycode = 10;</code>
       * @param value The bytes for categorycode to set.
       * @return This builder for chaining.
       */
      public Builder setCategorycodeBytes(
              ByteString value) {
        copyOnWrite();
        instance.setCategorycodeBytes(value);
        return this;
      }

      /**
       * <pre>
       * 上线时间
       * </pre>
       *
       * <code>int64 onlinetime = 11;</code>
       * @return The onlinetime.
       */
      @Override
      public long getOnlinetime() {
        return instance.getOnlinetime();
      }
      /**
       * <pre>
       * 上线时间
       * </pre>
       *
       * <code>int64 onlinetime = 11;</code>
       * @param value The onlinetime to set.
       * @return This builder for chaining.
       */
      public Builder setOnlinetime(long value) {
        copyOnWrite();
        instance.setOnlinetime(value);
        return this;
      }
      /**
       * <pre>
       * 上线时间
       * </pre>
       *
       * <code>int64 onlinetime = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearOnlinetime() {
        copyOnWrite();
        instance.clearOnlinetime();
        return this;
      }

      /**
       * <pre>
       * 品牌
       * </pre>
       *
       * <code>string brand = 12;</code>
       * @return The brand.
       */
      @Override
      public String getBrand() {
        return instance.getBrand();
      }
      /**
       * <pre>
       * 品牌
       * </pre>
       *
       * <code>string brand = 12;</code>
       * @return The bytes for brand.
       */
      @Override
      public ByteString
      getBrandBytes() {
        return instance.getBrandBytes();
      }
      /**
       * <pre>
       * 品牌
       * </pre>
       *
       * <code>string brand = 12;</code>
       * @param value The brand to set.
       * @return This builder for chaining.
       */
      public Builder setBrand(
              String value) {
        copyOnWrite();
        instance.setBrand(value);
        return this;
      }
      /**
       * <pre>
       * 品牌
       * </pre>
       *
       * <code>string brand = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearBrand() {
        copyOnWrite();
        instance.clearBrand();
        return this;
      }
      /**
       * <pre>
       * 品牌
       * </pre>
       *
       * <code>string brand = 12;</code>
       * @param value The bytes for brand to set.
       * @return This builder for chaining.
       */
      public Builder setBrandBytes(
              ByteString value) {
        copyOnWrite();
        instance.setBrandBytes(value);
        return this;
      }

      /**
       * <pre>
       * 详情
       * </pre>
       *
       * <code>string detail = 13;</code>
       * @return The detail.
       */
      @Override
      public String getDetail() {
        return instance.getDetail();
      }
      /**
       * <pre>
       * 详情
       * </pre>
       *
       * <code>string detail = 13;</code>
       * @return The bytes for detail.
       */
      @Override
      public ByteString
      getDetailBytes() {
        return instance.getDetailBytes();
      }
      /**
       * <pre>
       * 详情
       * </pre>
       *
       * <code>string detail = 13;</code>
       * @param value The detail to set.
       * @return This builder for chaining.
       */
      public Builder setDetail(
              String value) {
        copyOnWrite();
        instance.setDetail(value);
        return this;
      }
      /**
       * <pre>
       * 详情
       * </pre>
       *
       * <code>string detail = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearDetail() {
        copyOnWrite();
        instance.clearDetail();
        return this;
      }
      /**
       * <pre>
       * 详情
       * </pre>
       *
       * <code>string detail = 13;</code>
       * @param value The bytes for detail to set.
       * @return This builder for chaining.
       */
      public Builder setDetailBytes(
              ByteString value) {
        copyOnWrite();
        instance.setDetailBytes(value);
        return this;
      }

      /**
       * <pre>
       * 阅读量
       * </pre>
       *
       * <code>int32 readcount = 14;</code>
       * @return The readcount.
       */
      @Override
      public int getReadcount() {
        return instance.getReadcount();
      }
      /**
       * <pre>
       * 阅读量
       * </pre>
       *
       * <code>int32 readcount = 14;</code>
       * @param value The readcount to set.
       * @return This builder for chaining.
       */
      public Builder setReadcount(int value) {
        copyOnWrite();
        instance.setReadcount(value);
        return this;
      }
      /**
       * <pre>
       * 阅读量
       * </pre>
       *
       * <code>int32 readcount = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearReadcount() {
        copyOnWrite();
        instance.clearReadcount();
        return this;
      }

      /**
       * <pre>
       * 转发量
       * </pre>
       *
       * <code>int32 relaycount = 15;</code>
       * @return The relaycount.
       */
      @Override
      public int getRelaycount() {
        return instance.getRelaycount();
      }
      /**
       * <pre>
       * 转发量
       * </pre>
       *
       * <code>int32 relaycount = 15;</code>
       * @param value The relaycount to set.
       * @return This builder for chaining.
       */
      public Builder setRelaycount(int value) {
        copyOnWrite();
        instance.setRelaycount(value);
        return this;
      }
      /**
       * <pre>
       * 转发量
       * </pre>
       *
       * <code>int32 relaycount = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearRelaycount() {
        copyOnWrite();
        instance.clearRelaycount();
        return this;
      }

      /**
       * <pre>
       * 图片
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
       */
      @Override
      public List<ProductImage> getImagelistList() {
        // Returns an unmodifiable view of the images. Use the builder's add, set and remove
        // methods to change them.
        return Collections.unmodifiableList(
                instance.getImagelistList());
      }
      /**
       * <pre>
       * 图片
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
       */
      @Override
      public int getImagelistCount() {
        return instance.getImagelistCount();
      }/**
       * <pre>
       * 图片
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
       */
      @Override
      public ProductImage getImagelist(int index) {
        return instance.getImagelist(index);
      }
      /**
       * <pre>
       * 图片
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
       */
      public Builder setImagelist(
              int index, ProductImage value) {
        copyOnWrite();
        instance.setImagelist(index, value);
        return this;
      }
      /**
       * <pre>
       * 图片
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
       */
      public Builder setImagelist(
              int index, ProductImage.Builder builderForValue) {
        copyOnWrite();
        instance.setImagelist(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 图片
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
       */
      public Builder addImagelist(ProductImage value) {
        copyOnWrite();
        instance.addImagelist(value);
        return this;
      }
      /**
       * <pre>
       * 图片
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
       */
      public Builder addImagelist(
              int index, ProductImage value) {
        copyOnWrite();
        instance.addImagelist(index, value);
        return this;
      }
      /**
       * <pre>
       * 图片
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
       */
      public Builder addImagelist(
              ProductImage.Builder builderForValue) {
        copyOnWrite();
        instance.addImagelist(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 图片
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
       */
      public Builder addImagelist(
              int index, ProductImage.Builder builderForValue) {
        copyOnWrite();
        instance.addImagelist(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 图片
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
       */
      public Builder addAllImagelist(
              Iterable<? extends ProductImage> values) {
        copyOnWrite();
        instance.addAllImagelist(values);
        return this;
      }
      /**
       * <pre>
       * 图片
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
       */
      public Builder clearImagelist() {
        copyOnWrite();
        instance.clearImagelist();
        return this;
      }
      /**
       * <pre>
       * 图片
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.ProductImage imagelist = 16;</code>
       */
      public Builder removeImagelist(int index) {
        copyOnWrite();
        instance.removeImagelist(index);
        return this;
      }

      /**
       * <pre>
       * 属性
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
       */
      @Override
      public List<Skuname> getSkulistList() {
        // Returns an unmodifiable view of the attribute entries. Use the builder's add, set and
        // remove methods to change them.
        return Collections.unmodifiableList(
                instance.getSkulistList());
      }
      /**
       * <pre>
       * 属性
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
       */
      @Override
      public int getSkulistCount() {
        return instance.getSkulistCount();
      }/**
       * <pre>
       * 属性
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
       */
      @Override
      public Skuname getSkulist(int index) {
        return instance.getSkulist(index);
      }
      /**
       * <pre>
       * 属性
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
       */
      public Builder setSkulist(
              int index, Skuname value) {
        copyOnWrite();
        instance.setSkulist(index, value);
        return this;
      }
      /**
       * <pre>
       * 属性
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
       */
      public Builder setSkulist(
              int index, Skuname.Builder builderForValue) {
        copyOnWrite();
        instance.setSkulist(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 属性
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
       */
      public Builder addSkulist(Skuname value) {
        copyOnWrite();
        instance.addSkulist(value);
        return this;
      }
      /**
       * <pre>
       * 属性
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
       */
      public Builder addSkulist(
              int index, Skuname value) {
        copyOnWrite();
        instance.addSkulist(index, value);
        return this;
      }
      /**
       * <pre>
       * 属性
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
       */
      public Builder addSkulist(
              Skuname.Builder builderForValue) {
        copyOnWrite();
        instance.addSkulist(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 属性
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
       */
      public Builder addSkulist(
              int index, Skuname.Builder builderForValue) {
        copyOnWrite();
        instance.addSkulist(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 属性
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
       */
      public Builder addAllSkulist(
              Iterable<? extends Skuname> values) {
        copyOnWrite();
        instance.addAllSkulist(values);
        return this;
      }
      /**
       * <pre>
       * 属性
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
       */
      public Builder clearSkulist() {
        copyOnWrite();
        instance.clearSkulist();
        return this;
      }
      /**
       * <pre>
       * 属性
       * </pre>
       *
       * <code>repeated .com.norrovel.proto.Skuname skulist = 17;</code>
       */
      public Builder removeSkulist(int index) {
        copyOnWrite();
        instance.removeSkulist(index);
        return this;
      }

      /**
       * <pre>
       * 最低价
       * </pre>
       *
       * <code>int32 lowestprice = 18;</code>
       * @return The lowestprice.
       */
      @Override
      public int getLowestprice() {
        return instance.getLowestprice();
      }
      /**
       * <pre>
       * 最低价
       * </pre>
       *
       * <code>int32 lowestprice = 18;</code>
       * @param value The lowestprice to set.
       * @return This builder for chaining.
       */
      public Builder setLowestprice(int value) {
        copyOnWrite();
        instance.setLowestprice(value);
        return this;
      }
      /**
       * <pre>
       * 最低价
       * </pre>
       *
       * <code>int32 lowestprice = 18;</code>
       * @return This builder for chaining.
       */
      public Builder clearLowestprice() {
        copyOnWrite();
        instance.clearLowestprice();
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Product();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezes both lists so the built product cannot change. Builder changes afterwards copy
        // the affected list first.
        case MAKE_IMMUTABLE: {
          imagelist_.makeImmutable();
          skulist_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Product other = (Product) arg1;
          id_ = visitor.visitInt(id_ != 0, id_,
                  other.id_ != 0, other.id_);
          productnumber_ = visitor.visitString(!productnumber_.isEmpty(), productnumber_,
                  !other.productnumber_.isEmpty(), other.productnumber_);
          name_ = visitor.visitString(!name_.isEmpty(), name_,
                  !other.name_.isEmpty(), other.name_);
          marque_ = visitor.visitString(!marque_.isEmpty(), marque_,
                  !other.marque_.isEmpty(), other.marque_);
          sales_ = visitor.visitInt(sales_ != 0, sales_,
                  other.sales_ != 0, other.sales_);
          code_ = visitor.visitString(!code_.isEmpty(), code_,
                  !other.code_.isEmpty(), other.code_);
          postflag_ = visitor.visitInt(postflag_ != 0, postflag_,
                  other.postflag_ != 0, other.postflag_);
          receiptflag_ = visitor.visitInt(receiptflag_ != 0, receiptflag_,
                  other.receiptflag_ != 0, other.receiptflag_);
          highqualityflag_ = visitor.visitInt(highqualityflag_ != 0, highqualityflag_,
                  other.highqualityflag_ != 0, other.highqualityflag_);
          categorycode_ = visitor.visitString(!categorycode_.isEmpty(), categorycode_,
                  !other.categorycode_.isEmpty(), other.categorycode_);
          onlinetime_ = visitor.visitLong(onlinetime_ != 0L, onlinetime_,
                  other.onlinetime_ != 0L, other.onlinetime_);
          brand_ = visitor.visitString(!brand_.isEmpty(), brand_,
                  !other.brand_.isEmpty(), other.brand_);
          detail_ = visitor.visitString(!detail_.isEmpty(), detail_,
                  !other.detail_.isEmpty(), other.detail_);
          readcount_ = visitor.visitInt(readcount_ != 0, readcount_,
                  other.readcount_ != 0, other.readcount_);
          relaycount_ = visitor.visitInt(relaycount_ != 0, relaycount_,
                  other.relaycount_ != 0, other.relaycount_);
          // Merging appends other's images and attribute entries after this product's own. Nothing
          // is matched by id.
          imagelist_= visitor.visitList(imagelist_, other.imagelist_);
          skulist_= visitor.visitList(skulist_, other.skulist_);
          lowestprice_ = visitor.visitInt(lowestprice_ != 0, lowestprice_,
                  other.lowestprice_ != 0, other.lowestprice_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                  .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {

                  id_ = input.readInt32();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  productnumber_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  marque_ = s;
                  break;
                }
                case 40: {

                  sales_ = input.readInt32();
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  code_ = s;
                  break;
                }
                case 56: {

                  postflag_ = input.readInt32();
                  break;
                }
                case 64: {

                  receiptflag_ = input.readInt32();
                  break;
                }
                case 72: {

                  highqualityflag_ = input.readInt32();
                  break;
                }
                case 82: {
                  String s = input.readStringRequireUtf8();

                  categorycode_ = s;
                  break;
                }
                case 88: {

                  onlinetime_ = input.readInt64();
                  break;
                }
                case 98: {
                  String s = input.readStringRequireUtf8();

                  brand_ = s;
                  break;
                }
                case 106: {
                  String s = input.readStringRequireUtf8();

                  detail_ = s;
                  break;
                }
                case 112: {

                  readcount_ = input.readInt32();
                  break;
                }
                case 120: {

                  relaycount_ = input.readInt32();
                  break;
                }
                // 130 is (16 << 3) | 2, field 16 length-delimited, and it takes two bytes on the
                // wire. Each occurrence appends one image.
                case 130: {
                  if (!imagelist_.isModifiable()) {
                    imagelist_ =
                            GeneratedMessageLite.mutableCopy(imagelist_);
                  }
                  imagelist_.add(
                          input.readMessage(ProductImage.parser(), extensionRegistry));
                  break;
                }
                // 138 is (17 << 3) | 2. Each occurrence appends one Skuname, copying the list
                // first if it is shared or frozen.
                case 138: {
                  if (!skulist_.isModifiable()) {
                    skulist_ =
                            GeneratedMessageLite.mutableCopy(skulist_);
                  }
                  skulist_.add(
                          input.readMessage(Skuname.parser(), extensionRegistry));
                  break;
                }
                // 144 is (18 << 3) | 0, field 18 as a varint.
                case 144: {

                  lowestprice_ = input.readInt32();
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
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Product> parser = PARSER;
          if (parser == null) {
            synchronized (Product.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<Product>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    /**
     * Created and frozen when the class loads. Its two lists are frozen by makeImmutable, so the
     * shared instance cannot gain items.
     */
    private static final Product DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Product();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Product getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Product> PARSER;

    public static com.google.protobuf.Parser<Product> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ShoppingcartProductOrBuilder extends
          MessageLiteOrBuilder {

    /**
     * <pre>
     * 商品id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    int getId();

    /**
     * <pre>
     * 商品sku编号id
     * </pre>
     *
     * <code>int32 productskuid = 2;</code>
     * @return The productskuid.
     */
    int getProductskuid();

    /**
     * <pre>
     * 商品名称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return The name.
     */
    String getName();
    /**
     * <pre>
     * 商品名称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    ByteString
    getNameBytes();

    /**
     * <pre>
     * 商品描述
     * </pre>
     *
     * <code>string marque = 4;</code>
     * @return The marque.
     */
    String getMarque();
    /**
     * <pre>
     * 商品描述
     * </pre>
     *
     * <code>string marque = 4;</code>
     * @return The bytes for marque.
     */
    ByteString
    getMarqueBytes();

    /**
     * <pre>
     * 商品默认图片
     * </pre>
     *
     * <code>string pic = 5;</code>
     * @return The pic.
     */
    String getPic();
    /**
     * <pre>
     * 商品默认图片
     * </pre>
     *
     * <code>string pic = 5;</code>
     * @return The bytes for pic.
     */
    ByteString
    getPicBytes();

    /**
     * <pre>
     * 商品售价
     * </pre>
     *
     * <code>int32 price = 6;</code>
     * @return The price.
     */
    int getPrice();

    /**
     * <pre>
     * 商品数量
     * </pre>
     *
     * <code>int32 count = 7;</code>
     * @return The count.
     */
    int getCount();

    /**
     * <pre>
     * 商品Id
     * </pre>
     *
     * <code>int32 productid = 8;</code>
     * @return The productid.
     */
    int getProductid();

    /**
     * <pre>
     * 购物车商品购物code
     * </pre>
     *
     * <code>string skucode = 9;</code>
     * @return The skucode.
     */
    String getSkucode();
    /**
     * <pre>
     * 购物车商品购物code
     * </pre>
     *
     * <code>string skucode = 9;</code>
     * @return The bytes for skucode.
     */
    ByteString
    getSkucodeBytes();
  }
  /**
   * <pre>
   * 购物车中商品结
   * </pre>
   *
   * Protobuf type {@code com.norrovel.proto.ShoppingcartProduct}
   */
  public  static final class ShoppingcartProduct extends
          GeneratedMessageLite<
                  ShoppingcartProduct, ShoppingcartProduct.Builder> implements
          ShoppingcartProductOrBuilder {
    /**
     * ShoppingcartProduct message with id (1), productskuid (2), name (3), marque (4), pic (5),
     * price (6), count (7), productid (8) and skucode (9). No total is derived from price and
     * count here, and neither is range-checked.
     */
    private ShoppingcartProduct() {
      name_ = "";
      marque_ = "";
      pic_ = "";
      skucode_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * <pre>
     * 商品id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    @Override
    public int getId() {
      return id_;
    }
    /**
     * <pre>
     * 商品id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @param value The id to set.
     */
    private void setId(int value) {

      id_ = value;
    }
    /**
     * <pre>
     * 商品id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    private void clearId() {

      id_ = 0;
    }

    public static final int PRODUCTSKUID_FIELD_NUMBER = 2;
    private int productskuid_;
    /**
     * <pre>
     * 商品sku编号id
     * </pre>
     *
     * <code>int32 productskuid = 2;</code>
     * @return The productskuid.
     */
    @Override
    public int getProductskuid() {
      return productskuid_;
    }
    /**
     * <pre>
     * 商品sku编号id
     * </pre>
     *
     * <code>int32 productskuid = 2;</code>
     * @param value The productskuid to set.
     */
    private void setProductskuid(int value) {

      productskuid_ = value;
    }
    /**
     * <pre>
     * 商品sku编号id
     * </pre>
     *
     * <code>int32 productskuid = 2;</code>
     */
    private void clearProductskuid() {

      productskuid_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 3;
    private String name_;
    /**
     * <pre>
     * 商品名称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return name_;
    }
    /**
     * <pre>
     * 商品名称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    @Override
    public ByteString
    getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     * 商品名称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @param value The name to set.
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
     * 商品名称
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    private void clearName() {

      name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     * 商品名称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      name_ = value.toStringUtf8();
    }

    public static final int MARQUE_FIELD_NUMBER = 4;
    private String marque_;
    /**
     * <pre>
     * 商品描述
     * </pre>
     *
     * <code>string marque = 4;</code>
     * @return The marque.
     */
    @Override
    public String getMarque() {
      return marque_;
    }
    /**
     * <pre>
     * 商品描述
     * </pre>
     *
     * <code>string marque = 4;</code>
     * @return The bytes for marque.
     */
    @Override
    public ByteString
    getMarqueBytes() {
      return ByteString.copyFromUtf8(marque_);
    }
    /**
     * <pre>
     * 商品描述
     * </pre>
     *
     * <code>string marque = 4;</code>
     * @param value The marque to set.
     */
    private void setMarque(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      marque_ = value;
    }
    /**
     * <pre>
     * 商品描述
     * </pre>
     *
     * <code>string marque = 4;</code>
     */
    private void clearMarque() {

      marque_ = getDefaultInstance().getMarque();
    }
    /**
     * <pre>
     * 商品描述
     * </pre>
     *
     * <code>string marque = 4;</code>
     * @param value The bytes for marque to set.
     */
    private void setMarqueBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      marque_ = value.toStringUtf8();
    }

    public static final int PIC_FIELD_NUMBER = 5;
    private String pic_;
    /**
     * <pre>
     * 商品默认图片
     * </pre>
     *
     * <code>string pic = 5;</code>
     * @return The pic.
     */
    @Override
    public String getPic() {
      return pic_;
    }
    /**
     * <pre>
     * 商品默认图片
     * </pre>
     *
     * <code>string pic = 5;</code>
     * @return The bytes for pic.
     */
    @Override
    public ByteString
    getPicBytes() {
      return ByteString.copyFromUtf8(pic_);
    }
    /**
     * <pre>
     * 商品默认图片
     * </pre>
     *
     * <code>string pic = 5;</code>
     * @param value The pic to set.
     */
    private void setPic(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      pic_ = value;
    }
    /**
     * <pre>
     * 商品默认图片
     * </pre>
     *
     * <code>string pic = 5;</code>
     */
    private void clearPic() {

      pic_ = getDefaultInstance().getPic();
    }
    /**
     * <pre>
     * 商品默认图片
     * </pre>
     *
     * <code>string pic = 5;</code>
     * @param value The bytes for pic to set.
     */
    private void setPicBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      pic_ = value.toStringUtf8();
    }

    public static final int PRICE_FIELD_NUMBER = 6;
    private int price_;
    /**
     * <pre>
     * 商品售价
     * </pre>
     *
     * <code>int32 price = 6;</code>
     * @return The price.
     */
    @Override
    public int getPrice() {
      return price_;
    }
    /**
     * <pre>
     * 商品售价
     * </pre>
     *
     * <code>int32 price = 6;</code>
     * @param value The price to set.
     */
    private void setPrice(int value) {

      price_ = value;
    }
    /**
     * <pre>
     * 商品售价
     * </pre>
     *
     * <code>int32 price = 6;</code>
     */
    private void clearPrice() {

      price_ = 0;
    }

    public static final int COUNT_FIELD_NUMBER = 7;
    private int count_;
    /**
     * <pre>
     * 商品数量
     * </pre>
     *
     * <code>int32 count = 7;</code>
     * @return The count.
     */
    @Override
    public int getCount() {
      return count_;
    }
    /**
     * <pre>
     * 商品数量
     * </pre>
     *
     * <code>int32 count = 7;</code>
     * @param value The count to set.
     */
    private void setCount(int value) {

      count_ = value;
    }
    /**
     * <pre>
     * 商品数量
     * </pre>
     *
     * <code>int32 count = 7;</code>
     */
    private void clearCount() {

      count_ = 0;
    }

    public static final int PRODUCTID_FIELD_NUMBER = 8;
    private int productid_;
    /**
     * <pre>
     * 商品Id
     * </pre>
     *
     * <code>int32 productid = 8;</code>
     * @return The productid.
     */
    @Override
    public int getProductid() {
      return productid_;
    }
    /**
     * <pre>
     * 商品Id
     * </pre>
     *
     * <code>int32 productid = 8;</code>
     * @param value The productid to set.
     */
    private void setProductid(int value) {

      productid_ = value;
    }
    /**
     * <pre>
     * 商品Id
     * </pre>
     *
     * <code>int32 productid = 8;</code>
     */
    private void clearProductid() {

      productid_ = 0;
    }

    public static final int SKUCODE_FIELD_NUMBER = 9;
    private String skucode_;
    /**
     * <pre>
     * 购物车商品购物code
     * </pre>
     *
     * <code>string skucode = 9;</code>
     * @return The skucode.
     */
    @Override
    public String getSkucode() {
      return skucode_;
    }
    /**
     * <pre>
     * 购物车商品购物code
     * </pre>
     *
     * <code>string skucode = 9;</code>
     * @return The bytes for skucode.
     */
    @Override
    public ByteString
    getSkucodeBytes() {
      return ByteString.copyFromUtf8(skucode_);
    }
    /**
     * <pre>
     * 购物车商品购物code
     * </pre>
     *
     * <code>string skucode = 9;</code>
     * @param value The skucode to set.
     */
    private void setSkucode(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      skucode_ = value;
    }
    /**
     * <pre>
     * 购物车商品购物code
     * </pre>
     *
     * <code>string skucode = 9;</code>
     */
    private void clearSkucode() {

      skucode_ = getDefaultInstance().getSkucode();
    }
    /**
     * <pre>
     * 购物车商品购物code
     * </pre>
     *
     * <code>string skucode = 9;</code>
     * @param value The bytes for skucode to set.
     */
    private void setSkucodeBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      skucode_ = value.toStringUtf8();
    }

    /**
     * A count or price of 0 is not written, so a receiver cannot tell "zero" from "not set".
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      if (productskuid_ != 0) {
        output.writeInt32(2, productskuid_);
      }
      if (!name_.isEmpty()) {
        output.writeString(3, getName());
      }
      if (!marque_.isEmpty()) {
        output.writeString(4, getMarque());
      }
      if (!pic_.isEmpty()) {
        output.writeString(5, getPic());
      }
      if (price_ != 0) {
        output.writeInt32(6, price_);
      }
      if (count_ != 0) {
        output.writeInt32(7, count_);
      }
      if (productid_ != 0) {
        output.writeInt32(8, productid_);
      }
      if (!skucode_.isEmpty()) {
        output.writeString(9, getSkucode());
      }
    }

    /**
     * Must count exactly the fields writeTo writes. Every field here is at most field 9, so each
     * tag is one byte.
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
      if (productskuid_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(2, productskuid_);
      }
      if (!name_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(3, getName());
      }
      if (!marque_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(4, getMarque());
      }
      if (!pic_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(5, getPic());
      }
      if (price_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(6, price_);
      }
      if (count_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(7, count_);
      }
      if (productid_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(8, productid_);
      }
      if (!skucode_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(9, getSkucode());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ShoppingcartProduct parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static ShoppingcartProduct parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShoppingcartProduct parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static ShoppingcartProduct parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShoppingcartProduct parseFrom(InputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static ShoppingcartProduct parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShoppingcartProduct parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ShoppingcartProduct parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShoppingcartProduct parseFrom(
            CodedInputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static ShoppingcartProduct parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ShoppingcartProduct prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 购物车中商品结
     * </pre>
     *
     * Protobuf type {@code com.norrovel.proto.ShoppingcartProduct}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ShoppingcartProduct, Builder> implements
            ShoppingcartProductOrBuilder {
      // Construct using com.norrovel.proto.ProductProto.ShoppingcartProduct.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 商品id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @return The id.
       */
      @Override
      public int getId() {
        return instance.getId();
      }
      /**
       * <pre>
       * 商品id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(int value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <pre>
       * 商品id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <pre>
       * 商品sku编号id
       * </pre>
       *
       * <code>int32 productskuid = 2;</code>
       * @return The productskuid.
       */
      @Override
      public int getProductskuid() {
        return instance.getProductskuid();
      }
      /**
       * <pre>
       * 商品sku编号id
       * </pre>
       *
       * <code>int32 productskuid = 2;</code>
       * @param value The productskuid to set.
       * @return This builder for chaining.
       */
      public Builder setProductskuid(int value) {
        copyOnWrite();
        instance.setProductskuid(value);
        return this;
      }
      /**
       * <pre>
       * 商品sku编号id
       * </pre>
       *
       * <code>int32 productskuid = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearProductskuid() {
        copyOnWrite();
        instance.clearProductskuid();
        return this;
      }

      /**
       * <pre>
       * 商品名称
       * </pre>
       *
       * <code>string name = 3;</code>
       * @return The name.
       */
      @Override
      public String getName() {
        return instance.getName();
      }
      /**
       * <pre>
       * 商品名称
       * </pre>
       *
       * <code>string name = 3;</code>
       * @return The bytes for name.
       */
      @Override
      public ByteString
      getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <pre>
       * 商品名称
       * </pre>
       *
       * <code>string name = 3;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
              String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <pre>
       * 商品名称
       * </pre>
       *
       * <code>string name = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <pre>
       * 商品名称
       * </pre>
       *
       * <code>string name = 3;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
              ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * 商品描述
       * </pre>
       *
       * <code>string marque = 4;</code>
       * @return The marque.
       */
      @Override
      public String getMarque() {
        return instance.getMarque();
      }
      /**
       * <pre>
       * 商品描述
       * </pre>
       *
       * <code>string marque = 4;</code>
       * @return The bytes for marque.
       */
      @Override
      public ByteString
      getMarqueBytes() {
        return instance.getMarqueBytes();
      }
      /**
       * <pre>
       * 商品描述
       * </pre>
       *
       * <code>string marque = 4;</code>
       * @param value The marque to set.
       * @return This builder for chaining.
       */
      public Builder setMarque(
              String value) {
        copyOnWrite();
        instance.setMarque(value);
        return this;
      }
      /**
       * <pre>
       * 商品描述
       * </pre>
       *
       * <code>string marque = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearMarque() {
        copyOnWrite();
        instance.clearMarque();
        return this;
      }
      /**
       * <pre>
       * 商品描述
       * </pre>
       *
       * <code>string marque = 4;</code>
       * @param value The bytes for marque to set.
       * @return This builder for chaining.
       */
      public Builder setMarqueBytes(
              ByteString value) {
        copyOnWrite();
        instance.setMarqueBytes(value);
        return this;
      }

      /**
       * <pre>
       * 商品默认图片
       * </pre>
       *
       * <code>string pic = 5;</code>
       * @return The pic.
       */
      @Override
      public String getPic() {
        return instance.getPic();
      }
      /**
       * <pre>
       * 商品默认图片
       * </pre>
       *
       * <code>string pic = 5;</code>
       * @return The bytes for pic.
       */
      @Override
      public ByteString
      getPicBytes() {
        return instance.getPicBytes();
      }
      /**
       * <pre>
       * 商品默认图片
       * </pre>
       *
       * <code>string pic = 5;</code>
       * @param value The pic to set.
       * @return This builder for chaining.
       */
      public Builder setPic(
              String value) {
        copyOnWrite();
        instance.setPic(value);
        return this;
      }
      /**
       * <pre>
       * 商品默认图片
       * </pre>
       *
       * <code>string pic = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearPic() {
        copyOnWrite();
        instance.clearPic();
        return this;
      }
      /**
       * <pre>
       * 商品默认图片
       * </pre>
       *
       * <code>string pic = 5;</code>
       * @param value The bytes for pic to set.
       * @return This builder for chaining.
       */
      public Builder setPicBytes(
              ByteString value) {
        copyOnWrite();
        instance.setPicBytes(value);
        return this;
      }

      /**
       * <pre>
       * 商品售价
       * </pre>
       *
       * <code>int32 price = 6;</code>
       * @return The price.
       */
      @Override
      public int getPrice() {
        return instance.getPrice();
      }
      /**
       * <pre>
       * 商品售价
       * </pre>
       *
       * <code>int32 price = 6;</code>
       * @param value The price to set.
       * @return This builder for chaining.
       */
      public Builder setPrice(int value) {
        copyOnWrite();
        instance.setPrice(value);
        return this;
      }
      /**
       * <pre>
       * 商品售价
       * </pre>
       *
       * <code>int32 price = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearPrice() {
        copyOnWrite();
        instance.clearPrice();
        return this;
      }

      /**
       * <pre>
       * 商品数量
       * </pre>
       *
       * <code>int32 count = 7;</code>
       * @return The count.
       */
      @Override
      public int getCount() {
        return instance.getCount();
      }
      /**
       * <pre>
       * 商品数量
       * </pre>
       *
       * <code>int32 count = 7;</code>
       * @param value The count to set.
       * @return This builder for chaining.
       */
      public Builder setCount(int value) {
        copyOnWrite();
        instance.setCount(value);
        return this;
      }
      /**
       * <pre>
       * 商品数量
       * </pre>
       *
       * <code>int32 count = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearCount() {
        copyOnWrite();
        instance.clearCount();
        return this;
      }

      /**
       * <pre>
       * 商品Id
       * </pre>
       *
       * <code>int32 productid = 8;</code>
       * @return The productid.
       */
      @Override
      public int getProductid() {
        return instance.getProductid();
      }
      /**
       * <pre>
       * 商品Id
       * </pre>
       *
       * <code>int32 productid = 8;</code>
       * @param value The productid to set.
       * @return This builder for chaining.
       */
      public Builder setProductid(int value) {
        copyOnWrite();
        instance.setProductid(value);
        return this;
      }
      /**
       * <pre>
       * 商品Id
       * </pre>
       *
       * <code>int32 productid = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearProductid() {
        copyOnWrite();
        instance.clearProductid();
        return this;
      }

      /**
       * <pre>
       * 购物车商品购物code
       * </pre>
       *
       * <code>string skucode = 9;</code>
       * @return The skucode.
       */
      @Override
      public String getSkucode() {
        return instance.getSkucode();
      }
      /**
       * <pre>
       * 购物车商品购物code
       * </pre>
       *
       * <code>string skucode = 9;</code>
       * @return The bytes for skucode.
       */
      @Override
      public ByteString
      getSkucodeBytes() {
        return instance.getSkucodeBytes();
      }
      /**
       * <pre>
       * 购物车商品购物code
       * </pre>
       *
       * <code>string skucode = 9;</code>
       * @param value The skucode to set.
       * @return This builder for chaining.
       */
      public Builder setSkucode(
              String value) {
        copyOnWrite();
        instance.setSkucode(value);
        return this;
      }
      /**
       * <pre>
       * 购物车商品购物code
       * </pre>
       *
       * <code>string skucode = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearSkucode() {
        copyOnWrite();
        instance.clearSkucode();
        return this;
      }
      /**
       * <pre>
       * 购物车商品购物code
       * </pre>
       *
       * <code>string skucode = 9;</code>
       * @param value The bytes for skucode to set.
       * @return This builder for chaining.
       */
      public Builder setSkucodeBytes(
              ByteString value) {
        copyOnWrite();
        instance.setSkucodeBytes(value);
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ShoppingcartProduct();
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
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ShoppingcartProduct other = (ShoppingcartProduct) arg1;
          id_ = visitor.visitInt(id_ != 0, id_,
                  other.id_ != 0, other.id_);
          productskuid_ = visitor.visitInt(productskuid_ != 0, productskuid_,
                  other.productskuid_ != 0, other.productskuid_);
          name_ = visitor.visitString(!name_.isEmpty(), name_,
                  !other.name_.isEmpty(), other.name_);
          marque_ = visitor.visitString(!marque_.isEmpty(), marque_,
                  !other.marque_.isEmpty(), other.marque_);
          pic_ = visitor.visitString(!pic_.isEmpty(), pic_,
                  !other.pic_.isEmpty(), other.pic_);
          price_ = visitor.visitInt(price_ != 0, price_,
                  other.price_ != 0, other.price_);
          count_ = visitor.visitInt(count_ != 0, count_,
                  other.count_ != 0, other.count_);
          productid_ = visitor.visitInt(productid_ != 0, productid_,
                  other.productid_ != 0, other.productid_);
          skucode_ = visitor.visitString(!skucode_.isEmpty(), skucode_,
                  !other.skucode_.isEmpty(), other.skucode_);
          return this;
        }
        // Tags here are 8, 16, 26, 34, 42, 48, 56, 64 and 74, fields 1 to 9. Tag 74 is (9 << 3) |
        // 2.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {

                  id_ = input.readInt32();
                  break;
                }
                case 16: {

                  productskuid_ = input.readInt32();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  marque_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  pic_ = s;
                  break;
                }
                case 48: {

                  price_ = input.readInt32();
                  break;
                }
                case 56: {

                  count_ = input.readInt32();
                  break;
                }
                case 64: {

                  productid_ = input.readInt32();
                  break;
                }
                case 74: {
                  String s = input.readStringRequireUtf8();

                  skucode_ = s;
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
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ShoppingcartProduct> parser = PARSER;
          if (parser == null) {
            synchronized (ShoppingcartProduct.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<ShoppingcartProduct>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    private static final ShoppingcartProduct DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ShoppingcartProduct();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ShoppingcartProduct getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ShoppingcartProduct> PARSER;

    public static com.google.protobuf.Parser<ShoppingcartProduct> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CartProductSkuInfoOrBuilder extends
          MessageLiteOrBuilder {

    /**
     * <pre>
     * sku属性id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    int getId();

    /**
     * <pre>
     * sku属性名字
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The name.
     */
    String getName();
    /**
     * <pre>
     * sku属性名字
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    ByteString
    getNameBytes();

    /**
     * <pre>
     * 某一类属性
     * </pre>
     *
     * <code>.com.norrovel.proto.Skuitem skuitem = 3;</code>
     */
    boolean hasSkuItem();
    /**
     * <pre>
     * 某一类属性
     * </pre>
     *
     * <code>.com.norrovel.proto.Skuitem skuitem = 3;</code>
     */
    Skuitem getSkuItem();
  }
  /**
   * <pre>
   * 购物车商品属性
   * </pre>
   *
   * Protobuf type {@code com.norrovel.proto.CartProductSkuInfo}
   */
  public  static final class CartProductSkuInfo extends
          GeneratedMessageLite<
                  CartProductSkuInfo, CartProductSkuInfo.Builder> implements
          CartProductSkuInfoOrBuilder {
    /**
     * CartProductSkuInfo message with id (1), name (2) and one nested Skuitem (3). Unlike the
     * other fields, the nested item has real presence: it starts as null and reads as absent until
     * set.
     */
    private CartProductSkuInfo() {
      name_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * <pre>
     * sku属性id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    @Override
    public int getId() {
      return id_;
    }
    /**
     * <pre>
     * sku属性id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @param value The id to set.
     */
    private void setId(int value) {

      id_ = value;
    }
    /**
     * <pre>
     * sku属性id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    private void clearId() {

      id_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    /**
     * <pre>
     * sku属性名字
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return name_;
    }
    /**
     * <pre>
     * sku属性名字
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @Override
    public ByteString
    getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     * sku属性名字
     * </pre>
     *
     * <code>string name = 2;</code>
     * @param value The name to set.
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
     * sku属性名字
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void clearName() {

      name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     * sku属性名字
     * </pre>
     *
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      name_ = value.toStringUtf8();
    }

    public static final int SKUITEM_FIELD_NUMBER = 3;
    private Skuitem skuItem_;
    /**
     * <pre>
     * 某一类属性
     * </pre>
     *
     * <code>.com.norrovel.proto.Skuitem skuitem = 3;</code>
     */
    @Override
    public boolean hasSkuItem() {
      // Presence here is tracked by null, not by comparing with a default value as the scalar
      // fields do. A Skuitem set explicitly to its default instance still counts as present and is
      // written as an empty field 3, two bytes on the wire.
      return skuItem_ != null;
    }
    /**
     * <pre>
     * 某一类属性
     * </pre>
     *
     * <code>.com.norrovel.proto.Skuitem skuitem = 3;</code>
     */
    @Override
    public Skuitem getSkuItem() {
      // Never returns null. An absent item reads as Skuitem's default instance, so callers must
      // use hasSkuItem() to tell "absent" from "present but empty".
      return skuItem_ == null ? Skuitem.getDefaultInstance() : skuItem_;
    }
    /**
     * <pre>
     * 某一类属性
     * </pre>
     *
     * <code>.com.norrovel.proto.Skuitem skuitem = 3;</code>
     */
    private void setSkuItem(Skuitem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      skuItem_ = value;

    }
    /**
     * <pre>
     * 某一类属性
     * </pre>
     *
     * <code>.com.norrovel.proto.Skuitem skuitem = 3;</code>
     */
    private void setSkuItem(
            Skuitem.Builder builderForValue) {
      // Stores the built message. Later changes to the builder do not reach the stored item.
      skuItem_ = builderForValue.build();

    }
    /**
     * <pre>
     * 某一类属性
     * </pre>
     *
     * <code>.com.norrovel.proto.Skuitem skuitem = 3;</code>
     */
    private void mergeSkuItem(Skuitem value) {
      // If an item is already present and is not Skuitem's default instance, the non-default
      // fields of value are laid over it. Otherwise value simply replaces it. For example, an
      // existing item with id 3 merged with a value holding id 0 and inserttime 9 becomes id 3,
      // inserttime 9, because a 0 in value does not overwrite.
      if (skuItem_ != null &&
              skuItem_ != Skuitem.getDefaultInstance()) {
        skuItem_ =
                Skuitem.newBuilder(skuItem_).mergeFrom(value).buildPartial();
      } else {
        skuItem_ = value;
      }

    }
    /**
     * <pre>
     * 某一类属性
     * </pre>
     *
     * <code>.com.norrovel.proto.Skuitem skuitem = 3;</code>
     */
    private void clearSkuItem() {  skuItem_ = null;

    }

    /**
     * id and name follow the default-skipping rule, while the nested item follows hasSkuItem();
     * the two rules differ.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      if (!name_.isEmpty()) {
        output.writeString(2, getName());
      }
      // Checks for null rather than a default value, so an empty but present item is still sent
      // and reads back as present.
      if (skuItem_ != null) {
        output.writeMessage(3, getSkuItem());
      }
    }

    /**
     * Must match writeTo. For the nested item, computeMessageSize adds the tag, the length prefix
     * and the item's cached size.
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
      if (!name_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(2, getName());
      }
      if (skuItem_ != null) {
        size += CodedOutputStream
                .computeMessageSize(3, getSkuItem());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static CartProductSkuInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static CartProductSkuInfo parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CartProductSkuInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static CartProductSkuInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CartProductSkuInfo parseFrom(InputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static CartProductSkuInfo parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CartProductSkuInfo parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CartProductSkuInfo parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CartProductSkuInfo parseFrom(
            CodedInputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static CartProductSkuInfo parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CartProductSkuInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 购物车商品属性
     * </pre>
     *
     * Protobuf type {@code com.norrovel.proto.CartProductSkuInfo}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CartProductSkuInfo, Builder> implements
            CartProductSkuInfoOrBuilder {
      // Construct using com.norrovel.proto.ProductProto.CartProductSkuInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * sku属性id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @return The id.
       */
      @Override
      public int getId() {
        return instance.getId();
      }
      /**
       * <pre>
       * sku属性id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(int value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <pre>
       * sku属性id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <pre>
       * sku属性名字
       * </pre>
       *
       * <code>string name = 2;</code>
       * @return The name.
       */
      @Override
      public String getName() {
        return instance.getName();
      }
      /**
       * <pre>
       * sku属性名字
       * </pre>
       *
       * <code>string name = 2;</code>
       * @return The bytes for name.
       */
      @Override
      public ByteString
      getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <pre>
       * sku属性名字
       * </pre>
       *
       * <code>string name = 2;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
              String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <pre>
       * sku属性名字
       * </pre>
       *
       * <code>string name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <pre>
       * sku属性名字
       * </pre>
       *
       * <code>string name = 2;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
              ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * 某一类属性
       * </pre>
       *
       * <code>.com.norrovel.proto.Skuitem skuitem = 3;</code>
       */
      @Override
      public boolean hasSkuItem() {
        return instance.hasSkuItem();
      }
      /**
       * <pre>
       * 某一类属性
       * </pre>
       *
       * <code>.com.norrovel.proto.Skuitem skuitem = 3;</code>
       */
      @Override
      public Skuitem getSkuItem() {
        return instance.getSkuItem();
      }
      /**
       * <pre>
       * 某一类属性
       * </pre>
       *
       * <code>.com.norrovel.proto.Skuitem skuitem = 3;</code>
       */
      public Builder setSkuItem(Skuitem value) {
        // copyOnWrite runs first so a message already returned by build() keeps its old item.
        copyOnWrite();
        instance.setSkuItem(value);
        return this;
      }
      /**
       * <pre>
       * 某一类属性
       * </pre>
       *
       * <code>.com.norrovel.proto.Skuitem skuitem = 3;</code>
       */
      public Builder setSkuItem(
              Skuitem.Builder builderForValue) {
        copyOnWrite();
        instance.setSkuItem(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 某一类属性
       * </pre>
       *
       * <code>.com.norrovel.proto.Skuitem skuitem = 3;</code>
       */
      public Builder mergeSkuItem(Skuitem value) {
        // Merging goes through copyOnWrite too, so the merged item belongs only to this builder's
        // instance.
        copyOnWrite();
        instance.mergeSkuItem(value);
        return this;
      }
      /**
       * <pre>
       * 某一类属性
       * </pre>
       *
       * <code>.com.norrovel.proto.Skuitem skuitem = 3;</code>
       */
      public Builder clearSkuItem() {  copyOnWrite();
        instance.clearSkuItem();
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CartProductSkuInfo();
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
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          CartProductSkuInfo other = (CartProductSkuInfo) arg1;
          id_ = visitor.visitInt(id_ != 0, id_,
                  other.id_ != 0, other.id_);
          name_ = visitor.visitString(!name_.isEmpty(), name_,
                  !other.name_.isEmpty(), other.name_);
          // When merging, a nested item present on both sides is merged field by field. If only
          // one side has it, that side's item is kept.
          skuItem_ = (Skuitem) visitor.visitMessage(skuItem_, other.skuItem_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {

                  id_ = input.readInt32();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                // Tag 26 is (3 << 3) | 2, field 3 length-delimited. If field 3 appears more than
                // once, the occurrences are merged rather than the last one winning.
                case 26: {
                  // Merge into an already present item instead of replacing it
                  Skuitem.Builder subBuilder = null;
                  if (skuItem_ != null) {
                    subBuilder = skuItem_.toBuilder();
                  }
                  // Reads a length prefix, then parses exactly that many bytes as one Skuitem.
                  // Bytes past that length are left for the next tag.
                  skuItem_ = input.readMessage(Skuitem.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(skuItem_);
                    // buildPartial is used because the merged item is assembled from pieces
                    // already parsed. Skuitem has no required fields, so nothing is skipped in
                    // practice.
                    skuItem_ = subBuilder.buildPartial();
                  }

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
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<CartProductSkuInfo> parser = PARSER;
          if (parser == null) {
            synchronized (CartProductSkuInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<CartProductSkuInfo>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    private static final CartProductSkuInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CartProductSkuInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static CartProductSkuInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CartProductSkuInfo> PARSER;

    public static com.google.protobuf.Parser<CartProductSkuInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
