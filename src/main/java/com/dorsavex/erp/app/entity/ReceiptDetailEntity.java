/*
 * Holds one collection or refund record and implements Parcelable so it can be placed in an
 * Android Intent or Bundle. writeToParcel and the Parcel constructor must list the same fields, in
 * the same order, with the same types, because Parcel reads are positional. A new field has to be
 * added at matching positions in both. String getters return "" in place of null, while
 * isPayByCard and isRePrintBySdk test the raw fields directly. The nested RefundsBean follows the
 * same Parcelable pattern and is rebuilt through its own CREATOR.
 */
package com.dorsavex.erp.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 收款/退款流水
 */
public class ReceiptDetailEntity implements Parcelable {
    // "-1" 为本地记录的银联流水
    private String id;
    // 1 收款 2 退款
    private int type;
    // 3 成功
    private int state;
    private String stateName;
    // 2 充值订单
    private int orderType;
    // 1 借记卡 2 贷记卡
    private int payCardType;
    private int erpType;
    private int machineType;
    // "17" 新移动 "18" 银联
    private String payChannelId;
    private String payWayId;
    private String payWayName;
    private String payWayNameSplicing;
    private String paymentAmount;
    private String totalAmount;
    /**
     * Unlike the String amounts, these two are doubles that default to 0.0 when absent. They carry
     * binary floating-point rounding; for example, 0.1 + 0.2 is not exactly 0.3.
     */
    private double refundableAmount;
    private double refundAmount;
    private String completeTime;
    /**
     * A numeric timestamp kept beside the text completeTime. The two are stored independently, and
     * nothing here keeps them consistent.
     */
    private long completTimestamp;
    private String createTime;
    private String createName;
    private String createNo;
    private String cardNo;
    private String paymentNo;
    private String tradeNo3;
    private String refNo;
    private String oriTransNo;
    private String oldTradeDate;
    private String preAuthCode;
    private String machineNo;
    private String paymentStoreId;
    private String paymentStoreName;
    private String remark;
    private int settlementCycle;
    private String settlementCycleName;
    private String washTime;
    private String sourceNo;
    private String sourceId;
    private String originalPaymentId;
    private String out_refund_no;
    private String nonce_str;
    private String refund_fee;
    private String payMethod;
    private String mchId3;
    private String deviceId3;
    // 交易类型值
    private int tradesCode;
    private String tradesCodeName;
    // "5" 设备发起
    private String tradeSource;
    // 2 扫码记账
    private int changeToRecordType;
    private boolean preAuth;
    // 是否记账流水
    private boolean record;
    // 是否收款单（非订单）
    private boolean paymentOrder;
    /**
     * May stay null. getRefunds returns it as stored, and the typed-list parcel calls carry a null
     * list through as null.
     */
    private List<RefundsBean> refunds;

    /**
     * Lets the object be created empty and filled by setters or reflection, apart from the Parcel
     * path.
     */
    public ReceiptDetailEntity() {
    }

