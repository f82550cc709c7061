/*
 * A single-choice list item with a display name, an option code and a selected flag. It is
 * Parcelable so the list can travel between screens. Getters turn null into an empty string, and a
 * newly built item starts unselected.
 */
package com.dorsavex.erp.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单选列表项(如小票操作员显示方式),value 为选项编码
 */
public class CheckItemEntity implements Parcelable {

    private String name;
    private String value;
    private boolean check;

    public CheckItemEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.value);
        // The flag is written as one byte, 1 for selected and 0 otherwise; the reader treats any
        // nonzero byte as selected.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads name, value and flag in the order they were written above.
     */
    protected CheckItemEntity(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
        this.check = in.readByte() != 0;
    }

    public static final Creator<CheckItemEntity> CREATOR = new Creator<CheckItemEntity>() {
        @Override
        public CheckItemEntity createFromParcel(Parcel source) {
            return new CheckItemEntity(source);
        }

        @Override
        public CheckItemEntity[] newArray(int size) {
            return new CheckItemEntity[size];
        }
    };
}
