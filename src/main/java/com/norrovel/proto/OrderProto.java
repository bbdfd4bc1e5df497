package com.norrovel.proto;

/**
 * Holder for the order message types and the OrderStatus enum. It has no state of its own; each
 * nested message keeps its own default instance and parser.
 */
public final class OrderProto {
  /**
   * Protobuf type {@code OrderStatus}
   */
  public enum OrderStatus
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     *  全部
     * </pre>
     *
     * <code>ALL = 0;</code>
     */
    ALL(0),
    /**
     * <pre>
     *  待付款
     * </pre>
     *
     * <code>UNPAY = 1;</code>
     */
    UNPAY(1),
    /**
     * <pre>
     *  待发货
     * </pre>
     *
     * <code>UNSEND = 2;</code>
     */
    UNSEND(2),
    /**
     * <pre>
     *  已发货
     * </pre>
     *
     * <code>SENT = 3;</code>
     */
    SENT(3),
    /**
     * <pre>
     *  已签收
     * </pre>
     *
     * <code>SIGNED = 4;</code>
     */
    SIGNED(4),
    /**
     * <pre>
     *  结算被锁定
     * </pre>
     *
     * <code>LOCKED = 5;</code>
     */
    LOCKED(5),
    /**
     * <pre>
     *  已取消
     * </pre>
     *
     * <code>CANCELED = 6;</code>
     */
    CANCELED(6),
    /**
     * <pre>
     *  待评价
     * </pre>
     *
     * <code>UNCOMMENT = 7;</code>
     */
    UNCOMMENT(7),
    /**
     * <pre>
     *  已结束
     * </pre>
     *
     * <code>OVER = 8;</code>
     */
    OVER(8),
    /**
     * <pre>
     *  订单缺货
     * </pre>
     *
     * <code>STOCKOUT = 9;</code>
     */
    STOCKOUT(9),
    /**
     * <pre>
     *  退款中
     * </pre>
     *
     * <code>REFUNDING = 10;</code>
     */
    REFUNDING(10),
    /**
     * <pre>
     *  退款成功
     * </pre>
     *
     * <code>REFUNDED = 11;</code>
     */
    REFUNDED(11),
    /**
     * <pre>
     *  异常物流
     * </pre>
     *
     * <code>EXCEPTION = -1;</code>
     */
    EXCEPTION(-1),
    /**
     * <pre>
     *  物流丢失
     * </pre>
     *
     * <code>LOSE = -2;</code>
     */
    LOSE(-2),
    /**
     * getStatus returns this constant whenever forNumber finds no constant for the stored number.
     * getStatusValue still returns the raw number that was received or set.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     *  全部
     * </pre>
     *
     * <code>ALL = 0;</code>
     */
    public static final int ALL_VALUE = 0;
    /**
     * <pre>
     *  待付款
     * </pre>
     *
     * <code>UNPAY = 1;</code>
     */
    public static final int UNPAY_VALUE = 1;
    /**
     * <pre>
     *  待发货
     * </pre>
     *
     * <code>UNSEND = 2;</code>
     */
    public static final int UNSEND_VALUE = 2;
    /**
     * <pre>
     *  已发货
     * </pre>
     *
     * <code>SENT = 3;</code>
     */
    public static final int SENT_VALUE = 3;
    /**
     * <pre>
     *  已签收
     * </pre>
     *
     * <code>SIGNED = 4;</code>
     */
    public static final int SIGNED_VALUE = 4;
    /**
     * <pre>
     *  结算被锁定
     * </pre>
     *
     * <code>LOCKED = 5;</code>
     */
    public static final int LOCKED_VALUE = 5;
    /**
     * <pre>
     *  已取消
     * </pre>
     *
     * <code>CANCELED = 6;</code>
     */
    public static final int CANCELED_VALUE = 6;
    /**
     * <pre>
     *  待评价
     * </pre>
     *
     * <code>UNCOMMENT = 7;</code>
     */
    public static final int UNCOMMENT_VALUE = 7;
    /**
     * <pre>
     *  已结束
     * </pre>
     *
     * <code>OVER = 8;</code>
     */
    public static final int OVER_VALUE = 8;
    /**
     * <pre>
     *  订单缺货
     * </pre>
     *
     * <code>STOCKOUT = 9;</code>
     */
    public static final int STOCKOUT_VALUE = 9;
    /**
     * <pre>
     *  退款中
     * </pre>
     *
     * <code>REFUNDING = 10;</code>
     */
    public static final int REFUNDING_VALUE = 10;
    /**
     * <pre>
     *  退款成功
     * </pre>
     *
     * <code>REFUNDED = 11;</code>
     */
    public static final int REFUNDED_VALUE = 11;
    /**
     * <pre>
     *  异常物流
     * </pre>
     *
     * <code>EXCEPTION = -1;</code>
     */
    public static final int EXCEPTION_VALUE = -1;
    /**
     * <pre>
     *  物流丢失
     * </pre>
     *
     * <code>LOSE = -2;</code>
     */
    public static final int LOSE_VALUE = -2;


    /**
     * This is the number setStatus stores in status_ and writeTo puts on the wire as field 18.
     */
    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static OrderStatus valueOf(int value) {
      // Kept as an older name for forNumber. It gives the same null result for unknown numbers.
      return forNumber(value);
    }

    public static OrderStatus forNumber(int value) {
      switch (value) {
        case 0: return ALL;
        case 1: return UNPAY;
        case 2: return UNSEND;
        case 3: return SENT;
        case 4: return SIGNED;
        case 5: return LOCKED;
        case 6: return CANCELED;
        case 7: return UNCOMMENT;
        case 8: return OVER;
        case 9: return STOCKOUT;
        case 10: return REFUNDING;
        case 11: return REFUNDED;
        case -1: return EXCEPTION;
        case -2: return LOSE;
        // Any number outside the listed ones gives null, not an exception, so every caller must
        // handle null. The negative numbers -1 and -2 are listed too, so this switch cannot be
        // replaced by an array indexed by number.
        default: return null;
      }
    }

    /**
     * Lets the library turn wire numbers into constants without knowing this enum. It answers
     * exactly as forNumber does.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<OrderStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        OrderStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<OrderStatus>() {
            public OrderStatus findValueByNumber(int number) {
              // Delegates to forNumber, so an unknown number gives null here as well.
              return OrderStatus.forNumber(number);
            }
          };

    private final int value;

    private OrderStatus(int value) {
      // Each constant keeps the number it was declared with. getNumber returns it unchanged.
      this.value = value;
    }

  }

  /**
   * Protobuf type {@code Orderhead}
   */
  public static final class Orderhead extends
      com.google.protobuf.GeneratedMessageLite<
          Orderhead, Orderhead.Builder> implements
      OrderheadOrBuilder {
    /**
     * Strings start as "" rather than null, so writeTo, getSerializedSize and VISIT can call
     * isEmpty without null checks. The setters keep this rule by rejecting null.
     */
    private Orderhead() {
      orderheadnumber_ = "";
      buyernick_ = "";
      receivername_ = "";
      receiverprovince_ = "";
      receivercity_ = "";
      receivercounty_ = "";
      receiveraddress_ = "";
      receiverphone_ = "";
      deliveryid_ = "";
      deliverycompany_ = "";
      remark_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public int getId() {
      return id_;
    }
    /**
     * <pre>
     * 订单id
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
     * 订单id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    private void clearId() {
      
      id_ = 0;
    }

    public static final int ORDERHEADNUMBER_FIELD_NUMBER = 2;
    private String orderheadnumber_;
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string orderheadnumber = 2;</code>
     * @return The orderheadnumber.
     */
    @java.lang.Override
    public String getOrderheadnumber() {
      return orderheadnumber_;
    }
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string orderheadnumber = 2;</code>
     * @return The bytes for orderheadnumber.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOrderheadnumberBytes() {
      // A new ByteString is encoded from the String on every call; nothing is cached.
      return com.google.protobuf.ByteString.copyFromUtf8(orderheadnumber_);
    }
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string orderheadnumber = 2;</code>
     * @param value The orderheadnumber to set.
     */
    private void setOrderheadnumber(
        String value) {
      // Null is rejected so the field is never null. An empty string is allowed and means the
      // field is not written at all.
      if (value == null) {
    throw new NullPointerException();
  }
  
      orderheadnumber_ = value;
    }
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string orderheadnumber = 2;</code>
     */
    private void clearOrderheadnumber() {
      
      // The default instance holds "", so after clearing, the field is left out of the next
      // serialisation.
      orderheadnumber_ = getDefaultInstance().getOrderheadnumber();
    }
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string orderheadnumber = 2;</code>
     * @param value The bytes for orderheadnumber to set.
     */
    private void setOrderheadnumberBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before decoding, so such bytes never reach the
  // field.
  checkByteStringIsUtf8(value);
      orderheadnumber_ = value.toStringUtf8();
    }

    public static final int TOTALAMOUNT_FIELD_NUMBER = 3;
    private int totalamount_;
    /**
     * <pre>
     * 总计金额
     * </pre>
     *
     * <code>int32 totalamount = 3;</code>
     * @return The totalamount.
     */
    @java.lang.Override
    public int getTotalamount() {
      return totalamount_;
    }
    /**
     * <pre>
     * 总计金额
     * </pre>
     *
     * <code>int32 totalamount = 3;</code>
     * @param value The totalamount to set.
     */
    private void setTotalamount(int value) {
      
      totalamount_ = value;
    }
    /**
     * <pre>
     * 总计金额
     * </pre>
     *
     * <code>int32 totalamount = 3;</code>
     */
    private void clearTotalamount() {
      
      totalamount_ = 0;
    }

    public static final int BUYERID_FIELD_NUMBER = 4;
    private int buyerid_;
    /**
     * <pre>
     * 买家ID
     * </pre>
     *
     * <code>int32 buyerid = 4;</code>
     * @return The buyerid.
     */
    @java.lang.Override
    public int getBuyerid() {
      return buyerid_;
    }
    /**
     * <pre>
     * 买家ID
     * </pre>
     *
     * <code>int32 buyerid = 4;</code>
     * @param value The buyerid to set.
     */
    private void setBuyerid(int value) {
      
      buyerid_ = value;
    }
    /**
     * <pre>
     * 买家ID
     * </pre>
     *
     * <code>int32 buyerid = 4;</code>
     */
    private void clearBuyerid() {
      
      buyerid_ = 0;
    }

    public static final int BUYERNICK_FIELD_NUMBER = 5;
    private String buyernick_;
    /**
     * <pre>
     * 买家昵称
     * </pre>
     *
     * <code>string buyernick = 5;</code>
     * @return The buyernick.
     */
    @java.lang.Override
    public String getBuyernick() {
      return buyernick_;
    }
    /**
     * <pre>
     * 买家昵称
     * </pre>
     *
     * <code>string buyernick = 5;</code>
     * @return The bytes for buyernick.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBuyernickBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(buyernick_);
    }
    /**
     * <pre>
     * 买家昵称
     * </pre>
     *
     * <code>string buyernick = 5;</code>
     * @param value The buyernick to set.
     */
    private void setBuyernick(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      buyernick_ = value;
    }
    /**
     * <pre>
     * 买家昵称
     * </pre>
     *
     * <code>string buyernick = 5;</code>
     */
    private void clearBuyernick() {
      
      buyernick_ = getDefaultInstance().getBuyernick();
    }
    /**
     * <pre>
     * 买家昵称
     * </pre>
     *
     * <code>string buyernick = 5;</code>
     * @param value The bytes for buyernick to set.
     */
    private void setBuyernickBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      buyernick_ = value.toStringUtf8();
    }

