/*
 * Represents the detail view of one stock-in order: header fields such as the order number,
 * creator, totals and audit result, plus a list of detail lines in the nested
 * StockInOrderDetailsBean. Both classes are Parcelable. The outer writeToParcel writes its own
 * fields, then passes the list to Parcel.writeTypedList, which calls each line's writeToParcel.
 * The outer Parcel constructor rebuilds the list through StockInOrderDetailsBean.CREATOR. String
 * getters return "" for null, while the list getter returns the stored reference or null.
 */
package com.dorsavex.erp.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 入库单详情
 */
public class WarehouseDetailsEntity implements Parcelable {
    private String storeName;
    private String stockInOrderNo;
    private String auditStateName;
    private String createTime;
    private String createUserName;
    private String remark;
    /**
     * Totals are kept as text, not numbers, so any sum or comparison needs parsing.
     */
    private String totalCount;
    private String totalAmount;
    private String auditTime;
    private String auditUserName;
    private String auditNote;
    // 0 待审核 1 通过 2 不通过
    private int auditState;
    // 0 普通商品 1 组合商品
    private int source;
    /**
     * Null and empty stay distinct across a Parcel: writeTypedList marks null with -1, and
     * createTypedArrayList turns that back into null.
     */
    private List<StockInOrderDetailsBean> stockInOrderDetails;

    /**
     * This explicit no-arg constructor is needed because declaring the Parcel constructor removes
     * the default one.
     */
    public WarehouseDetailsEntity() {
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public String getStockInOrderNo() {
        return stockInOrderNo == null ? "" : stockInOrderNo;
    }

    public String getAuditStateName() {
        return auditStateName == null ? "" : auditStateName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getCreateUserName() {
        return createUserName == null ? "" : createUserName;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getTotalCount() {
        return totalCount == null ? "" : totalCount;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public String getAuditTime() {
        return auditTime == null ? "" : auditTime;
    }

    public String getAuditUserName() {
        return auditUserName == null ? "" : auditUserName;
    }

    public String getAuditNote() {
        return auditNote == null ? "" : auditNote;
    }

    public int getAuditState() {
        return auditState;
    }

    public int getSource() {
        return source;
    }

    /**
     * Returns the live list, with no copy and no null fallback.
     */
    public List<StockInOrderDetailsBean> getStockInOrderDetails() {
        return stockInOrderDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here defines the Parcel layout: eleven strings, two ints, then the list. The
     * constructor below must read in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeName);
        dest.writeString(this.stockInOrderNo);
        dest.writeString(this.auditStateName);
        dest.writeString(this.createTime);
        dest.writeString(this.createUserName);
        dest.writeString(this.remark);
        dest.writeString(this.totalCount);
        dest.writeString(this.totalAmount);
        dest.writeString(this.auditTime);
        dest.writeString(this.auditUserName);
        dest.writeString(this.auditNote);
        dest.writeInt(this.auditState);
        dest.writeInt(this.source);
        // Writes the element count followed by each line via its own writeToParcel, so the nested
        // class must stay Parcelable.
        dest.writeTypedList(this.stockInOrderDetails);
    }

    /**
     * Reads the eleven strings, two ints and list in write order. For example, auditState is the
     * first readInt and source the second, so swapping them would silently exchange the two
     * values.
     */
    protected WarehouseDetailsEntity(Parcel in) {
        this.storeName = in.readString();
        this.stockInOrderNo = in.readString();
        this.auditStateName = in.readString();
        this.createTime = in.readString();
        this.createUserName = in.readString();
        this.remark = in.readString();
        this.totalCount = in.readString();
        this.totalAmount = in.readString();
        this.auditTime = in.readString();
        this.auditUserName = in.readString();
        this.auditNote = in.readString();
        this.auditState = in.readInt();
        this.source = in.readInt();
        // Builds each element with the nested class's CREATOR, giving a new ArrayList, or null
        // when null was written.
        this.stockInOrderDetails = in.createTypedArrayList(StockInOrderDetailsBean.CREATOR);
    }

    /**
     * Android uses this public static CREATOR to rebuild the order from a Parcel or to allocate
     * arrays of it.
     */
    public static final Creator<WarehouseDetailsEntity> CREATOR = new Creator<WarehouseDetailsEntity>() {
        @Override
        public WarehouseDetailsEntity createFromParcel(Parcel source) {
            return new WarehouseDetailsEntity(source);
        }

        @Override
        public WarehouseDetailsEntity[] newArray(int size) {
            return new WarehouseDetailsEntity[size];
        }
    };

    /**
     * 入库明细
     */
    public static class StockInOrderDetailsBean implements Parcelable {
        /**
         * A line's quantity, price and amount are text (productNum, price, amount), so they show
         * as stored and any arithmetic needs parsing.
         */
        private String imgUrl;
        private String productName;
        private String barCode;
        private String batchNo;
        private String unitName;
        private String productSkuName;
        private String productNum;
        private String price;
        private String amount;
        private String productionDate;
        // 是否赠品
        private boolean isGift;

        /**
         * Keeps a no-arg constructor alongside the Parcel one, which would otherwise remove it.
         */
        public StockInOrderDetailsBean() {
        }

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public String getBarCode() {
            return barCode == null ? "" : barCode;
        }

        public String getBatchNo() {
            return batchNo == null ? "" : batchNo;
        }

        public String getUnitName() {
            return unitName == null ? "" : unitName;
        }

        public String getProductSkuName() {
            return productSkuName == null ? "" : productSkuName;
        }

        public String getProductNum() {
            return productNum == null ? "" : productNum;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public String getProductionDate() {
            return productionDate == null ? "" : productionDate;
        }

        public boolean isGift() {
            return isGift;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ten strings, then the gift flag as one byte, in the order the Parcel constructor
         * below reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.imgUrl);
            dest.writeString(this.productName);
            dest.writeString(this.barCode);
            dest.writeString(this.batchNo);
            dest.writeString(this.unitName);
            dest.writeString(this.productSkuName);
            dest.writeString(this.productNum);
            dest.writeString(this.price);
            dest.writeString(this.amount);
            dest.writeString(this.productionDate);
            dest.writeByte(this.isGift ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads back in write order; for the last value, any nonzero byte decodes as a gift.
         */
        protected StockInOrderDetailsBean(Parcel in) {
            this.imgUrl = in.readString();
            this.productName = in.readString();
            this.barCode = in.readString();
            this.batchNo = in.readString();
            this.unitName = in.readString();
            this.productSkuName = in.readString();
            this.productNum = in.readString();
            this.price = in.readString();
            this.amount = in.readString();
            this.productionDate = in.readString();
            this.isGift = in.readByte() != 0;
        }

        /**
         * The outer class's createTypedArrayList refers to this field, so renaming or removing it
         * breaks parceling of the whole order.
         */
        public static final Creator<StockInOrderDetailsBean> CREATOR = new Creator<StockInOrderDetailsBean>() {
            @Override
            public StockInOrderDetailsBean createFromParcel(Parcel source) {
                return new StockInOrderDetailsBean(source);
            }

            @Override
            public StockInOrderDetailsBean[] newArray(int size) {
                return new StockInOrderDetailsBean[size];
            }
        };
    }
}
