/*
 * Models a product chosen for a stock-in as an expandable node (BaseExpandNode) for a tree list
 * adapter; getChildNode supplies the rows shown when it expands. Product identity, unit and the
 * batch and production-date flags have getters only. Quantity, purchase price, subtotal,
 * manufacture date, batch number, gift flag and selection have setters for editing. Parcelable
 * support copies the 18 own fields in a fixed order but not the child rows, so a copy rebuilt from
 * a Parcel has no children until setChildNode is called.
 */
package com.dorsavex.erp.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 入库选择的商品（可展开填写明细）
 */
public class WarehousingSelectGoods extends BaseExpandNode implements Parcelable {
    private String productId;
    private String productSkuId;
    private String productName;
    private String productSkuName;
    private String barCode;
    private String imageUrl;
    private String unitId;
    private String unitName;
    /**
     * Kept as text, unlike count and buyPrice, which are doubles.
     */
    private String unitConvertRate;
    // 是否管理生产日期
    private boolean productionDate;
    // 是否批次管理
    private boolean batch;
    /**
     * count, buyPrice and subtotal are independent fields. setCount and setBuyPrice do not update
     * subtotal, so a derived subtotal such as 3 × 2.5 = 7.5 has to be set separately.
     */
    private double count;
    // 进价
    private double buyPrice;
    private double subtotal;
    /**
     * Holds the date text, separate from the productionDate flag above; the getter returns "" when
     * unset.
     */
    private String dateOfManufacture;
    private String batchNo;
    // 是否赠品
    private boolean sign;
    /**
     * Selection flag, parceled as one byte like the other booleans.
     */
    private boolean check;
    // 展开后的明细行，只在列表中使用，不序列化也不跨页面传递
    private transient List<BaseNode> childNode;

    /**
     * This explicit no-arg constructor is needed because the Parcel constructor would otherwise
     * remove the default one.
     */
    public WarehousingSelectGoods() {
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public String getProductSkuId() {
        return productSkuId == null ? "" : productSkuId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public String getProductSkuName() {
        return productSkuName == null ? "" : productSkuName;
    }

    public String getBarCode() {
        return barCode == null ? "" : barCode;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public String getUnitId() {
        return unitId == null ? "" : unitId;
    }

    public String getUnitName() {
        return unitName == null ? "" : unitName;
    }

    public String getUnitConvertRate() {
        return unitConvertRate == null ? "" : unitConvertRate;
    }

    public boolean isProductionDate() {
        return productionDate;
    }

    public boolean isBatch() {
        return batch;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public double getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public String getDateOfManufacture() {
        return dateOfManufacture == null ? "" : dateOfManufacture;
    }

    public void setDateOfManufacture(String dateOfManufacture) {
        this.dateOfManufacture = dateOfManufacture;
    }

    public String getBatchNo() {
        return batchNo == null ? "" : batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    /**
     * Implements the node contract; returns null if setChildNode was never called, and after a
     * Parcel round trip.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine strings, two flag bytes, three doubles, two strings and two more flag bytes.
     * Neither childNode nor any state kept by the base class is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.productSkuId);
        dest.writeString(this.productName);
        dest.writeString(this.productSkuName);
        dest.writeString(this.barCode);
        dest.writeString(this.imageUrl);
        dest.writeString(this.unitId);
        dest.writeString(this.unitName);
        dest.writeString(this.unitConvertRate);
        dest.writeByte(this.productionDate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.batch ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.count);
        dest.writeDouble(this.buyPrice);
        dest.writeDouble(this.subtotal);
        dest.writeString(this.dateOfManufacture);
        dest.writeString(this.batchNo);
        dest.writeByte(this.sign ? (byte) 1 : (byte) 0);
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read in the same sequence as writeToParcel. For example, count is the first readDouble,
     * buyPrice the second and subtotal the third, and any nonzero byte decodes as true.
     */
    protected WarehousingSelectGoods(Parcel in) {
        this.productId = in.readString();
        this.productSkuId = in.readString();
        this.productName = in.readString();
        this.productSkuName = in.readString();
        this.barCode = in.readString();
        this.imageUrl = in.readString();
        this.unitId = in.readString();
        this.unitName = in.readString();
        this.unitConvertRate = in.readString();
        this.productionDate = in.readByte() != 0;
        this.batch = in.readByte() != 0;
        this.count = in.readDouble();
        this.buyPrice = in.readDouble();
        this.subtotal = in.readDouble();
        this.dateOfManufacture = in.readString();
        this.batchNo = in.readString();
        this.sign = in.readByte() != 0;
        this.check = in.readByte() != 0;
    }

    /**
     * Android uses this public static CREATOR to rebuild selected goods, and arrays of them, from
     * a Parcel.
     */
    public static final Creator<WarehousingSelectGoods> CREATOR = new Creator<WarehousingSelectGoods>() {
        @Override
        public WarehousingSelectGoods createFromParcel(Parcel source) {
            return new WarehousingSelectGoods(source);
        }

        @Override
        public WarehousingSelectGoods[] newArray(int size) {
            return new WarehousingSelectGoods[size];
        }
    };
}
