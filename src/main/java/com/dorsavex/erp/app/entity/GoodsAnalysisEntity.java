/*
 * Holds one row of the product sales analysis list. All text getters replace null with "", while
 * counts and amounts are primitives that read as 0 when absent. Because the class is Serializable,
 * a row can be handed on whole through Java serialization.
 */
package com.dorsavex.erp.app.entity;

import java.io.Serializable;

/**
 * 商品销售分析 列表项
 */
public class GoodsAnalysisEntity implements Serializable {

    /**
     * productSkuId : 商品规格id
     * imageUrl : 商品图片
     * productName : 商品名称
     * productCode : 商品编码
     * productSkuName : 规格
     * unitName : 单位
     * productCategoryName : 分类
     * brandName : 品牌
     * saleCount : 销售数量
     * refundCount : 退货数量
     * saleRetailAmount : 销售金额
     * refundRetailAmount : 退货金额
     */
    private String productSkuId;
    /**
     * A missing image URL reads as "", so an image loader receives an empty string rather than
     * null.
     */
    private String imageUrl;
    private String productName;
    private String productCode;
    private String productSkuName;
    private String unitName;
    private String productCategoryName;
    private String brandName;
    /**
     * Sales and refunds are kept as separate counts, and nothing here nets them: 10 sold and 2
     * refunded shows as 10 and 2, not 8.
     */
    private int saleCount;
    private int refundCount;
    /**
     * The amounts follow the counts: sale and refund totals are separate doubles, each 0.0 when
     * absent.
     */
    private double saleRetailAmount;
    private double refundRetailAmount;

    public String getProductSkuId() {
        return productSkuId == null ? "" : productSkuId;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public String getProductCode() {
        return productCode == null ? "" : productCode;
    }

    public String getProductSkuName() {
        return productSkuName == null ? "" : productSkuName;
    }

    public String getUnitName() {
        return unitName == null ? "" : unitName;
    }

    public String getProductCategoryName() {
        return productCategoryName == null ? "" : productCategoryName;
    }

    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public int getRefundCount() {
        return refundCount;
    }

    public double getSaleRetailAmount() {
        return saleRetailAmount;
    }

    public double getRefundRetailAmount() {
        return refundRetailAmount;
    }
}
