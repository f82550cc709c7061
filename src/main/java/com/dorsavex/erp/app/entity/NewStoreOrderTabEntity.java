/*
 * Carries one store order (a sale, a return or an exchange) with its line items, payment records
 * and an optional online payment record. getItemType maps the order category to a row type for a
 * multi-layout list adapter, falling back to the original-order link when the category is unset.
 * The order and its three nested types are Parcelable, so a whole order, lists included, can be
 * passed between Android components. Each writeToParcel and its matching Parcel constructor must
 * keep exactly the same field order. String getters turn null into "" except getBuyerUid, while
 * object and list getters return fields as stored, null included.
 */
package com.dorsavex.erp.app.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 门店订单（销售、退货、换货）
 */
public class NewStoreOrderTabEntity implements MultiItemEntity, Parcelable {
    /**
     * Identifiers and times are strings; because the getters return "" when a value is absent, one
     * empty check covers both missing and blank values.
     */
    private String id;
    private String orderNo;
    private String createTime;
    private String completionTime;
    private String stateName;
    /**
     * state and stateName are the only order-level fields with setters, so an order's status can
     * be updated in place; both are carried through a parcel.
     */
    private int state;
    // 订单类别 1 销售 2 退货 3 换货
    private int type;
    /**
     * saleType, returnType and machineType are plain codes whose values are not interpreted
     * anywhere in this class.
     */
    private int saleType;
    // 1 货品 2 产品服务
    private int saleProductType;
    private int returnType;
    private String returnTypeName;
    private int machineType;
    // 1 自提 2 配送
    private int deliveryMethod;
    // 2 扫码记账
    private int changeToRecordType;
    private String storeName;
    private String machineNo;
    private String cashierName;
    private String remark;
    /**
     * Some amounts are strings and some are doubles. The string ones read as "" when absent and
     * need a check before parsing, while the double ones default to 0.0.
     */
    private String paymentAmount;
    private String orderAmount;
    private String surplusAmount;
    /**
     * Refund amount and quantity are doubles, so fractional quantities can be held.
     */
    private double refundAmount;
    private double refundNum;
    // 换货次数 (原订单上)
    private int exchangeNum;
    private String productTotalNum;
    private String productTotalAmount;
    /**
     * Both discount amounts are doubles that default to 0.0, so an order without a discount reads
     * as a zero discount.
     */
    private double manualPreferentialAmount;
    private double automaticPreferentialAmount;
    private String wipeZeroAmount;
    private String findOutAmount;
    private String deliveryAmont;
    private double refundDeliveryAmont;
    private String originalOrderId;
    // 匿名顾客为 null
    private String buyerUid;
    private String buyerName;
    private String buyerMobilePhone;
    private String smallAppStateName;
    private String smallAppStateDes;
    private String payTypeName;
    private String payTime;
    private String tradeNo;
    private String tradeNo3;
    /**
     * delivery and onlinePayment are written with writeParcelable, which accepts null, so an order
     * without them round-trips with these fields still null.
     */
    private DeliveryEntity delivery;
    /**
     * A null list is written to a parcel as a length of -1 and read back as null by
     * createTypedArrayList, so an absent list stays null after a round trip rather than becoming
     * empty.
     */
    private List<DetailsBean> details;
    // 换货单: 换回 (退回) 的商品; details 为换出的新商品
    private List<DetailsBean> returnDetails;
    private List<PaymentDetailsBean> paymentDetails;
    // 无线上支付时为 null
    private OnlinePaymentBean onlinePayment;

