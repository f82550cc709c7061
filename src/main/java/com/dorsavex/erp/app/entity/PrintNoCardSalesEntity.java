/*
 * Gathers the fields printed on a receipt for a non-card payment, or for a refund of one. It has
 * only setters and getters. Every String getter gives "" for null and both flags start false, so
 * an unfilled field prints as blank rather than failing.
 */
package com.dorsavex.erp.app.entity;

/**
 * 非刷卡（扫码、现金等）小票的打印内容
 */
public class PrintNoCardSalesEntity {
    // 金额（分）
    private String amount;
    /**
     * Printed as given; no date formatting is applied in this class.
     */
    private String dateTime;
    private String extOrderId;
    private String payOrderId;
    private String payMethod;
    private String payMethodPrintDesc;
    private String msgFooter;
    private String tradeNo3;
    /**
     * Starts false and changes only through setRefund.
     */
    private boolean refund;
    /**
     * Starts false like refund. The two flags are independent, so both can be true at once.
     */
    private boolean unionPay;

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDateTime() {
        return dateTime == null ? "" : dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getExtOrderId() {
        return extOrderId == null ? "" : extOrderId;
    }

    public void setExtOrderId(String extOrderId) {
        this.extOrderId = extOrderId;
    }

    public String getPayOrderId() {
        return payOrderId == null ? "" : payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getPayMethod() {
        return payMethod == null ? "" : payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayMethodPrintDesc() {
        return payMethodPrintDesc == null ? "" : payMethodPrintDesc;
    }

    public void setPayMethodPrintDesc(String payMethodPrintDesc) {
        this.payMethodPrintDesc = payMethodPrintDesc;
    }

    public String getMsgFooter() {
        return msgFooter == null ? "" : msgFooter;
    }

    public void setMsgFooter(String msgFooter) {
        this.msgFooter = msgFooter;
    }

    public String getTradeNo3() {
        return tradeNo3 == null ? "" : tradeNo3;
    }

    public void setTradeNo3(String tradeNo3) {
        this.tradeNo3 = tradeNo3;
    }

    public boolean isRefund() {
        return refund;
    }

    public void setRefund(boolean refund) {
        this.refund = refund;
    }

    public boolean isUnionPay() {
        return unionPay;
    }

    public void setUnionPay(boolean unionPay) {
        this.unionPay = unionPay;
    }
}