    public static final int RECEIVERNAME_FIELD_NUMBER = 6;
    private String receivername_;
    /**
     * <code>string receivername = 6;</code>
     * @return The receivername.
     */
    @java.lang.Override
    public String getReceivername() {
      return receivername_;
    }
    /**
     * <code>string receivername = 6;</code>
     * @return The bytes for receivername.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReceivernameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(receivername_);
    }
    /**
     * <code>string receivername = 6;</code>
     * @param value The receivername to set.
     */
    private void setReceivername(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      receivername_ = value;
    }
    /**
     * <code>string receivername = 6;</code>
     */
    private void clearReceivername() {
      
      receivername_ = getDefaultInstance().getReceivername();
    }
    /**
     * <code>string receivername = 6;</code>
     * @param value The bytes for receivername to set.
     */
    private void setReceivernameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      receivername_ = value.toStringUtf8();
    }

    public static final int RECEIVERPROVINCE_FIELD_NUMBER = 7;
    private String receiverprovince_;
    /**
     * <pre>
     *省
     * </pre>
     *
     * <code>string receiverprovince = 7;</code>
     * @return The receiverprovince.
     */
    @java.lang.Override
    public String getReceiverprovince() {
      return receiverprovince_;
    }
    /**
     * <pre>
     *省
     * </pre>
     *
     * <code>string receiverprovince = 7;</code>
     * @return The bytes for receiverprovince.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReceiverprovinceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(receiverprovince_);
    }
    /**
     * <pre>
     *省
     * </pre>
     *
     * <code>string receiverprovince = 7;</code>
     * @param value The receiverprovince to set.
     */
    private void setReceiverprovince(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      receiverprovince_ = value;
    }
    /**
     * <pre>
     *省
     * </pre>
     *
     * <code>string receiverprovince = 7;</code>
     */
    private void clearReceiverprovince() {
      
      receiverprovince_ = getDefaultInstance().getReceiverprovince();
    }
    /**
     * <pre>
     *省
     * </pre>
     *
     * <code>string receiverprovince = 7;</code>
     * @param value The bytes for receiverprovince to set.
     */
    private void setReceiverprovinceBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      receiverprovince_ = value.toStringUtf8();
    }

    public static final int RECEIVERCITY_FIELD_NUMBER = 8;
    private String receivercity_;
    /**
     * <pre>
     *市
     * </pre>
     *
     * <code>string receivercity = 8;</code>
     * @return The receivercity.
     */
    @java.lang.Override
    public String getReceivercity() {
      return receivercity_;
    }
    /**
     * <pre>
     *市
     * </pre>
     *
     * <code>string receivercity = 8;</code>
     * @return The bytes for receivercity.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReceivercityBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(receivercity_);
    }
    /**
     * <pre>
     *市
     * </pre>
     *
     * <code>string receivercity = 8;</code>
     * @param value The receivercity to set.
     */
    private void setReceivercity(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      receivercity_ = value;
    }
    /**
     * <pre>
     *市
     * </pre>
     *
     * <code>string receivercity = 8;</code>
     */
    private void clearReceivercity() {
      
      receivercity_ = getDefaultInstance().getReceivercity();
    }
    /**
     * <pre>
     *市
     * </pre>
     *
     * <code>string receivercity = 8;</code>
     * @param value The bytes for receivercity to set.
     */
    private void setReceivercityBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      receivercity_ = value.toStringUtf8();
    }

    public static final int RECEIVERCOUNTY_FIELD_NUMBER = 9;
    private String receivercounty_;
    /**
     * <pre>
     *县
     * </pre>
     *
     * <code>string receivercounty = 9;</code>
     * @return The receivercounty.
     */
    @java.lang.Override
    public String getReceivercounty() {
      return receivercounty_;
    }
    /**
     * <pre>
     *县
     * </pre>
     *
     * <code>string receivercounty = 9;</code>
     * @return The bytes for receivercounty.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReceivercountyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(receivercounty_);
    }
    /**
     * <pre>
     *县
     * </pre>
     *
     * <code>string receivercounty = 9;</code>
     * @param value The receivercounty to set.
     */
    private void setReceivercounty(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      receivercounty_ = value;
    }
    /**
     * <pre>
     *县
     * </pre>
     *
     * <code>string receivercounty = 9;</code>
     */
    private void clearReceivercounty() {
      
      receivercounty_ = getDefaultInstance().getReceivercounty();
    }
    /**
     * <pre>
     *县
     * </pre>
     *
     * <code>string receivercounty = 9;</code>
     * @param value The bytes for receivercounty to set.
     */
    private void setReceivercountyBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      receivercounty_ = value.toStringUtf8();
    }

    public static final int RECEIVERADDRESS_FIELD_NUMBER = 10;
    private String receiveraddress_;
    /**
     * <pre>
     *具体地址
     * </pre>
     *
     * <code>string receiveraddress = 10;</code>
     * @return The receiveraddress.
     */
    @java.lang.Override
    public String getReceiveraddress() {
      return receiveraddress_;
    }
    /**
     * <pre>
     *具体地址
     * </pre>
     *
     * <code>string receiveraddress = 10;</code>
     * @return The bytes for receiveraddress.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReceiveraddressBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(receiveraddress_);
    }
    /**
     * <pre>
     *具体地址
     * </pre>
     *
     * <code>string receiveraddress = 10;</code>
     * @param value The receiveraddress to set.
     */
    private void setReceiveraddress(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      receiveraddress_ = value;
    }
    /**
     * <pre>
     *具体地址
     * </pre>
     *
     * <code>string receiveraddress = 10;</code>
     */
    private void clearReceiveraddress() {
      
      receiveraddress_ = getDefaultInstance().getReceiveraddress();
    }
    /**
     * <pre>
     *具体地址
     * </pre>
     *
     * <code>string receiveraddress = 10;</code>
     * @param value The bytes for receiveraddress to set.
     */
    private void setReceiveraddressBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      receiveraddress_ = value.toStringUtf8();
    }

    public static final int RECEIVERPHONE_FIELD_NUMBER = 11;
    private String receiverphone_;
    /**
     * <pre>
     *电话号码
     * </pre>
     *
     * <code>string receiverphone = 11;</code>
     * @return The receiverphone.
     */
    @java.lang.Override
    public String getReceiverphone() {
      return receiverphone_;
    }
    /**
     * <pre>
     *电话号码
     * </pre>
     *
     * <code>string receiverphone = 11;</code>
     * @return The bytes for receiverphone.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReceiverphoneBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(receiverphone_);
    }
    /**
     * <pre>
     *电话号码
     * </pre>
     *
     * <code>string receiverphone = 11;</code>
     * @param value The receiverphone to set.
     */
    private void setReceiverphone(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      receiverphone_ = value;
    }
    /**
     * <pre>
     *电话号码
     * </pre>
     *
     * <code>string receiverphone = 11;</code>
     */
    private void clearReceiverphone() {
      
      receiverphone_ = getDefaultInstance().getReceiverphone();
    }
    /**
     * <pre>
     *电话号码
     * </pre>
     *
     * <code>string receiverphone = 11;</code>
     * @param value The bytes for receiverphone to set.
     */
    private void setReceiverphoneBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      receiverphone_ = value.toStringUtf8();
    }

    public static final int DELIVERYID_FIELD_NUMBER = 12;
    private String deliveryid_;
    /**
     * <pre>
     * 物流单号
     * </pre>
     *
     * <code>string deliveryid = 12;</code>
     * @return The deliveryid.
     */
    @java.lang.Override
    public String getDeliveryid() {
      return deliveryid_;
    }
    /**
     * <pre>
     * 物流单号
     * </pre>
     *
     * <code>string deliveryid = 12;</code>
     * @return The bytes for deliveryid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeliveryidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deliveryid_);
    }
    /**
     * <pre>
     * 物流单号
     * </pre>
     *
     * <code>string deliveryid = 12;</code>
     * @param value The deliveryid to set.
     */
    private void setDeliveryid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      deliveryid_ = value;
    }
    /**
     * <pre>
     * 物流单号
     * </pre>
     *
     * <code>string deliveryid = 12;</code>
     */
    private void clearDeliveryid() {
      
      deliveryid_ = getDefaultInstance().getDeliveryid();
    }
    /**
     * <pre>
     * 物流单号
     * </pre>
     *
     * <code>string deliveryid = 12;</code>
     * @param value The bytes for deliveryid to set.
     */
    private void setDeliveryidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      deliveryid_ = value.toStringUtf8();
    }

    public static final int DELIVERYCOMPANY_FIELD_NUMBER = 13;
    private String deliverycompany_;
    /**
     * <pre>
     * 物流公司
     * </pre>
     *
     * <code>string deliverycompany = 13;</code>
     * @return The deliverycompany.
     */
    @java.lang.Override
    public String getDeliverycompany() {
      return deliverycompany_;
    }
    /**
     * <pre>
     * 物流公司
     * </pre>
     *
     * <code>string deliverycompany = 13;</code>
     * @return The bytes for deliverycompany.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeliverycompanyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deliverycompany_);
    }
    /**
     * <pre>
     * 物流公司
     * </pre>
     *
     * <code>string deliverycompany = 13;</code>
     * @param value The deliverycompany to set.
     */
    private void setDeliverycompany(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      deliverycompany_ = value;
    }
    /**
     * <pre>
     * 物流公司
     * </pre>
     *
     * <code>string deliverycompany = 13;</code>
     */
    private void clearDeliverycompany() {
      
      deliverycompany_ = getDefaultInstance().getDeliverycompany();
    }
    /**
     * <pre>
     * 物流公司
     * </pre>
     *
     * <code>string deliverycompany = 13;</code>
     * @param value The bytes for deliverycompany to set.
     */
    private void setDeliverycompanyBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      deliverycompany_ = value.toStringUtf8();
    }

    public static final int EXPRESSPRICE_FIELD_NUMBER = 14;
    private int expressprice_;
    /**
     * <pre>
     * 邮费
     * </pre>
     *
     * <code>int32 expressprice = 14;</code>
     * @return The expressprice.
     */
    @java.lang.Override
    public int getExpressprice() {
      return expressprice_;
    }
    /**
     * <pre>
     * 邮费
     * </pre>
     *
     * <code>int32 expressprice = 14;</code>
     * @param value The expressprice to set.
     */
    private void setExpressprice(int value) {
      
      expressprice_ = value;
    }
    /**
     * <pre>
     * 邮费
     * </pre>
     *
     * <code>int32 expressprice = 14;</code>
     */
    private void clearExpressprice() {
      
      expressprice_ = 0;
    }

    public static final int REMARK_FIELD_NUMBER = 15;
    private String remark_;
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 15;</code>
     * @return The remark.
     */
    @java.lang.Override
    public String getRemark() {
      return remark_;
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 15;</code>
     * @return The bytes for remark.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRemarkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(remark_);
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 15;</code>
     * @param value The remark to set.
     */
    private void setRemark(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      remark_ = value;
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 15;</code>
     */
    private void clearRemark() {
      
      remark_ = getDefaultInstance().getRemark();
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 15;</code>
     * @param value The bytes for remark to set.
     */
    private void setRemarkBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      remark_ = value.toStringUtf8();
    }

    public static final int INSERTTIME_FIELD_NUMBER = 16;
    private long inserttime_;
    /**
     * <pre>
     * 数据创建时间
     * </pre>
     *
     * <code>int64 inserttime = 16;</code>
     * @return The inserttime.
     */
    @java.lang.Override
    public long getInserttime() {
      return inserttime_;
    }
    /**
     * <pre>
     * 数据创建时间
     * </pre>
     *
     * <code>int64 inserttime = 16;</code>
     * @param value The inserttime to set.
     */
    private void setInserttime(long value) {
      
      inserttime_ = value;
    }
    /**
     * <pre>
     * 数据创建时间
     * </pre>
     *
     * <code>int64 inserttime = 16;</code>
     */
    private void clearInserttime() {
      
      // A cleared time is 0 and is left out of the output.
      inserttime_ = 0L;
    }

    public static final int PAYTYPE_FIELD_NUMBER = 17;
    private long paytype_;
    /**
     * <pre>
     * 支付方式
     * </pre>
     *
     * <code>int64 paytype = 17;</code>
     * @return The paytype.
     */
    @java.lang.Override
    public long getPaytype() {
      return paytype_;
    }
    /**
     * <pre>
     * 支付方式
     * </pre>
     *
     * <code>int64 paytype = 17;</code>
     * @param value The paytype to set.
     */
    private void setPaytype(long value) {
      
      paytype_ = value;
    }
    /**
     * <pre>
     * 支付方式
     * </pre>
     *
     * <code>int64 paytype = 17;</code>
     */
    private void clearPaytype() {
      
      paytype_ = 0L;
    }

    public static final int STATUS_FIELD_NUMBER = 18;
    private int status_;
    /**
     * <pre>
     * 订单状态
     * </pre>
     *
     * <code>.OrderStatus status = 18;</code>
     * @return The enum numeric value on the wire for status.
     */
    @java.lang.Override
    public int getStatusValue() {
      return status_;
    }
    /**
     * <pre>
     * 订单状态
     * </pre>
     *
     * <code>.OrderStatus status = 18;</code>
     * @return The status.
     */
    @java.lang.Override
    public OrderStatus getStatus() {
      // The stored number is mapped to a constant on every read. The field itself never holds an
      // enum constant, only the number.
      OrderStatus result = OrderStatus.forNumber(status_);
      // An unknown number, such as 42, comes back as UNRECOGNIZED rather than null, so callers of
      // getStatus never need a null check.
      return result == null ? OrderStatus.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 订单状态
     * </pre>
     *
     * <code>.OrderStatus status = 18;</code>
     * @param value The enum numeric value on the wire for status to set.
     */
    private void setStatusValue(int value) {
        // There is no range check. Any int is stored and later written to the wire unchanged, so a
        // number this enum does not list survives a parse and a new serialisation. getStatus
        // reports such a number as UNRECOGNIZED.
        status_ = value;
    }
    /**
     * <pre>
     * 订单状态
     * </pre>
     *
     * <code>.OrderStatus status = 18;</code>
     * @param value The status to set.
     */
    private void setStatus(OrderStatus value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      status_ = value.getNumber();
    }
    /**
     * <pre>
     * 订单状态
     * </pre>
     *
     * <code>.OrderStatus status = 18;</code>
     */
    private void clearStatus() {
      
      // 0 is the number of ALL, so a cleared status is not written.
      status_ = 0;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // An id of 0 is not written. A negative id takes 10 varint bytes, because int32 values are
      // sign-extended to 64 bits on the wire.
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      // Under the proto3 rule, empty strings and zero numbers are not written. A reader cannot
      // tell a field set to its default from one that was never set.
      if (!orderheadnumber_.isEmpty()) {
        output.writeString(2, getOrderheadnumber());
      }
      if (totalamount_ != 0) {
        output.writeInt32(3, totalamount_);
      }
      if (buyerid_ != 0) {
        output.writeInt32(4, buyerid_);
      }
      if (!buyernick_.isEmpty()) {
        output.writeString(5, getBuyernick());
      }
      if (!receivername_.isEmpty()) {
        output.writeString(6, getReceivername());
      }
      if (!receiverprovince_.isEmpty()) {
        output.writeString(7, getReceiverprovince());
      }
      if (!receivercity_.isEmpty()) {
        output.writeString(8, getReceivercity());
      }
      if (!receivercounty_.isEmpty()) {
        output.writeString(9, getReceivercounty());
      }
      if (!receiveraddress_.isEmpty()) {
        output.writeString(10, getReceiveraddress());
      }
      if (!receiverphone_.isEmpty()) {
        output.writeString(11, getReceiverphone());
      }
      if (!deliveryid_.isEmpty()) {
        output.writeString(12, getDeliveryid());
      }
      if (!deliverycompany_.isEmpty()) {
        output.writeString(13, getDeliverycompany());
      }
      // A postage value of 0 is left out, the same as for the other int32 fields.
      if (expressprice_ != 0) {
        output.writeInt32(14, expressprice_);
      }
      if (!remark_.isEmpty()) {
        output.writeString(15, getRemark());
      }
      // A time of 0 is not written, so on the reading side it cannot be told apart from a missing
      // time.
      if (inserttime_ != 0L) {
        output.writeInt64(16, inserttime_);
      }
      // paytype is an int64. A value of 0 is not written and reads back as 0.
      if (paytype_ != 0L) {
        output.writeInt64(17, paytype_);
      }
      // ALL has number 0, the proto3 default. An order in status ALL therefore writes no field 18
      // and reads back as ALL. A negative status such as LOSE (-2) is sign-extended to a 10-byte
      // varint, so field 18 then takes 2 tag bytes plus 10, which is 12 bytes.
      if (status_ != OrderStatus.ALL.getNumber()) {
        output.writeEnum(18, status_);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet; after the first call it is cached. The cache
      // holds only while the fields stay unchanged. Builders apply their changes to a copy made by
      // copyOnWrite, not to a message whose size may already be cached.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: an id of 150 costs 3 bytes, one for the tag 8 and two for the varint 150.
      if (id_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, id_);
      }
      // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. "AB12" in field 2
      // gives 1 + 1 + 4 = 6 bytes. A character outside ASCII counts as 2 to 4 bytes, not 1.
      if (!orderheadnumber_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getOrderheadnumber());
      }
      if (totalamount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, totalamount_);
      }
      if (buyerid_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, buyerid_);
      }
      if (!buyernick_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getBuyernick());
      }
      if (!receivername_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getReceivername());
      }
      if (!receiverprovince_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getReceiverprovince());
      }
      if (!receivercity_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getReceivercity());
      }
      if (!receivercounty_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, getReceivercounty());
      }
      if (!receiveraddress_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getReceiveraddress());
      }
      if (!receiverphone_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getReceiverphone());
      }
      if (!deliveryid_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(12, getDeliveryid());
      }
      if (!deliverycompany_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(13, getDeliverycompany());
      }
      if (expressprice_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(14, expressprice_);
      }
      if (!remark_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(15, getRemark());
      }
      if (inserttime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(16, inserttime_);
      }
      if (paytype_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(17, paytype_);
      }
      // This must test the same condition as writeTo, or the cached size will not match the bytes
      // written. For SENT (3) the field costs 3 bytes: two for the tag 144, which is over 127, and
      // one for the value.
      if (status_ != OrderStatus.ALL.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(18, status_);
      }
      // The cached value is what later calls return, until the fields change on a new copy.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fields missing from the data come back as 0, "" or ALL. Malformed data throws
     * InvalidProtocolBufferException.
     */
    public static OrderProto.Orderhead parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderProto.Orderhead parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderProto.Orderhead parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderProto.Orderhead parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderProto.Orderhead parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderProto.Orderhead parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * This expects a varint length in front of the message, so several messages can follow one
     * another on one stream.
     */
    public static OrderProto.Orderhead parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderProto.Orderhead parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderProto.Orderhead parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderProto.Orderhead parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the shared default instance and copies it before its first change.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(OrderProto.Orderhead prototype) {
      // Every non-default field of prototype is merged into a new builder. Later changes to the
      // builder do not touch prototype.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Orderhead}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OrderProto.Orderhead, Builder> implements
        OrderProto.OrderheadOrBuilder {
      // Construct using com.norrovel.proto.OrderProto.Orderhead.newBuilder()
      private Builder() {
        // The builder wraps the default instance until its first change, when copyOnWrite gives it
        // a private copy.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 订单id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @return The id.
       */
      @java.lang.Override
      public int getId() {
        // This reads from the builder's current instance, so it shows every value set so far.
        return instance.getId();
      }
      /**
       * <pre>
       * 订单id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(int value) {
        // copyOnWrite comes first, so a message already returned by build() is not changed by
        // later calls on this builder.
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <pre>
       * 订单id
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
       * 订单编号
       * </pre>
       *
       * <code>string orderheadnumber = 2;</code>
       * @return The orderheadnumber.
       */
      @java.lang.Override
      public String getOrderheadnumber() {
        return instance.getOrderheadnumber();
      }
      /**
       * <pre>
       * 订单编号
       * </pre>
       *
       * <code>string orderheadnumber = 2;</code>
       * @return The bytes for orderheadnumber.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOrderheadnumberBytes() {
        return instance.getOrderheadnumberBytes();
      }
      /**
       * <pre>
       * 订单编号
       * </pre>
       *
       * <code>string orderheadnumber = 2;</code>
       * @param value The orderheadnumber to set.
       * @return This builder for chaining.
       */
      public Builder setOrderheadnumber(
          String value) {
        // The message setter checks for null after the copy. A null value throws
        // NullPointerException, and the other fields keep their values.
        copyOnWrite();
        instance.setOrderheadnumber(value);
        return this;
      }
      /**
       * <pre>
       * 订单编号
       * </pre>
       *
       * <code>string orderheadnumber = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearOrderheadnumber() {
        copyOnWrite();
        instance.clearOrderheadnumber();
        return this;
      }
      /**
       * <pre>
       * 订单编号
       * </pre>
       *
       * <code>string orderheadnumber = 2;</code>
       * @param value The bytes for orderheadnumber to set.
       * @return This builder for chaining.
       */
      public Builder setOrderheadnumberBytes(
          com.google.protobuf.ByteString value) {
        // The message setter rejects invalid UTF-8, after copyOnWrite has run.
        copyOnWrite();
        instance.setOrderheadnumberBytes(value);
        return this;
      }

      /**
       * <pre>
       * 总计金额
       * </pre>
       *
       * <code>int32 totalamount = 3;</code>
       * @return The totalamount.
       */
      @java.lang.Override
      public int getTotalamount() {
        return instance.getTotalamount();
      }
      /**
       * <pre>
       * 总计金额
       * </pre>
       *
       * <code>int32 totalamount = 3;</code>
       * @param value The totalamount to set.
       * @return This builder for chaining.
       */
      public Builder setTotalamount(int value) {
        copyOnWrite();
        instance.setTotalamount(value);
        return this;
      }
      /**
       * <pre>
       * 总计金额
       * </pre>
       *
       * <code>int32 totalamount = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearTotalamount() {
        copyOnWrite();
        instance.clearTotalamount();
        return this;
      }

      /**
       * <pre>
       * 买家ID
       * </pre>
       *
       * <code>int32 buyerid = 4;</code>
       * @return The buyerid.
       */
      @java.lang.Override
      public int getBuyerid() {
        return instance.getBuyerid();
      }
      /**
       * <pre>
       * 买家ID
       * </pre>
       *
       * <code>int32 buyerid = 4;</code>
       * @param value The buyerid to set.
       * @return This builder for chaining.
       */
      public Builder setBuyerid(int value) {
        copyOnWrite();
        instance.setBuyerid(value);
        return this;
      }
      /**
       * <pre>
       * 买家ID
       * </pre>
       *
       * <code>int32 buyerid = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearBuyerid() {
        copyOnWrite();
        instance.clearBuyerid();
        return this;
      }

      /**
       * <pre>
       * 买家昵称
       * </pre>
       *
       * <code>string buyernick = 5;</code>
       * @return The buyernick.
       */
      @java.lang.Override
      public String getBuyernick() {
        return instance.getBuyernick();
      }
      /**
       * <pre>
       * 买家昵称
       * </pre>
       *
       * <code>string buyernick = 5;</code>
       * @return The bytes for buyernick.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getBuyernickBytes() {
        return instance.getBuyernickBytes();
      }
      /**
       * <pre>
       * 买家昵称
       * </pre>
       *
       * <code>string buyernick = 5;</code>
       * @param value The buyernick to set.
       * @return This builder for chaining.
       */
      public Builder setBuyernick(
          String value) {
        copyOnWrite();
        instance.setBuyernick(value);
        return this;
      }
      /**
       * <pre>
       * 买家昵称
       * </pre>
       *
       * <code>string buyernick = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearBuyernick() {
        copyOnWrite();
        instance.clearBuyernick();
        return this;
      }
      /**
       * <pre>
       * 买家昵称
       * </pre>
       *
       * <code>string buyernick = 5;</code>
       * @param value The bytes for buyernick to set.
       * @return This builder for chaining.
       */
      public Builder setBuyernickBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBuyernickBytes(value);
        return this;
      }

      /**
       * <code>string receivername = 6;</code>
       * @return The receivername.
       */
      @java.lang.Override
      public String getReceivername() {
        return instance.getReceivername();
      }
      /**
       * <code>string receivername = 6;</code>
       * @return The bytes for receivername.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getReceivernameBytes() {
        return instance.getReceivernameBytes();
      }
      /**
       * <code>string receivername = 6;</code>
       * @param value The receivername to set.
       * @return This builder for chaining.
       */
      public Builder setReceivername(
          String value) {
        copyOnWrite();
        instance.setReceivername(value);
        return this;
      }
      /**
       * <code>string receivername = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearReceivername() {
        copyOnWrite();
        instance.clearReceivername();
        return this;
      }
      /**
       * <code>string receivername = 6;</code>
       * @param value The bytes for receivername to set.
       * @return This builder for chaining.
       */
      public Builder setReceivernameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReceivernameBytes(value);
        return this;
      }

      /**
       * <pre>
       *省
       * </pre>
       *
       * <code>string receiverprovince = 7;</code>
       * @return The receiverprovince.
       */
      @java.lang.Override
      public String getReceiverprovince() {
        return instance.getReceiverprovince();
      }
      /**
       * <pre>
       *省
       * </pre>
       *
       * <code>string receiverprovince = 7;</code>
       * @return The bytes for receiverprovince.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getReceiverprovinceBytes() {
        return instance.getReceiverprovinceBytes();
      }
      /**
       * <pre>
       *省
       * </pre>
       *
       * <code>string receiverprovince = 7;</code>
       * @param value The receiverprovince to set.
       * @return This builder for chaining.
       */
      public Builder setReceiverprovince(
          String value) {
        copyOnWrite();
        instance.setReceiverprovince(value);
        return this;
      }
      /**
       * <pre>
       *省
       * </pre>
       *
       * <code>string receiverprovince = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearReceiverprovince() {
        copyOnWrite();
        instance.clearReceiverprovince();
        return this;
      }
      /**
       * <pre>
       *省
       * </pre>
       *
       * <code>string receiverprovince = 7;</code>
       * @param value The bytes for receiverprovince to set.
       * @return This builder for chaining.
       */
      public Builder setReceiverprovinceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReceiverprovinceBytes(value);
        return this;
      }

      /**
       * <pre>
       *市
       * </pre>
       *
       * <code>string receivercity = 8;</code>
       * @return The receivercity.
       */
      @java.lang.Override
      public String getReceivercity() {
        return instance.getReceivercity();
      }
      /**
       * <pre>
       *市
       * </pre>
       *
       * <code>string receivercity = 8;</code>
       * @return The bytes for receivercity.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getReceivercityBytes() {
        return instance.getReceivercityBytes();
      }
      /**
       * <pre>
       *市
       * </pre>
       *
       * <code>string receivercity = 8;</code>
       * @param value The receivercity to set.
       * @return This builder for chaining.
       */
      public Builder setReceivercity(
          String value) {
        copyOnWrite();
        instance.setReceivercity(value);
        return this;
      }
      /**
       * <pre>
       *市
       * </pre>
       *
       * <code>string receivercity = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearReceivercity() {
        copyOnWrite();
        instance.clearReceivercity();
        return this;
      }
      /**
       * <pre>
       *市
       * </pre>
       *
       * <code>string receivercity = 8;</code>
       * @param value The bytes for receivercity to set.
       * @return This builder for chaining.
       */
      public Builder setReceivercityBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReceivercityBytes(value);
        return this;
      }

      /**
       * <pre>
       *县
       * </pre>
       *
       * <code>string receivercounty = 9;</code>
       * @return The receivercounty.
       */
      @java.lang.Override
      public String getReceivercounty() {
        return instance.getReceivercounty();
      }
      /**
       * <pre>
       *县
       * </pre>
       *
       * <code>string receivercounty = 9;</code>
       * @return The bytes for receivercounty.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getReceivercountyBytes() {
        return instance.getReceivercountyBytes();
      }
      /**
       * <pre>
       *县
       * </pre>
       *
       * <code>string receivercounty = 9;</code>
       * @param value The receivercounty to set.
       * @return This builder for chaining.
       */
      public Builder setReceivercounty(
          String value) {
        copyOnWrite();
        instance.setReceivercounty(value);
        return this;
      }
      /**
       * <pre>
       *县
       * </pre>
       *
       * <code>string receivercounty = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearReceivercounty() {
        copyOnWrite();
        instance.clearReceivercounty();
        return this;
      }
      /**
       * <pre>
       *县
       * </pre>
       *
       * <code>string receivercounty = 9;</code>
       * @param value The bytes for receivercounty to set.
       * @return This builder for chaining.
       */
      public Builder setReceivercountyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReceivercountyBytes(value);
        return this;
      }

      /**
       * <pre>
       *具体地址
       * </pre>
       *
       * <code>string receiveraddress = 10;</code>
       * @return The receiveraddress.
       */
      @java.lang.Override
      public String getReceiveraddress() {
        return instance.getReceiveraddress();
      }
      /**
       * <pre>
       *具体地址
       * </pre>
       *
       * <code>string receiveraddress = 10;</code>
       * @return The bytes for receiveraddress.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getReceiveraddressBytes() {
        return instance.getReceiveraddressBytes();
      }
      /**
       * <pre>
       *具体地址
       * </pre>
       *
       * <code>string receiveraddress = 10;</code>
       * @param value The receiveraddress to set.
       * @return This builder for chaining.
       */
      public Builder setReceiveraddress(
          String value) {
        copyOnWrite();
        instance.setReceiveraddress(value);
        return this;
      }
      /**
       * <pre>
       *具体地址
       * </pre>
       *
       * <code>string receiveraddress = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearReceiveraddress() {
        copyOnWrite();
        instance.clearReceiveraddress();
        return this;
      }
      /**
       * <pre>
       *具体地址
       * </pre>
       *
       * <code>string receiveraddress = 10;</code>
       * @param value The bytes for receiveraddress to set.
       * @return This builder for chaining.
       */
      public Builder setReceiveraddressBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReceiveraddressBytes(value);
        return this;
      }

      /**
       * <pre>
       *电话号码
       * </pre>
       *
       * <code>string receiverphone = 11;</code>
       * @return The receiverphone.
       */
      @java.lang.Override
      public String getReceiverphone() {
        return instance.getReceiverphone();
      }
      /**
       * <pre>
       *电话号码
       * </pre>
       *
       * <code>string receiverphone = 11;</code>
       * @return The bytes for receiverphone.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getReceiverphoneBytes() {
        return instance.getReceiverphoneBytes();
      }
      /**
       * <pre>
       *电话号码
       * </pre>
       *
       * <code>string receiverphone = 11;</code>
       * @param value The receiverphone to set.
       * @return This builder for chaining.
       */
      public Builder setReceiverphone(
          String value) {
        copyOnWrite();
        instance.setReceiverphone(value);
        return this;
      }
      /**
       * <pre>
       *电话号码
       * </pre>
       *
       * <code>string receiverphone = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearReceiverphone() {
        copyOnWrite();
        instance.clearReceiverphone();
        return this;
      }
      /**
       * <pre>
       *电话号码
       * </pre>
       *
       * <code>string receiverphone = 11;</code>
       * @param value The bytes for receiverphone to set.
       * @return This builder for chaining.
       */
      public Builder setReceiverphoneBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReceiverphoneBytes(value);
        return this;
      }

      /**
       * <pre>
       * 物流单号
       * </pre>
       *
       * <code>string deliveryid = 12;</code>
       * @return The deliveryid.
       */
      @java.lang.Override
      public String getDeliveryid() {
        return instance.getDeliveryid();
      }
      /**
       * <pre>
       * 物流单号
       * </pre>
       *
       * <code>string deliveryid = 12;</code>
       * @return The bytes for deliveryid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeliveryidBytes() {
        return instance.getDeliveryidBytes();
      }
      /**
       * <pre>
       * 物流单号
       * </pre>
       *
       * <code>string deliveryid = 12;</code>
       * @param value The deliveryid to set.
       * @return This builder for chaining.
       */
      public Builder setDeliveryid(
          String value) {
        copyOnWrite();
        instance.setDeliveryid(value);
        return this;
      }
      /**
       * <pre>
       * 物流单号
       * </pre>
       *
       * <code>string deliveryid = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeliveryid() {
        copyOnWrite();
        instance.clearDeliveryid();
        return this;
      }
      /**
       * <pre>
       * 物流单号
       * </pre>
       *
       * <code>string deliveryid = 12;</code>
       * @param value The bytes for deliveryid to set.
       * @return This builder for chaining.
       */
      public Builder setDeliveryidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeliveryidBytes(value);
        return this;
      }

      /**
       * <pre>
       * 物流公司
       * </pre>
       *
       * <code>string deliverycompany = 13;</code>
       * @return The deliverycompany.
       */
      @java.lang.Override
      public String getDeliverycompany() {
        return instance.getDeliverycompany();
      }
      /**
       * <pre>
       * 物流公司
       * </pre>
       *
       * <code>string deliverycompany = 13;</code>
       * @return The bytes for deliverycompany.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeliverycompanyBytes() {
        return instance.getDeliverycompanyBytes();
      }
      /**
       * <pre>
       * 物流公司
       * </pre>
       *
       * <code>string deliverycompany = 13;</code>
       * @param value The deliverycompany to set.
       * @return This builder for chaining.
       */
      public Builder setDeliverycompany(
          String value) {
        copyOnWrite();
        instance.setDeliverycompany(value);
        return this;
      }
      /**
       * <pre>
       * 物流公司
       * </pre>
       *
       * <code>string deliverycompany = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeliverycompany() {
        copyOnWrite();
        instance.clearDeliverycompany();
        return this;
      }
      /**
       * <pre>
       * 物流公司
       * </pre>
       *
       * <code>string deliverycompany = 13;</code>
       * @param value The bytes for deliverycompany to set.
       * @return This builder for chaining.
       */
      public Builder setDeliverycompanyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeliverycompanyBytes(value);
        return this;
      }

      /**
       * <pre>
       * 邮费
       * </pre>
       *
       * <code>int32 expressprice = 14;</code>
       * @return The expressprice.
       */
      @java.lang.Override
      public int getExpressprice() {
        return instance.getExpressprice();
      }
      /**
       * <pre>
       * 邮费
       * </pre>
       *
       * <code>int32 expressprice = 14;</code>
       * @param value The expressprice to set.
       * @return This builder for chaining.
       */
      public Builder setExpressprice(int value) {
        copyOnWrite();
        instance.setExpressprice(value);
        return this;
      }
      /**
       * <pre>
       * 邮费
       * </pre>
       *
       * <code>int32 expressprice = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearExpressprice() {
        copyOnWrite();
        instance.clearExpressprice();
        return this;
      }

      /**
       * <pre>
       * 备注
       * </pre>
       *
       * <code>string remark = 15;</code>
       * @return The remark.
       */
      @java.lang.Override
      public String getRemark() {
        return instance.getRemark();
      }
      /**
       * <pre>
       * 备注
       * </pre>
       *
       * <code>string remark = 15;</code>
       * @return The bytes for remark.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRemarkBytes() {
        return instance.getRemarkBytes();
      }
      /**
       * <pre>
       * 备注
       * </pre>
       *
       * <code>string remark = 15;</code>
       * @param value The remark to set.
       * @return This builder for chaining.
       */
      public Builder setRemark(
          String value) {
        copyOnWrite();
        instance.setRemark(value);
        return this;
      }
      /**
       * <pre>
       * 备注
       * </pre>
       *
       * <code>string remark = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearRemark() {
        copyOnWrite();
        instance.clearRemark();
        return this;
      }
      /**
       * <pre>
       * 备注
       * </pre>
       *
       * <code>string remark = 15;</code>
       * @param value The bytes for remark to set.
       * @return This builder for chaining.
       */
      public Builder setRemarkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRemarkBytes(value);
        return this;
      }

      /**
       * <pre>
       * 数据创建时间
       * </pre>
       *
       * <code>int64 inserttime = 16;</code>
       * @return The inserttime.
       */
      @java.lang.Override
      public long getInserttime() {
        return instance.getInserttime();
      }
      /**
       * <pre>
       * 数据创建时间
       * </pre>
       *
       * <code>int64 inserttime = 16;</code>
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
       * 数据创建时间
       * </pre>
       *
       * <code>int64 inserttime = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearInserttime() {
        copyOnWrite();
        instance.clearInserttime();
        return this;
      }

      /**
       * <pre>
       * 支付方式
       * </pre>
       *
       * <code>int64 paytype = 17;</code>
       * @return The paytype.
       */
      @java.lang.Override
      public long getPaytype() {
        return instance.getPaytype();
      }
      /**
       * <pre>
       * 支付方式
       * </pre>
       *
       * <code>int64 paytype = 17;</code>
       * @param value The paytype to set.
       * @return This builder for chaining.
       */
      public Builder setPaytype(long value) {
        copyOnWrite();
        instance.setPaytype(value);
        return this;
      }
      /**
       * <pre>
       * 支付方式
       * </pre>
       *
       * <code>int64 paytype = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearPaytype() {
        copyOnWrite();
        instance.clearPaytype();
        return this;
      }

      /**
       * <pre>
       * 订单状态
       * </pre>
       *
       * <code>.OrderStatus status = 18;</code>
       * @return The enum numeric value on the wire for status.
       */
      @java.lang.Override
      public int getStatusValue() {
        return instance.getStatusValue();
      }
      /**
       * <pre>
       * 订单状态
       * </pre>
       *
       * <code>.OrderStatus status = 18;</code>
       * @param value The enum numeric value on the wire for status to set.
       * @return This builder for chaining.
       */
      public Builder setStatusValue(int value) {
        // Any int is accepted, including numbers OrderStatus does not list. getStatus on such a
        // number returns UNRECOGNIZED.
        copyOnWrite();
        instance.setStatusValue(value);
        return this;
      }
      /**
       * <pre>
       * 订单状态
       * </pre>
       *
       * <code>.OrderStatus status = 18;</code>
       * @return The status.
       */
      @java.lang.Override
      public OrderStatus getStatus() {
        // Reads through the message, so an unlisted number shows up as UNRECOGNIZED here too.
        return instance.getStatus();
      }
      /**
       * <pre>
       * 订单状态
       * </pre>
       *
       * <code>.OrderStatus status = 18;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(OrderStatus value) {
        // A null value throws NullPointerException. clearStatus is the way back to ALL.
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <pre>
       * 订单状态
       * </pre>
       *
       * <code>.OrderStatus status = 18;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        // This sets the number to 0, which is ALL, so field 18 is left out when written.
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh instance with every string set to "" and every number to 0. The library uses
          // it as the target for parsing and for copies.
          return new OrderProto.Orderhead();
        }
        case IS_INITIALIZED: {
          // A non-null reply marks the message as initialized. Orderhead has no required fields,
          // so there is nothing to check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Every field is a String or a primitive, and these are already immutable, so there is
          // nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          // The Builder constructor is private, so the library creates builders through this case.
          return new OrderProto.Orderhead.Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          OrderProto.Orderhead other = (OrderProto.Orderhead) arg1;
          // For each side, the visitor gets whether the field holds a non-default value, so a
          // merge can keep this side's value when the other side holds only 0 or "".
          id_ = visitor.visitInt(id_ != 0, id_,
              other.id_ != 0, other.id_);
          orderheadnumber_ = visitor.visitString(!orderheadnumber_.isEmpty(), orderheadnumber_,
              !other.orderheadnumber_.isEmpty(), other.orderheadnumber_);
          totalamount_ = visitor.visitInt(totalamount_ != 0, totalamount_,
              other.totalamount_ != 0, other.totalamount_);
          buyerid_ = visitor.visitInt(buyerid_ != 0, buyerid_,
              other.buyerid_ != 0, other.buyerid_);
          buyernick_ = visitor.visitString(!buyernick_.isEmpty(), buyernick_,
              !other.buyernick_.isEmpty(), other.buyernick_);
          receivername_ = visitor.visitString(!receivername_.isEmpty(), receivername_,
              !other.receivername_.isEmpty(), other.receivername_);
          receiverprovince_ = visitor.visitString(!receiverprovince_.isEmpty(), receiverprovince_,
              !other.receiverprovince_.isEmpty(), other.receiverprovince_);
          receivercity_ = visitor.visitString(!receivercity_.isEmpty(), receivercity_,
              !other.receivercity_.isEmpty(), other.receivercity_);
          receivercounty_ = visitor.visitString(!receivercounty_.isEmpty(), receivercounty_,
              !other.receivercounty_.isEmpty(), other.receivercounty_);
          receiveraddress_ = visitor.visitString(!receiveraddress_.isEmpty(), receiveraddress_,
              !other.receiveraddress_.isEmpty(), other.receiveraddress_);
          receiverphone_ = visitor.visitString(!receiverphone_.isEmpty(), receiverphone_,
              !other.receiverphone_.isEmpty(), other.receiverphone_);
          deliveryid_ = visitor.visitString(!deliveryid_.isEmpty(), deliveryid_,
              !other.deliveryid_.isEmpty(), other.deliveryid_);
          deliverycompany_ = visitor.visitString(!deliverycompany_.isEmpty(), deliverycompany_,
              !other.deliverycompany_.isEmpty(), other.deliverycompany_);
          expressprice_ = visitor.visitInt(expressprice_ != 0, expressprice_,
              other.expressprice_ != 0, other.expressprice_);
          remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
              !other.remark_.isEmpty(), other.remark_);
          inserttime_ = visitor.visitLong(inserttime_ != 0L, inserttime_,
              other.inserttime_ != 0L, other.inserttime_);
          paytype_ = visitor.visitLong(paytype_ != 0L, paytype_,
              other.paytype_ != 0L, other.paytype_);
          // This compares with 0, the number of ALL. That is the same default test writeTo uses,
          // written in a different form.
          status_ = visitor.visitInt(status_ != 0, status_,
              other.status_ != 0, other.status_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              // Each tag is the field number shifted left by three, with the wire type in the low
              // three bits. So 8 is field 1 as a varint (1<<3|0), 18 is field 2 length-delimited
              // (2<<3|2), and 144 is field 18 as a varint (18<<3|0). Changing a field number or
              // type in the schema means changing these cases to match.
              switch (tag) {
                // readTag returns 0 at the end of the input, so this is the normal way out of the
                // loop.
                case 0:
                  done = true;
                  break;
                case 8:
                  // If a field appears twice in the input, the last value read wins, because each
                  // case simply overwrites the field.
                  id_ = input.readInt32();
                  break;
                case 18:
                  // Invalid UTF-8 in a string field makes readStringRequireUtf8 throw
                  // InvalidProtocolBufferException, which the catch below wraps.
                  orderheadnumber_ = input.readStringRequireUtf8();
                  break;
                case 24:
                  totalamount_ = input.readInt32();
                  break;
                case 32:
                  buyerid_ = input.readInt32();
                  break;
                case 42:
                  buyernick_ = input.readStringRequireUtf8();
                  break;
                case 50:
                  receivername_ = input.readStringRequireUtf8();
                  break;
                case 58:
                  receiverprovince_ = input.readStringRequireUtf8();
                  break;
                case 66:
                  receivercity_ = input.readStringRequireUtf8();
                  break;
                case 74:
                  receivercounty_ = input.readStringRequireUtf8();
                  break;
                case 82:
                  receiveraddress_ = input.readStringRequireUtf8();
                  break;
                case 90:
                  receiverphone_ = input.readStringRequireUtf8();
                  break;
                case 98:
                  deliveryid_ = input.readStringRequireUtf8();
                  break;
                case 106:
                  deliverycompany_ = input.readStringRequireUtf8();
                  break;
                case 112:
                  expressprice_ = input.readInt32();
                  break;
                case 122:
                  remark_ = input.readStringRequireUtf8();
                  break;
                // Field 16 is the first field whose tag does not fit in one byte. 16<<3 is 128,
                // which goes on the wire as the two bytes 0x80 0x01.
                case 128:
                  inserttime_ = input.readInt64();
                  break;
                case 136:
                  paytype_ = input.readInt64();
                  break;
                case 144:
                  // readEnum returns the raw number without checking it against OrderStatus.
                  // Unknown numbers are kept in status_ and surface as UNRECOGNIZED from
                  // getStatus.
                  status_ = input.readEnum();
                  break;
                // Fields this class does not know are skipped and not stored, so they are lost if
                // the message is written out again. skipField returns false only for an end-group
                // tag, which also ends this message.
                default:
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The exception carries this partly filled message, so whoever catches it can see what
            // was read before the failure. It is wrapped in an unchecked exception because
            // dynamicMethod declares no checked ones.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // A plain I/O failure is turned into the same protocol exception type, so callers see
            // one kind of failure for both bad data and a broken stream.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // This case is reached by a direct request, and also by falling through after
          // MERGE_FROM_STREAM finishes. In the second case the parsed values are in this
          // instance's fields, and the returned default is only a placeholder result.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<OrderProto.Orderhead> parser = PARSER;
          // Double-checked creation. PARSER is volatile, so a thread that sees it non-null also
          // sees a fully built parser. The lock makes sure only one parser is created.
          if (parser == null) {
            synchronized (OrderProto.Orderhead.class) {
              // PARSER is read again under the lock, because another thread may have set it
              // between the first check and entering the block.
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<OrderProto.Orderhead>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        }
        // Every MethodToInvoke value handled above returns before this point. Only a value with no
        // case here reaches the throw.
        throw new UnsupportedOperationException();
    }


    private static final OrderProto.Orderhead DEFAULT_INSTANCE;
    static {
      // The fields are frozen once, here. Every builder, clear method and parse starts from this
      // shared instance, so nothing may change it afterwards.
      DEFAULT_INSTANCE = new Orderhead();
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * The returned instance is shared and immutable. It holds 0, "" or ALL in every field.
     */
    public static OrderProto.Orderhead getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile, so the double-checked creation in GET_PARSER publishes the parser safely to other
     * threads.
     */
    private static volatile com.google.protobuf.Parser<Orderhead> PARSER;

    public static com.google.protobuf.Parser<Orderhead> parser() {
      // This goes through getParserForType and ends in the GET_PARSER case, so all callers share
      // one lazily created parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read interface shared by Orderhead and its Builder, so code that only reads fields can accept
   * either.
   */
  public interface OrderheadOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    int getId();

    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string orderheadnumber = 2;</code>
     * @return The orderheadnumber.
     */
    String getOrderheadnumber();
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string orderheadnumber = 2;</code>
     * @return The bytes for orderheadnumber.
     */
    com.google.protobuf.ByteString
        getOrderheadnumberBytes();

    /**
     * <pre>
     * 总计金额
     * </pre>
     *
     * <code>int32 totalamount = 3;</code>
     * @return The totalamount.
     */
    int getTotalamount();

    /**
     * <pre>
     * 买家ID
     * </pre>
     *
     * <code>int32 buyerid = 4;</code>
     * @return The buyerid.
     */
    int getBuyerid();

    /**
     * <pre>
     * 买家昵称
     * </pre>
     *
     * <code>string buyernick = 5;</code>
     * @return The buyernick.
     */
    String getBuyernick();
    /**
     * <pre>
     * 买家昵称
     * </pre>
     *
     * <code>string buyernick = 5;</code>
     * @return The bytes for buyernick.
     */
    com.google.protobuf.ByteString
        getBuyernickBytes();

    /**
     * <code>string receivername = 6;</code>
     * @return The receivername.
     */
    String getReceivername();
    /**
     * <code>string receivername = 6;</code>
     * @return The bytes for receivername.
     */
    com.google.protobuf.ByteString
        getReceivernameBytes();

    /**
     * <pre>
     *省
     * </pre>
     *
     * <code>string receiverprovince = 7;</code>
     * @return The receiverprovince.
     */
    String getReceiverprovince();
    /**
     * <pre>
     *省
     * </pre>
     *
     * <code>string receiverprovince = 7;</code>
     * @return The bytes for receiverprovince.
     */
    com.google.protobuf.ByteString
        getReceiverprovinceBytes();

    /**
     * <pre>
     *市
     * </pre>
     *
     * <code>string receivercity = 8;</code>
     * @return The receivercity.
     */
    String getReceivercity();
    /**
     * <pre>
     *市
     * </pre>
     *
     * <code>string receivercity = 8;</code>
     * @return The bytes for receivercity.
     */
    com.google.protobuf.ByteString
        getReceivercityBytes();

    /**
     * <pre>
     *县
     * </pre>
     *
     * <code>string receivercounty = 9;</code>
     * @return The receivercounty.
     */
    String getReceivercounty();
    /**
     * <pre>
     *县
     * </pre>
     *
     * <code>string receivercounty = 9;</code>
     * @return The bytes for receivercounty.
     */
    com.google.protobuf.ByteString
        getReceivercountyBytes();

    /**
     * <pre>
     *具体地址
     * </pre>
     *
     * <code>string receiveraddress = 10;</code>
     * @return The receiveraddress.
     */
    String getReceiveraddress();
    /**
     * <pre>
     *具体地址
     * </pre>
     *
     * <code>string receiveraddress = 10;</code>
     * @return The bytes for receiveraddress.
     */
    com.google.protobuf.ByteString
        getReceiveraddressBytes();

    /**
     * <pre>
     *电话号码
     * </pre>
     *
     * <code>string receiverphone = 11;</code>
     * @return The receiverphone.
     */
    String getReceiverphone();
    /**
     * <pre>
     *电话号码
     * </pre>
     *
     * <code>string receiverphone = 11;</code>
     * @return The bytes for receiverphone.
     */
    com.google.protobuf.ByteString
        getReceiverphoneBytes();

    /**
     * <pre>
     * 物流单号
     * </pre>
     *
     * <code>string deliveryid = 12;</code>
     * @return The deliveryid.
     */
    String getDeliveryid();
    /**
     * <pre>
     * 物流单号
     * </pre>
     *
     * <code>string deliveryid = 12;</code>
     * @return The bytes for deliveryid.
     */
    com.google.protobuf.ByteString
        getDeliveryidBytes();

    /**
     * <pre>
     * 物流公司
     * </pre>
     *
     * <code>string deliverycompany = 13;</code>
     * @return The deliverycompany.
     */
    String getDeliverycompany();
    /**
     * <pre>
     * 物流公司
     * </pre>
     *
     * <code>string deliverycompany = 13;</code>
     * @return The bytes for deliverycompany.
     */
    com.google.protobuf.ByteString
        getDeliverycompanyBytes();

    /**
     * <pre>
     * 邮费
     * </pre>
     *
     * <code>int32 expressprice = 14;</code>
     * @return The expressprice.
     */
    int getExpressprice();

    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 15;</code>
     * @return The remark.
     */
    String getRemark();
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 15;</code>
     * @return The bytes for remark.
     */
    com.google.protobuf.ByteString
        getRemarkBytes();

    /**
     * <pre>
     * 数据创建时间
     * </pre>
     *
     * <code>int64 inserttime = 16;</code>
     * @return The inserttime.
     */
    long getInserttime();

    /**
     * <pre>
     * 支付方式
     * </pre>
     *
     * <code>int64 paytype = 17;</code>
     * @return The paytype.
     */
    long getPaytype();

    /**
     * <pre>
     * 订单状态
     * </pre>
     *
     * <code>.OrderStatus status = 18;</code>
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();
    /**
     * <pre>
     * 订单状态
     * </pre>
     *
     * <code>.OrderStatus status = 18;</code>
     * @return The status.
     */
    OrderStatus getStatus();
  }

  /**
   * Protobuf type {@code OrderComment}
   * 订单评价
   */
  public static final class OrderComment extends
      com.google.protobuf.GeneratedMessageLite<
          OrderComment, OrderComment.Builder> implements
      OrderCommentOrBuilder {
    /**
     * Only content_ needs setting; the numeric fields already start at 0 and 0.0.
     */
    private OrderComment() {
      content_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * <pre>
     * 订单明细id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public int getId() {
      return id_;
    }
    /**
     * <pre>
     * 订单明细id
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
     * 订单明细id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    private void clearId() {
      
      id_ = 0;
    }

    public static final int SCORE_FIELD_NUMBER = 2;
    private double score_;
    /**
     * <pre>
     * 评分
     * </pre>
     *
     * <code>double score = 2;</code>
     * @return The score.
     */
    @java.lang.Override
    public double getScore() {
      return score_;
    }
    /**
     * <pre>
     * 评分
     * </pre>
     *
     * <code>double score = 2;</code>
     * @param value The score to set.
     */
    private void setScore(double value) {
      
      score_ = value;
    }
    /**
     * <pre>
     * 评分
     * </pre>
     *
     * <code>double score = 2;</code>
     */
    private void clearScore() {
      
      // After clearing, the score is 0.0 and is not written.
      score_ = 0D;
    }

    public static final int CONTENT_FIELD_NUMBER = 3;
    private String content_;
    /**
     * <pre>
     * 评论内容
     * </pre>
     *
     * <code>string content = 3;</code>
     * @return The content.
     */
    @java.lang.Override
    public String getContent() {
      return content_;
    }
    /**
     * <pre>
     * 评论内容
     * </pre>
     *
     * <code>string content = 3;</code>
     * @return The bytes for content.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContentBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    /**
     * <pre>
     * 评论内容
     * </pre>
     *
     * <code>string content = 3;</code>
     * @param value The content to set.
     */
    private void setContent(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      content_ = value;
    }
    /**
     * <pre>
     * 评论内容
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    private void clearContent() {
      
      // The default instance holds "", so after clearing, the content is not written.
      content_ = getDefaultInstance().getContent();
    }
    /**
     * <pre>
     * 评论内容
     * </pre>
     *
     * <code>string content = 3;</code>
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before the content is replaced.
  checkByteStringIsUtf8(value);
      content_ = value.toStringUtf8();
    }

    public static final int INSERTTIME_FIELD_NUMBER = 4;
    private long inserttime_;
    /**
     * <pre>
     * 添加时间
     * </pre>
     *
     * <code>int64 inserttime = 4;</code>
     * @return The inserttime.
     */
    @java.lang.Override
    public long getInserttime() {
      return inserttime_;
    }
    /**
     * <pre>
     * 添加时间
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
     * 添加时间
     * </pre>
     *
     * <code>int64 inserttime = 4;</code>
     */
    private void clearInserttime() {
      
      inserttime_ = 0L;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      // The test uses ==, under which -0.0 equals 0.0. So -0.0 is not written and reads back as
      // 0.0. NaN is not equal to 0.0, so NaN is written.
      if (score_ != 0.0) {
        // A double always takes 8 bytes plus the tag, 9 bytes in all for field 2, whatever the
        // score.
        output.writeDouble(2, score_);
      }
      if (!content_.isEmpty()) {
        output.writeString(3, getContent());
      }
      if (inserttime_ != 0L) {
        output.writeInt64(4, inserttime_);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means the size is not computed yet. Once stored, it holds as long as this instance is
      // not changed.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, id_);
      }
      if (score_ != 0.0) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(2, score_);
      }
      if (!content_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getContent());
      }
      if (inserttime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, inserttime_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static OrderProto.OrderComment parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderProto.OrderComment parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderProto.OrderComment parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderProto.OrderComment parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderProto.OrderComment parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderProto.OrderComment parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderProto.OrderComment parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderProto.OrderComment parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderProto.OrderComment parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderProto.OrderComment parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the shared default instance; the first change gives the builder its own copy.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(OrderProto.OrderComment prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code OrderComment}
     * 订单评价
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OrderProto.OrderComment, Builder> implements
        OrderProto.OrderCommentOrBuilder {
      // Construct using com.norrovel.proto.OrderProto.OrderComment.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 订单明细id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @return The id.
       */
      @java.lang.Override
      public int getId() {
        return instance.getId();
      }
      /**
       * <pre>
       * 订单明细id
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(int value) {
        // The copy comes first, so a comment already built from this builder keeps its old values.
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <pre>
       * 订单明细id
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
       * 评分
       * </pre>
       *
       * <code>double score = 2;</code>
       * @return The score.
       */
      @java.lang.Override
      public double getScore() {
        return instance.getScore();
      }
      /**
       * <pre>
       * 评分
       * </pre>
       *
       * <code>double score = 2;</code>
       * @param value The score to set.
       * @return This builder for chaining.
       */
      public Builder setScore(double value) {
        copyOnWrite();
        instance.setScore(value);
        return this;
      }
      /**
       * <pre>
       * 评分
       * </pre>
       *
       * <code>double score = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearScore() {
        copyOnWrite();
        instance.clearScore();
        return this;
      }

      /**
       * <pre>
       * 评论内容
       * </pre>
       *
       * <code>string content = 3;</code>
       * @return The content.
       */
      @java.lang.Override
      public String getContent() {
        return instance.getContent();
      }
      /**
       * <pre>
       * 评论内容
       * </pre>
       *
       * <code>string content = 3;</code>
       * @return The bytes for content.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      /**
       * <pre>
       * 评论内容
       * </pre>
       *
       * <code>string content = 3;</code>
       * @param value The content to set.
       * @return This builder for chaining.
       */
      public Builder setContent(
          String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <pre>
       * 评论内容
       * </pre>
       *
       * <code>string content = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      /**
       * <pre>
       * 评论内容
       * </pre>
       *
       * <code>string content = 3;</code>
       * @param value The bytes for content to set.
       * @return This builder for chaining.
       */
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }

      /**
       * <pre>
       * 添加时间
       * </pre>
       *
       * <code>int64 inserttime = 4;</code>
       * @return The inserttime.
       */
      @java.lang.Override
      public long getInserttime() {
        return instance.getInserttime();
      }
      /**
       * <pre>
       * 添加时间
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
       * 添加时间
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

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new OrderProto.OrderComment();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only a String and primitives are stored here, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new OrderProto.OrderComment.Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          OrderProto.OrderComment other = (OrderProto.OrderComment) arg1;
          id_ = visitor.visitInt(id_ != 0, id_,
              other.id_ != 0, other.id_);
          // The same default test as writeTo, so -0.0 counts as unset during a merge too.
          score_ = visitor.visitDouble(score_ != 0.0, score_,
              other.score_ != 0.0, other.score_);
          content_ = visitor.visitString(!content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
          inserttime_ = visitor.visitLong(inserttime_ != 0L, inserttime_,
              other.inserttime_ != 0L, other.inserttime_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8:
                  id_ = input.readInt32();
                  break;
                // Tag 17 is field 2 with wire type 1, the fixed 64-bit type used for double
                // (2<<3|1).
                case 17:
                  score_ = input.readDouble();
                  break;
                // Tag 26 is field 3 length-delimited (3<<3|2).
                case 26:
                  content_ = input.readStringRequireUtf8();
                  break;
                case 32:
                  inserttime_ = input.readInt64();
                  break;
                default:
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled comment is attached to the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<OrderProto.OrderComment> parser = PARSER;
          if (parser == null) {
            synchronized (OrderProto.OrderComment.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<OrderProto.OrderComment>(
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


    private static final OrderProto.OrderComment DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderComment();
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Shared and immutable: id 0, score 0.0, empty content, inserttime 0.
     */
    public static OrderProto.OrderComment getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderComment> PARSER;

    /**
     * All callers share the one parser that GET_PARSER creates lazily.
     */
    public static com.google.protobuf.Parser<OrderComment> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read interface shared by OrderComment and its Builder.
   */
  public interface OrderCommentOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 订单明细id
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    int getId();

    /**
     * <pre>
     * 评分
     * </pre>
     *
     * <code>double score = 2;</code>
     * @return The score.
     */
    double getScore();

    /**
     * <pre>
     * 评论内容
     * </pre>
     *
     * <code>string content = 3;</code>
     * @return The content.
     */
    String getContent();
    /**
     * <pre>
     * 评论内容
     * </pre>
     *
     * <code>string content = 3;</code>
     * @return The bytes for content.
     */
    com.google.protobuf.ByteString
        getContentBytes();

    /**
     * <pre>
     * 添加时间
     * </pre>
     *
     * <code>int64 inserttime = 4;</code>
     * @return The inserttime.
     */
    long getInserttime();
  }

  /**
   * Protobuf type {@code OrderHeadNumber}
   */
  public static final class OrderHeadNumber extends
      com.google.protobuf.GeneratedMessageLite<
          OrderHeadNumber, OrderHeadNumber.Builder> implements
      OrderHeadNumberOrBuilder {
    /**
     * Starts with the library's shared empty list, which cannot be modified.
     * ensureOrderheadnumberListIsMutable replaces it before the first write.
     */
    private OrderHeadNumber() {
      orderheadnumberList_ = emptyProtobufList();
    }
    public static final int ORDERHEADNUMBERLIST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<String> orderheadnumberList_;
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>repeated string orderheadnumberList = 1;</code>
     * @return A list containing the orderheadnumberList.
     */
    @java.lang.Override
    public java.util.List<String>
        getOrderheadnumberListList() {
      // Returns the internal list itself, not a copy. Once the message is built, MAKE_IMMUTABLE
      // has frozen this list, so callers cannot change it through this getter.
      return orderheadnumberList_;
    }
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>repeated string orderheadnumberList = 1;</code>
     * @return The count of orderheadnumberList.
     */
    @java.lang.Override
    public int getOrderheadnumberListCount() {
      return orderheadnumberList_.size();
    }
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>repeated string orderheadnumberList = 1;</code>
     * @param index The index of the element to return.
     * @return The orderheadnumberList at the given index.
     */
    @java.lang.Override
    public String getOrderheadnumberList(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
      return orderheadnumberList_.get(index);
    }
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>repeated string orderheadnumberList = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the orderheadnumberList at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOrderheadnumberListBytes(int index) {
      // Encodes the element afresh on each call, with the same index rule as
      // getOrderheadnumberList.
      return com.google.protobuf.ByteString.copyFromUtf8(
          orderheadnumberList_.get(index));
    }
    private void ensureOrderheadnumberListIsMutable() {
      // A list taken from the default instance or from a built message is immutable. Copying it
      // before the first write leaves those messages unchanged.
      if (!orderheadnumberList_.isModifiable()) {
        orderheadnumberList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(orderheadnumberList_);
       }
    }
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>repeated string orderheadnumberList = 1;</code>
     * @param index The index to set the value at.
     * @param value The orderheadnumberList to set.
     */
    private void setOrderheadnumberList(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }

    // Null is checked before the copy, so a rejected call does not copy the list.
    ensureOrderheadnumberListIsMutable();
      // This replaces an existing element. The index must already exist; this method never grows
      // the list.
      orderheadnumberList_.set(index, value);
    }
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>repeated string orderheadnumberList = 1;</code>
     * @param value The orderheadnumberList to add.
     */
    private void addOrderheadnumberList(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureOrderheadnumberListIsMutable();
      // Duplicates and empty strings are kept. Unlike a singular string field, an empty element is
      // still written to the wire.
      orderheadnumberList_.add(value);
    }
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>repeated string orderheadnumberList = 1;</code>
     * @param values The orderheadnumberList to add.
     */
    private void addAllOrderheadnumberList(
        Iterable<String> values) {
      // The library helper appends each value in iteration order, after the existing elements.
      ensureOrderheadnumberListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, orderheadnumberList_);
    }
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>repeated string orderheadnumberList = 1;</code>
     */
    private void clearOrderheadnumberList() {
      // Swaps in the shared empty list instead of clearing in place, so a list still shared with a
      // built message is not changed.
      orderheadnumberList_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>repeated string orderheadnumberList = 1;</code>
     * @param value The bytes of the orderheadnumberList to add.
     */
    private void addOrderheadnumberListBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check runs before the list is made mutable, so a rejected value leaves the list as
  // it was.
  checkByteStringIsUtf8(value);
  ensureOrderheadnumberListIsMutable();
      orderheadnumberList_.add(value.toStringUtf8());
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Every element is written in order under field 1, empty strings included. An empty list
      // writes nothing.
      for (int i = 0; i < orderheadnumberList_.size(); i++) {
        output.writeString(1, orderheadnumberList_.get(i));
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        // computeStringSizeNoTag counts only the length prefix and the UTF-8 bytes; the tags are
        // added separately.
        for (int i = 0; i < orderheadnumberList_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeStringSizeNoTag(orderheadnumberList_.get(i));
        }
        // Example: ["A1", ""] gives 3 + 1 = 4 data bytes. The two tags add 2 more, 6 in total.
        size += dataSize;
        // one tag byte per element
        size += 1 * getOrderheadnumberListList().size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static OrderProto.OrderHeadNumber parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderProto.OrderHeadNumber parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderProto.OrderHeadNumber parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderProto.OrderHeadNumber parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderProto.OrderHeadNumber parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderProto.OrderHeadNumber parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderProto.OrderHeadNumber parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderProto.OrderHeadNumber parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderProto.OrderHeadNumber parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderProto.OrderHeadNumber parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The first add or set copies the default instance, and its list is copied before it is
     * written.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(OrderProto.OrderHeadNumber prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code OrderHeadNumber}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OrderProto.OrderHeadNumber, Builder> implements
        OrderProto.OrderHeadNumberOrBuilder {
      // Construct using com.norrovel.proto.OrderProto.OrderHeadNumber.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 订单编号
       * </pre>
       *
       * <code>repeated string orderheadnumberList = 1;</code>
       * @return A list containing the orderheadnumberList.
       */
      @java.lang.Override
      public java.util.List<String>
          getOrderheadnumberListList() {
        // Wrapped as unmodifiable so the list cannot be changed around copyOnWrite. Changes must
        // go through the add, set and clear methods.
        return java.util.Collections.unmodifiableList(
            instance.getOrderheadnumberListList());
      }
      /**
       * <pre>
       * 订单编号
       * </pre>
       *
       * <code>repeated string orderheadnumberList = 1;</code>
       * @return The count of orderheadnumberList.
       */
      @java.lang.Override
      public int getOrderheadnumberListCount() {
        return instance.getOrderheadnumberListCount();
      }
      /**
       * <pre>
       * 订单编号
       * </pre>
       *
       * <code>repeated string orderheadnumberList = 1;</code>
       * @param index The index of the element to return.
       * @return The orderheadnumberList at the given index.
       */
      @java.lang.Override
      public String getOrderheadnumberList(int index) {
        return instance.getOrderheadnumberList(index);
      }
      /**
       * <pre>
       * 订单编号
       * </pre>
       *
       * <code>repeated string orderheadnumberList = 1;</code>
       * @param index The index of the value to return.
       * @return The bytes of the orderheadnumberList at the given index.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOrderheadnumberListBytes(int index) {
        return instance.getOrderheadnumberListBytes(index);
      }
      /**
       * <pre>
       * 订单编号
       * </pre>
       *
       * <code>repeated string orderheadnumberList = 1;</code>
       * @param index The index to set the value at.
       * @param value The orderheadnumberList to set.
       * @return This builder for chaining.
       */
      public Builder setOrderheadnumberList(
          int index, String value) {
        // The copy is made first; an index past the end then throws, and built messages keep their
        // lists.
        copyOnWrite();
        instance.setOrderheadnumberList(index, value);
        return this;
      }
      /**
       * <pre>
       * 订单编号
       * </pre>
       *
       * <code>repeated string orderheadnumberList = 1;</code>
       * @param value The orderheadnumberList to add.
       * @return This builder for chaining.
       */
      public Builder addOrderheadnumberList(
          String value) {
        copyOnWrite();
        instance.addOrderheadnumberList(value);
        return this;
      }
      /**
       * <pre>
       * 订单编号
       * </pre>
       *
       * <code>repeated string orderheadnumberList = 1;</code>
       * @param values The orderheadnumberList to add.
       * @return This builder for chaining.
       */
      public Builder addAllOrderheadnumberList(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllOrderheadnumberList(values);
        return this;
      }
      /**
       * <pre>
       * 订单编号
       * </pre>
       *
       * <code>repeated string orderheadnumberList = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearOrderheadnumberList() {
        copyOnWrite();
        instance.clearOrderheadnumberList();
        return this;
      }
      /**
       * <pre>
       * 订单编号
       * </pre>
       *
       * <code>repeated string orderheadnumberList = 1;</code>
       * @param value The bytes of the orderheadnumberList to add.
       * @return This builder for chaining.
       */
      public Builder addOrderheadnumberListBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addOrderheadnumberListBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new OrderProto.OrderHeadNumber();
        }
        case IS_INITIALIZED: {
          // There are no required fields, so the message always counts as initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // The list is the only mutable state in this message, so freezing it makes the whole
          // message immutable.
          orderheadnumberList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new OrderProto.OrderHeadNumber.Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          OrderProto.OrderHeadNumber other = (OrderProto.OrderHeadNumber) arg1;
          // visitList receives both lists. For a merge, the other list's elements are added after
          // this list's.
          orderheadnumberList_ = visitor.visitList(orderheadnumberList_, other.orderheadnumberList_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 length-delimited (1<<3|2).
                case 10: {
                  // Each tag-10 record adds one element, so the list is read back in the order
                  // written, duplicates included.
                  String s = input.readStringRequireUtf8();
                  // The list may still be the shared empty list or a frozen one, so it is copied
                  // before the first add.
                  if (!orderheadnumberList_.isModifiable()) {
                    orderheadnumberList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(orderheadnumberList_);
                  }
                  orderheadnumberList_.add(s);
                  break;
                }
                default:
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The elements read before the failure stay in the attached message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<OrderProto.OrderHeadNumber> parser = PARSER;
          if (parser == null) {
            synchronized (OrderProto.OrderHeadNumber.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<OrderProto.OrderHeadNumber>(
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


    private static final OrderProto.OrderHeadNumber DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderHeadNumber();
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Shared and immutable, with an empty list.
     */
    public static OrderProto.OrderHeadNumber getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderHeadNumber> PARSER;

    /**
     * Same lazily created shared parser as the other messages.
     */
    public static com.google.protobuf.Parser<OrderHeadNumber> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read interface shared by OrderHeadNumber and its Builder.
   */
  public interface OrderHeadNumberOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>repeated string orderheadnumberList = 1;</code>
     * @return A list containing the orderheadnumberList.
     */
    java.util.List<String>
        getOrderheadnumberListList();
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>repeated string orderheadnumberList = 1;</code>
     * @return The count of orderheadnumberList.
     */
    int getOrderheadnumberListCount();
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>repeated string orderheadnumberList = 1;</code>
     * @param index The index of the element to return.
     * @return The orderheadnumberList at the given index.
     */
    String getOrderheadnumberList(int index);
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>repeated string orderheadnumberList = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the orderheadnumberList at the given index.
     */
    com.google.protobuf.ByteString
        getOrderheadnumberListBytes(int index);
  }

  /**
   * Protobuf type {@code Order}
   * 订单明细
   */
  public static final class Order extends
      com.google.protobuf.GeneratedMessageLite<
          Order, Order.Builder> implements
      OrderOrBuilder {
    /**
     * Both strings start as "", so isEmpty works without null checks. The setters keep this rule
     * by rejecting null.
     */
    private Order() {
      orderheadnumber_ = "";
      ordernumber_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * <pre>
     * 订单商品ID
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public int getId() {
      return id_;
    }
    /**
     * <pre>
     * 订单商品ID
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
     * 订单商品ID
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    private void clearId() {
      
      id_ = 0;
    }

    public static final int ORDERHEADNUMBER_FIELD_NUMBER = 2;
    private String orderheadnumber_;
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string orderheadnumber = 2;</code>
     * @return The orderheadnumber.
     */
    @java.lang.Override
    public String getOrderheadnumber() {
      return orderheadnumber_;
    }
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string orderheadnumber = 2;</code>
     * @return The bytes for orderheadnumber.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOrderheadnumberBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(orderheadnumber_);
    }
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string orderheadnumber = 2;</code>
     * @param value The orderheadnumber to set.
     */
    private void setOrderheadnumber(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      orderheadnumber_ = value;
    }
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string orderheadnumber = 2;</code>
     */
    private void clearOrderheadnumber() {
      
      orderheadnumber_ = getDefaultInstance().getOrderheadnumber();
    }
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string orderheadnumber = 2;</code>
     * @param value The bytes for orderheadnumber to set.
     */
    private void setOrderheadnumberBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      orderheadnumber_ = value.toStringUtf8();
    }

    public static final int ORDERNUMBER_FIELD_NUMBER = 3;
    private String ordernumber_;
    /**
     * <pre>
     * 订单明细号
     * </pre>
     *
     * <code>string ordernumber = 3;</code>
     * @return The ordernumber.
     */
    @java.lang.Override
    public String getOrdernumber() {
      return ordernumber_;
    }
    /**
     * <pre>
     * 订单明细号
     * </pre>
     *
     * <code>string ordernumber = 3;</code>
     * @return The bytes for ordernumber.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOrdernumberBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(ordernumber_);
    }
    /**
     * <pre>
     * 订单明细号
     * </pre>
     *
     * <code>string ordernumber = 3;</code>
     * @param value The ordernumber to set.
     */
    private void setOrdernumber(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      ordernumber_ = value;
    }
    /**
     * <pre>
     * 订单明细号
     * </pre>
     *
     * <code>string ordernumber = 3;</code>
     */
    private void clearOrdernumber() {
      
      ordernumber_ = getDefaultInstance().getOrdernumber();
    }
    /**
     * <pre>
     * 订单明细号
     * </pre>
     *
     * <code>string ordernumber = 3;</code>
     * @param value The bytes for ordernumber to set.
     */
    private void setOrdernumberBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      ordernumber_ = value.toStringUtf8();
    }

    public static final int SINGLEPRICE_FIELD_NUMBER = 4;
    private int singleprice_;
    /**
     * <pre>
     * 销售价格
     * </pre>
     *
     * <code>int32 singleprice = 4;</code>
     * @return The singleprice.
     */
    @java.lang.Override
    public int getSingleprice() {
      return singleprice_;
    }
    /**
     * <pre>
     * 销售价格
     * </pre>
     *
     * <code>int32 singleprice = 4;</code>
     * @param value The singleprice to set.
     */
    private void setSingleprice(int value) {
      
      singleprice_ = value;
    }
    /**
     * <pre>
     * 销售价格
     * </pre>
     *
     * <code>int32 singleprice = 4;</code>
     */
    private void clearSingleprice() {
      
      singleprice_ = 0;
    }

    public static final int NUM_FIELD_NUMBER = 5;
    private int num_;
    /**
     * <pre>
     * 购买数量
     * </pre>
     *
     * <code>int32 num = 5;</code>
     * @return The num.
     */
    @java.lang.Override
    public int getNum() {
      return num_;
    }
    /**
     * <pre>
     * 购买数量
     * </pre>
     *
     * <code>int32 num = 5;</code>
     * @param value The num to set.
     */
    private void setNum(int value) {
      
      num_ = value;
    }
    /**
     * <pre>
     * 购买数量
     * </pre>
     *
     * <code>int32 num = 5;</code>
     */
    private void clearNum() {
      
      num_ = 0;
    }

    public static final int AMOUNT_FIELD_NUMBER = 6;
    private int amount_;
    /**
     * <pre>
     *本次下单
     * </pre>
     *
     * <code>int32 amount = 6;</code>
     * @return The amount.
     */
    @java.lang.Override
    public int getAmount() {
      return amount_;
    }
    /**
     * <pre>
     *本次下单
     * </pre>
     *
     * <code>int32 amount = 6;</code>
     * @param value The amount to set.
     */
    private void setAmount(int value) {
      
      amount_ = value;
    }
    /**
     * <pre>
     *本次下单
     * </pre>
     *
     * <code>int32 amount = 6;</code>
     */
    private void clearAmount() {
      
      amount_ = 0;
    }

    public static final int EXPRESSPRICE_FIELD_NUMBER = 7;
    private int expressprice_;
    /**
     * <pre>
     * 邮费
     * </pre>
     *
     * <code>int32 expressprice = 7;</code>
     * @return The expressprice.
     */
    @java.lang.Override
    public int getExpressprice() {
      return expressprice_;
    }
    /**
     * <pre>
     * 邮费
     * </pre>
     *
     * <code>int32 expressprice = 7;</code>
     * @param value The expressprice to set.
     */
    private void setExpressprice(int value) {
      
      expressprice_ = value;
    }
    /**
     * <pre>
     * 邮费
     * </pre>
     *
     * <code>int32 expressprice = 7;</code>
     */
    private void clearExpressprice() {
      
      expressprice_ = 0;
    }

    public static final int INSERTTIME_FIELD_NUMBER = 8;
    private long inserttime_;
    /**
     * <pre>
     *数据创建时间
     * </pre>
     *
     * <code>int64 inserttime = 8;</code>
     * @return The inserttime.
     */
    @java.lang.Override
    public long getInserttime() {
      return inserttime_;
    }
    /**
     * <pre>
     *数据创建时间
     * </pre>
     *
     * <code>int64 inserttime = 8;</code>
     * @param value The inserttime to set.
     */
    private void setInserttime(long value) {
      
      inserttime_ = value;
    }
    /**
     * <pre>
     *数据创建时间
     * </pre>
     *
     * <code>int64 inserttime = 8;</code>
     */
    private void clearInserttime() {
      
      inserttime_ = 0L;
    }

    public static final int UPDATETIME_FIELD_NUMBER = 9;
    private long updatetime_;
    /**
     * <pre>
     *数据更新时间
     * </pre>
     *
     * <code>int64 updatetime = 9;</code>
     * @return The updatetime.
     */
    @java.lang.Override
    public long getUpdatetime() {
      return updatetime_;
    }
    /**
     * <pre>
     *数据更新时间
     * </pre>
     *
     * <code>int64 updatetime = 9;</code>
     * @param value The updatetime to set.
     */
    private void setUpdatetime(long value) {
      
      updatetime_ = value;
    }
    /**
     * <pre>
     *数据更新时间
     * </pre>
     *
     * <code>int64 updatetime = 9;</code>
     */
    private void clearUpdatetime() {
      
      updatetime_ = 0L;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Zero values are left out. A negative int32 in any of these fields takes 10 varint bytes.
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      // orderheadnumber is not written when empty, so an Order without it reads back with "".
      if (!orderheadnumber_.isEmpty()) {
        output.writeString(2, getOrderheadnumber());
      }
      if (!ordernumber_.isEmpty()) {
        output.writeString(3, getOrdernumber());
      }
      if (singleprice_ != 0) {
        output.writeInt32(4, singleprice_);
      }
      if (num_ != 0) {
        output.writeInt32(5, num_);
      }
      if (amount_ != 0) {
        output.writeInt32(6, amount_);
      }
      if (expressprice_ != 0) {
        output.writeInt32(7, expressprice_);
      }
      // Example: a value of 2^35 needs 36 bits, so 6 varint bytes of 7 bits each, plus 1 tag byte.
      if (inserttime_ != 0L) {
        output.writeInt64(8, inserttime_);
      }
      if (updatetime_ != 0L) {
        output.writeInt64(9, updatetime_);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means the size is not computed yet. It must agree with writeTo, field by field.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, id_);
      }
      if (!orderheadnumber_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getOrderheadnumber());
      }
      if (!ordernumber_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getOrdernumber());
      }
      if (singleprice_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, singleprice_);
      }
      if (num_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, num_);
      }
      if (amount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, amount_);
      }
      if (expressprice_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, expressprice_);
      }
      if (inserttime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, inserttime_);
      }
      if (updatetime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, updatetime_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static OrderProto.Order parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderProto.Order parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderProto.Order parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderProto.Order parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderProto.Order parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderProto.Order parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderProto.Order parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderProto.Order parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderProto.Order parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderProto.Order parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the shared default; the first setter call makes a private copy.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(OrderProto.Order prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Order}
     * 订单明细
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OrderProto.Order, Builder> implements
        OrderProto.OrderOrBuilder {
      // Construct using com.norrovel.proto.OrderProto.Order.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 订单商品ID
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @return The id.
       */
      @java.lang.Override
      public int getId() {
        return instance.getId();
      }
      /**
       * <pre>
       * 订单商品ID
       * </pre>
       *
       * <code>int32 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(int value) {
        // The copy comes first, so an Order already built from this builder keeps its old id.
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <pre>
       * 订单商品ID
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
       * 订单编号
       * </pre>
       *
       * <code>string orderheadnumber = 2;</code>
       * @return The orderheadnumber.
       */
      @java.lang.Override
      public String getOrderheadnumber() {
        return instance.getOrderheadnumber();
      }
      /**
       * <pre>
       * 订单编号
       * </pre>
       *
       * <code>string orderheadnumber = 2;</code>
       * @return The bytes for orderheadnumber.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOrderheadnumberBytes() {
        return instance.getOrderheadnumberBytes();
      }
      /**
       * <pre>
       * 订单编号
       * </pre>
       *
       * <code>string orderheadnumber = 2;</code>
       * @param value The orderheadnumber to set.
       * @return This builder for chaining.
       */
      public Builder setOrderheadnumber(
          String value) {
        copyOnWrite();
        instance.setOrderheadnumber(value);
        return this;
      }
      /**
       * <pre>
       * 订单编号
       * </pre>
       *
       * <code>string orderheadnumber = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearOrderheadnumber() {
        copyOnWrite();
        instance.clearOrderheadnumber();
        return this;
      }
      /**
       * <pre>
       * 订单编号
       * </pre>
       *
       * <code>string orderheadnumber = 2;</code>
       * @param value The bytes for orderheadnumber to set.
       * @return This builder for chaining.
       */
      public Builder setOrderheadnumberBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrderheadnumberBytes(value);
        return this;
      }

      /**
       * <pre>
       * 订单明细号
       * </pre>
       *
       * <code>string ordernumber = 3;</code>
       * @return The ordernumber.
       */
      @java.lang.Override
      public String getOrdernumber() {
        return instance.getOrdernumber();
      }
      /**
       * <pre>
       * 订单明细号
       * </pre>
       *
       * <code>string ordernumber = 3;</code>
       * @return The bytes for ordernumber.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOrdernumberBytes() {
        return instance.getOrdernumberBytes();
      }
      /**
       * <pre>
       * 订单明细号
       * </pre>
       *
       * <code>string ordernumber = 3;</code>
       * @param value The ordernumber to set.
       * @return This builder for chaining.
       */
      public Builder setOrdernumber(
          String value) {
        copyOnWrite();
        instance.setOrdernumber(value);
        return this;
      }
      /**
       * <pre>
       * 订单明细号
       * </pre>
       *
       * <code>string ordernumber = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearOrdernumber() {
        copyOnWrite();
        instance.clearOrdernumber();
        return this;
      }
      /**
       * <pre>
       * 订单明细号
       * </pre>
       *
       * <code>string ordernumber = 3;</code>
       * @param value The bytes for ordernumber to set.
       * @return This builder for chaining.
       */
      public Builder setOrdernumberBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrdernumberBytes(value);
        return this;
      }

      /**
       * <pre>
       * 销售价格
       * </pre>
       *
       * <code>int32 singleprice = 4;</code>
       * @return The singleprice.
       */
      @java.lang.Override
      public int getSingleprice() {
        return instance.getSingleprice();
      }
      /**
       * <pre>
       * 销售价格
       * </pre>
       *
       * <code>int32 singleprice = 4;</code>
       * @param value The singleprice to set.
       * @return This builder for chaining.
       */
      public Builder setSingleprice(int value) {
        copyOnWrite();
        instance.setSingleprice(value);
        return this;
      }
      /**
       * <pre>
       * 销售价格
       * </pre>
       *
       * <code>int32 singleprice = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearSingleprice() {
        copyOnWrite();
        instance.clearSingleprice();
        return this;
      }

      /**
       * <pre>
       * 购买数量
       * </pre>
       *
       * <code>int32 num = 5;</code>
       * @return The num.
       */
      @java.lang.Override
      public int getNum() {
        return instance.getNum();
      }
      /**
       * <pre>
       * 购买数量
       * </pre>
       *
       * <code>int32 num = 5;</code>
       * @param value The num to set.
       * @return This builder for chaining.
       */
      public Builder setNum(int value) {
        copyOnWrite();
        instance.setNum(value);
        return this;
      }
      /**
       * <pre>
       * 购买数量
       * </pre>
       *
       * <code>int32 num = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearNum() {
        copyOnWrite();
        instance.clearNum();
        return this;
      }

      /**
       * <pre>
       *本次下单
       * </pre>
       *
       * <code>int32 amount = 6;</code>
       * @return The amount.
       */
      @java.lang.Override
      public int getAmount() {
        return instance.getAmount();
      }
      /**
       * <pre>
       *本次下单
       * </pre>
       *
       * <code>int32 amount = 6;</code>
       * @param value The amount to set.
       * @return This builder for chaining.
       */
      public Builder setAmount(int value) {
        copyOnWrite();
        instance.setAmount(value);
        return this;
      }
      /**
       * <pre>
       *本次下单
       * </pre>
       *
       * <code>int32 amount = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearAmount() {
        copyOnWrite();
        instance.clearAmount();
        return this;
      }

      /**
       * <pre>
       * 邮费
       * </pre>
       *
       * <code>int32 expressprice = 7;</code>
       * @return The expressprice.
       */
      @java.lang.Override
      public int getExpressprice() {
        return instance.getExpressprice();
      }
      /**
       * <pre>
       * 邮费
       * </pre>
       *
       * <code>int32 expressprice = 7;</code>
       * @param value The expressprice to set.
       * @return This builder for chaining.
       */
      public Builder setExpressprice(int value) {
        copyOnWrite();
        instance.setExpressprice(value);
        return this;
      }
      /**
       * <pre>
       * 邮费
       * </pre>
       *
       * <code>int32 expressprice = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearExpressprice() {
        copyOnWrite();
        instance.clearExpressprice();
        return this;
      }

      /**
       * <pre>
       *数据创建时间
       * </pre>
       *
       * <code>int64 inserttime = 8;</code>
       * @return The inserttime.
       */
      @java.lang.Override
      public long getInserttime() {
        return instance.getInserttime();
      }
      /**
       * <pre>
       *数据创建时间
       * </pre>
       *
       * <code>int64 inserttime = 8;</code>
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
       *数据创建时间
       * </pre>
       *
       * <code>int64 inserttime = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearInserttime() {
        copyOnWrite();
        instance.clearInserttime();
        return this;
      }

      /**
       * <pre>
       *数据更新时间
       * </pre>
       *
       * <code>int64 updatetime = 9;</code>
       * @return The updatetime.
       */
      @java.lang.Override
      public long getUpdatetime() {
        return instance.getUpdatetime();
      }
      /**
       * <pre>
       *数据更新时间
       * </pre>
       *
       * <code>int64 updatetime = 9;</code>
       * @param value The updatetime to set.
       * @return This builder for chaining.
       */
      public Builder setUpdatetime(long value) {
        copyOnWrite();
        instance.setUpdatetime(value);
        return this;
      }
      /**
       * <pre>
       *数据更新时间
       * </pre>
       *
       * <code>int64 updatetime = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearUpdatetime() {
        copyOnWrite();
        instance.clearUpdatetime();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new OrderProto.Order();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only Strings and primitives are stored, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new OrderProto.Order.Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          OrderProto.Order other = (OrderProto.Order) arg1;
          // For each side, the visitor gets whether a field holds a non-default value. The tests
          // match those in writeTo.
          id_ = visitor.visitInt(id_ != 0, id_,
              other.id_ != 0, other.id_);
          orderheadnumber_ = visitor.visitString(!orderheadnumber_.isEmpty(), orderheadnumber_,
              !other.orderheadnumber_.isEmpty(), other.orderheadnumber_);
          ordernumber_ = visitor.visitString(!ordernumber_.isEmpty(), ordernumber_,
              !other.ordernumber_.isEmpty(), other.ordernumber_);
          singleprice_ = visitor.visitInt(singleprice_ != 0, singleprice_,
              other.singleprice_ != 0, other.singleprice_);
          num_ = visitor.visitInt(num_ != 0, num_,
              other.num_ != 0, other.num_);
          amount_ = visitor.visitInt(amount_ != 0, amount_,
              other.amount_ != 0, other.amount_);
          expressprice_ = visitor.visitInt(expressprice_ != 0, expressprice_,
              other.expressprice_ != 0, other.expressprice_);
          inserttime_ = visitor.visitLong(inserttime_ != 0L, inserttime_,
              other.inserttime_ != 0L, other.inserttime_);
          updatetime_ = visitor.visitLong(updatetime_ != 0L, updatetime_,
              other.updatetime_ != 0L, other.updatetime_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8:
                  id_ = input.readInt32();
                  break;
                // Tag 18 is field 2 length-delimited. The same number means field 2 in Orderhead
                // too, but with the string field orderheadnumber.
                case 18:
                  orderheadnumber_ = input.readStringRequireUtf8();
                  break;
                case 26:
                  ordernumber_ = input.readStringRequireUtf8();
                  break;
                case 32:
                  singleprice_ = input.readInt32();
                  break;
                case 40:
                  num_ = input.readInt32();
                  break;
                case 48:
                  amount_ = input.readInt32();
                  break;
                case 56:
                  expressprice_ = input.readInt32();
                  break;
                case 64:
                  inserttime_ = input.readInt64();
                  break;
                // Tag 72 is field 9 as a varint (9<<3|0). Every tag in this message is below 128,
                // so each one takes a single byte.
                case 72:
                  updatetime_ = input.readInt64();
                  break;
                default:
                  // Unknown fields are dropped here and not kept for a later serialisation.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled Order is attached, so what was read before the failure stays
            // visible.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Also reached after MERGE_FROM_STREAM falls through. The parsed values are in this
          // instance's fields.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<OrderProto.Order> parser = PARSER;
          // Same double-checked creation as the other messages; PARSER is volatile.
          if (parser == null) {
            synchronized (OrderProto.Order.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<OrderProto.Order>(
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


    private static final OrderProto.Order DEFAULT_INSTANCE;
    static {
      // Shared, frozen default. Builders and clear methods read their starting values from it.
      DEFAULT_INSTANCE = new Order();
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Shared and immutable, with every field at 0 or "".
     */
    public static OrderProto.Order getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Order> PARSER;

    public static com.google.protobuf.Parser<Order> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read interface shared by Order and its Builder.
   */
  public interface OrderOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 订单商品ID
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    int getId();

    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string orderheadnumber = 2;</code>
     * @return The orderheadnumber.
     */
    String getOrderheadnumber();
    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string orderheadnumber = 2;</code>
     * @return The bytes for orderheadnumber.
     */
    com.google.protobuf.ByteString
        getOrderheadnumberBytes();

    /**
     * <pre>
     * 订单明细号
     * </pre>
     *
     * <code>string ordernumber = 3;</code>
     * @return The ordernumber.
     */
    String getOrdernumber();
    /**
     * <pre>
     * 订单明细号
     * </pre>
     *
     * <code>string ordernumber = 3;</code>
     * @return The bytes for ordernumber.
     */
    com.google.protobuf.ByteString
        getOrdernumberBytes();

    /**
     * <pre>
     * 销售价格
     * </pre>
     *
     * <code>int32 singleprice = 4;</code>
     * @return The singleprice.
     */
    int getSingleprice();

    /**
     * <pre>
     * 购买数量
     * </pre>
     *
     * <code>int32 num = 5;</code>
     * @return The num.
     */
    int getNum();

    /**
     * <pre>
     *本次下单
     * </pre>
     *
     * <code>int32 amount = 6;</code>
     * @return The amount.
     */
    int getAmount();

    /**
     * <pre>
     * 邮费
     * </pre>
     *
     * <code>int32 expressprice = 7;</code>
     * @return The expressprice.
     */
    int getExpressprice();

    /**
     * <pre>
     *数据创建时间
     * </pre>
     *
     * <code>int64 inserttime = 8;</code>
     * @return The inserttime.
     */
    long getInserttime();

    /**
     * <pre>
     *数据更新时间
     * </pre>
     *
     * <code>int64 updatetime = 9;</code>
     * @return The updatetime.
     */
    long getUpdatetime();
  }

}
