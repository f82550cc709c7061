/*
 * Holds the detail of one CRM payment order. The text getters give "" for missing values, and
 * isTradeSuccess reduces the numeric state to a yes/no outcome.
 */
package com.dorsavex.erp.app.entity;

/**
 * CRM 支付单详情(主动查询 getActiveQuery / 转记账 postChangeToRecord)
 */
public class GetCrmPayOrderDetail {

    /**
     * state : 支付状态 1 支付中 2 失败 3 成功 4 关闭
     * stateName : 状态名称
     * remark : 备注/失败原因
     * paymentNo : 支付单号
     * srefNo : 三方流水号
     * payWayName : 支付方式
     * oldTradeDate : 交易时间
     * completeTime : 完成时间
     * paymentAmount : 支付金额
     */
    private int state;
    private String stateName;
    private String remark;
    private String paymentNo;
    private String srefNo;
    private String payWayName;
    private String oldTradeDate;
    private String completeTime;
    private double paymentAmount;

    /**
     * 交易成功
     */
    public boolean isTradeSuccess() {
        // Only state 3 counts as success. States 1 (paying), 2 (failed) and 4 (closed) all return
        // false, as does an absent state, which reads as 0, so a payment still in progress is
        // never reported as successful.
        return 3 == state;
    }

    public int getState() {
        return state;
    }

    public String getStateName() {
        return stateName == null ? "" : stateName;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getPaymentNo() {
        return paymentNo == null ? "" : paymentNo;
    }

    public String getSrefNo() {
        return srefNo == null ? "" : srefNo;
    }

    public String getPayWayName() {
        return payWayName == null ? "" : payWayName;
    }

    public String getOldTradeDate() {
        return oldTradeDate == null ? "" : oldTradeDate;
    }

    public String getCompleteTime() {
        return completeTime == null ? "" : completeTime;
    }

    /**
     * A missing amount reads as 0.0 rather than failing.
     */
    public double getPaymentAmount() {
        return paymentAmount;
    }
}
