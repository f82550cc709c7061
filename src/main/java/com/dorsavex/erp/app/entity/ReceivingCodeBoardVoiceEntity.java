/*
 * Describes one payment terminal and lets it travel between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor form a pair that writes and reads the same
 * ten fields in the same order, and CREATOR calls that constructor when the system rebuilds the
 * object. String getters turn null into an empty string, but the parcel carries the raw field
 * values, so a null written stays null after reading.
 */
package com.dorsavex.erp.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 终端（收款设备）
 */
public class ReceivingCodeBoardVoiceEntity implements Parcelable {
    private String model;
    private String sn;
    private String alias;
    // 播报开关 0 关 1 开
    private int state;
    // 是否本机
    private boolean machine;
    // 是否静态码牌
    private boolean staticCode;
    // 是否需要请求设置
    private boolean shouldReq;
    // 终端位置
    private String longitude;
    private String latitude;
    // 已绑定的云喇叭
    private String deviceName;

    /**
     * Empty constructor for building an instance field by field through the setters. The Parcel
     * constructor serves CREATOR instead.
     */
    public ReceivingCodeBoardVoiceEntity() {
    }

    public String getModel() {
        return model == null ? "" : model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getAlias() {
        return alias == null ? "" : alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getLongitude() {
        return longitude == null ? "" : longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude == null ? "" : latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getDeviceName() {
        return deviceName == null ? "" : deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getState() {
        // Raw switch value. Nothing here limits it to 0 or 1, so any int that is set gets
        // parcelled as is.
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isMachine() {
        return machine;
    }

    public void setMachine(boolean machine) {
        this.machine = machine;
    }

    public boolean isStaticCode() {
        return staticCode;
    }

    public void setStaticCode(boolean staticCode) {
        this.staticCode = staticCode;
    }

    public boolean isShouldReq() {
        return shouldReq;
    }

    public void setShouldReq(boolean shouldReq) {
        this.shouldReq = shouldReq;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor exactly. Adding,
        // removing or moving a field on one side only shifts every later read and corrupts the
        // rebuilt object.
        dest.writeString(this.model);
        dest.writeString(this.sn);
        dest.writeString(this.alias);
        dest.writeInt(this.state);
        // Booleans go out as one byte each, 1 for true and 0 for false, because the reader decodes
        // them with readByte.
        dest.writeByte(this.machine ? (byte) 1 : (byte) 0);
        dest.writeByte(this.staticCode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shouldReq ? (byte) 1 : (byte) 0);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.deviceName);
    }

    protected ReceivingCodeBoardVoiceEntity(Parcel in) {
        this.model = in.readString();
        this.sn = in.readString();
        this.alias = in.readString();
        this.state = in.readInt();
        // Any non-zero byte reads as true, matching the 1 or 0 written in writeToParcel.
        this.machine = in.readByte() != 0;
        this.staticCode = in.readByte() != 0;
        this.shouldReq = in.readByte() != 0;
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.deviceName = in.readString();
    }

    /**
     * Android looks this field up by name to unparcel the class, so it must stay public static
     * final and be named CREATOR.
     */
    public static final Creator<ReceivingCodeBoardVoiceEntity> CREATOR = new Creator<ReceivingCodeBoardVoiceEntity>() {
        @Override
        public ReceivingCodeBoardVoiceEntity createFromParcel(Parcel source) {
            return new ReceivingCodeBoardVoiceEntity(source);
        }

        @Override
        public ReceivingCodeBoardVoiceEntity[] newArray(int size) {
            return new ReceivingCodeBoardVoiceEntity[size];
        }
    };
}
