/*
 * Carries a name/value pair for a single-choice setting in a Parcelable nested bean, so items can
 * be passed between Android components and rebuilt from a Parcel.
 */
package com.dorsavex.erp.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单选设置项
 */
public class SelectItemEntity {

    public static class DataBean implements Parcelable {
        private String name;
        private String value;

        public DataBean() {
        }

        public DataBean(String name, String value) {
            this.name = name;
            this.value = value;
        }

        /**
         * Both getters return an empty string instead of null, so callers can compare or display
         * the value without a null check.
         */
        public String getName() {
            return name == null ? "" : name;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the Parcel constructor's read order: name first, then value.
            dest.writeString(this.name);
            dest.writeString(this.value);
        }

        protected DataBean(Parcel in) {
            this.name = in.readString();
            this.value = in.readString();
        }

        /**
         * Parcelable requires this static creator to rebuild beans from a Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
