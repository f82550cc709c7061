/*
 * Carries the outcome of a collection from the payment screen to the success screen, and is also
 * the target for the JSON that a payment SDK returns. Amounts come both as a raw value and a
 * formatted one; the voice and e-invoice helpers read the formatted one, while change is parsed
 * from its own string. Every String getter turns null into "", so callers can compare or display
 * values without null checks. The object crosses screens as a Parcel, so writeToParcel and the
 * Parcel constructor must list the fields in the same order.
 */
package com.dorsavex.erp.app.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dorsavex.erp.app.utils.PayHelper;

/**
 * 收款结果，由收款页传给收款成功页；SDK 返回的 JSON 也解析成它
 */
public class PayResultEntity implements Parcelable {
    // 金额（分）
    private String amount;
    // 金额（元）
    private String formatAmount;
    // 实收（分）
    private String inputAmount;
    // 找零（元）
    private String giveChange;
    private String voiceContent;
    private String payMethod;
    private String payMethodPrintDesc;
    private String merchantName;
    private String operatorNo;
    private String remark;
    private String dateTimeFormat;
    private String dateTime;
    private String date;
    private String extOrderId;
    private String payOrderId;
    private String tradeNo3;
    private String printId;
    private String payWayGroupBaseId;
    private String sid;
    // 是否新移动（SDK）交易，由 SDK 打印
    private boolean xyd;
    private boolean unionPay;
    // 来源页面
    private int comeType;
    // 商品小票，从购物车或订单收款时有
    private PrintGoodsSalesSlipEntity slipEntity;

    /**
     * Leaves every field null, false or 0, so all String getters return "" until a value is set.
     */
    public PayResultEntity() {
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFormatAmount() {
        return formatAmount == null ? "" : formatAmount;
    }

    public void setFormatAmount(String formatAmount) {
        this.formatAmount = formatAmount;
    }

    /**
     * Stored in 分, per the field note. In this class the value is only carried through the Parcel.
     */
    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }

    /**
     * Takes a string in 元; getGiveChange parses it back into a number, so a non-numeric value
     * later reads as 0.
     */
    public void setGiveChange(String giveChange) {
        this.giveChange = giveChange;
    }

    public String getVoiceContent() {
        return voiceContent == null ? "" : voiceContent;
    }

    public void setVoiceContent(String voiceContent) {
        this.voiceContent = voiceContent;
    }

