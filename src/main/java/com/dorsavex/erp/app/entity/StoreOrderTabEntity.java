/*
 * Models a list of exchange-order items: the outer object holds a DataBean, and the DataBean holds
 * the list of DatasBean rows. Each row carries product text, prices, quantities, a selection flag
 * and, for exchanges, SKU and original-order ids. A row can be flattened into an Android Parcel to
 * pass between components. String getters return "" in place of null, but the object and list
 * getters return the stored reference as is. Writing and reading a Parcel share one fixed field
 * order.
 */
package com.dorsavex.erp.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 换货订单列表
 */
public class StoreOrderTabEntity {
    /**
     * Returns null when never set, so a chained getData().getDatas() throws if the data is
     * missing.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DatasBean> datas;

        /**
         * Returns the stored list itself, with no copy and no null fallback, so changes made
         * through it alter this object's rows.
         */
        public List<DatasBean> getDatas() {
            return datas;
        }

        /**
         * 换货商品
         */
        public static class DatasBean implements Parcelable {
            /**
             * Some prices and quantities are kept as text (sysPrice, price, num) while
             * memberPrice, count and subtotal are doubles, so arithmetic on the text fields needs
             * parsing first.
             */
            private int id;
            private String title;
            private String productCode;
            private String unit;
            private String barcode;
            /**
             * Has no setter; in this class only the Parcel constructor assigns it.
             */
            private String state;
            private String sysPrice;
            private double memberPrice;
            private String price;
            private String num;
            // 商品图片
            private int resId;
            /**
             * count and subtotal are stored separately; setCount does not recompute subtotal.
             */
            private double count;
            private double subtotal;
            private String reasonsForReturn;
            /**
             * Selection flag changed through setCheck and parceled as a single byte.
             */
            private boolean check;
            // 换货: 商品规格 id; 原订单明细 id 及原订单 id (换回的商品才有)
            private String productSkuId;
            private String orderDetailsId;
            private String orderId;

            /**
             * Declaring the Parcel constructor removes Java's implicit default constructor, so
             * this explicit one keeps new DatasBean() available.
             */
            public DatasBean() {
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public void setSysPrice(String sysPrice) {
                this.sysPrice = sysPrice;
            }

            public void setMemberPrice(double memberPrice) {
                this.memberPrice = memberPrice;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getProductSkuId() {
                return productSkuId == null ? "" : productSkuId;
            }

            public void setProductSkuId(String productSkuId) {
                this.productSkuId = productSkuId;
            }

            public String getOrderDetailsId() {
                return orderDetailsId == null ? "" : orderDetailsId;
            }

            public void setOrderDetailsId(String orderDetailsId) {
                this.orderDetailsId = orderDetailsId;
            }

            /**
             * Because the three exchange-id getters map null to "", an empty string and a missing
             * id look the same to callers.
             */
            public String getOrderId() {
                return orderId == null ? "" : orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getProductCode() {
                return productCode == null ? "" : productCode;
            }

            public String getUnit() {
                return unit == null ? "" : unit;
            }

            public String getBarcode() {
                return barcode == null ? "" : barcode;
            }

            public String getState() {
                return state == null ? "" : state;
            }

            public String getSysPrice() {
                return sysPrice == null ? "" : sysPrice;
            }

            /**
             * Primitive double, so an unset value reads as 0.0 rather than "".
             */
            public double getMemberPrice() {
                return memberPrice;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }

            public String getNum() {
                return num == null ? "" : num;
            }

            /**
             * Like state, resId has no setter here and stays 0 unless a Parcel supplies it.
             */
            public int getResId() {
                return resId;
            }

            public double getCount() {
                return count;
            }

            public void setCount(double count) {
                this.count = count;
            }

            public double getSubtotal() {
                return subtotal;
            }

            public void setSubtotal(double subtotal) {
                this.subtotal = subtotal;
            }

            public String getReasonsForReturn() {
                return reasonsForReturn == null ? "" : reasonsForReturn;
            }

            public void setReasonsForReturn(String reasonsForReturn) {
                this.reasonsForReturn = reasonsForReturn;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            /**
             * Returning 0 tells Android the parceled form holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes 18 values in a fixed order. A Parcel carries no field names, so the Parcel
             * constructor must read them in exactly this order; inserting or moving a write on one
             * side only shifts every later value into the wrong field.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.title);
                dest.writeString(this.productCode);
                dest.writeString(this.unit);
                dest.writeString(this.barcode);
                dest.writeString(this.state);
                dest.writeString(this.sysPrice);
                dest.writeDouble(this.memberPrice);
                dest.writeString(this.price);
                dest.writeString(this.num);
                dest.writeInt(this.resId);
                dest.writeDouble(this.count);
                dest.writeDouble(this.subtotal);
                dest.writeString(this.reasonsForReturn);
                // true is written as 1 and false as 0.
                dest.writeByte(this.check ? (byte) 1 : (byte) 0);
                dest.writeString(this.productSkuId);
                dest.writeString(this.orderDetailsId);
                dest.writeString(this.orderId);
            }

            /**
             * Mirrors writeToParcel: each read must match the type and position of its write. For
             * example, the readDouble for memberPrice must come eighth, after the int and six
             * strings before it.
             */
            protected DatasBean(Parcel in) {
                this.id = in.readInt();
                this.title = in.readString();
                this.productCode = in.readString();
                this.unit = in.readString();
                this.barcode = in.readString();
                this.state = in.readString();
                this.sysPrice = in.readString();
                this.memberPrice = in.readDouble();
                this.price = in.readString();
                this.num = in.readString();
                this.resId = in.readInt();
                this.count = in.readDouble();
                this.subtotal = in.readDouble();
                this.reasonsForReturn = in.readString();
                // Any nonzero byte decodes as true, matching the 1/0 written above.
                this.check = in.readByte() != 0;
                this.productSkuId = in.readString();
                this.orderDetailsId = in.readString();
                this.orderId = in.readString();
            }

            /**
             * Android looks up this public static CREATOR field to rebuild DatasBean instances and
             * arrays from a Parcel.
             */
            public static final Creator<DatasBean> CREATOR = new Creator<DatasBean>() {
                @Override
                public DatasBean createFromParcel(Parcel source) {
                    return new DatasBean(source);
                }

                @Override
                public DatasBean[] newArray(int size) {
                    // Returns an array of nulls of the requested length for the Parcel framework
                    // to fill.
                    return new DatasBean[size];
                }
            };
        }
    }
}