    /**
     * Like every String getter here, this replaces null with "". The setter stores null unchanged,
     * so an empty result cannot tell "unset" from "set to empty".
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateName() {
        return stateName == null ? "" : stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPayCardType() {
        return payCardType;
    }

    public int getErpType() {
        return erpType;
    }

    public void setErpType(int erpType) {
        this.erpType = erpType;
    }

    public int getMachineType() {
        return machineType;
    }

    public String getPayChannelId() {
        return payChannelId == null ? "" : payChannelId;
    }

    public void setPayChannelId(String payChannelId) {
        this.payChannelId = payChannelId;
    }

    public String getPayWayId() {
        return payWayId == null ? "" : payWayId;
    }

    public void setPayWayId(String payWayId) {
        this.payWayId = payWayId;
    }

    public String getPayWayName() {
        return payWayName == null ? "" : payWayName;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }

    public String getPayWayNameSplicing() {
        return payWayNameSplicing == null ? "" : payWayNameSplicing;
    }

    public void setPayWayNameSplicing(String payWayNameSplicing) {
        this.payWayNameSplicing = payWayNameSplicing;
    }

    public String getPaymentAmount() {
        return paymentAmount == null ? "" : paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getRefundableAmount() {
        return refundableAmount;
    }

    /**
     * Stored as given; nothing here keeps it consistent with refundAmount or the amount strings.
     */
    public void setRefundableAmount(double refundableAmount) {
        this.refundableAmount = refundableAmount;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getCompleteTime() {
        return completeTime == null ? "" : completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public long getCompletTimestamp() {
        return completTimestamp;
    }

    public void setCompletTimestamp(long completTimestamp) {
        this.completTimestamp = completTimestamp;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getCreateName() {
        return createName == null ? "" : createName;
    }

    public String getCreateNo() {
        return createNo == null ? "" : createNo;
    }

    public String getCardNo() {
        return cardNo == null ? "" : cardNo;
    }

    public String getPaymentNo() {
        return paymentNo == null ? "" : paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public String getTradeNo3() {
        return tradeNo3 == null ? "" : tradeNo3;
    }

    public void setTradeNo3(String tradeNo3) {
        this.tradeNo3 = tradeNo3;
    }

    public String getRefNo() {
        return refNo == null ? "" : refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getOriTransNo() {
        return oriTransNo == null ? "" : oriTransNo;
    }

    public String getOldTradeDate() {
        return oldTradeDate == null ? "" : oldTradeDate;
    }

    public String getPreAuthCode() {
        return preAuthCode == null ? "" : preAuthCode;
    }

    public String getMachineNo() {
        return machineNo == null ? "" : machineNo;
    }

    public void setMachineNo(String machineNo) {
        this.machineNo = machineNo;
    }

    public String getPaymentStoreId() {
        return paymentStoreId == null ? "" : paymentStoreId;
    }

    public void setPaymentStoreId(String paymentStoreId) {
        this.paymentStoreId = paymentStoreId;
    }

    public String getPaymentStoreName() {
        return paymentStoreName == null ? "" : paymentStoreName;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSettlementCycle() {
        return settlementCycle;
    }

    public void setSettlementCycle(int settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    public String getSettlementCycleName() {
        return settlementCycleName == null ? "" : settlementCycleName;
    }

    public void setSettlementCycleName(String settlementCycleName) {
        this.settlementCycleName = settlementCycleName;
    }

    public String getWashTime() {
        return washTime == null ? "" : washTime;
    }

    public String getSourceNo() {
        return sourceNo == null ? "" : sourceNo;
    }

    public String getSourceId() {
        return sourceId == null ? "" : sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getOriginalPaymentId() {
        return originalPaymentId == null ? "" : originalPaymentId;
    }

    public String getOut_refund_no() {
        return out_refund_no == null ? "" : out_refund_no;
    }

    public void setOut_refund_no(String out_refund_no) {
        this.out_refund_no = out_refund_no;
    }

    public String getNonce_str() {
        return nonce_str == null ? "" : nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getRefund_fee() {
        return refund_fee == null ? "" : refund_fee;
    }

    public void setRefund_fee(String refund_fee) {
        this.refund_fee = refund_fee;
    }

    public String getPayMethod() {
        return payMethod == null ? "" : payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getMchId3() {
        return mchId3 == null ? "" : mchId3;
    }

    public String getDeviceId3() {
        return deviceId3 == null ? "" : deviceId3;
    }

    public int getTradesCode() {
        return tradesCode;
    }

    public String getTradesCodeName() {
        return tradesCodeName == null ? "" : tradesCodeName;
    }

    public String getTradeSource() {
        return tradeSource == null ? "" : tradeSource;
    }

    public void setTradeSource(String tradeSource) {
        this.tradeSource = tradeSource;
    }

    public int getChangeToRecordType() {
        return changeToRecordType;
    }

    public void setChangeToRecordType(int changeToRecordType) {
        this.changeToRecordType = changeToRecordType;
    }

    public boolean isPreAuth() {
        return preAuth;
    }

    public void setPreAuth(boolean preAuth) {
        this.preAuth = preAuth;
    }

    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public boolean isPaymentOrder() {
        return paymentOrder;
    }

    /**
     * Unlike the String getters, this may return null, so callers must check before iterating.
     */
    public List<RefundsBean> getRefunds() {
        return refunds;
    }

    /**
     * 银行卡（借记卡 3、贷记卡 4）支付
     */
    public boolean isPayByCard() {
        // Compares the raw field with the literal as receiver, so a null payWayId yields false
        // without an exception. For example, "3" or "4" gives true and "1" gives false.
        // payCardType is not consulted.
        return "3".equals(payWayId) || "4".equals(payWayId);
    }

    /**
     * 新移动通道（17）且由设备发起（交易来源 5）的流水通过 SDK 补打
     */
    public boolean isRePrintBySdk() {
        // True only when both raw fields match exactly. For example, channel "17" with source "1"
        // gives false, and channel "18" with source "5" also gives false. Null fields give false.
        return "17".equals(payChannelId) && "5".equals(tradeSource);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout, and the Parcel constructor must read in exactly
        // this sequence.
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeInt(this.state);
        dest.writeString(this.stateName);
        dest.writeInt(this.orderType);
        dest.writeInt(this.payCardType);
        dest.writeInt(this.erpType);
        dest.writeInt(this.machineType);
        dest.writeString(this.payChannelId);
        dest.writeString(this.payWayId);
        dest.writeString(this.payWayName);
        dest.writeString(this.payWayNameSplicing);
        dest.writeString(this.paymentAmount);
        dest.writeString(this.totalAmount);
        // Doubles and the long use their own typed writes. Reading one back with a different width
        // would shift every field after it.
        dest.writeDouble(this.refundableAmount);
        dest.writeDouble(this.refundAmount);
        dest.writeString(this.completeTime);
        dest.writeLong(this.completTimestamp);
        dest.writeString(this.createTime);
        dest.writeString(this.createName);
        dest.writeString(this.createNo);
        dest.writeString(this.cardNo);
        dest.writeString(this.paymentNo);
        dest.writeString(this.tradeNo3);
        dest.writeString(this.refNo);
        dest.writeString(this.oriTransNo);
        dest.writeString(this.oldTradeDate);
        dest.writeString(this.preAuthCode);
        dest.writeString(this.machineNo);
        dest.writeString(this.paymentStoreId);
        dest.writeString(this.paymentStoreName);
        dest.writeString(this.remark);
        dest.writeInt(this.settlementCycle);
        dest.writeString(this.settlementCycleName);
        dest.writeString(this.washTime);
        dest.writeString(this.sourceNo);
        dest.writeString(this.sourceId);
        dest.writeString(this.originalPaymentId);
        dest.writeString(this.out_refund_no);
        dest.writeString(this.nonce_str);
        dest.writeString(this.refund_fee);
        dest.writeString(this.payMethod);
        dest.writeString(this.mchId3);
        dest.writeString(this.deviceId3);
        dest.writeInt(this.tradesCode);
        dest.writeString(this.tradesCodeName);
        dest.writeString(this.tradeSource);
        dest.writeInt(this.changeToRecordType);
        // Each boolean is written as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.preAuth ? (byte) 1 : (byte) 0);
        dest.writeByte(this.record ? (byte) 1 : (byte) 0);
        dest.writeByte(this.paymentOrder ? (byte) 1 : (byte) 0);
        // Written last: the list length, then each element through RefundsBean.writeToParcel. A
        // null list is preserved as null.
        dest.writeTypedList(this.refunds);
    }

    /**
     * Protected so that unparcelling goes through CREATOR. It mirrors writeToParcel field for
     * field.
     */
    protected ReceiptDetailEntity(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.state = in.readInt();
        this.stateName = in.readString();
        this.orderType = in.readInt();
        this.payCardType = in.readInt();
        this.erpType = in.readInt();
        this.machineType = in.readInt();
        this.payChannelId = in.readString();
        this.payWayId = in.readString();
        this.payWayName = in.readString();
        this.payWayNameSplicing = in.readString();
        this.paymentAmount = in.readString();
        this.totalAmount = in.readString();
        this.refundableAmount = in.readDouble();
        this.refundAmount = in.readDouble();
        this.completeTime = in.readString();
        this.completTimestamp = in.readLong();
        this.createTime = in.readString();
        this.createName = in.readString();
        this.createNo = in.readString();
        this.cardNo = in.readString();
        this.paymentNo = in.readString();
        this.tradeNo3 = in.readString();
        this.refNo = in.readString();
        this.oriTransNo = in.readString();
        this.oldTradeDate = in.readString();
        this.preAuthCode = in.readString();
        this.machineNo = in.readString();
        this.paymentStoreId = in.readString();
        this.paymentStoreName = in.readString();
        this.remark = in.readString();
        this.settlementCycle = in.readInt();
        this.settlementCycleName = in.readString();
        this.washTime = in.readString();
        this.sourceNo = in.readString();
        this.sourceId = in.readString();
        this.originalPaymentId = in.readString();
        this.out_refund_no = in.readString();
        this.nonce_str = in.readString();
        this.refund_fee = in.readString();
        this.payMethod = in.readString();
        this.mchId3 = in.readString();
        this.deviceId3 = in.readString();
        this.tradesCode = in.readInt();
        this.tradesCodeName = in.readString();
        this.tradeSource = in.readString();
        this.changeToRecordType = in.readInt();
        // Reverses the byte encoding: any nonzero byte becomes true.
        this.preAuth = in.readByte() != 0;
        this.record = in.readByte() != 0;
        this.paymentOrder = in.readByte() != 0;
        // Uses RefundsBean.CREATOR so each element is rebuilt by its own Parcel constructor.
        this.refunds = in.createTypedArrayList(RefundsBean.CREATOR);
    }

    /**
     * Android finds this public static field by name when unparcelling, so its name and type must
     * stay exactly as they are.
     */
    public static final Creator<ReceiptDetailEntity> CREATOR = new Creator<ReceiptDetailEntity>() {
        @Override
        public ReceiptDetailEntity createFromParcel(Parcel source) {
            return new ReceiptDetailEntity(source);
        }

        @Override
        public ReceiptDetailEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new ReceiptDetailEntity[size];
        }
    };

    /**
     * 这笔收款的退款
     */
    public static class RefundsBean implements Parcelable {
        /**
         * All three fields are strings, and each getter turns null into "".
         */
        private String id;
        private String paymentAmount;
        private String completeTime;

        /**
         * Allows an empty instance alongside the Parcel constructor.
         */
        public RefundsBean() {
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getPaymentAmount() {
            return paymentAmount == null ? "" : paymentAmount;
        }

        public String getCompleteTime() {
            return completeTime == null ? "" : completeTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Three strings in a fixed order; the constructor below reads them back in the same
            // order.
            dest.writeString(this.id);
            dest.writeString(this.paymentAmount);
            dest.writeString(this.completeTime);
        }

        /**
         * Protected so that instances are rebuilt through CREATOR, reading fields in the order
         * writeToParcel wrote them.
         */
        protected RefundsBean(Parcel in) {
            this.id = in.readString();
            this.paymentAmount = in.readString();
            this.completeTime = in.readString();
        }

        /**
         * Referenced by ReceiptDetailEntity when it reads the refunds list, so its name and type
         * must not change.
         */
        public static final Creator<RefundsBean> CREATOR = new Creator<RefundsBean>() {
            @Override
            public RefundsBean createFromParcel(Parcel source) {
                return new RefundsBean(source);
            }

            @Override
            public RefundsBean[] newArray(int size) {
                return new RefundsBean[size];
            }
        };
    }
}