    /**
     * Leaves every field at its default (strings and lists null, numbers 0), which makes
     * getItemType return 1.
     */
    public NewStoreOrderTabEntity() {
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getCompletionTime() {
        return completionTime == null ? "" : completionTime;
    }

    public String getStateName() {
        return stateName == null ? "" : stateName;
    }

    /**
     * Accepts null; getStateName then reads as "".
     */
    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public int getSaleType() {
        return saleType;
    }

    public int getSaleProductType() {
        return saleProductType;
    }

    public int getReturnType() {
        return returnType;
    }

    public String getReturnTypeName() {
        return returnTypeName == null ? "" : returnTypeName;
    }

    public int getMachineType() {
        return machineType;
    }

    public int getDeliveryMethod() {
        return deliveryMethod;
    }

    public int getChangeToRecordType() {
        return changeToRecordType;
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public String getMachineNo() {
        return machineNo == null ? "" : machineNo;
    }

    public String getCashierName() {
        return cashierName == null ? "" : cashierName;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getPaymentAmount() {
        return paymentAmount == null ? "" : paymentAmount;
    }

    public String getOrderAmount() {
        return orderAmount == null ? "" : orderAmount;
    }

    public String getSurplusAmount() {
        return surplusAmount == null ? "" : surplusAmount;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public double getRefundNum() {
        return refundNum;
    }

    public int getExchangeNum() {
        return exchangeNum;
    }

    public String getProductTotalNum() {
        return productTotalNum == null ? "" : productTotalNum;
    }

    public String getProductTotalAmount() {
        return productTotalAmount == null ? "" : productTotalAmount;
    }

    public double getManualPreferentialAmount() {
        return manualPreferentialAmount;
    }

    public double getAutomaticPreferentialAmount() {
        return automaticPreferentialAmount;
    }

    public String getWipeZeroAmount() {
        return wipeZeroAmount == null ? "" : wipeZeroAmount;
    }

    public String getFindOutAmount() {
        return findOutAmount == null ? "" : findOutAmount;
    }

    public String getDeliveryAmont() {
        return deliveryAmont == null ? "" : deliveryAmont;
    }

    public double getRefundDeliveryAmont() {
        return refundDeliveryAmont;
    }

    public String getOriginalOrderId() {
        return originalOrderId == null ? "" : originalOrderId;
    }

    /**
     * Unlike the other string getters, this returns the raw value with no "" fallback, so a caller
     * must check for null before using it.
     */
    public String getBuyerUid() {
        return buyerUid;
    }

    public String getBuyerName() {
        return buyerName == null ? "" : buyerName;
    }

    public String getBuyerMobilePhone() {
        return buyerMobilePhone == null ? "" : buyerMobilePhone;
    }

    public String getSmallAppStateName() {
        return smallAppStateName == null ? "" : smallAppStateName;
    }

    public String getSmallAppStateDes() {
        return smallAppStateDes == null ? "" : smallAppStateDes;
    }

    public String getPayTypeName() {
        return payTypeName == null ? "" : payTypeName;
    }

    public String getPayTime() {
        return payTime == null ? "" : payTime;
    }

    public String getTradeNo() {
        return tradeNo == null ? "" : tradeNo;
    }

    public String getTradeNo3() {
        return tradeNo3 == null ? "" : tradeNo3;
    }

    /**
     * Returns the stored object, which may be null.
     */
    public DeliveryEntity getDelivery() {
        return delivery;
    }

    /**
     * Returns the order's own list, not a copy, so setCount, setSubtotal and setCheck on its items
     * change this order; the list may also be null.
     */
    public List<DetailsBean> getDetails() {
        return details;
    }

    public List<PaymentDetailsBean> getPaymentDetails() {
        return paymentDetails;
    }

    public List<DetailsBean> getReturnDetails() {
        return returnDetails;
    }

    public OnlinePaymentBean getOnlinePayment() {
        return onlinePayment;
    }

    /**
     * 1 销售 2 退货 3 换货；没有返回类别时，有原订单的按退货单处理
     */
    @Override
    public int getItemType() {
        // Worked cases: type 3 returns 3; type 0 with originalOrderId null or "" returns 1, since
        // TextUtils.isEmpty treats both as empty; type 0 with "A1" returns 2. Any nonzero type is
        // passed through unchanged, including values outside 1 to 3.
        if (type == 0) {
            return TextUtils.isEmpty(originalOrderId) ? 1 : 2;
        }
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor below. Adding, removing or
        // moving a field on one side only shifts every later read and corrupts the rebuilt object.
        dest.writeString(this.id);
        dest.writeString(this.orderNo);
        dest.writeString(this.createTime);
        dest.writeString(this.completionTime);
        dest.writeString(this.stateName);
        dest.writeInt(this.state);
        dest.writeInt(this.type);
        dest.writeInt(this.saleType);
        dest.writeInt(this.saleProductType);
        dest.writeInt(this.returnType);
        dest.writeString(this.returnTypeName);
        dest.writeInt(this.machineType);
        dest.writeInt(this.deliveryMethod);
        dest.writeInt(this.changeToRecordType);
        dest.writeString(this.storeName);
        dest.writeString(this.machineNo);
        dest.writeString(this.cashierName);
        dest.writeString(this.remark);
        dest.writeString(this.paymentAmount);
        dest.writeString(this.orderAmount);
        dest.writeString(this.surplusAmount);
        dest.writeDouble(this.refundAmount);
        dest.writeDouble(this.refundNum);
        dest.writeInt(this.exchangeNum);
        dest.writeString(this.productTotalNum);
        dest.writeString(this.productTotalAmount);
        dest.writeDouble(this.manualPreferentialAmount);
        dest.writeDouble(this.automaticPreferentialAmount);
        dest.writeString(this.wipeZeroAmount);
        dest.writeString(this.findOutAmount);
        dest.writeString(this.deliveryAmont);
        dest.writeDouble(this.refundDeliveryAmont);
        dest.writeString(this.originalOrderId);
        dest.writeString(this.buyerUid);
        dest.writeString(this.buyerName);
        dest.writeString(this.buyerMobilePhone);
        dest.writeString(this.smallAppStateName);
        dest.writeString(this.smallAppStateDes);
        dest.writeString(this.payTypeName);
        dest.writeString(this.payTime);
        dest.writeString(this.tradeNo);
        dest.writeString(this.tradeNo3);
        // The nested object and lists go last, each written by its own type's writeToParcel. Their
        // order must match the reads of delivery, details, paymentDetails, returnDetails and
        // onlinePayment.
        dest.writeParcelable(this.delivery, flags);
        dest.writeTypedList(this.details);
        dest.writeTypedList(this.paymentDetails);
        dest.writeTypedList(this.returnDetails);
        dest.writeParcelable(this.onlinePayment, flags);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; ints, doubles and strings
     * each take their own width, so one mismatch misaligns every read after it.
     */
    protected NewStoreOrderTabEntity(Parcel in) {
        this.id = in.readString();
        this.orderNo = in.readString();
        this.createTime = in.readString();
        this.completionTime = in.readString();
        this.stateName = in.readString();
        this.state = in.readInt();
        this.type = in.readInt();
        this.saleType = in.readInt();
        this.saleProductType = in.readInt();
        this.returnType = in.readInt();
        this.returnTypeName = in.readString();
        this.machineType = in.readInt();
        this.deliveryMethod = in.readInt();
        this.changeToRecordType = in.readInt();
        this.storeName = in.readString();
        this.machineNo = in.readString();
        this.cashierName = in.readString();
        this.remark = in.readString();
        this.paymentAmount = in.readString();
        this.orderAmount = in.readString();
        this.surplusAmount = in.readString();
        this.refundAmount = in.readDouble();
        this.refundNum = in.readDouble();
        this.exchangeNum = in.readInt();
        this.productTotalNum = in.readString();
        this.productTotalAmount = in.readString();
        this.manualPreferentialAmount = in.readDouble();
        this.automaticPreferentialAmount = in.readDouble();
        this.wipeZeroAmount = in.readString();
        this.findOutAmount = in.readString();
        this.deliveryAmont = in.readString();
        this.refundDeliveryAmont = in.readDouble();
        this.originalOrderId = in.readString();
        this.buyerUid = in.readString();
        this.buyerName = in.readString();
        this.buyerMobilePhone = in.readString();
        this.smallAppStateName = in.readString();
        this.smallAppStateDes = in.readString();
        this.payTypeName = in.readString();
        this.payTime = in.readString();
        this.tradeNo = in.readString();
        this.tradeNo3 = in.readString();
        // The nested type's class loader is passed so readParcelable can load the class named in
        // the parcel and find its CREATOR.
        this.delivery = in.readParcelable(DeliveryEntity.class.getClassLoader());
        // Uses the nested CREATOR directly because writeTypedList writes no class names, only a
        // count and each element's fields.
        this.details = in.createTypedArrayList(DetailsBean.CREATOR);
        this.paymentDetails = in.createTypedArrayList(PaymentDetailsBean.CREATOR);
        this.returnDetails = in.createTypedArrayList(DetailsBean.CREATOR);
        this.onlinePayment = in.readParcelable(OnlinePaymentBean.class.getClassLoader());
    }

    /**
     * Android rebuilds this type through the static field named CREATOR, so it must stay public,
     * static and final under that name.
     */
    public static final Creator<NewStoreOrderTabEntity> CREATOR = new Creator<NewStoreOrderTabEntity>() {
        @Override
        public NewStoreOrderTabEntity createFromParcel(Parcel source) {
            return new NewStoreOrderTabEntity(source);
        }

        @Override
        public NewStoreOrderTabEntity[] newArray(int size) {
            // Returns an array of nulls of the given length.
            return new NewStoreOrderTabEntity[size];
        }
    };

    /**
     * 订单商品明细
     */
    public static class DetailsBean implements Parcelable {
        /**
         * The fields from id to refundNum describe what was sold. The fields from count to check
         * hold the user's return choices and are the only ones in this type with setters.
         */
        private String id;
        private String orderId;
        private String orderNo;
        private String productSkuId;
        private String productName;
        private String productSkuName;
        private String barCode;
        private String imageHttpUrl;
        private String unitName;
        // 成交单价
        private double betweenThePrice;
        // 购买数量
        private double totalNum;
        // 已退数量
        private double refundNum;
        // 本次退货数量（本地）
        private double count;
        // 本次退货小计（本地）
        private double subtotal;
        // 退货库存处理 1 入库 2 报损
        private int refundStockType;
        private String refundReason;
        private String refundRemark;
        private boolean check;

        /**
         * Leaves the numbers at 0, check false and the strings null, which the getters read as "".
         */
        public DetailsBean() {
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getOrderId() {
            return orderId == null ? "" : orderId;
        }

        public String getOrderNo() {
            return orderNo == null ? "" : orderNo;
        }

        public String getProductSkuId() {
            return productSkuId == null ? "" : productSkuId;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public String getProductSkuName() {
            return productSkuName == null ? "" : productSkuName;
        }

        public String getBarCode() {
            return barCode == null ? "" : barCode;
        }

        public String getImageHttpUrl() {
            return imageHttpUrl == null ? "" : imageHttpUrl;
        }

        public String getUnitName() {
            return unitName == null ? "" : unitName;
        }

        /**
         * Prices and quantities are doubles, so an absent value reads as 0.0, not "".
         */
        public double getBetweenThePrice() {
            return betweenThePrice;
        }

        public double getTotalNum() {
            return totalNum;
        }

        public double getRefundNum() {
            return refundNum;
        }

        public double getCount() {
            return count;
        }

        /**
         * Any value is stored as given; no limit against totalNum or refundNum is checked here.
         */
        public void setCount(double count) {
            this.count = count;
        }

        public double getSubtotal() {
            return subtotal;
        }

        /**
         * subtotal is not recomputed from count. For example, with betweenThePrice 10 and count
         * set to 2, subtotal keeps its previous value until setSubtotal(20) is called.
         */
        public void setSubtotal(double subtotal) {
            this.subtotal = subtotal;
        }

        public int getRefundStockType() {
            return refundStockType;
        }

        /**
         * Stored as given; values other than 1 and 2 are not rejected.
         */
        public void setRefundStockType(int refundStockType) {
            this.refundStockType = refundStockType;
        }

        public String getRefundReason() {
            return refundReason == null ? "" : refundReason;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public String getRefundRemark() {
            return refundRemark == null ? "" : refundRemark;
        }

        public void setRefundRemark(String refundRemark) {
            this.refundRemark = refundRemark;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * Marks the item as selected; the flag is carried through a parcel.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same contract as the outer class: these writes and the reads in DetailsBean(Parcel)
            // must list the fields in identical order.
            dest.writeString(this.id);
            dest.writeString(this.orderId);
            dest.writeString(this.orderNo);
            dest.writeString(this.productSkuId);
            dest.writeString(this.productName);
            dest.writeString(this.productSkuName);
            dest.writeString(this.barCode);
            dest.writeString(this.imageHttpUrl);
            dest.writeString(this.unitName);
            dest.writeDouble(this.betweenThePrice);
            dest.writeDouble(this.totalNum);
            dest.writeDouble(this.refundNum);
            // The local return choices are parceled too, so a partly filled return survives being
            // passed to another component.
            dest.writeDouble(this.count);
            dest.writeDouble(this.subtotal);
            dest.writeInt(this.refundStockType);
            dest.writeString(this.refundReason);
            dest.writeString(this.refundRemark);
            // The boolean travels as one byte, 1 for true and 0 for false.
            dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        }

        protected DetailsBean(Parcel in) {
            this.id = in.readString();
            this.orderId = in.readString();
            this.orderNo = in.readString();
            this.productSkuId = in.readString();
            this.productName = in.readString();
            this.productSkuName = in.readString();
            this.barCode = in.readString();
            this.imageHttpUrl = in.readString();
            this.unitName = in.readString();
            this.betweenThePrice = in.readDouble();
            this.totalNum = in.readDouble();
            this.refundNum = in.readDouble();
            this.count = in.readDouble();
            this.subtotal = in.readDouble();
            this.refundStockType = in.readInt();
            this.refundReason = in.readString();
            this.refundRemark = in.readString();
            // Any nonzero byte reads back as true.
            this.check = in.readByte() != 0;
        }

        /**
         * The outer class uses this CREATOR for both details and returnDetails.
         */
        public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
            @Override
            public DetailsBean createFromParcel(Parcel source) {
                return new DetailsBean(source);
            }

            @Override
            public DetailsBean[] newArray(int size) {
                return new DetailsBean[size];
            }
        };
    }

    /**
     * 订单的支付流水（混合支付时多条）
     */
    public static class PaymentDetailsBean implements Parcelable {
        /**
         * paymentAmount is a double here but a string at order level, so an absent value reads as
         * 0.0 here and as "" on the order.
         */
        private double paymentAmount;
        // 3 成功
        private int state;
        private int erpType;
        private String payWayId;
        private String payWayName;
        private String stateName;
        private String successTime;
        private String orderNo;
        private String paymentNo;
        private String remark;
        // 是否记账流水
        private boolean record;

        public PaymentDetailsBean() {
        }

        public double getPaymentAmount() {
            return paymentAmount;
        }

        public int getState() {
            return state;
        }

        public int getErpType() {
            return erpType;
        }

        public String getPayWayId() {
            return payWayId == null ? "" : payWayId;
        }

        public String getPayWayName() {
            return payWayName == null ? "" : payWayName;
        }

        public String getStateName() {
            return stateName == null ? "" : stateName;
        }

        public String getSuccessTime() {
            return successTime == null ? "" : successTime;
        }

        public String getOrderNo() {
            return orderNo == null ? "" : orderNo;
        }

        public String getPaymentNo() {
            return paymentNo == null ? "" : paymentNo;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public boolean isRecord() {
            return record;
        }

        /**
         * 银行卡（借记卡 3、贷记卡 4）支付
         */
        public boolean isPayByCard() {
            // Compares the raw field, so null or any other id returns false. For example, "4"
            // returns true, while "34" and " 3" return false.
            return "3".equals(payWayId) || "4".equals(payWayId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must match the read order in PaymentDetailsBean(Parcel) field for field.
            dest.writeDouble(this.paymentAmount);
            dest.writeInt(this.state);
            dest.writeInt(this.erpType);
            dest.writeString(this.payWayId);
            dest.writeString(this.payWayName);
            dest.writeString(this.stateName);
            dest.writeString(this.successTime);
            dest.writeString(this.orderNo);
            dest.writeString(this.paymentNo);
            dest.writeString(this.remark);
            // record travels as one byte; any nonzero byte reads back as true.
            dest.writeByte(this.record ? (byte) 1 : (byte) 0);
        }

        protected PaymentDetailsBean(Parcel in) {
            this.paymentAmount = in.readDouble();
            this.state = in.readInt();
            this.erpType = in.readInt();
            this.payWayId = in.readString();
            this.payWayName = in.readString();
            this.stateName = in.readString();
            this.successTime = in.readString();
            this.orderNo = in.readString();
            this.paymentNo = in.readString();
            this.remark = in.readString();
            this.record = in.readByte() != 0;
        }

        /**
         * The outer class uses this CREATOR to rebuild paymentDetails.
         */
        public static final Creator<PaymentDetailsBean> CREATOR = new Creator<PaymentDetailsBean>() {
            @Override
            public PaymentDetailsBean createFromParcel(Parcel source) {
                return new PaymentDetailsBean(source);
            }

            @Override
            public PaymentDetailsBean[] newArray(int size) {
                return new PaymentDetailsBean[size];
            }
        };
    }

    /**
     * 订单的线上（三方通道）支付信息
     */
    public static class OnlinePaymentBean implements Parcelable {
        /**
         * All values except tradesCode, completTimestamp, erpType, settlementCycle and preAuth are
         * strings that read as "" when absent. That includes paymentAmount, which is a string here
         * but a double in PaymentDetailsBean.
         */
        private String paymentNo;
        private String paymentAmount;
        private String payChannelId;
        private String tradeSource;
        private String payWayId;
        private String payWayName;
        private String srefNo;
        private String posNo;
        private String preAuthCode;
        private String completeTime;
        private String sourceNo;
        private String deviceId3;
        private String mchId3;
        private String payCardNo;
        private String remark;
        private String tradesCodeName;
        // 交易类型值
        private int tradesCode;
        // 完成时间戳
        private long completTimestamp;
        private int erpType;
        private int settlementCycle;
        // 是否预授权
        private boolean preAuth;

        public OnlinePaymentBean() {
        }

        public String getPaymentNo() {
            return paymentNo == null ? "" : paymentNo;
        }

        public String getPaymentAmount() {
            return paymentAmount == null ? "" : paymentAmount;
        }

        public String getPayChannelId() {
            return payChannelId == null ? "" : payChannelId;
        }

        public String getTradeSource() {
            return tradeSource == null ? "" : tradeSource;
        }

        public String getPayWayId() {
            return payWayId == null ? "" : payWayId;
        }

        public String getPayWayName() {
            return payWayName == null ? "" : payWayName;
        }

        public String getSrefNo() {
            return srefNo == null ? "" : srefNo;
        }

        public String getPosNo() {
            return posNo == null ? "" : posNo;
        }

        public String getPreAuthCode() {
            return preAuthCode == null ? "" : preAuthCode;
        }

        public String getCompleteTime() {
            return completeTime == null ? "" : completeTime;
        }

        public String getSourceNo() {
            return sourceNo == null ? "" : sourceNo;
        }

        public String getDeviceId3() {
            return deviceId3 == null ? "" : deviceId3;
        }

        public String getMchId3() {
            return mchId3 == null ? "" : mchId3;
        }

        public String getPayCardNo() {
            return payCardNo == null ? "" : payCardNo;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public String getTradesCodeName() {
            return tradesCodeName == null ? "" : tradesCodeName;
        }

        public int getTradesCode() {
            return tradesCode;
        }

        /**
         * A long that travels with writeLong and readLong; reading it with any other width would
         * misalign every field after it.
         */
        public long getCompletTimestamp() {
            return completTimestamp;
        }

        public int getErpType() {
            return erpType;
        }

        public int getSettlementCycle() {
            return settlementCycle;
        }

        public boolean isPreAuth() {
            return preAuth;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must match the read order in OnlinePaymentBean(Parcel) field for field.
            dest.writeString(this.paymentNo);
            dest.writeString(this.paymentAmount);
            dest.writeString(this.payChannelId);
            dest.writeString(this.tradeSource);
            dest.writeString(this.payWayId);
            dest.writeString(this.payWayName);
            dest.writeString(this.srefNo);
            dest.writeString(this.posNo);
            dest.writeString(this.preAuthCode);
            dest.writeString(this.completeTime);
            dest.writeString(this.sourceNo);
            dest.writeString(this.deviceId3);
            dest.writeString(this.mchId3);
            dest.writeString(this.payCardNo);
            dest.writeString(this.remark);
            dest.writeString(this.tradesCodeName);
            dest.writeInt(this.tradesCode);
            dest.writeLong(this.completTimestamp);
            dest.writeInt(this.erpType);
            dest.writeInt(this.settlementCycle);
            dest.writeByte(this.preAuth ? (byte) 1 : (byte) 0);
        }

        protected OnlinePaymentBean(Parcel in) {
            this.paymentNo = in.readString();
            this.paymentAmount = in.readString();
            this.payChannelId = in.readString();
            this.tradeSource = in.readString();
            this.payWayId = in.readString();
            this.payWayName = in.readString();
            this.srefNo = in.readString();
            this.posNo = in.readString();
            this.preAuthCode = in.readString();
            this.completeTime = in.readString();
            this.sourceNo = in.readString();
            this.deviceId3 = in.readString();
            this.mchId3 = in.readString();
            this.payCardNo = in.readString();
            this.remark = in.readString();
            this.tradesCodeName = in.readString();
            this.tradesCode = in.readInt();
            this.completTimestamp = in.readLong();
            this.erpType = in.readInt();
            this.settlementCycle = in.readInt();
            // preAuth travels as one byte; any nonzero byte reads back as true.
            this.preAuth = in.readByte() != 0;
        }

        /**
         * The outer class reaches this CREATOR through readParcelable, using this type's class
         * loader.
         */
        public static final Creator<OnlinePaymentBean> CREATOR = new Creator<OnlinePaymentBean>() {
            @Override
            public OnlinePaymentBean createFromParcel(Parcel source) {
                return new OnlinePaymentBean(source);
            }

            @Override
            public OnlinePaymentBean[] newArray(int size) {
                return new OnlinePaymentBean[size];
            }
        };
    }
}
