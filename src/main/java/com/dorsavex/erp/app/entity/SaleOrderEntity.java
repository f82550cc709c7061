/*
 * Holds a sale order as returned after placing or pricing it: identifiers, creation time, the
 * amount fields and the list of payment details. Amounts and the product count are strings that
 * read as empty when null. getPaymentDetails returns the list as stored, so it may be null.
 */
package com.dorsavex.erp.app.entity;

import java.util.List;

/**
 * 销售单（下单/算价的返回）
 */
public class SaleOrderEntity {
    private String id;
    private String orderNo;
    private String createTime;
    /**
     * These amounts arrive already computed. This class does no arithmetic linking the order,
     * product total, discount, wipe-zero and payment amounts, so any consistency between them
     * depends on the sender.
     */
    private String orderAmount;
    private String productTotalAmount;
    private String paymentAmount;
    private String productTotalNum;
    private String automaticPreferentialAmount;
    private String manualPreferentialAmount;
    private String wipeZeroAmount;
    private String findOutAmount;
    private List<PaymentDetailEntity> paymentDetails;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getOrderAmount() {
        return orderAmount == null ? "" : orderAmount;
    }

    public String getProductTotalAmount() {
        return productTotalAmount == null ? "" : productTotalAmount;
    }

    public String getPaymentAmount() {
        return paymentAmount == null ? "" : paymentAmount;
    }

    public String getProductTotalNum() {
        return productTotalNum == null ? "" : productTotalNum;
    }

    public String getAutomaticPreferentialAmount() {
        return automaticPreferentialAmount == null ? "" : automaticPreferentialAmount;
    }

    public String getManualPreferentialAmount() {
        return manualPreferentialAmount == null ? "" : manualPreferentialAmount;
    }

    public String getWipeZeroAmount() {
        return wipeZeroAmount == null ? "" : wipeZeroAmount;
    }

    public String getFindOutAmount() {
        return findOutAmount == null ? "" : findOutAmount;
    }

    public List<PaymentDetailEntity> getPaymentDetails() {
        // Returned without a null guard, unlike the String getters; check it before iterating.
        return paymentDetails;
    }
}
