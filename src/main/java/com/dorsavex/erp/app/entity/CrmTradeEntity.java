/*
 * Carries the trade returned after starting a CRM payment and lets it pass between Android
 * components as a Parcelable. Four fields have setters. The rest, such as payWayName, tradeState
 * and codeImgUrl, can only be filled by a parser or by the Parcel constructor. writeToParcel and
 * the Parcel constructor must keep the same field order, and CREATOR is what the platform calls to
 * rebuild instances.
 */
package com.dorsavex.erp.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CRM 交易信息(发起支付后返回,用于刷卡/扫码/聚合支付)
 */
public class CrmTradeEntity implements Parcelable {

    /**
     * amount : 交易金额(元)
     * desResult : 加密串
     * orgId : 机构号
     * paymentNo : 支付单号
     * payWayName : 支付方式
     * oldTradeDate : 交易时间
     * tradeState : 1 已付款
     * codeImgUrl : 收款码图片地址
     */
    private String amount;
    private String desResult;
    private String orgId;
    private String paymentNo;
    private String payWayName;
    private String oldTradeDate;
    private int tradeState;
    private String codeImgUrl;

    /**
     * The empty public constructor lets the object be created first and its fields filled
     * afterward.
     */
    public CrmTradeEntity() {
    }

    public String getAmount() {
        return amount == null ? "0" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDesResult() {
        return desResult == null ? "" : desResult;
    }

    public void setDesResult(String desResult) {
        this.desResult = desResult;
    }

    public String getOrgId() {
        return orgId == null ? "" : orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getPaymentNo() {
        return paymentNo == null ? "" : paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public String getPayWayName() {
        return payWayName == null ? "" : payWayName;
    }

    public String getOldTradeDate() {
        return oldTradeDate == null ? "" : oldTradeDate;
    }

    public int getTradeState() {
        return tradeState;
    }

    public String getCodeImgUrl() {
        return codeImgUrl == null ? "" : codeImgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.desResult);
        dest.writeString(this.orgId);
        dest.writeString(this.paymentNo);
        dest.writeString(this.payWayName);
        dest.writeString(this.oldTradeDate);
        dest.writeInt(this.tradeState);
        dest.writeString(this.codeImgUrl);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Moving tradeState or adding a field on only
     * one side would shift every later value.
     */
    protected CrmTradeEntity(Parcel in) {
        this.amount = in.readString();
        this.desResult = in.readString();
        this.orgId = in.readString();
        this.paymentNo = in.readString();
        this.payWayName = in.readString();
        this.oldTradeDate = in.readString();
        this.tradeState = in.readInt();
        this.codeImgUrl = in.readString();
    }

    public static final Creator<CrmTradeEntity> CREATOR = new Creator<CrmTradeEntity>() {
        @Override
        public CrmTradeEntity createFromParcel(Parcel source) {
            return new CrmTradeEntity(source);
        }

        @Override
        public CrmTradeEntity[] newArray(int size) {
            return new CrmTradeEntity[size];
        }
    };
}
