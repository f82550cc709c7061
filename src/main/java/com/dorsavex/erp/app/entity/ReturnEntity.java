/*
 * Holds the order, payment, amount, cashier, time, state, quantity and flag fields of one return
 * record, and makes it Parcelable so it can travel between Android components. Gson-style filling
 * works by field name. returnAmount is annotated with its JSON key. Every String getter turns null
 * into "", while the int, double and boolean fields default to 0, 0.0 and false. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order, or values land in the
 * wrong fields after a round trip.
 */
package com.dorsavex.erp.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReturnEntity implements Parcelable {
    private String orderId;
    private String orderNo;
    private String paymentNo;
    private String tradeNo3;
    private String payWayName;
    private String crmPayWayId;
    private String completeTime;
    private String remark;
    private String msgFooter;
    private String cashierName;
    private String createTime;
    private String returnPayStr;
    private String id;
    /**
     * The amount stays a string, so no parsing or rounding happens here. A missing or null value
     * reads back as "".
     */
    @SerializedName(value = "returnAmount")
    private String returnAmount;
    /**
     * The int code is stored as given, with no range check here. It is 0 when never set.
     */
    private int state;

    /**
     * Kept as a double, so a fractional quantity such as 1.5 survives. It goes through the parcel
     * with writeDouble/readDouble.
     */
    private double productNum;

    /**
     * The accessors are isUnionPay and setUnionPay, but the field itself is named isUnionPay.
     * Name-based JSON mapping therefore looks for the key "isUnionPay".
     */
    private boolean isUnionPay;

    public boolean isUnionPay() {
        return isUnionPay;
    }

    public void setUnionPay(boolean unionPay) {
        isUnionPay = unionPay;
    }

    /**
     * The field itself can still be null and is parcelled as null. Only this getter substitutes
     * "".
     */
    public String getPaymentNo() {
        return paymentNo == null ? "" : paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTradeNo3() {
        return tradeNo3 == null ? "" : tradeNo3;
    }

    public void setTradeNo3(String tradeNo3) {
        this.tradeNo3 = tradeNo3;
    }

    public String getPayWayName() {
        return payWayName == null ? "" : payWayName;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }

    public String getCrmPayWayId() {
        return crmPayWayId == null ? "" : crmPayWayId;
    }

    public void setCrmPayWayId(String crmPayWayId) {
        this.crmPayWayId = crmPayWayId;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMsgFooter() {
        return msgFooter == null ? "" : msgFooter;
    }

    public void setMsgFooter(String msgFooter) {
        this.msgFooter = msgFooter;
    }

    public String getCompleteTime() {
        return completeTime == null ? "" : completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCashierName() {
        return cashierName == null ? "" : cashierName;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public double getProductNum() {
        return productNum;
    }

    public void setProductNum(double productNum) {
        this.productNum = productNum;
    }

    public String getReturnAmount() {
        return returnAmount == null ? "" : returnAmount;
    }

    public void setReturnAmount(String returnAmount) {
        this.returnAmount = returnAmount;
    }

    public String getReturnPayStr() {
        return returnPayStr == null ? "" : returnPayStr;
    }

    public void setReturnPayStr(String returnPayStr) {
        this.returnPayStr = returnPayStr;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Leaves every field at its default, for setters or reflective JSON mapping to fill.
     */
    public ReturnEntity() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is not the declaration order. For example, returnAmount comes right
        // after completeTime, and productNum sits between cashierName and returnPayStr. A new
        // field must go in at the same position here and in ReturnEntity(Parcel).
        dest.writeString(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeString(this.paymentNo);
        dest.writeString(this.tradeNo3);
        dest.writeString(this.payWayName);
        dest.writeString(this.crmPayWayId);
        dest.writeString(this.completeTime);
        dest.writeString(this.returnAmount);
        dest.writeString(this.msgFooter);
        dest.writeString(this.remark);
        dest.writeString(this.cashierName);
        dest.writeDouble(this.productNum);
        dest.writeString(this.returnPayStr);
        dest.writeString(this.createTime);
        dest.writeString(this.id);
        dest.writeInt(this.state);
        // The boolean is stored as one byte, 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.isUnionPay ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. CREATOR calls it to rebuild
     * an instance.
     */
    protected ReturnEntity(Parcel in) {
        this.orderId = in.readString();
        this.orderNo = in.readString();
        this.paymentNo = in.readString();
        this.tradeNo3 = in.readString();
        this.payWayName = in.readString();
        this.crmPayWayId = in.readString();
        this.completeTime = in.readString();
        this.returnAmount = in.readString();
        this.msgFooter = in.readString();
        this.remark = in.readString();
        this.cashierName = in.readString();
        this.productNum = in.readDouble();
        this.returnPayStr = in.readString();
        this.createTime = in.readString();
        this.id = in.readString();
        this.state = in.readInt();
        this.isUnionPay = in.readByte() != 0;
    }

    /**
     * Android uses this static field to recreate ReturnEntity objects and arrays from a Parcel.
     */
    public static final Creator<ReturnEntity> CREATOR = new Creator<ReturnEntity>() {
        @Override
        public ReturnEntity createFromParcel(Parcel source) {
            return new ReturnEntity(source);
        }

        @Override
        public ReturnEntity[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new ReturnEntity[size];
        }
    };
}
