/*
 * Holds one row of a payment summary grouped by cashier or cash register. The row gives the date,
 * register number, cashier id and name, total amount and number of payments. Amount and count are
 * kept as strings exactly as received, and every getter turns null into an empty string. The class
 * is Parcelable so a row can be handed to another screen. There are no setters, so values come
 * from deserialization or from a Parcel.
 */
package com.dorsavex.erp.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收银员/收银机 收款汇总列表项
 */
public class CashierMachineCollectionListEntity implements Parcelable {

    /**
     * date : yyyy-MM-dd
     * machineNo : 收银机号
     * cashierUid : 收银员id
     * cashierName : 收银员
     * totalAmount : 收款金额
     * totalNum : 收款笔数
     */
    private String date;
    private String machineNo;
    private String cashierUid;
    private String cashierName;
    /**
     * Kept as text, so the caller must parse it before any arithmetic, and an empty string comes
     * back when the field was null.
     */
    private String totalAmount;
    private String totalNum;

    public String getDate() {
        return date == null ? "" : date;
    }

    public String getMachineNo() {
        return machineNo == null ? "" : machineNo;
    }

    public String getCashierUid() {
        return cashierUid == null ? "" : cashierUid;
    }

    public String getCashierName() {
        return cashierName == null ? "" : cashierName;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public String getTotalNum() {
        return totalNum == null ? "" : totalNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeString(this.machineNo);
        dest.writeString(this.cashierUid);
        dest.writeString(this.cashierName);
        dest.writeString(this.totalAmount);
        dest.writeString(this.totalNum);
    }

    public CashierMachineCollectionListEntity() {
    }

    /**
     * Must read the six strings in the same order that writeToParcel writes them.
     */
    protected CashierMachineCollectionListEntity(Parcel in) {
        this.date = in.readString();
        this.machineNo = in.readString();
        this.cashierUid = in.readString();
        this.cashierName = in.readString();
        this.totalAmount = in.readString();
        this.totalNum = in.readString();
    }

    public static final Creator<CashierMachineCollectionListEntity> CREATOR = new Creator<CashierMachineCollectionListEntity>() {
        @Override
        public CashierMachineCollectionListEntity createFromParcel(Parcel source) {
            return new CashierMachineCollectionListEntity(source);
        }

        @Override
        public CashierMachineCollectionListEntity[] newArray(int size) {
            return new CashierMachineCollectionListEntity[size];
        }
    };
}
