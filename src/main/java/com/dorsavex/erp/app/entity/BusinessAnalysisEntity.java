/*
 * One day of a product's sales trend, read-only. The date name turns into an empty string when
 * null, and the two double counts stay 0.0 when never set.
 */
package com.dorsavex.erp.app.entity;

/**
 * 商品详情 每日销售趋势(单日数据)
 */
public class BusinessAnalysisEntity {

    /**
     * dateName : 日期
     * saleCount : 销售数量
     * refundCount : 退货数量
     */
    private String dateName;
    private double saleCount;
    private double refundCount;

    public String getDateName() {
        return dateName == null ? "" : dateName;
    }

    public double getSaleCount() {
        return saleCount;
    }

    public double getRefundCount() {
        return refundCount;
    }
}
