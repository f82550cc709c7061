/*
 * Holds the receiving and delivery details of a mini-program order: address parts, receiver,
 * self-pickup window, buyer message and courier. It implements both Parcelable and Serializable,
 * so it can be passed either way. All eleven fields are strings, and every getter turns null into
 * "". The parcel writer and the Parcel constructor handle the fields in one shared order, and
 * CREATOR rebuilds instances from a Parcel.
 */
package com.dorsavex.erp.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 小程序订单 收货/配送信息
 */
public class DeliveryEntity implements Parcelable, Serializable {

    /**
     * provinceName : 省
     * cityName : 市
     * countyName : 区
     * address : 详细地址
     * receiveer : 收货人
     * receiveMobile : 收货人电话
     * selfMentionStartTime : 自提开始时间
     * selfMentionEndTime : 自提结束时间
     * buyerMessag : 买家留言
     * deliveryer : 配送员
     * deliveryMobile : 配送员电话
     */
    private String provinceName;
    private String cityName;
    private String countyName;
    private String address;
    /**
     * Spellings such as receiveer and buyerMessag are also the names the fields are serialized
     * under. Renaming a field changes the name it is read and written as.
     */
    private String receiveer;
    private String receiveMobile;
    /**
     * Both pickup times are plain text; nothing here parses or orders them.
     */
    private String selfMentionStartTime;
    private String selfMentionEndTime;
    private String buyerMessag;
    private String deliveryer;
    private String deliveryMobile;

    public String getProvinceName() {
        return provinceName == null ? "" : provinceName;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public String getCountyName() {
        return countyName == null ? "" : countyName;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getReceiveer() {
        return receiveer == null ? "" : receiveer;
    }

    public String getReceiveMobile() {
        return receiveMobile == null ? "" : receiveMobile;
    }

    public String getSelfMentionStartTime() {
        return selfMentionStartTime == null ? "" : selfMentionStartTime;
    }

    public String getSelfMentionEndTime() {
        return selfMentionEndTime == null ? "" : selfMentionEndTime;
    }

    public String getBuyerMessag() {
        return buyerMessag == null ? "" : buyerMessag;
    }

    public String getDeliveryer() {
        return deliveryer == null ? "" : deliveryer;
    }

    public String getDeliveryMobile() {
        return deliveryMobile == null ? "" : deliveryMobile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.countyName);
        dest.writeString(this.address);
        dest.writeString(this.receiveer);
        dest.writeString(this.receiveMobile);
        dest.writeString(this.selfMentionStartTime);
        dest.writeString(this.selfMentionEndTime);
        dest.writeString(this.buyerMessag);
        dest.writeString(this.deliveryer);
        dest.writeString(this.deliveryMobile);
    }

    /**
     * An explicit no-argument constructor is needed because the class also declares the Parcel
     * constructor, which would otherwise leave no way to build an empty instance.
     */
    public DeliveryEntity() {
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them. Any change to one side must be
     * mirrored on the other, or values land in the wrong fields.
     */
    protected DeliveryEntity(Parcel in) {
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.countyName = in.readString();
        this.address = in.readString();
        this.receiveer = in.readString();
        this.receiveMobile = in.readString();
        this.selfMentionStartTime = in.readString();
        this.selfMentionEndTime = in.readString();
        this.buyerMessag = in.readString();
        this.deliveryer = in.readString();
        this.deliveryMobile = in.readString();
    }

    public static final Creator<DeliveryEntity> CREATOR = new Creator<DeliveryEntity>() {
        @Override
        public DeliveryEntity createFromParcel(Parcel source) {
            return new DeliveryEntity(source);
        }

        @Override
        public DeliveryEntity[] newArray(int size) {
            return new DeliveryEntity[size];
        }
    };
}
