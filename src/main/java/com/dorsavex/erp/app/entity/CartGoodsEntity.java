/*
 * Models one cart line at checkout, including held orders and changed prices. It holds the product
 * and SKU identity, display text, retail price, stock, the chosen quantity and an optional changed
 * unit price. Text getters turn null into an empty string, except the retail price, which falls
 * back to "0" so it can still be parsed as a number. The class implements Android Parcelable so a
 * line can pass between screens. writeToParcel and the Parcel constructor must handle the fields
 * in exactly the same order and types, and the platform rebuilds instances through CREATOR.
 */
package com.dorsavex.erp.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 购物车商品(收银 购物车/挂单/改价)
 */
public class CartGoodsEntity implements Parcelable {

    /**
     * productSkuId : 商品规格id
     * productName : 商品名称
     * productSkuName : 规格名称
     * barCode : 条码
     * imageUrl : 图片
     * sysPrice : 零售价
     * unitName : 单位
     * skuType : 2 无上限改价(可高于零售价)
     * stockNum : 库存
     * selectCount : 选购数量
     * changePrice : 改后单价,空表示未改价
     */
    private String productSkuId;
    private String productName;
    private String productSkuName;
    private String barCode;
    private String imageUrl;
    private String sysPrice;
    private String unitName;
    /**
     * Following the field notes, value 2 lets the changed price go above the retail price; no
     * other value is interpreted in this class.
     */
    private int skuType;
    private double stockNum;
    private int selectCount;
    /**
     * getChangePrice returns an empty string both when no price change was made and when the field
     * is null, so an empty result means the price is unchanged.
     */
    private String changePrice;
    // 分类id(选商品页的分类角标)
    private String categoryId;

    /**
     * Empty constructor; every field starts as null, 0 or 0.0 until a setter runs.
     */
    public CartGoodsEntity() {
    }

    public String getProductSkuId() {
        return productSkuId == null ? "" : productSkuId;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSkuName() {
        return productSkuName == null ? "" : productSkuName;
    }

    public void setProductSkuName(String productSkuName) {
        this.productSkuName = productSkuName;
    }

    public String getBarCode() {
        return barCode == null ? "" : barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSysPrice() {
        return sysPrice == null ? "0" : sysPrice;
    }

    public void setSysPrice(String sysPrice) {
        this.sysPrice = sysPrice;
    }

    public String getUnitName() {
        return unitName == null ? "" : unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getSkuType() {
        return skuType;
    }

    public void setSkuType(int skuType) {
        this.skuType = skuType;
    }

    public double getStockNum() {
        return stockNum;
    }

    public void setStockNum(double stockNum) {
        this.stockNum = stockNum;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public String getChangePrice() {
        return changePrice == null ? "" : changePrice;
    }

    public void setChangePrice(String changePrice) {
        this.changePrice = changePrice;
    }

    public String getCategoryId() {
        return categoryId == null ? "" : categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written and read back as null, and the getters map them later, so unset
        // fields keep their meaning across the round trip.
        dest.writeString(this.productSkuId);
        dest.writeString(this.productName);
        dest.writeString(this.productSkuName);
        dest.writeString(this.barCode);
        dest.writeString(this.imageUrl);
        dest.writeString(this.sysPrice);
        dest.writeString(this.unitName);
        // The order from here is int, double, int, then two strings; a new field must go in at the
        // same position both here and in the Parcel constructor.
        dest.writeInt(this.skuType);
        dest.writeDouble(this.stockNum);
        dest.writeInt(this.selectCount);
        dest.writeString(this.changePrice);
        dest.writeString(this.categoryId);
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them; any mismatch would shift every
     * later value into the wrong field.
     */
    protected CartGoodsEntity(Parcel in) {
        this.productSkuId = in.readString();
        this.productName = in.readString();
        this.productSkuName = in.readString();
        this.barCode = in.readString();
        this.imageUrl = in.readString();
        this.sysPrice = in.readString();
        this.unitName = in.readString();
        this.skuType = in.readInt();
        this.stockNum = in.readDouble();
        this.selectCount = in.readInt();
        this.changePrice = in.readString();
        this.categoryId = in.readString();
    }

    /**
     * Static factory that the platform looks up by the name CREATOR to rebuild single instances
     * and arrays from a Parcel.
     */
    public static final Creator<CartGoodsEntity> CREATOR = new Creator<CartGoodsEntity>() {
        @Override
        public CartGoodsEntity createFromParcel(Parcel source) {
            return new CartGoodsEntity(source);
        }

        @Override
        public CartGoodsEntity[] newArray(int size) {
            return new CartGoodsEntity[size];
        }
    };
}
