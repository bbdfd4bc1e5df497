/*
 * Defines the protocol-buffer messages for dictionary entries, dictionary save, delete, search and
 * page requests, a dictionary list reply, a keyword, page and scene request, a reply holding a
 * list of strings, and question and answer save requests, all on the protobuf lite runtime. Each
 * message keeps its fields in private slots that only its nested Builder changes, and every
 * Builder mutator first calls copyOnWrite so a message already handed out by build() is never
 * altered. Data leaves through writeTo, which skips any field still holding its default, and
 * through getSerializedSize, which walks the same fields and caches the total in
 * memoizedSerializedSize. Data enters through the static parseFrom overloads, which pass
 * DEFAULT_INSTANCE to the runtime; the runtime then drives the MERGE_FROM_STREAM case of
 * dynamicMethod, which switches on raw wire tags. Page and result sub-messages come from
 * PublicProto and are merged, not replaced, when they arrive more than once.
 */
package com.norrovel.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;

public final class DictionaryProto {
  /**
   * Read-only view shared by Dictionary and its Builder, so code that only reads can take either;
   * each string field is offered both as a String and as UTF-8 bytes.
   */
  public interface DictionaryOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    int getId();

    /**
     * <pre>
     *保存时间
     * </pre>
     *
     * <code>int64 inserttime = 2;</code>
     */
    long getInserttime();

    /**
     * <code>string label = 3;</code>
     */
    String getLabel();
    /**
     * <code>string label = 3;</code>
     */
    ByteString
        getLabelBytes();