    public String getPayMethod() {
        return payMethod == null ? "" : payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayMethodPrintDesc() {
        return payMethodPrintDesc == null ? "" : payMethodPrintDesc;
    }

    public void setPayMethodPrintDesc(String payMethodPrintDesc) {
        this.payMethodPrintDesc = payMethodPrintDesc;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOperatorNo(String operatorNo) {
        this.operatorNo = operatorNo;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDateTimeFormat() {
        return dateTimeFormat == null ? "" : dateTimeFormat;
    }

    public void setDateTimeFormat(String dateTimeFormat) {
        this.dateTimeFormat = dateTimeFormat;
    }

    public String getDateTime() {
        return dateTime == null ? "" : dateTime;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public String getExtOrderId() {
        return extOrderId == null ? "" : extOrderId;
    }

    public void setExtOrderId(String extOrderId) {
        this.extOrderId = extOrderId;
    }

    public String getPayOrderId() {
        return payOrderId == null ? "" : payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getTradeNo3() {
        return tradeNo3 == null ? "" : tradeNo3;
    }

    public void setTradeNo3(String tradeNo3) {
        this.tradeNo3 = tradeNo3;
    }

    public String getPrintId() {
        return printId == null ? "" : printId;
    }

    public void setPayWayGroupBaseId(String payWayGroupBaseId) {
        this.payWayGroupBaseId = payWayGroupBaseId;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public boolean isXYD() {
        return xyd;
    }

    public void setXYD(boolean xyd) {
        this.xyd = xyd;
    }

    public boolean isUnionPay() {
        return unionPay;
    }

    public void setUnionPay(boolean unionPay) {
        this.unionPay = unionPay;
    }

    public int getComeType() {
        return comeType;
    }

    public void setComeType(int comeType) {
        this.comeType = comeType;
    }

    /**
     * Unlike the String getters, this may return null, for example when collection did not start
     * from a cart or an order.
     */
    public PrintGoodsSalesSlipEntity getSlipEntity() {
        return slipEntity;
    }

    public void setSlipEntity(PrintGoodsSalesSlipEntity slipEntity) {
        this.slipEntity = slipEntity;
    }

    /**
     * 语音播报的金额（元）
     */
    public String getVoiceAmount() {
        // Same as getFormatAmount, so it gives the 元 value, or "" when unset, and never null.
        return getFormatAmount();
    }

    /**
     * 找零金额，现金收款时播报
     */
    public double getGiveChange() {
        // Null or empty gives 0, and unparseable text such as "abc" is caught and also gives 0.
        // "3.50" gives 3.5; no rounding is applied.
        try {
            return TextUtils.isEmpty(giveChange) ? 0 : Double.parseDouble(giveChange);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 会员卡支付以外的收款，满足电子发票条件时可打印开票二维码
     */
    public boolean isCanPrintQRCode() {
        try {
            // The first argument is false only when payWayGroupBaseId equals "100001", the id that
            // PaymentItemEntity maps to the member-card icon; a null id counts as not a member
            // card. The formatted 元 amount is passed on. Any NumberFormatException thrown while
            // checking it becomes false instead of reaching the caller.
            return PayHelper.isCanPrintQRCode(!"100001".equals(payWayGroupBaseId), getFormatAmount());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is a contract: the Parcel constructor reads the same 19 strings, then two
        // bytes, an int and the slip, in exactly this sequence. A new field must be added at the
        // same position on both sides, or every later field shifts.
        dest.writeString(this.amount);
        dest.writeString(this.formatAmount);
        dest.writeString(this.inputAmount);
        dest.writeString(this.giveChange);
        dest.writeString(this.voiceContent);
        dest.writeString(this.payMethod);
        dest.writeString(this.payMethodPrintDesc);
        dest.writeString(this.merchantName);
        dest.writeString(this.operatorNo);
        dest.writeString(this.remark);
        dest.writeString(this.dateTimeFormat);
        dest.writeString(this.dateTime);
        dest.writeString(this.date);
        dest.writeString(this.extOrderId);
        dest.writeString(this.payOrderId);
        dest.writeString(this.tradeNo3);
        dest.writeString(this.printId);
        dest.writeString(this.payWayGroupBaseId);
        dest.writeString(this.sid);
        // Booleans go out as one byte, 1 or 0, and are read back as true for any non-zero byte.
        dest.writeByte(this.xyd ? (byte) 1 : (byte) 0);
        dest.writeByte(this.unionPay ? (byte) 1 : (byte) 0);
        dest.writeInt(this.comeType);
        // writeParcelable also records a null, so a result without a slip survives the trip.
        dest.writeParcelable(this.slipEntity, flags);
    }

    protected PayResultEntity(Parcel in) {
        this.amount = in.readString();
        this.formatAmount = in.readString();
        this.inputAmount = in.readString();
        this.giveChange = in.readString();
        this.voiceContent = in.readString();
        this.payMethod = in.readString();
        this.payMethodPrintDesc = in.readString();
        this.merchantName = in.readString();
        this.operatorNo = in.readString();
        this.remark = in.readString();
        this.dateTimeFormat = in.readString();
        this.dateTime = in.readString();
        this.date = in.readString();
        this.extOrderId = in.readString();
        this.payOrderId = in.readString();
        this.tradeNo3 = in.readString();
        this.printId = in.readString();
        this.payWayGroupBaseId = in.readString();
        this.sid = in.readString();
        this.xyd = in.readByte() != 0;
        this.unionPay = in.readByte() != 0;
        this.comeType = in.readInt();
        // Uses the slip class's own loader so that its class can be found when unparceling.
        this.slipEntity = in.readParcelable(PrintGoodsSalesSlipEntity.class.getClassLoader());
    }

    /**
     * Required by Parcelable; Android uses it to rebuild single results and arrays from a Parcel.
     */
    public static final Creator<PayResultEntity> CREATOR = new Creator<PayResultEntity>() {
        @Override
        public PayResultEntity createFromParcel(Parcel source) {
            return new PayResultEntity(source);
        }

        @Override
        public PayResultEntity[] newArray(int size) {
            return new PayResultEntity[size];
        }
    };
}
