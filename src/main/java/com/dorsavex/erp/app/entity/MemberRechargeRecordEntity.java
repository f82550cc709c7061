/*
 * Holds one member top-up record. Every getter returns "", never null, for a missing value.
 */
package com.dorsavex.erp.app.entity;

/**
 * 会员充值记录
 */
public class MemberRechargeRecordEntity {
    private String operator;
    private String payWayName;
    /**
     * Both the payment method code and its display name are kept.
     */
    private String payWay;
    private String createTime;
    private String rechargeNo;
    // 充值金额（数字串）
    private String rechargeMoney;
    // 赠送金额（数字串）
    private String discountMoney;
    // 充值后余额
    private String amountMoney;

    public String getOperator() {
        return operator == null ? "" : operator;
    }

    public String getPayWayName() {
        return payWayName == null ? "" : payWayName;
    }

    public String getPayWay() {
        return payWay == null ? "" : payWay;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getRechargeNo() {
        return rechargeNo == null ? "" : rechargeNo;
    }

    /**
     * An absent amount reads as "", not "0", so it must be checked before parsing.
     */
    public String getRechargeMoney() {
        return rechargeMoney == null ? "" : rechargeMoney;
    }

    public String getDiscountMoney() {
        return discountMoney == null ? "" : discountMoney;
    }

    /**
     * The three amounts stay as separate strings, and this class does no arithmetic on them.
     */
    public String getAmountMoney() {
        return amountMoney == null ? "" : amountMoney;
    }
}