    /**
     * <code>string content = 4;</code>
     */
    String getContent();
    /**
     * <code>string content = 4;</code>
     */
    ByteString
        getContentBytes();
  }
  /**
   * <pre>
   * 字典
   * </pre>
   *
   * Protobuf type {@code Dictionary}
   */
  public  static final class Dictionary extends
      GeneratedMessageLite<
          Dictionary, Dictionary.Builder> implements
      DictionaryOrBuilder {
    /**
     * Strings start empty rather than null, so writeTo, getSerializedSize and VISIT can call
     * isEmpty() with no null check; id_ and inserttime_ rely on Java's zero default.
     */
    private Dictionary() {
      label_ = "";
      content_ = "";
    }
    /**
     * A wire tag is the field number shifted left three bits, ORed with the wire type, so id
     * (number 1, varint type 0) arrives as tag 8 and inserttime (number 2, varint) as tag 16 in
     * MERGE_FROM_STREAM.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Zero doubles as not set: writeTo omits it and a parse with no field 1 also leaves 0, so an
     * id of 0 cannot be told apart from a missing one.
     */
    private int id_;
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    public int getId() {
      return id_;
    }
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    private void setId(int value) {

      // Private so only the Builder, after copyOnWrite, can change a message; any int is stored,
      // and a negative one later costs eleven bytes on the wire (one tag byte plus a ten-byte
      // varint).
      id_ = value;
    }
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    private void clearId() {

      // Back to 0, which makes writeTo drop field 1 entirely.
      id_ = 0;
    }

    public static final int INSERTTIME_FIELD_NUMBER = 2;
    /**
     * Same zero-means-absent rule as id_, applied to a 64-bit value; 0L is never written.
     */
    private long inserttime_;
    /**
     * <pre>
     *保存时间
     * </pre>
     *
     * <code>int64 inserttime = 2;</code>
     */
    public long getInserttime() {
      return inserttime_;
    }
    /**
     * <pre>
     *保存时间
     * </pre>
     *
     * <code>int64 inserttime = 2;</code>
     */
    private void setInserttime(long value) {

      // Stored as given; negative values are legal but take ten varint bytes under int64 encoding.
      inserttime_ = value;
    }
    /**
     * <pre>
     *保存时间
     * </pre>
     *
     * <code>int64 inserttime = 2;</code>
     */
    private void clearInserttime() {

      // Resetting to 0L removes field 2 from the next encoding.
      inserttime_ = 0L;
    }

    /**
     * Number 3 with length-delimited wire type 2 gives tag 26, the case that fills label_ in
     * MERGE_FROM_STREAM.
     */
    public static final int LABEL_FIELD_NUMBER = 3;
    /**
     * Never null: the constructor, both setters and the parser only store non-null strings, and
     * the serializing code depends on that.
     */
    private String label_;
    /**
     * <code>string label = 3;</code>
     */
    public String getLabel() {
      // Returns the stored String itself; Strings are immutable, so no copy is needed.
      return label_;
    }
    /**
     * <code>string label = 3;</code>
     */
    public ByteString
        getLabelBytes() {
      // Encodes label_ to UTF-8 on every call with nothing cached, so repeated calls on long text
      // repeat the work.
      return ByteString.copyFromUtf8(label_);
    }
    /**
     * <code>string label = 3;</code>
     */
    private void setLabel(
        String value) {
      // Null is refused up front; a null stored here would make the isEmpty() calls in writeTo and
      // VISIT throw later, far from the caller.
      if (value == null) {
    throw new NullPointerException();
  }

      // The empty string is accepted and means the field is absent on the wire.
      label_ = value;
    }
    /**
     * <code>string label = 3;</code>
     */
    private void clearLabel() {

      // Takes the default instance's label, which its constructor set empty, so clearing equals
      // storing an empty string and the field drops out of the encoding.
      label_ = getDefaultInstance().getLabel();
    }
    /**
     * <code>string label = 3;</code>
     */
    private void setLabelBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected here, so the decode on the next line never
      // replaces bad sequences with substitute characters.
      checkByteStringIsUtf8(value);

      label_ = value.toStringUtf8();
    }

    public static final int CONTENT_FIELD_NUMBER = 4;
    /**
     * Follows label_'s rules: never null, empty means absent; number 4 with wire type 2 gives tag
     * 34.
     */
    private String content_;
    /**
     * <code>string content = 4;</code>
     */
    public String getContent() {
      return content_;
    }
    /**
     * <code>string content = 4;</code>
     */
    public ByteString
        getContentBytes() {
      // A fresh UTF-8 encoding on each call, as with getLabelBytes.
      return ByteString.copyFromUtf8(content_);
    }
    /**
     * <code>string content = 4;</code>
     */
    private void setContent(
        String value) {
      // Same null guard as setLabel, protecting the isEmpty() calls made during serialization.
      if (value == null) {
    throw new NullPointerException();
  }

      content_ = value;
    }
    /**
     * <code>string content = 4;</code>
     */
    private void clearContent() {

      // Restores the empty default read from DEFAULT_INSTANCE, so field 4 is no longer written.
      content_ = getDefaultInstance().getContent();
    }
    /**
     * <code>string content = 4;</code>
     */
    private void setContentBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // UTF-8 validity is checked before decoding, keeping content_ to text that encodes back to
      // the same bytes.
      checkByteStringIsUtf8(value);


      content_ = value.toStringUtf8();
    }

    /**
     * Writes the fields in ascending number order and only those that differ from their defaults;
     * a Dictionary with id 7 and all else empty encodes to two bytes, tag 8 then varint 7. The
     * tests here must match getSerializedSize exactly, or any length prefix taken from the size
     * will disagree with the bytes written.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      // A long is compared against 0L so that both zero forms are skipped alike.
      if (inserttime_ != 0L) {
        output.writeInt64(2, inserttime_);
      }
      if (!label_.isEmpty()) {
        // getLabel() is used rather than the field, but both yield the same String here.
        output.writeString(3, getLabel());
      }
      if (!content_.isEmpty()) {
        output.writeString(4, getContent());
      }
    }

    /**
     * Mirrors writeTo field by field and caches the result; -1 in memoizedSerializedSize means not
     * yet computed. The cache stays valid because a built message is never changed afterwards,
     * Builder writes going to the copy made by copyOnWrite.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each present int field costs one tag byte plus its varint: id 300 needs nine bits, so two
      // varint bytes, three bytes in all.
      if (id_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(1, id_);
      }
      // inserttime 1 adds two bytes; any negative inserttime adds eleven.
      if (inserttime_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, inserttime_);
      }
      // A string costs tag, length varint and UTF-8 bytes: a three-letter ASCII label adds 1 + 1 +
      // 3 = 5 bytes.
      if (!label_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getLabel());
      }
      if (!content_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(4, getContent());
      }
      // Saved so a second call returns at the early exit above without walking the fields again.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parse entry point hands DEFAULT_INSTANCE to the runtime so it can ask, through
     * dynamicMethod, for a fresh mutable instance to fill; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static Dictionary parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed through to the runtime; the MERGE_FROM_STREAM cases below hand it
     * only to nested-message reads.
     */
    public static Dictionary parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Parses a whole byte array; trailing bytes that form unknown fields are skipped, not
     * rejected.
     */
    public static Dictionary parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Dictionary parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end, so it cannot be used when more data follows on the same stream.
     */
    public static Dictionary parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Dictionary parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then only that many bytes, letting several messages share
     * one stream; the writer must have used the matching delimited form.
     */
    public static Dictionary parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Dictionary parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * For callers that already hold a CodedInputStream, such as one reading several values in
     * sequence.
     */
    public static Dictionary parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Dictionary parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default instance; the first setter's copyOnWrite swaps in a
     * private mutable copy before any write.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype by merging, so only its non-default fields carry over, which for these
     * zero-or-empty fields gives the same result as a full copy.
     */
    public static Builder newBuilder(Dictionary prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 字典
     * </pre>
     *
     * Protobuf type {@code Dictionary}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            Dictionary, Builder> implements
        DictionaryOrBuilder {
      // Construct using com.norrovel.proto.DictionaryProto.Dictionary.newBuilder()
      private Builder() {
        // The working instance begins as the shared default; reading it is harmless, and each
        // mutator below calls copyOnWrite first so the shared default is never written.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       */
      public int getId() {
        // Reads straight from the working instance, so it reflects every setter called so far.
        return instance.getId();
      }
      /**
       * <pre>
       *id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       */
      public Builder setId(int value) {
        // Must come before the write: if build() has already handed out the current instance, this
        // copies it first so the built message keeps its values.
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <pre>
       *id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       */
      public Builder clearId() {
        copyOnWrite();
        // Clearing also goes through copyOnWrite; clearing an already built id would otherwise
        // zero it in the message a caller holds.
        instance.clearId();
        return this;
      }

      /**
       * <pre>
       *保存时间
       * </pre>
       *
       * <code>int64 inserttime = 2;</code>
       */
      public long getInserttime() {
        // No copy is needed for a read.
        return instance.getInserttime();
      }
      /**
       * <pre>
       *保存时间
       * </pre>
       *
       * <code>int64 inserttime = 2;</code>
       */
      public Builder setInserttime(long value) {
        // Returns this so setters can be chained; the value lands in the copy, not in any message
        // built earlier.
        copyOnWrite();
        instance.setInserttime(value);
        return this;
      }
      /**
       * <pre>
       *保存时间
       * </pre>
       *
       * <code>int64 inserttime = 2;</code>
       */
      public Builder clearInserttime() {
        copyOnWrite();
        instance.clearInserttime();
        return this;
      }

      /**
       * <code>string label = 3;</code>
       */
      public String getLabel() {
        // Delegates to the instance, which never holds null, so this never returns null.
        return instance.getLabel();
      }
      /**
       * <code>string label = 3;</code>
       */
      public ByteString
          getLabelBytes() {
        // Re-encodes on each call, like the message's own getLabelBytes.
        return instance.getLabelBytes();
      }
      /**
       * <code>string label = 3;</code>
       */
      public Builder setLabel(
          String value) {
        // A null value throws from instance.setLabel after copyOnWrite has run, leaving the
        // builder with an unchanged copy.
        copyOnWrite();
        instance.setLabel(value);
        return this;
      }
      /**
       * <code>string label = 3;</code>
       */
      public Builder clearLabel() {
        copyOnWrite();
        instance.clearLabel();
        return this;
      }
      /**
       * <code>string label = 3;</code>
       */
      public Builder setLabelBytes(
          ByteString value) {
        // Invalid UTF-8 is rejected inside instance.setLabelBytes; the builder's label stays as it
        // was.
        copyOnWrite();
        instance.setLabelBytes(value);
        return this;
      }

      /**
       * <code>string content = 4;</code>
       */
      public String getContent() {
        return instance.getContent();
      }
      /**
       * <code>string content = 4;</code>
       */
      public ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      /**
       * <code>string content = 4;</code>
       */
      public Builder setContent(
          String value) {
        copyOnWrite();
        // Null is refused by instance.setContent before anything is stored.
        instance.setContent(value);
        return this;
      }
      /**
       * <code>string content = 4;</code>
       */
      public Builder clearContent() {
        copyOnWrite();
        // Resets content to empty, which removes field 4 from the built message's encoding.
        instance.clearContent();
        return this;
      }
      /**
       * <code>string content = 4;</code>
       */
      public Builder setContentBytes(
          ByteString value) {
        copyOnWrite();
        // Validation and decoding happen inside the instance method; this only guards the copy.
        instance.setContentBytes(value);
        return this;
      }

    }
    /**
     * Single dispatch point the lite runtime calls instead of using reflection: each
     * MethodToInvoke constant asks for one capability and arg0 and arg1 carry that operation's
     * inputs. A constant with no case here ends at the UnsupportedOperationException at the
     * bottom.
     */
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Gives parsing and copyOnWrite a blank instance to fill; the constructor sets the
          // strings to empty so the instance is usable at once.
          return new Dictionary();
        }
        case IS_INITIALIZED: {
          // No field is checked, so every instance reports itself initialized with the same
          // non-null reply.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze: every field is a primitive or a String, neither of which can be
          // changed in place.
          return null;
        }
        case NEW_BUILDER: {
          // Backs toBuilder(), which newBuilder() calls on DEFAULT_INSTANCE.
          return new Builder();
        }
        // Walks the fields pairwise with another Dictionary; the boolean beside each value says
        // whether it differs from its default, so a merging visitor takes the other value only
        // when its flag is true. Merging an other with id 9 into this with id 4 gives 9, while an
        // other with id 0 leaves 4.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Dictionary other = (Dictionary) arg1;
          id_ = visitor.visitInt(id_ != 0, id_,
              other.id_ != 0, other.id_);
          inserttime_ = visitor.visitLong(inserttime_ != 0L, inserttime_,
              other.inserttime_ != 0L, other.inserttime_);
          label_ = visitor.visitString(!label_.isEmpty(), label_,
              !other.label_.isEmpty(), other.label_);
          content_ = visitor.visitString(!content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);

          // Returns this because the visitor writes its results into this instance's fields.
          return this;
        }
        // Reads tag after tag into this instance until input ends; a scalar or string field seen
        // twice keeps its last value.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          try {
            while (!done) {
              // A tag of 0 marks the end of the input and is handled by the case just below.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tags this class does not know, or known numbers with an unexpected wire type,
                // are skipped and their data dropped; skipField returns false on an end-group tag,
                // which also stops the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); a later tag 8 overwrites
                // this value.
                case 8: {

                  id_ = input.readInt32();
                  break;
                }
                // Tag 16 is field 2, varint (2 << 3 | 0); a tag 18 for field 2 would fall to the
                // default branch instead.
                case 16: {

                  inserttime_ = input.readInt64();
                  break;
                }
                // Tag 26 is field 3, length-delimited (3 << 3 | 2); readStringRequireUtf8 throws
                // InvalidProtocolBufferException for bytes that are not valid UTF-8.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  label_ = s;
                  break;
                }
                // Tag 34 is field 4, length-delimited (4 << 3 | 2).
                case 34: {
                  String s = input.readStringRequireUtf8();

                  content_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled instance is attached so the caller can see what was read before
            // the failure; it leaves wrapped in RuntimeException because dynamicMethod declares no
            // checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures are rebuilt as InvalidProtocolBufferException with the same
            // message, so every read failure leaves in one form.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }

        }
        // Also reached by falling out of MERGE_FROM_STREAM, which has no return of its own, so a
        // finished parse returns DEFAULT_INSTANCE while the parsed data stays in this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Creates the shared parser lazily with double-checked locking: the unlocked read covers
        // the usual case, and the second read under the lock stops two threads from each making
        // one. PARSER is volatile, so a thread that sees it non-null also sees a fully built
        // parser.
        case GET_PARSER: {
          com.google.protobuf.Parser<Dictionary> parser = PARSER;
          if (parser == null) {
            synchronized (Dictionary.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Dictionary>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      // Reached only for a MethodToInvoke constant with no case above.
      throw new UnsupportedOperationException();
    }


    /**
     * Shared all-defaults message: parsing, newBuilder, the Builder's starting state and the clear
     * methods for strings all rely on it.
     */
    private static final Dictionary DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Dictionary();
      // Frozen at class load so no holder of getDefaultInstance() can change what every other
      // caller sees.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Dictionary getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request fills it.
     */
    private static volatile com.google.protobuf.Parser<Dictionary> PARSER;

    public static com.google.protobuf.Parser<Dictionary> parser() {
      // Goes through getParserForType, which ends in the GET_PARSER case above.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by SaveDictionaryRequest and its Builder.
   */
  public interface SaveDictionaryRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    int getId();

    /**
     * <pre>
     *分类
     * </pre>
     *
     * <code>string label = 2;</code>
     */
    String getLabel();
    /**
     * <pre>
     *分类
     * </pre>
     *
     * <code>string label = 2;</code>
     */
    ByteString
        getLabelBytes();

    /**
     * <pre>
     *内容
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    String getContent();
    /**
     * <pre>
     *内容
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    ByteString
        getContentBytes();
  }
  /**
   * <pre>
   *==========================字典部分==========================
   * 保存字典
   * </pre>
   *
   * Protobuf type {@code SaveDictionaryRequest}
   */
  public  static final class SaveDictionaryRequest extends
      GeneratedMessageLite<
          SaveDictionaryRequest, SaveDictionaryRequest.Builder> implements
      SaveDictionaryRequestOrBuilder {
    /**
     * Strings start empty so the isEmpty() tests in writeTo, getSerializedSize and VISIT need no
     * null check.
     */
    private SaveDictionaryRequest() {
      label_ = "";
      content_ = "";
    }
    /**
     * Same names as Dictionary but shifted numbers: label is 2 here and 3 there. Bytes of this
     * type fed to Dictionary's parser show the effect: label arrives as tag 18, which Dictionary
     * does not handle, so it is skipped and lost.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Zero means absent, both when writing and after parsing input that lacks field 1.
     */
    private int id_;
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    public int getId() {
      return id_;
    }
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    private void setId(int value) {

      // Reached only through the Builder after copyOnWrite; negative values encode as ten-byte
      // varints.
      id_ = value;
    }
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    private void clearId() {

      // Reset to 0, so field 1 is not written.
      id_ = 0;
    }

    /**
     * Number 2 with wire type 2 gives tag 18.
     */
    public static final int LABEL_FIELD_NUMBER = 2;
    /**
     * Never null; an empty value means field 2 is absent.
     */
    private String label_;
    /**
     * <pre>
     *分类
     * </pre>
     *
     * <code>string label = 2;</code>
     */
    public String getLabel() {
      return label_;
    }
    /**
     * <pre>
     *分类
     * </pre>
     *
     * <code>string label = 2;</code>
     */
    public ByteString
        getLabelBytes() {
      // Encodes to UTF-8 on each call.
      return ByteString.copyFromUtf8(label_);
    }
    /**
     * <pre>
     *分类
     * </pre>
     *
     * <code>string label = 2;</code>
     */
    private void setLabel(
        String value) {
      // Null is refused so the later isEmpty() calls cannot throw.
      if (value == null) {
    throw new NullPointerException();
  }

      label_ = value;
    }
    /**
     * <pre>
     *分类
     * </pre>
     *
     * <code>string label = 2;</code>
     */
    private void clearLabel() {

      // Copies the default's empty label, dropping field 2 from the encoding.
      label_ = getDefaultInstance().getLabel();
    }
    /**
     * <pre>
     *分类
     * </pre>
     *
     * <code>string label = 2;</code>
     */
    private void setLabelBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Non-UTF-8 input is rejected before decoding.
      checkByteStringIsUtf8(value);

      label_ = value.toStringUtf8();
    }

    /**
     * Number 3 with wire type 2 gives tag 26.
     */
    public static final int CONTENT_FIELD_NUMBER = 3;
    /**
     * Same non-null, empty-means-absent rule as label_.
     */
    private String content_;
    /**
     * <pre>
     *内容
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    public String getContent() {
      return content_;
    }
    /**
     * <pre>
     *内容
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    public ByteString
        getContentBytes() {
      return ByteString.copyFromUtf8(content_);
    }
    /**
     * <pre>
     *内容
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    private void setContent(
        String value) {
      // Null guard matching setLabel.
      if (value == null) {
    throw new NullPointerException();
  }

      content_ = value;
    }
    /**
     * <pre>
     *内容
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    private void clearContent() {

      // Clears to the empty default, so field 3 is not written.
      content_ = getDefaultInstance().getContent();
    }
    /**
     * <pre>
     *内容
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    private void setContentBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // UTF-8 is checked before the bytes are turned into text.
      checkByteStringIsUtf8(value);


      content_ = value.toStringUtf8();
    }

    /**
     * Only non-default fields are written, in number order; id 3 with a two-letter ASCII label
     * encodes as 08 03 12 02 followed by the two letters, six bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      if (!label_.isEmpty()) {
        output.writeString(2, getLabel());
      }
      if (!content_.isEmpty()) {
        output.writeString(3, getContent());
      }
    }

    /**
     * Follows writeTo's tests exactly and caches the total; the six-byte example above is 2 for id
     * plus 4 for label.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // A cached value other than -1 is returned without recomputing.
      if (size != -1) return size;

      size = 0;
      if (id_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(1, id_);
      }
      if (!label_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getLabel());
      }
      if (!content_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getContent());
      }
      // Stored for later calls; the message is not changed after build, so the value stays
      // correct.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Passes DEFAULT_INSTANCE so the runtime can obtain a blank instance to parse into.
     */
    public static SaveDictionaryRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SaveDictionaryRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SaveDictionaryRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SaveDictionaryRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SaveDictionaryRequest parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SaveDictionaryRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message body, so it pairs only with a delimited write.
     */
    public static SaveDictionaryRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SaveDictionaryRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SaveDictionaryRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SaveDictionaryRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts on the shared default and copies it at the first write.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype's non-default fields into a fresh builder.
     */
    public static Builder newBuilder(SaveDictionaryRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *==========================字典部分==========================
     * 保存字典
     * </pre>
     *
     * Protobuf type {@code SaveDictionaryRequest}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            SaveDictionaryRequest, Builder> implements
        SaveDictionaryRequestOrBuilder {
      // Construct using com.norrovel.proto.DictionaryProto.SaveDictionaryRequest.newBuilder()
      private Builder() {
        // Shares DEFAULT_INSTANCE until the first mutator copies it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       */
      public int getId() {
        return instance.getId();
      }
      /**
       * <pre>
       *id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       */
      public Builder setId(int value) {
        // Copies a built instance before writing so messages already returned keep their id.
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <pre>
       *id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       */
      public Builder clearId() {
        // Goes through copyOnWrite like every other mutator.
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <pre>
       *分类
       * </pre>
       *
       * <code>string label = 2;</code>
       */
      public String getLabel() {
        return instance.getLabel();
      }
      /**
       * <pre>
       *分类
       * </pre>
       *
       * <code>string label = 2;</code>
       */
      public ByteString
          getLabelBytes() {
        return instance.getLabelBytes();
      }
      /**
       * <pre>
       *分类
       * </pre>
       *
       * <code>string label = 2;</code>
       */
      public Builder setLabel(
          String value) {
        // A null label throws NullPointerException from the instance setter.
        copyOnWrite();
        instance.setLabel(value);
        return this;
      }
      /**
       * <pre>
       *分类
       * </pre>
       *
       * <code>string label = 2;</code>
       */
      public Builder clearLabel() {
        copyOnWrite();
        instance.clearLabel();
        return this;
      }
      /**
       * <pre>
       *分类
       * </pre>
       *
       * <code>string label = 2;</code>
       */
      public Builder setLabelBytes(
          ByteString value) {
        // Rejects invalid UTF-8 inside the instance method.
        copyOnWrite();
        instance.setLabelBytes(value);
        return this;
      }

      /**
       * <pre>
       *内容
       * </pre>
       *
       * <code>string content = 3;</code>
       */
      public String getContent() {
        return instance.getContent();
      }
      /**
       * <pre>
       *内容
       * </pre>
       *
       * <code>string content = 3;</code>
       */
      public ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      /**
       * <pre>
       *内容
       * </pre>
       *
       * <code>string content = 3;</code>
       */
      public Builder setContent(
          String value) {
        // Same copy-then-write order as setLabel.
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <pre>
       *内容
       * </pre>
       *
       * <code>string content = 3;</code>
       */
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      /**
       * <pre>
       *内容
       * </pre>
       *
       * <code>string content = 3;</code>
       */
      public Builder setContentBytes(
          ByteString value) {
        // Content bytes are validated as UTF-8 before being stored.
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Runtime dispatch for this message, laid out like Dictionary's with three fields instead of
      // four.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SaveDictionaryRequest();
        }
        case IS_INITIALIZED: {
          // No field is checked; the non-null reply marks every instance initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No repeated or mutable fields, so nothing needs freezing.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SaveDictionaryRequest other = (SaveDictionaryRequest) arg1;
          // The non-default flags decide, field by field, which side a merging visitor keeps: an
          // other label of empty leaves this label untouched.
          id_ = visitor.visitInt(id_ != 0, id_,
              other.id_ != 0, other.id_);
          label_ = visitor.visitString(!label_.isEmpty(), label_,
              !other.label_.isEmpty(), other.label_);
          content_ = visitor.visitString(!content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);

          return this;
        }
        // Fills this instance from the stream; the last occurrence of each field wins.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 means the input has ended.
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped and discarded; an end-group tag stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8: field 1, varint.
                case 8: {

                  id_ = input.readInt32();
                  break;
                }
                // Tag 18 is field 2, length-delimited (2 << 3 | 2), the label.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  label_ = s;
                  break;
                }
                // Tag 26 is field 3, length-delimited, the content.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  content_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wraps the failure with the partial message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // I/O failures become InvalidProtocolBufferException with the same message.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }

        }
        // MERGE_FROM_STREAM falls through to here, so a parse returns DEFAULT_INSTANCE while the
        // data sits in this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazy, lock-guarded creation of one parser per class, published through the volatile
        // PARSER.
        case GET_PARSER: {
          com.google.protobuf.Parser<SaveDictionaryRequest> parser = PARSER;
          if (parser == null) {
            synchronized (SaveDictionaryRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SaveDictionaryRequest>(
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


    /**
     * Immutable all-defaults instance shared by parsing, builders and clear methods.
     */
    private static final SaveDictionaryRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SaveDictionaryRequest();
      // Frozen before any code can obtain it through getDefaultInstance().
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SaveDictionaryRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SaveDictionaryRequest> PARSER;

    /**
     * Resolves to the parser built in GET_PARSER.
     */
    public static com.google.protobuf.Parser<SaveDictionaryRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view with the single id field.
   */
  public interface DeleteDictionaryRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>int32 id = 1;</code>
     */
    int getId();
  }
  /**
   * <pre>
   * 删除字典
   * </pre>
   *
   * Protobuf type {@code DeleteDictionaryRequest}
   */
  public  static final class DeleteDictionaryRequest extends
      GeneratedMessageLite<
          DeleteDictionaryRequest, DeleteDictionaryRequest.Builder> implements
      DeleteDictionaryRequestOrBuilder {
    /**
     * No strings to set, and the int field defaults to 0 under Java rules.
     */
    private DeleteDictionaryRequest() {
    }
    /**
     * Field 1 with varint wire type arrives as tag 8.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Zero means absent, so a request for id 0 and an empty request cannot be told apart once
     * encoded.
     */
    private int id_;
    /**
     * <code>int32 id = 1;</code>
     */
    public int getId() {
      return id_;
    }
    /**
     * <code>int32 id = 1;</code>
     */
    private void setId(int value) {

      // Reached only through the Builder.
      id_ = value;
    }
    /**
     * <code>int32 id = 1;</code>
     */
    private void clearId() {

      // Zero removes field 1 from the encoding.
      id_ = 0;
    }

    /**
     * With id 0 nothing at all is written, giving a zero-length message.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
    }

    /**
     * id 1 costs 2 bytes, id 200 costs 3 (two varint bytes), and any negative id costs 11.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(1, id_);
      }
      // Cached for later calls; the message does not change after build.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Empty input parses to a message with id 0.
     */
    public static DeleteDictionaryRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteDictionaryRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteDictionaryRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteDictionaryRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteDictionaryRequest parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteDictionaryRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length prefix before the body.
     */
    public static DeleteDictionaryRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteDictionaryRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteDictionaryRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteDictionaryRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts on DEFAULT_INSTANCE and copies it at the first setter.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DeleteDictionaryRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 删除字典
     * </pre>
     *
     * Protobuf type {@code DeleteDictionaryRequest}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            DeleteDictionaryRequest, Builder> implements
        DeleteDictionaryRequestOrBuilder {
      // Construct using com.norrovel.proto.DictionaryProto.DeleteDictionaryRequest.newBuilder()
      private Builder() {
        // Shares the default until copyOnWrite replaces it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 id = 1;</code>
       */
      public int getId() {
        return instance.getId();
      }
      /**
       * <code>int32 id = 1;</code>
       */
      public Builder setId(int value) {
        // Copying first keeps any message built earlier unchanged.
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>int32 id = 1;</code>
       */
      public Builder clearId() {
        // Clears through a copy as well.
        copyOnWrite();
        instance.clearId();
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Runtime dispatch for the one-field message.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DeleteDictionaryRequest();
        }
        case IS_INITIALIZED: {
          // The id has no validity rule, so every instance reports initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // An int field needs no freezing.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          DeleteDictionaryRequest other = (DeleteDictionaryRequest) arg1;
          // A merging visitor replaces this id only when other's id is non-zero.
          id_ = visitor.visitInt(id_ != 0, id_,
              other.id_ != 0, other.id_);

          return this;
        }
        // Reads until the end tag; the last tag 8 decides the id.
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
                default: {
                  // Skips any field other than tag 8 and drops its data.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8: field 1, varint; a varint wider than 32 bits is cut down to its low 32
                // bits by readInt32.
                case 8: {

                  id_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly read message travels with the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Non-protocol I/O errors are normalized to InvalidProtocolBufferException.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }

        }
        // Also the fall-through target of MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // One parser per class, created once under the class lock.
        case GET_PARSER: {
          com.google.protobuf.Parser<DeleteDictionaryRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DeleteDictionaryRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DeleteDictionaryRequest>(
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


    /**
     * Shared frozen instance with id 0.
     */
    private static final DeleteDictionaryRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeleteDictionaryRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static DeleteDictionaryRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeleteDictionaryRequest> PARSER;

    /**
     * Same parser that GET_PARSER builds and caches.
     */
    public static com.google.protobuf.Parser<DeleteDictionaryRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the keyword and timestrap fields.
   */
  public interface SearchDictionaryRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    String getKeyword();
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    ByteString
        getKeywordBytes();

    /**
     * <pre>
     *时间戳
     * </pre>
     *
     * <code>int64 timestrap = 2;</code>
     */
    long getTimestrap();
  }
  /**
   * <pre>
   * 获取字典
   * </pre>
   *
   * Protobuf type {@code SearchDictionaryRequest}
   */
  public  static final class SearchDictionaryRequest extends
      GeneratedMessageLite<
          SearchDictionaryRequest, SearchDictionaryRequest.Builder> implements
      SearchDictionaryRequestOrBuilder {
    /**
     * keyword_ starts empty; timestrap_ relies on the long default of 0.
     */
    private SearchDictionaryRequest() {
      keyword_ = "";
    }
    /**
     * Field 1 length-delimited gives tag 10; timestrap below is field 2 varint, tag 16.
     */
    public static final int KEYWORD_FIELD_NUMBER = 1;
    /**
     * Never null, empty meaning absent.
     */
    private String keyword_;
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    public String getKeyword() {
      return keyword_;
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    public ByteString
        getKeywordBytes() {
      // A new UTF-8 encoding on each call.
      return ByteString.copyFromUtf8(keyword_);
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    private void setKeyword(
        String value) {
      // Null is refused to keep isEmpty() safe in writeTo.
      if (value == null) {
    throw new NullPointerException();
  }

      keyword_ = value;
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    private void clearKeyword() {

      // Clearing restores the empty keyword of DEFAULT_INSTANCE.
      keyword_ = getDefaultInstance().getKeyword();
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    private void setKeywordBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Invalid UTF-8 is rejected before it can be decoded with substitutions.
      checkByteStringIsUtf8(value);


      keyword_ = value.toStringUtf8();
    }

    public static final int TIMESTRAP_FIELD_NUMBER = 2;
    /**
     * Zero means absent, as for the other numeric fields in this file.
     */
    private long timestrap_;
    /**
     * <pre>
     *时间戳
     * </pre>
     *
     * <code>int64 timestrap = 2;</code>
     */
    public long getTimestrap() {
      return timestrap_;
    }
    /**
     * <pre>
     *时间戳
     * </pre>
     *
     * <code>int64 timestrap = 2;</code>
     */
    private void setTimestrap(long value) {

      // Any long is stored; negatives encode in ten varint bytes.
      timestrap_ = value;
    }
    /**
     * <pre>
     *时间戳
     * </pre>
     *
     * <code>int64 timestrap = 2;</code>
     */
    private void clearTimestrap() {

      // 0L drops field 2 from the output.
      timestrap_ = 0L;
    }

    /**
     * Keyword first, then timestrap, each only when non-default.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!keyword_.isEmpty()) {
        output.writeString(1, getKeyword());
      }
      if (timestrap_ != 0L) {
        output.writeInt64(2, timestrap_);
      }
    }

    /**
     * A two-letter ASCII keyword costs 1 + 1 + 2 = 4 bytes and timestrap 1 costs 2, so 6 bytes in
     * all.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!keyword_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getKeyword());
      }
      if (timestrap_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, timestrap_);
      }
      // Cached so later calls return at once.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses into a blank instance obtained through DEFAULT_INSTANCE.
     */
    public static SearchDictionaryRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SearchDictionaryRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SearchDictionaryRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SearchDictionaryRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SearchDictionaryRequest parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SearchDictionaryRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Needs a varint length before the body.
     */
    public static SearchDictionaryRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SearchDictionaryRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SearchDictionaryRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SearchDictionaryRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder on the shared default.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SearchDictionaryRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 获取字典
     * </pre>
     *
     * Protobuf type {@code SearchDictionaryRequest}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            SearchDictionaryRequest, Builder> implements
        SearchDictionaryRequestOrBuilder {
      // Construct using com.norrovel.proto.DictionaryProto.SearchDictionaryRequest.newBuilder()
      private Builder() {
        // The shared default is read until the first write copies it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *关键字
       * </pre>
       *
       * <code>string keyword = 1;</code>
       */
      public String getKeyword() {
        return instance.getKeyword();
      }
      /**
       * <pre>
       *关键字
       * </pre>
       *
       * <code>string keyword = 1;</code>
       */
      public ByteString
          getKeywordBytes() {
        return instance.getKeywordBytes();
      }
      /**
       * <pre>
       *关键字
       * </pre>
       *
       * <code>string keyword = 1;</code>
       */
      public Builder setKeyword(
          String value) {
        // copyOnWrite runs before the null check in the instance setter, so a null keyword still
        // leaves the builder on a private copy.
        copyOnWrite();
        instance.setKeyword(value);
        return this;
      }
      /**
       * <pre>
       *关键字
       * </pre>
       *
       * <code>string keyword = 1;</code>
       */
      public Builder clearKeyword() {
        copyOnWrite();
        instance.clearKeyword();
        return this;
      }
      /**
       * <pre>
       *关键字
       * </pre>
       *
       * <code>string keyword = 1;</code>
       */
      public Builder setKeywordBytes(
          ByteString value) {
        // UTF-8 validation happens in the instance setter.
        copyOnWrite();
        instance.setKeywordBytes(value);
        return this;
      }

      /**
       * <pre>
       *时间戳
       * </pre>
       *
       * <code>int64 timestrap = 2;</code>
       */
      public long getTimestrap() {
        return instance.getTimestrap();
      }
      /**
       * <pre>
       *时间戳
       * </pre>
       *
       * <code>int64 timestrap = 2;</code>
       */
      public Builder setTimestrap(long value) {
        // Copy first, then store the long.
        copyOnWrite();
        instance.setTimestrap(value);
        return this;
      }
      /**
       * <pre>
       *时间戳
       * </pre>
       *
       * <code>int64 timestrap = 2;</code>
       */
      public Builder clearTimestrap() {
        // Returns timestrap to 0 so it is no longer encoded.
        copyOnWrite();
        instance.clearTimestrap();
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Runtime dispatch for the keyword and timestrap message.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SearchDictionaryRequest();
        }
        case IS_INITIALIZED: {
          // Nothing to validate, so the reply is always non-null.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // A String and a long need no freezing.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SearchDictionaryRequest other = (SearchDictionaryRequest) arg1;
          // Each side's flag is true only when its value is non-default, which decides what a
          // merge keeps.
          keyword_ = visitor.visitString(!keyword_.isEmpty(), keyword_,
              !other.keyword_.isEmpty(), other.keyword_);
          timestrap_ = visitor.visitLong(timestrap_ != 0L, timestrap_,
              other.timestrap_ != 0L, other.timestrap_);

          return this;
        }
        // Fills keyword_ and timestrap_ from the stream, last occurrence winning.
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
                default: {
                  // Unknown tags are skipped and lost.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); invalid UTF-8 makes the parse
                // fail.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  keyword_ = s;
                  break;
                }
                // Tag 16 is field 2, varint (2 << 3 | 0).
                case 16: {

                  timestrap_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The failure carries the partially filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O errors are recast as protocol errors.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }

        }
        // MERGE_FROM_STREAM falls through to here after its loop.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // The same double-checked lazy parser creation used by every message in this file.
        case GET_PARSER: {
          com.google.protobuf.Parser<SearchDictionaryRequest> parser = PARSER;
          if (parser == null) {
            synchronized (SearchDictionaryRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SearchDictionaryRequest>(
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


    /**
     * Frozen default with empty keyword and zero timestrap.
     */
    private static final SearchDictionaryRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SearchDictionaryRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SearchDictionaryRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SearchDictionaryRequest> PARSER;

    /**
     * Returns the cached parser, creating it on first use.
     */
    public static com.google.protobuf.Parser<SearchDictionaryRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of a keyword plus an optional nested page request.
   */
  public interface PageDictionaryRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    String getKeyword();
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    ByteString
        getKeywordBytes();

    /**
     * <pre>
     *page
     * </pre>
     *
     * <code>.PageRequest page = 2;</code>
     */
    boolean hasPage();
    /**
     * <pre>
     *page
     * </pre>
     *
     * <code>.PageRequest page = 2;</code>
     */
    PublicProto.PageRequest getPage();
  }
  /**
   * <pre>
   * 获取字典
   * </pre>
   *
   * Protobuf type {@code PageDictionaryRequest}
   */
  public  static final class PageDictionaryRequest extends
      GeneratedMessageLite<
          PageDictionaryRequest, PageDictionaryRequest.Builder> implements
      PageDictionaryRequestOrBuilder {
    /**
     * Only the string needs setting; page_ stays null, meaning no page was given.
     */
    private PageDictionaryRequest() {
      keyword_ = "";
    }
    /**
     * Keyword is tag 10; page below is field 2 length-delimited, tag 18.
     */
    public static final int KEYWORD_FIELD_NUMBER = 1;
    /**
     * Never null, empty meaning absent.
     */
    private String keyword_;
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    public String getKeyword() {
      return keyword_;
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    public ByteString
        getKeywordBytes() {
      // Encodes on each call.
      return ByteString.copyFromUtf8(keyword_);
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    private void setKeyword(
        String value) {
      // Null guard for the string.
      if (value == null) {
    throw new NullPointerException();
  }

      keyword_ = value;
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    private void clearKeyword() {

      // Clears to the empty keyword of the default instance.
      keyword_ = getDefaultInstance().getKeyword();
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    private void setKeywordBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects invalid UTF-8 first.
      checkByteStringIsUtf8(value);


      keyword_ = value.toStringUtf8();
    }

    /**
     * Field 2 with wire type 2 gives tag 18.
     */
    public static final int PAGE_FIELD_NUMBER = 2;
    /**
     * Unlike the scalar fields, presence is tracked: null means absent, and any non-null value,
     * even an all-default one, counts as present.
     */
    private PublicProto.PageRequest page_;
    /**
     * <pre>
     *page
     * </pre>
     *
     * <code>.PageRequest page = 2;</code>
     */
    public boolean hasPage() {
      // True for a page set to the PageRequest default instance too, since only null counts as
      // absent.
      return page_ != null;
    }
    /**
     * <pre>
     *page
     * </pre>
     *
     * <code>.PageRequest page = 2;</code>
     */
    public PublicProto.PageRequest getPage() {
      // Never returns null: an absent page reads as the PageRequest default, so use hasPage() to
      // tell absence from an empty page.
      return page_ == null ? PublicProto.PageRequest.getDefaultInstance() : page_;
    }
    /**
     * <pre>
     *page
     * </pre>
     *
     * <code>.PageRequest page = 2;</code>
     */
    private void setPage(PublicProto.PageRequest value) {
      // Null is refused; clearPage is the way to remove the page.
      if (value == null) {
        throw new NullPointerException();
      }
      page_ = value;

    }
    /**
     * <pre>
     *page
     * </pre>
     *
     * <code>.PageRequest page = 2;</code>
     */
    private void setPage(
        PublicProto.PageRequest.Builder builderForValue) {
      // The sub-builder is built now, so changes made to it afterwards do not reach this message.
      page_ = builderForValue.build();

    }
    /**
     * <pre>
     *page
     * </pre>
     *
     * <code>.PageRequest page = 2;</code>
     */
    private void mergePage(PublicProto.PageRequest value) {
      // A page that is unset, or is the shared default, is simply replaced; otherwise the two are
      // merged field by field.
      if (page_ != null &&
          page_ != PublicProto.PageRequest.getDefaultInstance()) {
        // Fields set in value override those in page_, while fields left at their defaults in
        // value keep page_'s values.
        page_ =
            PublicProto.PageRequest.newBuilder(page_).mergeFrom(value).buildPartial();
      } else {
        page_ = value;
      }

    }
    /**
     * <pre>
     *page
     * </pre>
     *
     * <code>.PageRequest page = 2;</code>
     */
    private void clearPage() {
      // Back to null, so the page is no longer written at all.
      page_ = null;

    }

    /**
     * Keyword as tag 10, then page as a nested message when present.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!keyword_.isEmpty()) {
        output.writeString(1, getKeyword());
      }
      // A page equal to the default instance is still written, as tag 18 with length 0, two bytes.
      if (page_ != null) {
        output.writeMessage(2, getPage());
      }
    }

    /**
     * A nested message costs tag, length varint and its own serialized size; an empty page adds 1
     * + 1 + 0 = 2 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!keyword_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getKeyword());
      }
      if (page_ != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getPage());
      }
      // Cached for later calls.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses through a blank instance from DEFAULT_INSTANCE.
     */
    public static PageDictionaryRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PageDictionaryRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PageDictionaryRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PageDictionaryRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PageDictionaryRequest parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PageDictionaryRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the body.
     */
    public static PageDictionaryRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PageDictionaryRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PageDictionaryRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PageDictionaryRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts on the shared default, copied at the first write.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PageDictionaryRequest prototype) {
      // Copies the prototype by merge, including its page when present.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 获取字典
     * </pre>
     *
     * Protobuf type {@code PageDictionaryRequest}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            PageDictionaryRequest, Builder> implements
        PageDictionaryRequestOrBuilder {
      // Construct using com.norrovel.proto.DictionaryProto.PageDictionaryRequest.newBuilder()
      private Builder() {
        // Reads go to the shared default until a mutator copies it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *关键字
       * </pre>
       *
       * <code>string keyword = 1;</code>
       */
      public String getKeyword() {
        return instance.getKeyword();
      }
      /**
       * <pre>
       *关键字
       * </pre>
       *
       * <code>string keyword = 1;</code>
       */
      public ByteString
          getKeywordBytes() {
        return instance.getKeywordBytes();
      }
      /**
       * <pre>
       *关键字
       * </pre>
       *
       * <code>string keyword = 1;</code>
       */
      public Builder setKeyword(
          String value) {
        // Copy first, then store the keyword.
        copyOnWrite();
        instance.setKeyword(value);
        return this;
      }
      /**
       * <pre>
       *关键字
       * </pre>
       *
       * <code>string keyword = 1;</code>
       */
      public Builder clearKeyword() {
        copyOnWrite();
        instance.clearKeyword();
        return this;
      }
      /**
       * <pre>
       *关键字
       * </pre>
       *
       * <code>string keyword = 1;</code>
       */
      public Builder setKeywordBytes(
          ByteString value) {
        // UTF-8 validated in the instance method.
        copyOnWrite();
        instance.setKeywordBytes(value);
        return this;
      }

      /**
       * <pre>
       *page
       * </pre>
       *
       * <code>.PageRequest page = 2;</code>
       */
      public boolean hasPage() {
        // Reports presence of the working instance's page.
        return instance.hasPage();
      }
      /**
       * <pre>
       *page
       * </pre>
       *
       * <code>.PageRequest page = 2;</code>
       */
      public PublicProto.PageRequest getPage() {
        // Returns the PageRequest default when no page is set.
        return instance.getPage();
      }
      /**
       * <pre>
       *page
       * </pre>
       *
       * <code>.PageRequest page = 2;</code>
       */
      public Builder setPage(PublicProto.PageRequest value) {
        // A null page throws after the copy has been made.
        copyOnWrite();
        instance.setPage(value);
        return this;
      }
      /**
       * <pre>
       *page
       * </pre>
       *
       * <code>.PageRequest page = 2;</code>
       */
      public Builder setPage(
          PublicProto.PageRequest.Builder builderForValue) {
        // Builds the given PageRequest builder at once and stores the result.
        copyOnWrite();
        instance.setPage(builderForValue);
        return this;
      }
      /**
       * <pre>
       *page
       * </pre>
       *
       * <code>.PageRequest page = 2;</code>
       */
      public Builder mergePage(PublicProto.PageRequest value) {
        // Merges with an existing non-default page, otherwise replaces it.
        copyOnWrite();
        instance.mergePage(value);
        return this;
      }
      /**
       * <pre>
       *page
       * </pre>
       *
       * <code>.PageRequest page = 2;</code>
       */
      public Builder clearPage() { copyOnWrite();
        // Sets the page back to absent.
        instance.clearPage();
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Runtime dispatch for the keyword and page message.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PageDictionaryRequest();
        }
        case IS_INITIALIZED: {
          // No field is checked; the reply is always non-null.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only a String and a sub-message reference, so nothing here needs freezing.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PageDictionaryRequest other = (PageDictionaryRequest) arg1;
          // The keyword follows the non-default flag rule.
          keyword_ = visitor.visitString(!keyword_.isEmpty(), keyword_,
              !other.keyword_.isEmpty(), other.keyword_);
          // The visitor combines the two pages, with null standing for absent.
          page_ = (PublicProto.PageRequest) visitor.visitMessage(page_, other.page_);

          return this;
        }
        // Fills keyword_ and page_ from the stream until the end tag.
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
                default: {
                  // Unknown fields are skipped and dropped.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10: field 1, length-delimited, UTF-8 checked.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  keyword_ = s;
                  break;
                }
                // Tag 18: field 2, length-delimited; a second occurrence is merged into the first
                // rather than replacing it.
                case 18: {
                  PublicProto.PageRequest.Builder subBuilder = null;
                  if (page_ != null) {
                    // The page already read is turned into a builder before the new one is parsed.
                    subBuilder = page_.toBuilder();
                  }
                  // Reads the length-prefixed sub-message with PageRequest's own parser.
                  page_ = input.readMessage(PublicProto.PageRequest.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(page_);
                    // When two page records appear, fields set in the later one override the
                    // earlier, and the rest are kept.
                    page_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // I/O errors are recast as protocol errors.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }

        }
        // Reached also by falling out of MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates the single parser under the class lock.
        case GET_PARSER: {
          com.google.protobuf.Parser<PageDictionaryRequest> parser = PARSER;
          if (parser == null) {
            synchronized (PageDictionaryRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PageDictionaryRequest>(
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


    /**
     * Shared frozen default: empty keyword, null page.
     */
    private static final PageDictionaryRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PageDictionaryRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PageDictionaryRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PageDictionaryRequest> PARSER;

    /**
     * Returns the parser created by GET_PARSER.
     */
    public static com.google.protobuf.Parser<PageDictionaryRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of a repeated list of Dictionary entries plus an optional Result.
   */
  public interface SearchDictionaryResponseOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated .Dictionary dictionaryList = 1;</code>
     */
    java.util.List<Dictionary>
        getDictionaryListList();
    /**
     * <code>repeated .Dictionary dictionaryList = 1;</code>
     */
    Dictionary getDictionaryList(int index);
    /**
     * <code>repeated .Dictionary dictionaryList = 1;</code>
     */
    int getDictionaryListCount();

    /**
     * <pre>
     * 错误返回
     * </pre>
     *
     * <code>.Result result = 99;</code>
     */
    boolean hasResult();
    /**
     * <pre>
     * 错误返回
     * </pre>
     *
     * <code>.Result result = 99;</code>
     */
    PublicProto.Result getResult();
  }
  /**
   * <pre>
   * 获取字典返回
   * </pre>
   *
   * Protobuf type {@code SearchDictionaryResponse}
   */
  public  static final class SearchDictionaryResponse extends
      GeneratedMessageLite<
          SearchDictionaryResponse, SearchDictionaryResponse.Builder> implements
      SearchDictionaryResponseOrBuilder {
    /**
     * Starts on the shared immutable empty list; the first write replaces it with a modifiable
     * copy.
     */
    private SearchDictionaryResponse() {
      dictionaryList_ = emptyProtobufList();
    }
    /**
     * Only touched by the merge branch of VISIT, where other's bits are ORed in.
     */
    private int bitField0_;
    /**
     * Field 1 length-delimited gives tag 10 per element; result is field 99, tag 99 << 3 | 2 =
     * 794.
     */
    public static final int DICTIONARYLIST_FIELD_NUMBER = 1;
    /**
     * One entry per Dictionary, in the order they were added or read.
     */
    private com.google.protobuf.Internal.ProtobufList<Dictionary> dictionaryList_;
    /**
     * <code>repeated .Dictionary dictionaryList = 1;</code>
     */
    public java.util.List<Dictionary> getDictionaryListList() {
      // Returns the internal list itself; once MAKE_IMMUTABLE has frozen it, writes through this
      // reference fail.
      return dictionaryList_;
    }
    /**
     * <code>repeated .Dictionary dictionaryList = 1;</code>
     */
    public java.util.List<? extends DictionaryOrBuilder>
        getDictionaryListOrBuilderList() {
      // Same list, typed as OrBuilder views.
      return dictionaryList_;
    }
    /**
     * <code>repeated .Dictionary dictionaryList = 1;</code>
     */
    public int getDictionaryListCount() {
      // Zero for an empty list.
      return dictionaryList_.size();
    }
    /**
     * <code>repeated .Dictionary dictionaryList = 1;</code>
     */
    public Dictionary getDictionaryList(int index) {
      // An index outside 0 to count - 1 throws IndexOutOfBoundsException from the list.
      return dictionaryList_.get(index);
    }
    /**
     * <code>repeated .Dictionary dictionaryList = 1;</code>
     */
    public DictionaryOrBuilder getDictionaryListOrBuilder(
        int index) {
      return dictionaryList_.get(index);
    }
    /**
     * Needed before every list write: the list may be the shared empty one or frozen by
     * MAKE_IMMUTABLE, and either is replaced by a modifiable copy, so a built message's list is
     * never touched.
     */
    private void ensureDictionaryListIsMutable() {
      if (!dictionaryList_.isModifiable()) {
        dictionaryList_ =
            GeneratedMessageLite.mutableCopy(dictionaryList_);
       }
    }

    /**
     * <code>repeated .Dictionary dictionaryList = 1;</code>
     */
    private void setDictionaryList(
        int index, Dictionary value) {
      // Null entries are refused; writeTo would fail on them.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDictionaryListIsMutable();
      // Replaces the entry at index; the index must already exist.
      dictionaryList_.set(index, value);
    }
    /**
     * <code>repeated .Dictionary dictionaryList = 1;</code>
     */
    private void setDictionaryList(
        int index, Dictionary.Builder builderForValue) {
      ensureDictionaryListIsMutable();
      // Builds the entry now, so later changes to the builder do not reach the list.
      dictionaryList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .Dictionary dictionaryList = 1;</code>
     */
    private void addDictionaryList(Dictionary value) {
      // Null check before the list is copied or changed.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDictionaryListIsMutable();
      // Appends at the end, after any entries already there.
      dictionaryList_.add(value);
    }
    /**
     * <code>repeated .Dictionary dictionaryList = 1;</code>
     */
    private void addDictionaryList(
        int index, Dictionary value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDictionaryListIsMutable();
      // Inserts at index and shifts later entries up by one; index may equal the size to append.
      dictionaryList_.add(index, value);
    }
    /**
     * <code>repeated .Dictionary dictionaryList = 1;</code>
     */
    private void addDictionaryList(
        Dictionary.Builder builderForValue) {
      ensureDictionaryListIsMutable();
      // Appends a snapshot built from the builder.
      dictionaryList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .Dictionary dictionaryList = 1;</code>
     */
    private void addDictionaryList(
        int index, Dictionary.Builder builderForValue) {
      ensureDictionaryListIsMutable();
      // Inserts a built snapshot at index.
      dictionaryList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .Dictionary dictionaryList = 1;</code>
     */
    private void addAllDictionaryList(
        Iterable<? extends Dictionary> values) {
      ensureDictionaryListIsMutable();
      // Iteration and element checks are left to AbstractMessageLite.addAll.
      AbstractMessageLite.addAll(
          values, dictionaryList_);
    }
    /**
     * <code>repeated .Dictionary dictionaryList = 1;</code>
     */
    private void clearDictionaryList() {
      // Assigns the shared empty list rather than clearing in place, leaving any frozen list
      // untouched.
      dictionaryList_ = emptyProtobufList();
    }
    /**
     * <code>repeated .Dictionary dictionaryList = 1;</code>
     */
    private void removeDictionaryList(int index) {
      ensureDictionaryListIsMutable();
      // Removes the entry at index and shifts the later ones down.
      dictionaryList_.remove(index);
    }

    /**
     * Field 99 needs two tag bytes on the wire, since 794 is above 127.
     */
    public static final int RESULT_FIELD_NUMBER = 99;
    /**
     * Null means absent, as with page_ in the request types.
     */
    private PublicProto.Result result_;
    /**
     * <pre>
     * 错误返回
     * </pre>
     *
     * <code>.Result result = 99;</code>
     */
    public boolean hasResult() {
      // Only null counts as absent, so a Result default instance still reports present.
      return result_ != null;
    }
    /**
     * <pre>
     * 错误返回
     * </pre>
     *
     * <code>.Result result = 99;</code>
     */
    public PublicProto.Result getResult() {
      // Never null: an absent result reads as the Result default; check hasResult() to tell them
      // apart.
      return result_ == null ? PublicProto.Result.getDefaultInstance() : result_;
    }
    /**
     * <pre>
     * 错误返回
     * </pre>
     *
     * <code>.Result result = 99;</code>
     */
    private void setResult(PublicProto.Result value) {
      // Null is refused; clearResult removes the field.
      if (value == null) {
        throw new NullPointerException();
      }
      result_ = value;

    }
    /**
     * <pre>
     * 错误返回
     * </pre>
     *
     * <code>.Result result = 99;</code>
     */
    private void setResult(
        PublicProto.Result.Builder builderForValue) {
      // Builds the given builder at once; later builder changes do not reach this message.
      result_ = builderForValue.build();

    }
    /**
     * <pre>
     * 错误返回
     * </pre>
     *
     * <code>.Result result = 99;</code>
     */
    private void mergeResult(PublicProto.Result value) {
      // An unset or default result is replaced, otherwise the two are merged field by field.
      if (result_ != null &&
          result_ != PublicProto.Result.getDefaultInstance()) {
        // Set fields of value override those of result_; the rest are kept.
        result_ =
            PublicProto.Result.newBuilder(result_).mergeFrom(value).buildPartial();
      } else {
        result_ = value;
      }

    }
    /**
     * <pre>
     * 错误返回
     * </pre>
     *
     * <code>.Result result = 99;</code>
     */
    private void clearResult() {
      // Removes the result so it is no longer written.
      result_ = null;

    }

    /**
     * Each entry becomes its own tag-10 record, then the result; the field-99 record comes after
     * the list, in ascending number order.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      for (int i = 0; i < dictionaryList_.size(); i++) {
        // Every element is written, including ones equal to the Dictionary default, which cost two
        // bytes each.
        output.writeMessage(1, dictionaryList_.get(i));
      }
      if (result_ != null) {
        output.writeMessage(99, getResult());
      }
    }

    /**
     * Two entries each holding only id 1 cost 1 + 1 + 2 = 4 bytes apiece, 8 in all; an empty
     * result adds 2 + 1 + 0 = 3, for 11.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < dictionaryList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, dictionaryList_.get(i));
      }
      if (result_ != null) {
        size += CodedOutputStream
          .computeMessageSize(99, getResult());
      }
      // Cached; the list is frozen once built, so the count cannot go stale.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses through a blank instance from DEFAULT_INSTANCE.
     */
    public static SearchDictionaryResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SearchDictionaryResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SearchDictionaryResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SearchDictionaryResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SearchDictionaryResponse parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SearchDictionaryResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the body.
     */
    public static SearchDictionaryResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SearchDictionaryResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SearchDictionaryResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SearchDictionaryResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts on the shared default with its empty list.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SearchDictionaryResponse prototype) {
      // Merging the prototype appends its entries to the builder's empty list.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 获取字典返回
     * </pre>
     *
     * Protobuf type {@code SearchDictionaryResponse}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            SearchDictionaryResponse, Builder> implements
        SearchDictionaryResponseOrBuilder {
      // Construct using com.norrovel.proto.DictionaryProto.SearchDictionaryResponse.newBuilder()
      private Builder() {
        // Reads go to the shared default until the first write copies it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .Dictionary dictionaryList = 1;</code>
       */
      public java.util.List<Dictionary> getDictionaryListList() {
        // Wrapped read-only so callers cannot change the list without going through copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getDictionaryListList());
      }
      /**
       * <code>repeated .Dictionary dictionaryList = 1;</code>
       */
      public int getDictionaryListCount() {
        // Counts entries in the working instance.
        return instance.getDictionaryListCount();
      }/**
       * <code>repeated .Dictionary dictionaryList = 1;</code>
       */
      public Dictionary getDictionaryList(int index) {
        // Index range is checked by the underlying list.
        return instance.getDictionaryList(index);
      }
      /**
       * <code>repeated .Dictionary dictionaryList = 1;</code>
       */
      public Builder setDictionaryList(
          int index, Dictionary value) {
        // Copy first, then replace the entry at index.
        copyOnWrite();
        instance.setDictionaryList(index, value);
        return this;
      }
      /**
       * <code>repeated .Dictionary dictionaryList = 1;</code>
       */
      public Builder setDictionaryList(
          int index, Dictionary.Builder builderForValue) {
        copyOnWrite();
        instance.setDictionaryList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .Dictionary dictionaryList = 1;</code>
       */
      public Builder addDictionaryList(Dictionary value) {
        // Appends after copyOnWrite so earlier built messages keep their lists.
        copyOnWrite();
        instance.addDictionaryList(value);
        return this;
      }
      /**
       * <code>repeated .Dictionary dictionaryList = 1;</code>
       */
      public Builder addDictionaryList(
          int index, Dictionary value) {
        // Inserts at index in the copied list.
        copyOnWrite();
        instance.addDictionaryList(index, value);
        return this;
      }
      /**
       * <code>repeated .Dictionary dictionaryList = 1;</code>
       */
      public Builder addDictionaryList(
          Dictionary.Builder builderForValue) {
        // Builds and appends a snapshot of the given builder.
        copyOnWrite();
        instance.addDictionaryList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .Dictionary dictionaryList = 1;</code>
       */
      public Builder addDictionaryList(
          int index, Dictionary.Builder builderForValue) {
        copyOnWrite();
        instance.addDictionaryList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .Dictionary dictionaryList = 1;</code>
       */
      public Builder addAllDictionaryList(
          Iterable<? extends Dictionary> values) {
        // Copy first, then append every value in iteration order.
        copyOnWrite();
        instance.addAllDictionaryList(values);
        return this;
      }
      /**
       * <code>repeated .Dictionary dictionaryList = 1;</code>
       */
      public Builder clearDictionaryList() {
        // Leaves the builder with an empty list.
        copyOnWrite();
        instance.clearDictionaryList();
        return this;
      }
      /**
       * <code>repeated .Dictionary dictionaryList = 1;</code>
       */
      public Builder removeDictionaryList(int index) {
        // Copy first, then remove the entry at index.
        copyOnWrite();
        instance.removeDictionaryList(index);
        return this;
      }

      /**
       * <pre>
       * 错误返回
       * </pre>
       *
       * <code>.Result result = 99;</code>
       */
      public boolean hasResult() {
        // Presence test on the working instance's result.
        return instance.hasResult();
      }
      /**
       * <pre>
       * 错误返回
       * </pre>
       *
       * <code>.Result result = 99;</code>
       */
      public PublicProto.Result getResult() {
        // Returns the Result default when unset.
        return instance.getResult();
      }
      /**
       * <pre>
       * 错误返回
       * </pre>
       *
       * <code>.Result result = 99;</code>
       */
      public Builder setResult(PublicProto.Result value) {
        // Null throws after the copy has been made.
        copyOnWrite();
        instance.setResult(value);
        return this;
      }
      /**
       * <pre>
       * 错误返回
       * </pre>
       *
       * <code>.Result result = 99;</code>
       */
      public Builder setResult(
          PublicProto.Result.Builder builderForValue) {
        copyOnWrite();
        // Builds the given Result builder at once.
        instance.setResult(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 错误返回
       * </pre>
       *
       * <code>.Result result = 99;</code>
       */
      public Builder mergeResult(PublicProto.Result value) {
        // Merges into a non-default existing result, otherwise replaces it.
        copyOnWrite();
        instance.mergeResult(value);
        return this;
      }
      /**
       * <pre>
       * 错误返回
       * </pre>
       *
       * <code>.Result result = 99;</code>
       */
      public Builder clearResult() { copyOnWrite();
        // Makes the result absent again.
        instance.clearResult();
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Runtime dispatch for the list-plus-result message.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SearchDictionaryResponse();
        }
        case IS_INITIALIZED: {
          // No required content, so the reply is always non-null.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so a built message cannot be changed through getDictionaryListList().
          dictionaryList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SearchDictionaryResponse other = (SearchDictionaryResponse) arg1;
          // Under merging, repeated fields combine by appending other's entries after this one's.
          dictionaryList_= visitor.visitList(dictionaryList_, other.dictionaryList_);
          // The visitor combines the two results, with null meaning absent.
          result_ = (PublicProto.Result) visitor.visitMessage(result_, other.result_);
          // The bit field is combined only when the visitor is the merge visitor, not for other
          // visitors.
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Fills the list and result from the stream; repeated list records append, they do not
        // replace.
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
                default: {
                  // Unknown tags are skipped and dropped.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10: one length-prefixed Dictionary per record, appended in arrival order.
                case 10: {
                  // The copy happens at most once per parse, since the copied list is modifiable
                  // on later records.
                  if (!dictionaryList_.isModifiable()) {
                    dictionaryList_ =
                        GeneratedMessageLite.mutableCopy(dictionaryList_);
                  }
                  dictionaryList_.add(
                      input.readMessage(Dictionary.parser(), extensionRegistry));
                  break;
                }
                // Tag 794 is field 99, length-delimited (99 << 3 | 2 = 792 + 2).
                case 794: {
                  PublicProto.Result.Builder subBuilder = null;
                  if (result_ != null) {
                    // An earlier result is kept as a builder so a second result record merges into
                    // it.
                    subBuilder = result_.toBuilder();
                  }
                  // Reads the length-prefixed Result with Result's own parser.
                  result_ = input.readMessage(PublicProto.Result.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(result_);
                    // Fields set in the later record override the earlier; unset ones keep their
                    // earlier values.
                    result_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Partial data is attached to the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // I/O errors are recast as protocol errors.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }

        }
        // Also reached after MERGE_FROM_STREAM's loop, which does not return.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazy single parser creation under the class lock.
        case GET_PARSER: {
          com.google.protobuf.Parser<SearchDictionaryResponse> parser = PARSER;
          if (parser == null) {
            synchronized (SearchDictionaryResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SearchDictionaryResponse>(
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


    /**
     * Shared default with an empty list and no result.
     */
    private static final SearchDictionaryResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SearchDictionaryResponse();
      // makeImmutable also freezes the empty list through the MAKE_IMMUTABLE case.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SearchDictionaryResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SearchDictionaryResponse> PARSER;

    /**
     * Returns the cached parser.
     */
    public static com.google.protobuf.Parser<SearchDictionaryResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of keyword, optional page and scene.
   */
  public interface PageTarsRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    String getKeyword();
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    ByteString
        getKeywordBytes();

    /**
     * <code>.PageRequest page = 2;</code>
     */
    boolean hasPage();
    /**
     * <code>.PageRequest page = 2;</code>
     */
    PublicProto.PageRequest getPage();

    /**
     * <pre>
     *场景
     * </pre>
     *
     * <code>string scene = 3;</code>
     */
    String getScene();
    /**
     * <pre>
     *场景
     * </pre>
     *
     * <code>string scene = 3;</code>
     */
    ByteString
        getSceneBytes();
  }
  /**
   * Protobuf type {@code PageTarsRequest}
   */
  public  static final class PageTarsRequest extends
      GeneratedMessageLite<
          PageTarsRequest, PageTarsRequest.Builder> implements
      PageTarsRequestOrBuilder {
    /**
     * Both strings start empty; page_ stays null until set.
     */
    private PageTarsRequest() {
      keyword_ = "";
      scene_ = "";
    }
    /**
     * keyword is tag 10, page tag 18, and scene, field 3 length-delimited, tag 26.
     */
    public static final int KEYWORD_FIELD_NUMBER = 1;
    /**
     * Never null, empty meaning absent.
     */
    private String keyword_;
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    public String getKeyword() {
      return keyword_;
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    public ByteString
        getKeywordBytes() {
      // Encodes afresh on each call.
      return ByteString.copyFromUtf8(keyword_);
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    private void setKeyword(
        String value) {
      // Null guard protecting the isEmpty() tests.
      if (value == null) {
    throw new NullPointerException();
  }

      keyword_ = value;
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    private void clearKeyword() {

      // Restores the default empty keyword.
      keyword_ = getDefaultInstance().getKeyword();
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 1;</code>
     */
    private void setKeywordBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects non-UTF-8 input before decoding.
      checkByteStringIsUtf8(value);


      keyword_ = value.toStringUtf8();
    }

    public static final int PAGE_FIELD_NUMBER = 2;
    /**
     * Null means no page; any non-null page is written.
     */
    private PublicProto.PageRequest page_;
    /**
     * <code>.PageRequest page = 2;</code>
     */
    public boolean hasPage() {
      // True even for a page equal to the PageRequest default.
      return page_ != null;
    }
    /**
     * <code>.PageRequest page = 2;</code>
     */
    public PublicProto.PageRequest getPage() {
      // Returns the PageRequest default when unset, never null.
      return page_ == null ? PublicProto.PageRequest.getDefaultInstance() : page_;
    }
    /**
     * <code>.PageRequest page = 2;</code>
     */
    private void setPage(PublicProto.PageRequest value) {
      // Null is refused; use clearPage to drop the page.
      if (value == null) {
        throw new NullPointerException();
      }
      page_ = value;

    }
    /**
     * <code>.PageRequest page = 2;</code>
     */
    private void setPage(
        PublicProto.PageRequest.Builder builderForValue) {
      // The builder is built at once; later changes to it are not seen here.
      page_ = builderForValue.build();

    }
    /**
     * <code>.PageRequest page = 2;</code>
     */
    private void mergePage(PublicProto.PageRequest value) {
      // Replaces an unset or default page; otherwise merges field by field.
      if (page_ != null &&
          page_ != PublicProto.PageRequest.getDefaultInstance()) {
        // Set fields of value win; the others keep page_'s values.
        page_ =
            PublicProto.PageRequest.newBuilder(page_).mergeFrom(value).buildPartial();
      } else {
        page_ = value;
      }

    }
    /**
     * <code>.PageRequest page = 2;</code>
     */
    private void clearPage() {
      // Null again, so the page is omitted from the encoding.
      page_ = null;

    }

    /**
     * Field 3 with wire type 2 gives tag 26.
     */
    public static final int SCENE_FIELD_NUMBER = 3;
    /**
     * Never null, empty meaning absent.
     */
    private String scene_;
    /**
     * <pre>
     *场景
     * </pre>
     *
     * <code>string scene = 3;</code>
     */
    public String getScene() {
      return scene_;
    }
    /**
     * <pre>
     *场景
     * </pre>
     *
     * <code>string scene = 3;</code>
     */
    public ByteString
        getSceneBytes() {
      // A fresh encoding on each call.
      return ByteString.copyFromUtf8(scene_);
    }
    /**
     * <pre>
     *场景
     * </pre>
     *
     * <code>string scene = 3;</code>
     */
    private void setScene(
        String value) {
      // Null guard matching the other string setters.
      if (value == null) {
    throw new NullPointerException();
  }

      scene_ = value;
    }
    /**
     * <pre>
     *场景
     * </pre>
     *
     * <code>string scene = 3;</code>
     */
    private void clearScene() {

      // Restores the empty default scene.
      scene_ = getDefaultInstance().getScene();
    }
    /**
     * <pre>
     *场景
     * </pre>
     *
     * <code>string scene = 3;</code>
     */
    private void setSceneBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // UTF-8 is validated before decoding.
      checkByteStringIsUtf8(value);


      scene_ = value.toStringUtf8();
    }

    /**
     * Keyword, page and scene in number order, each only when present or non-empty.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!keyword_.isEmpty()) {
        output.writeString(1, getKeyword());
      }
      if (page_ != null) {
        output.writeMessage(2, getPage());
      }
      if (!scene_.isEmpty()) {
        output.writeString(3, getScene());
      }
    }

    /**
     * A one-letter keyword costs 3 bytes, an empty page 2 bytes and a four-letter ASCII scene 6
     * bytes, 11 in all.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!keyword_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getKeyword());
      }
      if (page_ != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getPage());
      }
      if (!scene_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getScene());
      }
      // Cached for later calls.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses through a blank instance from DEFAULT_INSTANCE.
     */
    public static PageTarsRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PageTarsRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PageTarsRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PageTarsRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PageTarsRequest parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PageTarsRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix.
     */
    public static PageTarsRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PageTarsRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PageTarsRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PageTarsRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts on the shared default.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PageTarsRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PageTarsRequest}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            PageTarsRequest, Builder> implements
        PageTarsRequestOrBuilder {
      // Construct using com.norrovel.proto.DictionaryProto.PageTarsRequest.newBuilder()
      private Builder() {
        // Shares the default until the first write copies it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *关键字
       * </pre>
       *
       * <code>string keyword = 1;</code>
       */
      public String getKeyword() {
        return instance.getKeyword();
      }
      /**
       * <pre>
       *关键字
       * </pre>
       *
       * <code>string keyword = 1;</code>
       */
      public ByteString
          getKeywordBytes() {
        return instance.getKeywordBytes();
      }
      /**
       * <pre>
       *关键字
       * </pre>
       *
       * <code>string keyword = 1;</code>
       */
      public Builder setKeyword(
          String value) {
        // Copy first, then store the keyword.
        copyOnWrite();
        instance.setKeyword(value);
        return this;
      }
      /**
       * <pre>
       *关键字
       * </pre>
       *
       * <code>string keyword = 1;</code>
       */
      public Builder clearKeyword() {
        copyOnWrite();
        instance.clearKeyword();
        return this;
      }
      /**
       * <pre>
       *关键字
       * </pre>
       *
       * <code>string keyword = 1;</code>
       */
      public Builder setKeywordBytes(
          ByteString value) {
        // UTF-8 check happens in the instance setter.
        copyOnWrite();
        instance.setKeywordBytes(value);
        return this;
      }

      /**
       * <code>.PageRequest page = 2;</code>
       */
      public boolean hasPage() {
        // Presence of the working instance's page.
        return instance.hasPage();
      }
      /**
       * <code>.PageRequest page = 2;</code>
       */
      public PublicProto.PageRequest getPage() {
        // The PageRequest default when unset.
        return instance.getPage();
      }
      /**
       * <code>.PageRequest page = 2;</code>
       */
      public Builder setPage(PublicProto.PageRequest value) {
        // Copy first; a null page then throws.
        copyOnWrite();
        instance.setPage(value);
        return this;
      }
      /**
       * <code>.PageRequest page = 2;</code>
       */
      public Builder setPage(
          PublicProto.PageRequest.Builder builderForValue) {
        // Builds the PageRequest builder immediately.
        copyOnWrite();
        instance.setPage(builderForValue);
        return this;
      }
      /**
       * <code>.PageRequest page = 2;</code>
       */
      public Builder mergePage(PublicProto.PageRequest value) {
        // Merges with or replaces the current page, as the instance method decides.
        copyOnWrite();
        instance.mergePage(value);
        return this;
      }
      /**
       * <code>.PageRequest page = 2;</code>
       */
      public Builder clearPage() { copyOnWrite();
        // Drops the page from the builder.
        instance.clearPage();
        return this;
      }

      /**
       * <pre>
       *场景
       * </pre>
       *
       * <code>string scene = 3;</code>
       */
      public String getScene() {
        return instance.getScene();
      }
      /**
       * <pre>
       *场景
       * </pre>
       *
       * <code>string scene = 3;</code>
       */
      public ByteString
          getSceneBytes() {
        return instance.getSceneBytes();
      }
      /**
       * <pre>
       *场景
       * </pre>
       *
       * <code>string scene = 3;</code>
       */
      public Builder setScene(
          String value) {
        // Copy first, then store the scene.
        copyOnWrite();
        instance.setScene(value);
        return this;
      }
      /**
       * <pre>
       *场景
       * </pre>
       *
       * <code>string scene = 3;</code>
       */
      public Builder clearScene() {
        copyOnWrite();
        // Restores the empty scene.
        instance.clearScene();
        return this;
      }
      /**
       * <pre>
       *场景
       * </pre>
       *
       * <code>string scene = 3;</code>
       */
      public Builder setSceneBytes(
          ByteString value) {
        // Validated as UTF-8 before storing.
        copyOnWrite();
        instance.setSceneBytes(value);
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Runtime dispatch for the keyword, page and scene message.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PageTarsRequest();
        }
        case IS_INITIALIZED: {
          // No field is checked; the reply is always non-null.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Two Strings and a sub-message reference need no freezing.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PageTarsRequest other = (PageTarsRequest) arg1;
          // Strings follow the non-default flag rule, and the page is handed to the visitor to
          // combine.
          keyword_ = visitor.visitString(!keyword_.isEmpty(), keyword_,
              !other.keyword_.isEmpty(), other.keyword_);
          page_ = (PublicProto.PageRequest) visitor.visitMessage(page_, other.page_);
          scene_ = visitor.visitString(!scene_.isEmpty(), scene_,
              !other.scene_.isEmpty(), other.scene_);

          return this;
        }
        // Reads the three fields until the end tag.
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
                default: {
                  // Unknown fields are skipped and dropped.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10: keyword, UTF-8 checked.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  keyword_ = s;
                  break;
                }
                // Tag 18: a second page record merges into the first.
                case 18: {
                  PublicProto.PageRequest.Builder subBuilder = null;
                  if (page_ != null) {
                    subBuilder = page_.toBuilder();
                  }
                  // Parsed with PageRequest's own parser.
                  page_ = input.readMessage(PublicProto.PageRequest.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(page_);
                    // Later set fields override earlier ones; the rest are kept.
                    page_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 26 is field 3, length-delimited: the scene.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  scene_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Partial data rides on the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O errors become protocol errors.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }

        }
        // Reached also by falling through from MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // One lazily created parser per class.
        case GET_PARSER: {
          com.google.protobuf.Parser<PageTarsRequest> parser = PARSER;
          if (parser == null) {
            synchronized (PageTarsRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PageTarsRequest>(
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


    /**
     * Shared default: empty strings, null page.
     */
    private static final PageTarsRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PageTarsRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PageTarsRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PageTarsRequest> PARSER;

    /**
     * Returns the cached parser.
     */
    public static com.google.protobuf.Parser<PageTarsRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of an optional Result and a repeated list of strings.
   */
  public interface SearchTarsResponseOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 错误返回
     * </pre>
     *
     * <code>.Result result = 99;</code>
     */
    boolean hasResult();
    /**
     * <pre>
     * 错误返回
     * </pre>
     *
     * <code>.Result result = 99;</code>
     */
    PublicProto.Result getResult();

    /**
     * <pre>
     *返回的 Json 对象
     * </pre>
     *
     * <code>repeated string answerList = 1;</code>
     */
    java.util.List<String>
        getAnswerListList();
    /**
     * <pre>
     *返回的 Json 对象
     * </pre>
     *
     * <code>repeated string answerList = 1;</code>
     */
    int getAnswerListCount();
    /**
     * <pre>
     *返回的 Json 对象
     * </pre>
     *
     * <code>repeated string answerList = 1;</code>
     */
    String getAnswerList(int index);
    /**
     * <pre>
     *返回的 Json 对象
     * </pre>
     *
     * <code>repeated string answerList = 1;</code>
     */
    ByteString
        getAnswerListBytes(int index);
  }
  /**
   * <pre>
   * 搜索answer返回
   * </pre>
   *
   * Protobuf type {@code SearchTarsResponse}
   */
  public  static final class SearchTarsResponse extends
      GeneratedMessageLite<
          SearchTarsResponse, SearchTarsResponse.Builder> implements
      SearchTarsResponseOrBuilder {
    /**
     * Starts on the shared immutable empty list, copied on the first write.
     */
    private SearchTarsResponse() {
      answerList_ = emptyProtobufList();
    }
    /**
     * Touched only when VISIT merges, ORing in other's bits.
     */
    private int bitField0_;
    /**
     * Declared before the list, yet written after it, since writeTo goes by field number and this
     * is 99 against the list's 1.
     */
    public static final int RESULT_FIELD_NUMBER = 99;
    /**
     * Null means no result.
     */
    private PublicProto.Result result_;
    /**
     * <pre>
     * 错误返回
     * </pre>
     *
     * <code>.Result result = 99;</code>
     */
    public boolean hasResult() {
      // A Result default instance still counts as present.
      return result_ != null;
    }
    /**
     * <pre>
     * 错误返回
     * </pre>
     *
     * <code>.Result result = 99;</code>
     */
    public PublicProto.Result getResult() {
      // Never null; absent reads as the Result default.
      return result_ == null ? PublicProto.Result.getDefaultInstance() : result_;
    }
    /**
     * <pre>
     * 错误返回
     * </pre>
     *
     * <code>.Result result = 99;</code>
     */
    private void setResult(PublicProto.Result value) {
      // Null is refused; clearResult removes the field.
      if (value == null) {
        throw new NullPointerException();
      }
      result_ = value;

    }
    /**
     * <pre>
     * 错误返回
     * </pre>
     *
     * <code>.Result result = 99;</code>
     */
    private void setResult(
        PublicProto.Result.Builder builderForValue) {
      // Built at once, so later builder changes do not reach it.
      result_ = builderForValue.build();

    }
    /**
     * <pre>
     * 错误返回
     * </pre>
     *
     * <code>.Result result = 99;</code>
     */
    private void mergeResult(PublicProto.Result value) {
      // Replaces an unset or default result; otherwise merges.
      if (result_ != null &&
          result_ != PublicProto.Result.getDefaultInstance()) {
        // Fields set in value override; the rest are kept.
        result_ =
            PublicProto.Result.newBuilder(result_).mergeFrom(value).buildPartial();
      } else {
        result_ = value;
      }

    }
    /**
     * <pre>
     * 错误返回
     * </pre>
     *
     * <code>.Result result = 99;</code>
     */
    private void clearResult() {
      // Back to absent.
      result_ = null;

    }

    /**
     * Field 1 length-delimited gives tag 10 for each string.
     */
    public static final int ANSWERLIST_FIELD_NUMBER = 1;
    /**
     * Holds the strings in order; empty strings are kept and written, unlike the single string
     * fields elsewhere in this file.
     */
    private com.google.protobuf.Internal.ProtobufList<String> answerList_;
    /**
     * <pre>
     *返回的 Json 对象
     * </pre>
     *
     * <code>repeated string answerList = 1;</code>
     */
    public java.util.List<String>
        getAnswerListList() {
      // The internal list; frozen by MAKE_IMMUTABLE once the message is built.
      return answerList_;
    }
    /**
     * <pre>
     *返回的 Json 对象
     * </pre>
     *
     * <code>repeated string answerList = 1;</code>
     */
    public int getAnswerListCount() {
      // Zero when the list is empty.
      return answerList_.size();
    }
    /**
     * <pre>
     *返回的 Json 对象
     * </pre>
     *
     * <code>repeated string answerList = 1;</code>
     */
    public String getAnswerList(int index) {
      // Throws IndexOutOfBoundsException for an index outside the list.
      return answerList_.get(index);
    }
    /**
     * <pre>
     *返回的 Json 对象
     * </pre>
     *
     * <code>repeated string answerList = 1;</code>
     */
    public ByteString
        getAnswerListBytes(int index) {
      // UTF-8 bytes of one entry, encoded on each call.
      return ByteString.copyFromUtf8(answerList_.get(index));
    }
    /**
     * Swaps the shared or frozen list for a modifiable copy before any write.
     */
    private void ensureAnswerListIsMutable() {
      if (!answerList_.isModifiable()) {
        answerList_ =
            GeneratedMessageLite.mutableCopy(answerList_);
       }
    }

    /**
     * <pre>
     *返回的 Json 对象
     * </pre>
     *
     * <code>repeated string answerList = 1;</code>
     */
    private void setAnswerList(
        int index, String value) {
      // Null entries are refused; writeString could not encode them.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAnswerListIsMutable();
      // Replaces an existing entry; the index must already be in range.
      answerList_.set(index, value);
    }
    /**
     * <pre>
     *返回的 Json 对象
     * </pre>
     *
     * <code>repeated string answerList = 1;</code>
     */
    private void addAnswerList(
        String value) {
      // Null check before the list is copied.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAnswerListIsMutable();
      // Appends at the end of the list.
      answerList_.add(value);
    }
    /**
     * <pre>
     *返回的 Json 对象
     * </pre>
     *
     * <code>repeated string answerList = 1;</code>
     */
    private void addAllAnswerList(
        Iterable<String> values) {
      ensureAnswerListIsMutable();
      // Hands iteration and per-element checks to AbstractMessageLite.addAll.
      AbstractMessageLite.addAll(
          values, answerList_);
    }
    /**
     * <pre>
     *返回的 Json 对象
     * </pre>
     *
     * <code>repeated string answerList = 1;</code>
     */
    private void clearAnswerList() {
      // Assigns the shared empty list instead of clearing in place.
      answerList_ = emptyProtobufList();
    }
    /**
     * <pre>
     *返回的 Json 对象
     * </pre>
     *
     * <code>repeated string answerList = 1;</code>
     */
    private void addAnswerListBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Validates UTF-8 before the copy and the append, so invalid bytes leave the list unchanged.
      checkByteStringIsUtf8(value);
      ensureAnswerListIsMutable();
      // Stores the decoded text, not the bytes.
      answerList_.add(value.toStringUtf8());
    }

    /**
     * Each string becomes its own tag-10 record, then the result as a field-99 record.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      for (int i = 0; i < answerList_.size(); i++) {
        // Every element is written, empty strings included, each as tag plus a zero length.
        output.writeString(1, answerList_.get(i));
      }
      if (result_ != null) {
        output.writeMessage(99, getResult());
      }
    }

    /**
     * Strings are summed without tags, then one tag byte per element is added; entries of two and
     * three ASCII letters give (1 + 2) + (1 + 3) = 7, plus 2 tag bytes, 9.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < answerList_.size(); i++) {
          dataSize += CodedOutputStream
            .computeStringSizeNoTag(answerList_.get(i));
        }
        // Tag bytes are added separately on the next line because computeStringSizeNoTag leaves
        // them out.
        size += dataSize;
        // one tag byte per repeated element
        size += 1 * getAnswerListList().size();
      }
      // A present result adds two tag bytes, a length varint and its size.
      if (result_ != null) {
        size += CodedOutputStream
          .computeMessageSize(99, getResult());
      }
      // Cached; the list is frozen after build, so the total stays correct.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses through a blank instance from DEFAULT_INSTANCE.
     */
    public static SearchTarsResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SearchTarsResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SearchTarsResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SearchTarsResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SearchTarsResponse parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SearchTarsResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the body.
     */
    public static SearchTarsResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SearchTarsResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SearchTarsResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SearchTarsResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts on the shared default.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SearchTarsResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 搜索answer返回
     * </pre>
     *
     * Protobuf type {@code SearchTarsResponse}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            SearchTarsResponse, Builder> implements
        SearchTarsResponseOrBuilder {
      // Construct using com.norrovel.proto.DictionaryProto.SearchTarsResponse.newBuilder()
      private Builder() {
        // Shares the default until copyOnWrite copies it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 错误返回
       * </pre>
       *
       * <code>.Result result = 99;</code>
       */
      public boolean hasResult() {
        // Presence of the working instance's result.
        return instance.hasResult();
      }
      /**
       * <pre>
       * 错误返回
       * </pre>
       *
       * <code>.Result result = 99;</code>
       */
      public PublicProto.Result getResult() {
        // The Result default when unset.
        return instance.getResult();
      }
      /**
       * <pre>
       * 错误返回
       * </pre>
       *
       * <code>.Result result = 99;</code>
       */
      public Builder setResult(PublicProto.Result value) {
        // Copy first; a null result then throws.
        copyOnWrite();
        instance.setResult(value);
        return this;
      }
      /**
       * <pre>
       * 错误返回
       * </pre>
       *
       * <code>.Result result = 99;</code>
       */
      public Builder setResult(
          PublicProto.Result.Builder builderForValue) {
        copyOnWrite();
        // Builds the Result builder at once.
        instance.setResult(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 错误返回
       * </pre>
       *
       * <code>.Result result = 99;</code>
       */
      public Builder mergeResult(PublicProto.Result value) {
        copyOnWrite();
        // Merges or replaces, as the instance method decides.
        instance.mergeResult(value);
        return this;
      }
      /**
       * <pre>
       * 错误返回
       * </pre>
       *
       * <code>.Result result = 99;</code>
       */
      public Builder clearResult() { copyOnWrite();
        // Drops the result.
        instance.clearResult();
        return this;
      }

      /**
       * <pre>
       *返回的 Json 对象
       * </pre>
       *
       * <code>repeated string answerList = 1;</code>
       */
      public java.util.List<String>
          getAnswerListList() {
        // Read-only wrapper, so edits must go through the mutators and their copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getAnswerListList());
      }
      /**
       * <pre>
       *返回的 Json 对象
       * </pre>
       *
       * <code>repeated string answerList = 1;</code>
       */
      public int getAnswerListCount() {
        // Counts the working instance's entries.
        return instance.getAnswerListCount();
      }
      /**
       * <pre>
       *返回的 Json 对象
       * </pre>
       *
       * <code>repeated string answerList = 1;</code>
       */
      public String getAnswerList(int index) {
        // Index range is checked by the list.
        return instance.getAnswerList(index);
      }
      /**
       * <pre>
       *返回的 Json 对象
       * </pre>
       *
       * <code>repeated string answerList = 1;</code>
       */
      public ByteString
          getAnswerListBytes(int index) {
        // Encodes the entry at index each call.
        return instance.getAnswerListBytes(index);
      }
      /**
       * <pre>
       *返回的 Json 对象
       * </pre>
       *
       * <code>repeated string answerList = 1;</code>
       */
      public Builder setAnswerList(
          int index, String value) {
        // Copy first, then replace at index.
        copyOnWrite();
        instance.setAnswerList(index, value);
        return this;
      }
      /**
       * <pre>
       *返回的 Json 对象
       * </pre>
       *
       * <code>repeated string answerList = 1;</code>
       */
      public Builder addAnswerList(
          String value) {
        // Copy first, then append.
        copyOnWrite();
        instance.addAnswerList(value);
        return this;
      }
      /**
       * <pre>
       *返回的 Json 对象
       * </pre>
       *
       * <code>repeated string answerList = 1;</code>
       */
      public Builder addAllAnswerList(
          Iterable<String> values) {
        // Copy first, then append all values in order.
        copyOnWrite();
        instance.addAllAnswerList(values);
        return this;
      }
      /**
       * <pre>
       *返回的 Json 对象
       * </pre>
       *
       * <code>repeated string answerList = 1;</code>
       */
      public Builder clearAnswerList() {
        // Leaves the builder with no entries.
        copyOnWrite();
        instance.clearAnswerList();
        return this;
      }
      /**
       * <pre>
       *返回的 Json 对象
       * </pre>
       *
       * <code>repeated string answerList = 1;</code>
       */
      public Builder addAnswerListBytes(
          ByteString value) {
        // UTF-8 checked before the entry is added.
        copyOnWrite();
        instance.addAnswerListBytes(value);
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Runtime dispatch for the result-plus-strings message.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SearchTarsResponse();
        }
        case IS_INITIALIZED: {
          // Nothing to validate; the reply is always non-null.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the string list so a built message cannot be changed through
          // getAnswerListList().
          answerList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SearchTarsResponse other = (SearchTarsResponse) arg1;
          // The visitor combines the two results, null meaning absent.
          result_ = (PublicProto.Result) visitor.visitMessage(result_, other.result_);
          // Merging appends other's strings after this one's.
          answerList_= visitor.visitList(answerList_, other.answerList_);
          // Bits are combined only for the merge visitor.
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads strings and the result until the end tag; each string record appends one entry.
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
                default: {
                  // Unknown fields are skipped and dropped.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10: the string is read and UTF-8 checked before the list is touched, so a
                // bad record leaves the list unchanged.
                case 10: {
                  String s = input.readStringRequireUtf8();
                  // Copies the list at most once per parse.
                  if (!answerList_.isModifiable()) {
                    answerList_ =
                        GeneratedMessageLite.mutableCopy(answerList_);
                  }
                  answerList_.add(s);
                  break;
                }
                // Tag 794 is field 99, length-delimited: the result.
                case 794: {
                  PublicProto.Result.Builder subBuilder = null;
                  if (result_ != null) {
                    // Keeps any earlier result so a second record merges into it.
                    subBuilder = result_.toBuilder();
                  }
                  result_ = input.readMessage(PublicProto.Result.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(result_);
                    // Later set fields override earlier ones.
                    result_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Partial data travels with the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // I/O errors are recast as protocol errors.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }

        }
        // Also the fall-through target of MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazy single parser creation under the class lock.
        case GET_PARSER: {
          com.google.protobuf.Parser<SearchTarsResponse> parser = PARSER;
          if (parser == null) {
            synchronized (SearchTarsResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SearchTarsResponse>(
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


    /**
     * Shared default with no result and an empty list.
     */
    private static final SearchTarsResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SearchTarsResponse();
      // Also freezes the empty string list through MAKE_IMMUTABLE.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SearchTarsResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SearchTarsResponse> PARSER;

    /**
     * Returns the cached parser.
     */
    public static com.google.protobuf.Parser<SearchTarsResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of id, scene, question and answer.
   */
  public interface SaveQuestionRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    int getId();

    /**
     * <pre>
     *分类
     * </pre>
     *
     * <code>string scene = 2;</code>
     */
    String getScene();
    /**
     * <pre>
     *分类
     * </pre>
     *
     * <code>string scene = 2;</code>
     */
    ByteString
        getSceneBytes();

    /**
     * <pre>
     *内容
     * </pre>
     *
     * <code>string question = 3;</code>
     */
    String getQuestion();
    /**
     * <pre>
     *内容
     * </pre>
     *
     * <code>string question = 3;</code>
     */
    ByteString
        getQuestionBytes();

    /**
     * <pre>
     *答案 Json 字符串
     * </pre>
     *
     * <code>string answer = 4;</code>
     */
    String getAnswer();
    /**
     * <pre>
     *答案 Json 字符串
     * </pre>
     *
     * <code>string answer = 4;</code>
     */
    ByteString
        getAnswerBytes();
  }
  /**
   * <pre>
   *==========================问答部分==========================
   * 问答保存接口
   * </pre>
   *
   * Protobuf type {@code SaveQuestionRequest}
   */
  public  static final class SaveQuestionRequest extends
      GeneratedMessageLite<
          SaveQuestionRequest, SaveQuestionRequest.Builder> implements
      SaveQuestionRequestOrBuilder {
    /**
     * All three strings start empty so the isEmpty() tests need no null check.
     */
    private SaveQuestionRequest() {
      scene_ = "";
      question_ = "";
      answer_ = "";
    }
    /**
     * Tags are 8 for id, 18 for scene, 26 for question and 34 for answer.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Zero means absent on the wire.
     */
    private int id_;
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    public int getId() {
      return id_;
    }
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    private void setId(int value) {

      // Any int is stored; negatives cost ten varint bytes.
      id_ = value;
    }
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    private void clearId() {

      // Zero drops field 1.
      id_ = 0;
    }

    public static final int SCENE_FIELD_NUMBER = 2;
    /**
     * Never null, empty meaning absent.
     */
    private String scene_;
    /**
     * <pre>
     *分类
     * </pre>
     *
     * <code>string scene = 2;</code>
     */
    public String getScene() {
      return scene_;
    }
    /**
     * <pre>
     *分类
     * </pre>
     *
     * <code>string scene = 2;</code>
     */
    public ByteString
        getSceneBytes() {
      // Encodes on each call.
      return ByteString.copyFromUtf8(scene_);
    }
    /**
     * <pre>
     *分类
     * </pre>
     *
     * <code>string scene = 2;</code>
     */
    private void setScene(
        String value) {
      // Null guard for the scene.
      if (value == null) {
    throw new NullPointerException();
  }

      scene_ = value;
    }
    /**
     * <pre>
     *分类
     * </pre>
     *
     * <code>string scene = 2;</code>
     */
    private void clearScene() {

      // Restores the empty default scene.
      scene_ = getDefaultInstance().getScene();
    }
    /**
     * <pre>
     *分类
     * </pre>
     *
     * <code>string scene = 2;</code>
     */
    private void setSceneBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects invalid UTF-8.
      checkByteStringIsUtf8(value);


      scene_ = value.toStringUtf8();
    }

    public static final int QUESTION_FIELD_NUMBER = 3;
    /**
     * Never null, empty meaning absent.
     */
    private String question_;
    /**
     * <pre>
     *内容
     * </pre>
     *
     * <code>string question = 3;</code>
     */
    public String getQuestion() {
      return question_;
    }
    /**
     * <pre>
     *内容
     * </pre>
     *
     * <code>string question = 3;</code>
     */
    public ByteString
        getQuestionBytes() {
      // A fresh encoding each call.
      return ByteString.copyFromUtf8(question_);
    }
    /**
     * <pre>
     *内容
     * </pre>
     *
     * <code>string question = 3;</code>
     */
    private void setQuestion(
        String value) {
      // Null is refused to keep writeTo safe.
      if (value == null) {
    throw new NullPointerException();
  }

      question_ = value;
    }
    /**
     * <pre>
     *内容
     * </pre>
     *
     * <code>string question = 3;</code>
     */
    private void clearQuestion() {

      // Clears to the empty default.
      question_ = getDefaultInstance().getQuestion();
    }
    /**
     * <pre>
     *内容
     * </pre>
     *
     * <code>string question = 3;</code>
     */
    private void setQuestionBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // UTF-8 check before decoding.
      checkByteStringIsUtf8(value);


      question_ = value.toStringUtf8();
    }

    public static final int ANSWER_FIELD_NUMBER = 4;
    /**
     * Holds whatever text is given; nothing in this class checks its contents beyond UTF-8.
     */
    private String answer_;
    /**
     * <pre>
     *答案 Json 字符串
     * </pre>
     *
     * <code>string answer = 4;</code>
     */
    public String getAnswer() {
      return answer_;
    }
    /**
     * <pre>
     *答案 Json 字符串
     * </pre>
     *
     * <code>string answer = 4;</code>
     */
    public ByteString
        getAnswerBytes() {
      // Encodes on each call; long answers are re-encoded every time.
      return ByteString.copyFromUtf8(answer_);
    }
    /**
     * <pre>
     *答案 Json 字符串
     * </pre>
     *
     * <code>string answer = 4;</code>
     */
    private void setAnswer(
        String value) {
      // Null guard for the answer.
      if (value == null) {
    throw new NullPointerException();
  }

      answer_ = value;
    }
    /**
     * <pre>
     *答案 Json 字符串
     * </pre>
     *
     * <code>string answer = 4;</code>
     */
    private void clearAnswer() {

      // Restores the empty answer.
      answer_ = getDefaultInstance().getAnswer();
    }
    /**
     * <pre>
     *答案 Json 字符串
     * </pre>
     *
     * <code>string answer = 4;</code>
     */
    private void setAnswerBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects invalid UTF-8 before decoding.
      checkByteStringIsUtf8(value);


      answer_ = value.toStringUtf8();
    }

    /**
     * Four fields in number order, each written only when non-default.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      if (!scene_.isEmpty()) {
        output.writeString(2, getScene());
      }
      if (!question_.isEmpty()) {
        output.writeString(3, getQuestion());
      }
      if (!answer_.isEmpty()) {
        output.writeString(4, getAnswer());
      }
    }

    /**
     * id 1 costs 2 bytes and each string costs tag, length and bytes: a 200-byte answer takes 1 +
     * 2 + 200 = 203, its length needing two varint bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(1, id_);
      }
      if (!scene_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getScene());
      }
      if (!question_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getQuestion());
      }
      if (!answer_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(4, getAnswer());
      }
      // Cached for later calls.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses through a blank instance from DEFAULT_INSTANCE.
     */
    public static SaveQuestionRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SaveQuestionRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SaveQuestionRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SaveQuestionRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SaveQuestionRequest parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SaveQuestionRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the body.
     */
    public static SaveQuestionRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SaveQuestionRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SaveQuestionRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SaveQuestionRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts on the shared default.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SaveQuestionRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *==========================问答部分==========================
     * 问答保存接口
     * </pre>
     *
     * Protobuf type {@code SaveQuestionRequest}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            SaveQuestionRequest, Builder> implements
        SaveQuestionRequestOrBuilder {
      // Construct using com.norrovel.proto.DictionaryProto.SaveQuestionRequest.newBuilder()
      private Builder() {
        // Shares the default until the first write copies it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       */
      public int getId() {
        return instance.getId();
      }
      /**
       * <pre>
       *id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       */
      public Builder setId(int value) {
        // Copy first, then store the id.
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <pre>
       *id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       */
      public Builder clearId() {
        // Clears the id through a copy.
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <pre>
       *分类
       * </pre>
       *
       * <code>string scene = 2;</code>
       */
      public String getScene() {
        return instance.getScene();
      }
      /**
       * <pre>
       *分类
       * </pre>
       *
       * <code>string scene = 2;</code>
       */
      public ByteString
          getSceneBytes() {
        return instance.getSceneBytes();
      }
      /**
       * <pre>
       *分类
       * </pre>
       *
       * <code>string scene = 2;</code>
       */
      public Builder setScene(
          String value) {
        // Copy first, then store the scene.
        copyOnWrite();
        instance.setScene(value);
        return this;
      }
      /**
       * <pre>
       *分类
       * </pre>
       *
       * <code>string scene = 2;</code>
       */
      public Builder clearScene() {
        copyOnWrite();
        instance.clearScene();
        return this;
      }
      /**
       * <pre>
       *分类
       * </pre>
       *
       * <code>string scene = 2;</code>
       */
      public Builder setSceneBytes(
          ByteString value) {
        // UTF-8 checked in the instance setter.
        copyOnWrite();
        instance.setSceneBytes(value);
        return this;
      }

      /**
       * <pre>
       *内容
       * </pre>
       *
       * <code>string question = 3;</code>
       */
      public String getQuestion() {
        return instance.getQuestion();
      }
      /**
       * <pre>
       *内容
       * </pre>
       *
       * <code>string question = 3;</code>
       */
      public ByteString
          getQuestionBytes() {
        return instance.getQuestionBytes();
      }
      /**
       * <pre>
       *内容
       * </pre>
       *
       * <code>string question = 3;</code>
       */
      public Builder setQuestion(
          String value) {
        // Copy first, then store the question.
        copyOnWrite();
        instance.setQuestion(value);
        return this;
      }
      /**
       * <pre>
       *内容
       * </pre>
       *
       * <code>string question = 3;</code>
       */
      public Builder clearQuestion() {
        copyOnWrite();
        instance.clearQuestion();
        return this;
      }
      /**
       * <pre>
       *内容
       * </pre>
       *
       * <code>string question = 3;</code>
       */
      public Builder setQuestionBytes(
          ByteString value) {
        // UTF-8 checked before storing.
        copyOnWrite();
        instance.setQuestionBytes(value);
        return this;
      }

      /**
       * <pre>
       *答案 Json 字符串
       * </pre>
       *
       * <code>string answer = 4;</code>
       */
      public String getAnswer() {
        return instance.getAnswer();
      }
      /**
       * <pre>
       *答案 Json 字符串
       * </pre>
       *
       * <code>string answer = 4;</code>
       */
      public ByteString
          getAnswerBytes() {
        return instance.getAnswerBytes();
      }
      /**
       * <pre>
       *答案 Json 字符串
       * </pre>
       *
       * <code>string answer = 4;</code>
       */
      public Builder setAnswer(
          String value) {
        // Copy first, then store the answer.
        copyOnWrite();
        instance.setAnswer(value);
        return this;
      }
      /**
       * <pre>
       *答案 Json 字符串
       * </pre>
       *
       * <code>string answer = 4;</code>
       */
      public Builder clearAnswer() {
        copyOnWrite();
        instance.clearAnswer();
        return this;
      }
      /**
       * <pre>
       *答案 Json 字符串
       * </pre>
       *
       * <code>string answer = 4;</code>
       */
      public Builder setAnswerBytes(
          ByteString value) {
        // UTF-8 checked before storing.
        copyOnWrite();
        instance.setAnswerBytes(value);
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Runtime dispatch for the four-field question message.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SaveQuestionRequest();
        }
        case IS_INITIALIZED: {
          // No field is checked; the reply is always non-null.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // A primitive and three Strings need no freezing.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SaveQuestionRequest other = (SaveQuestionRequest) arg1;
          // Each field goes by its own non-default flag, so merging keeps this side's values
          // wherever other's are zero or empty.
          id_ = visitor.visitInt(id_ != 0, id_,
              other.id_ != 0, other.id_);
          scene_ = visitor.visitString(!scene_.isEmpty(), scene_,
              !other.scene_.isEmpty(), other.scene_);
          question_ = visitor.visitString(!question_.isEmpty(), question_,
              !other.question_.isEmpty(), other.question_);
          answer_ = visitor.visitString(!answer_.isEmpty(), answer_,
              !other.answer_.isEmpty(), other.answer_);

          return this;
        }
        // Reads the four fields until the end tag, last occurrence winning.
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
                default: {
                  // Unknown fields are skipped and dropped.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8: field 1, varint.
                case 8: {

                  id_ = input.readInt32();
                  break;
                }
                // Tag 18: field 2, length-delimited, the scene.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  scene_ = s;
                  break;
                }
                // Tag 26: field 3, length-delimited, the question.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  question_ = s;
                  break;
                }
                // Tag 34: field 4, length-delimited, the answer.
                case 34: {
                  String s = input.readStringRequireUtf8();

                  answer_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Partial data rides on the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // I/O errors are recast as protocol errors.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }

        }
        // MERGE_FROM_STREAM falls through to here.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazy single parser creation.
        case GET_PARSER: {
          com.google.protobuf.Parser<SaveQuestionRequest> parser = PARSER;
          if (parser == null) {
            synchronized (SaveQuestionRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SaveQuestionRequest>(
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


    /**
     * Shared default with id 0 and empty strings.
     */
    private static final SaveQuestionRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SaveQuestionRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SaveQuestionRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SaveQuestionRequest> PARSER;

    /**
     * Returns the cached parser.
     */
    public static com.google.protobuf.Parser<SaveQuestionRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of id, answer and questionid.
   */
  public interface SaveAnswerRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    int getId();

    /**
     * <pre>
     *答案 Json 字符串
     * </pre>
     *
     * <code>string answer = 2;</code>
     */
    String getAnswer();
    /**
     * <pre>
     *答案 Json 字符串
     * </pre>
     *
     * <code>string answer = 2;</code>
     */
    ByteString
        getAnswerBytes();

    /**
     * <code>int32 questionid = 3;</code>
     */
    int getQuestionid();
  }
  /**
   * <pre>
   * 修改问答中的答案
   * </pre>
   *
   * Protobuf type {@code SaveAnswerRequest}
   */
  public  static final class SaveAnswerRequest extends
      GeneratedMessageLite<
          SaveAnswerRequest, SaveAnswerRequest.Builder> implements
      SaveAnswerRequestOrBuilder {
    /**
     * Only answer_ is a String; the two ints default to 0.
     */
    private SaveAnswerRequest() {
      answer_ = "";
    }
    /**
     * Tags are 8 for id, 18 for answer and 24 for questionid, field 3 with varint type.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Zero means absent.
     */
    private int id_;
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    public int getId() {
      return id_;
    }
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    private void setId(int value) {

      // Any int is stored.
      id_ = value;
    }
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    private void clearId() {

      // Zero drops field 1.
      id_ = 0;
    }

    public static final int ANSWER_FIELD_NUMBER = 2;
    /**
     * Never null, empty meaning absent.
     */
    private String answer_;
    /**
     * <pre>
     *答案 Json 字符串
     * </pre>
     *
     * <code>string answer = 2;</code>
     */
    public String getAnswer() {
      return answer_;
    }
    /**
     * <pre>
     *答案 Json 字符串
     * </pre>
     *
     * <code>string answer = 2;</code>
     */
    public ByteString
        getAnswerBytes() {
      // Encodes on each call.
      return ByteString.copyFromUtf8(answer_);
    }
    /**
     * <pre>
     *答案 Json 字符串
     * </pre>
     *
     * <code>string answer = 2;</code>
     */
    private void setAnswer(
        String value) {
      // Null guard for the answer.
      if (value == null) {
    throw new NullPointerException();
  }

      answer_ = value;
    }
    /**
     * <pre>
     *答案 Json 字符串
     * </pre>
     *
     * <code>string answer = 2;</code>
     */
    private void clearAnswer() {

      // Restores the empty answer.
      answer_ = getDefaultInstance().getAnswer();
    }
    /**
     * <pre>
     *答案 Json 字符串
     * </pre>
     *
     * <code>string answer = 2;</code>
     */
    private void setAnswerBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects invalid UTF-8.
      checkByteStringIsUtf8(value);


      answer_ = value.toStringUtf8();
    }

    public static final int QUESTIONID_FIELD_NUMBER = 3;
    /**
     * Zero means absent, like id_; a questionid of 0 cannot be sent.
     */
    private int questionid_;
    /**
     * <code>int32 questionid = 3;</code>
     */
    public int getQuestionid() {
      return questionid_;
    }
    /**
     * <code>int32 questionid = 3;</code>
     */
    private void setQuestionid(int value) {

      // Any int is stored, negatives as ten-byte varints.
      questionid_ = value;
    }
    /**
     * <code>int32 questionid = 3;</code>
     */
    private void clearQuestionid() {

      // Zero drops field 3.
      questionid_ = 0;
    }

    /**
     * id, answer and questionid in number order, skipping defaults.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      if (!answer_.isEmpty()) {
        output.writeString(2, getAnswer());
      }
      if (questionid_ != 0) {
        output.writeInt32(3, questionid_);
      }
    }

    /**
     * id 2 and questionid 9 cost 2 bytes each, and a five-letter ASCII answer 1 + 1 + 5 = 7, so 11
     * in all.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(1, id_);
      }
      if (!answer_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getAnswer());
      }
      if (questionid_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, questionid_);
      }
      // Cached for later calls.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses through a blank instance from DEFAULT_INSTANCE.
     */
    public static SaveAnswerRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SaveAnswerRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SaveAnswerRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SaveAnswerRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SaveAnswerRequest parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SaveAnswerRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the body.
     */
    public static SaveAnswerRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SaveAnswerRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SaveAnswerRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SaveAnswerRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts on the shared default.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SaveAnswerRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 修改问答中的答案
     * </pre>
     *
     * Protobuf type {@code SaveAnswerRequest}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            SaveAnswerRequest, Builder> implements
        SaveAnswerRequestOrBuilder {
      // Construct using com.norrovel.proto.DictionaryProto.SaveAnswerRequest.newBuilder()
      private Builder() {
        // Shares the default until the first write copies it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       */
      public int getId() {
        return instance.getId();
      }
      /**
       * <pre>
       *id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       */
      public Builder setId(int value) {
        // Copy first, then store the id.
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <pre>
       *id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <pre>
       *答案 Json 字符串
       * </pre>
       *
       * <code>string answer = 2;</code>
       */
      public String getAnswer() {
        return instance.getAnswer();
      }
      /**
       * <pre>
       *答案 Json 字符串
       * </pre>
       *
       * <code>string answer = 2;</code>
       */
      public ByteString
          getAnswerBytes() {
        return instance.getAnswerBytes();
      }
      /**
       * <pre>
       *答案 Json 字符串
       * </pre>
       *
       * <code>string answer = 2;</code>
       */
      public Builder setAnswer(
          String value) {
        // Copy first, then store the answer.
        copyOnWrite();
        instance.setAnswer(value);
        return this;
      }
      /**
       * <pre>
       *答案 Json 字符串
       * </pre>
       *
       * <code>string answer = 2;</code>
       */
      public Builder clearAnswer() {
        copyOnWrite();
        instance.clearAnswer();
        return this;
      }
      /**
       * <pre>
       *答案 Json 字符串
       * </pre>
       *
       * <code>string answer = 2;</code>
       */
      public Builder setAnswerBytes(
          ByteString value) {
        copyOnWrite();
        // UTF-8 checked in the instance setter.
        instance.setAnswerBytes(value);
        return this;
      }

      /**
       * <code>int32 questionid = 3;</code>
       */
      public int getQuestionid() {
        return instance.getQuestionid();
      }
      /**
       * <code>int32 questionid = 3;</code>
       */
      public Builder setQuestionid(int value) {
        // Copy first, then store questionid.
        copyOnWrite();
        instance.setQuestionid(value);
        return this;
      }
      /**
       * <code>int32 questionid = 3;</code>
       */
      public Builder clearQuestionid() {
        // Returns questionid to 0 through a copy.
        copyOnWrite();
        instance.clearQuestionid();
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Runtime dispatch for the three-field answer message.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SaveAnswerRequest();
        }
        case IS_INITIALIZED: {
          // No field is checked; the reply is always non-null.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Primitives and a String need no freezing.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SaveAnswerRequest other = (SaveAnswerRequest) arg1;
          // Each field goes by its non-default flag when merging.
          id_ = visitor.visitInt(id_ != 0, id_,
              other.id_ != 0, other.id_);
          answer_ = visitor.visitString(!answer_.isEmpty(), answer_,
              !other.answer_.isEmpty(), other.answer_);
          questionid_ = visitor.visitInt(questionid_ != 0, questionid_,
              other.questionid_ != 0, other.questionid_);

          return this;
        }
        // Reads the three fields until the end tag.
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
                default: {
                  // Unknown fields are skipped and dropped.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8: field 1, varint.
                case 8: {

                  id_ = input.readInt32();
                  break;
                }
                // Tag 18: field 2, length-delimited, UTF-8 checked.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  answer_ = s;
                  break;
                }
                // Tag 24 is field 3, varint (3 << 3 | 0).
                case 24: {

                  questionid_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Partial data travels with the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // I/O errors are recast as protocol errors.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }

        }
        // Reached after MERGE_FROM_STREAM's loop as well.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazy single parser creation under the class lock.
        case GET_PARSER: {
          com.google.protobuf.Parser<SaveAnswerRequest> parser = PARSER;
          if (parser == null) {
            synchronized (SaveAnswerRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SaveAnswerRequest>(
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


    /**
     * Shared default with zero ids and an empty answer.
     */
    private static final SaveAnswerRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SaveAnswerRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SaveAnswerRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SaveAnswerRequest> PARSER;

    /**
     * Returns the cached parser.
     */
    public static com.google.protobuf.Parser<SaveAnswerRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
