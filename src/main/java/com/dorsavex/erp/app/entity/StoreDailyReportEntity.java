/*
 * Serializable daily report for one store. Every figure, date and time is a string field read
 * through a getter that returns an empty string for null, so a missing value displays blank rather
 * than zero. The class declares no setters, so its fields stay null unless something fills them by
 * reflection or deserialization.
 */
package com.dorsavex.erp.app.entity;

import java.io.Serializable;

/**
 * 门店日报（销售/收款）
 */
public class StoreDailyReportEntity implements Serializable {
    /**
     * Declared explicitly so the serialized form does not depend on a computed version.
     */
    private static final long serialVersionUID = 1L;
    private String storeName;
    private String storeId;
    private String date;
    /**
     * First and last times are stored as strings; no format is enforced here.
     */
    private String firstTime;
    private String lastTime;
    /**
     * Amounts and counts are separate string fields; this class does no arithmetic or consistency
     * check on them.
     */
    private String saleAmount;
    private String refundAmount;
    private String saleNum;
    private String refundNum;
    private String realSaleNum;
    private String realSaleAmount;
    /**
     * The payment and payment-refund counts have no matching amount fields.
     */
    private String paymentNum;
    private String paymentRefundNum;
    /**
     * The automatic and manual preferential figures are each a count plus an amount.
     */
    private String automaticPreferentialNum;
    private String automaticPreferentialAmount;
    private String manualPreferentialNum;
    private String manualPreferentialAmount;
    /**
     * deductionNum and integralDeductionAmount are named differently, so keep both names as they
     * are when mapping fields.
     */
    private String deductionNum;
    private String integralDeductionAmount;
    /**
     * A standalone count with no amount field.
     */
    private String noMoneyNum;

    /**
     * Every getter follows the same null-to-empty rule; callers that parse numbers must treat an
     * empty string as absent.
     */
    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public String getStoreId() {
        return storeId == null ? "" : storeId;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public String getFirstTime() {
        return firstTime == null ? "" : firstTime;
    }

    public String getLastTime() {
        return lastTime == null ? "" : lastTime;
    }

    public String getSaleAmount() {
        return saleAmount == null ? "" : saleAmount;
    }

    public String getRefundAmount() {
        return refundAmount == null ? "" : refundAmount;
    }

    public String getSaleNum() {
        return saleNum == null ? "" : saleNum;
    }

    public String getRefundNum() {
        return refundNum == null ? "" : refundNum;
    }

    public String getRealSaleNum() {
        return realSaleNum == null ? "" : realSaleNum;
    }

    public String getRealSaleAmount() {
        return realSaleAmount == null ? "" : realSaleAmount;
    }

    public String getPaymentNum() {
        return paymentNum == null ? "" : paymentNum;
    }

    public String getPaymentRefundNum() {
        return paymentRefundNum == null ? "" : paymentRefundNum;
    }

    public String getAutomaticPreferentialNum() {
        return automaticPreferentialNum == null ? "" : automaticPreferentialNum;
    }

    public String getAutomaticPreferentialAmount() {
        return automaticPreferentialAmount == null ? "" : automaticPreferentialAmount;
    }

    public String getManualPreferentialNum() {
        return manualPreferentialNum == null ? "" : manualPreferentialNum;
    }

    public String getManualPreferentialAmount() {
        return manualPreferentialAmount == null ? "" : manualPreferentialAmount;
    }

    public String getDeductionNum() {
        return deductionNum == null ? "" : deductionNum;
    }

    public String getIntegralDeductionAmount() {
        return integralDeductionAmount == null ? "" : integralDeductionAmount;
    }

    public String getNoMoneyNum() {
        return noMoneyNum == null ? "" : noMoneyNum;
    }
}
