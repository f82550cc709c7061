/*
 * Models one row of an expandable list built on the BaseRecyclerViewAdapterHelper node API. It
 * holds a purchase price, a quantity, a unit, a sign, batch and production-date flags, a batch
 * number and a manufacture date. Child rows come in through setChildNode and are handed back by
 * getChildNode, which the library's expand logic reads.
 */
package com.dorsavex.erp.app.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class SelectCommoditiesEntity extends BaseExpandNode {
    private String buyPrice;
    private boolean isProductionDate;
    /**
     * A double, so fractional quantities such as 0.5 are kept.
     */
    private double count;
    private String unitName;
    private String sign;
    // 是否是批次管理
    private boolean isBatch;
    private String batchNo;
    private String dateOfManufacture;
    /**
     * Stays null until setChildNode is called. getChildNode returns this same list, so the
     * caller's later edits to it show up in the node.
     */
    private List<BaseNode> childNode;

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    /**
     * Note the argument order: isBatch comes before count, unlike the field order. unitName and
     * dateOfManufacture are left null, so their getters return "" until set.
     */
    public SelectCommoditiesEntity(String buyPrice, boolean isProductionDate,
                                   boolean isBatch, double count,
                                   String batchNo, String sign) {
        this.buyPrice = buyPrice;
        this.isProductionDate = isProductionDate;
        this.isBatch = isBatch;
        this.count = count;
        this.batchNo = batchNo;
        this.sign = sign;
    }

    public String getBuyPrice() {
        return buyPrice == null ? "" : buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public boolean isProductionDate() {
        return isProductionDate;
    }

    public void setProductionDate(boolean productionDate) {
        isProductionDate = productionDate;
    }


    public String getDateOfManufacture() {
        return dateOfManufacture == null ? "" : dateOfManufacture;
    }

    public void setDateOfManufacture(String dateOfManufacture) {
        this.dateOfManufacture = dateOfManufacture;
    }


    public String getUnitName() {
        return unitName == null ? "" : unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public boolean isBatch() {
        return isBatch;
    }

    public void setBatch(boolean batch) {
        isBatch = batch;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public String getBatchNo() {
        return batchNo == null ? "" : batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
