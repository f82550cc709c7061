/*
 * Holds one member transaction: source number, payment method, store, state name, amount and
 * update time, all as text.
 */
package com.dorsavex.erp.app.entity;

/**
 * 会员交易记录
 */
public class MemberTransactionRecordEntity {
    private String sourceNo;
    private String payWayName;
    private String storeName;
    private String stateName;
    private String paymentAmount;
    private String updateTime;

    public String getSourceNo() {
        return sourceNo == null ? "" : sourceNo;
    }

    public String getPayWayName() {
        return payWayName == null ? "" : payWayName;
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public String getStateName() {
        return stateName == null ? "" : stateName;
    }

    /**
     * The amount stays a string, and a missing one reads as "" rather than "0", so check it before
     * parsing.
     */
    public String getPaymentAmount() {
        return paymentAmount == null ? "" : paymentAmount;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }
}
