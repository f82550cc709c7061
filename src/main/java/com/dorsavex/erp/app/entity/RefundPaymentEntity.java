/*
 * Holds the result of refunding a receipt: ids, times, amount, third-party trade number, pay way
 * name, remark and state. All fields are read-only here.
 */
package com.dorsavex.erp.app.entity;

/**
 * 收款单退款的返回结果
 */
public class RefundPaymentEntity {
    private String id;
    private String paymentNo;
    private String completeTime;
    private String createTime;
    private String paymentAmount;
    private String tradeNo3;
    private String payWayName;
    private String remark;
    /**
     * Refund state as an int. This class assigns no meaning to its values, and an unset state
     * reads as 0.
     */
    private int state;

    public String getId() {
        // Each String getter returns an empty string for null, so a missing field shows as blank
        // instead of null.
        return id == null ? "" : id;
    }

    public String getPaymentNo() {
        return paymentNo == null ? "" : paymentNo;
    }

    public String getCompleteTime() {
        return completeTime == null ? "" : completeTime;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getPaymentAmount() {
        return paymentAmount == null ? "" : paymentAmount;
    }

    public String getTradeNo3() {
        return tradeNo3 == null ? "" : tradeNo3;
    }

    public String getPayWayName() {
        return payWayName == null ? "" : payWayName;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public int getState() {
        return state;
    }
}
