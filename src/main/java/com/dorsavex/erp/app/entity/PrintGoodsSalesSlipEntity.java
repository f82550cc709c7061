/*
 * Gathers everything printed on a goods receipt: store, cashier, serial and order number, time,
 * the goods lines, and the discount, rounding and payment totals. It is filled through setters and
 * then turned into printable text by the two template methods, which hand this object to
 * PrintGoodsSalesSlip. It is Parcelable so a receipt can travel inside PayResultEntity between
 * screens. The writer and the Parcel constructor must keep the same field order.
 */
package com.dorsavex.erp.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorsavex.erp.app.utils.print.PrintGoodsSalesSlip;

import java.util.List;

/**
 * 商品小票的打印内容
 */
public class PrintGoodsSalesSlipEntity implements Parcelable {
    // 门店名称
    private String merchantName;
    private String cashier;
    private String sn;
    // 流水号
    private String orderNum;
    // 订单时间
    private String orderTD;
    /**
     * Unlike the String fields, no default is applied here: the getter returns null when the list
     * was never set.
     */
    private List<CartGoodsEntity> goodsList;
    private String count;
    private String automaticPreferentialAmount;
    private String manualPreferentialAmount;
    private String actualReceivablePrice;
    private String wipeZeroAmount;
    private String findOutAmount;
    private String paymentAmount;

    /**
     * All fields start null, so the String getters give "" until set.
     */
    public PrintGoodsSalesSlipEntity() {
    }

    public String getMerchantName() {
        return merchantName == null ? "" : merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getCashier() {
        return cashier == null ? "" : cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getOrderNum() {
        return orderNum == null ? "" : orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderTD() {
        return orderTD == null ? "" : orderTD;
    }

    public void setOrderTD(String orderTD) {
        this.orderTD = orderTD;
    }

    public List<CartGoodsEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<CartGoodsEntity> goodsList) {
        this.goodsList = goodsList;
    }

    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getAutomaticPreferentialAmount() {
        return automaticPreferentialAmount == null ? "" : automaticPreferentialAmount;
    }

    public void setAutomaticPreferentialAmount(String automaticPreferentialAmount) {
        this.automaticPreferentialAmount = automaticPreferentialAmount;
    }

    public String getManualPreferentialAmount() {
        return manualPreferentialAmount == null ? "" : manualPreferentialAmount;
    }

    public void setManualPreferentialAmount(String manualPreferentialAmount) {
        this.manualPreferentialAmount = manualPreferentialAmount;
    }

    public String getActualReceivablePrice() {
        return actualReceivablePrice == null ? "" : actualReceivablePrice;
    }

    public void setActualReceivablePrice(String actualReceivablePrice) {
        this.actualReceivablePrice = actualReceivablePrice;
    }

    public String getWipeZeroAmount() {
        return wipeZeroAmount == null ? "" : wipeZeroAmount;
    }

    public void setWipeZeroAmount(String wipeZeroAmount) {
        this.wipeZeroAmount = wipeZeroAmount;
    }

    public String getFindOutAmount() {
        return findOutAmount == null ? "" : findOutAmount;
    }

    public void setFindOutAmount(String findOutAmount) {
        this.findOutAmount = findOutAmount;
    }

    public String getPaymentAmount() {
        return paymentAmount == null ? "" : paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    /**
     * POS 打印用的商品小票模板
     */
    public String createNoCardTemplate() {
        // Builds a new formatter from the current field values on each call, so every field should
        // be set before calling. Later changes are not reflected in text already returned.
        return new PrintGoodsSalesSlip(this).createNoCardTemplate();
    }

    /**
     * 手机蓝牙打印用的商品小票模板
     */
    public String createPhoneNoCardTemplate() {
        // Uses the same source data as the POS template, formatted for a phone's Bluetooth printer
        // instead.
        return new PrintGoodsSalesSlip(this).createPhoneNoCardTemplate();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor mirrors the order of these 13 writes. Changing one side alone
        // shifts every later field.
        dest.writeString(this.merchantName);
        dest.writeString(this.cashier);
        dest.writeString(this.sn);
        dest.writeString(this.orderNum);
        dest.writeString(this.orderTD);
        // writeTypedList writes each cart item through its own Parcelable form and marks a null
        // list, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.goodsList);
        dest.writeString(this.count);
        dest.writeString(this.automaticPreferentialAmount);
        dest.writeString(this.manualPreferentialAmount);
        dest.writeString(this.actualReceivablePrice);
        dest.writeString(this.wipeZeroAmount);
        dest.writeString(this.findOutAmount);
        dest.writeString(this.paymentAmount);
    }

    protected PrintGoodsSalesSlipEntity(Parcel in) {
        this.merchantName = in.readString();
        this.cashier = in.readString();
        this.sn = in.readString();
        this.orderNum = in.readString();
        this.orderTD = in.readString();
        // Needs CartGoodsEntity.CREATOR to rebuild each item. This read must stay in sixth
        // position, after orderTD, to match the writer.
        this.goodsList = in.createTypedArrayList(CartGoodsEntity.CREATOR);
        this.count = in.readString();
        this.automaticPreferentialAmount = in.readString();
        this.manualPreferentialAmount = in.readString();
        this.actualReceivablePrice = in.readString();
        this.wipeZeroAmount = in.readString();
        this.findOutAmount = in.readString();
        this.paymentAmount = in.readString();
    }

    /**
     * Android uses this when PayResultEntity reads its nested slip with readParcelable.
     */
    public static final Creator<PrintGoodsSalesSlipEntity> CREATOR = new Creator<PrintGoodsSalesSlipEntity>() {
        @Override
        public PrintGoodsSalesSlipEntity createFromParcel(Parcel source) {
            return new PrintGoodsSalesSlipEntity(source);
        }

        @Override
        public PrintGoodsSalesSlipEntity[] newArray(int size) {
            return new PrintGoodsSalesSlipEntity[size];
        }
    };
}
