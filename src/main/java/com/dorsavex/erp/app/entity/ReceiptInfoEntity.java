/*
 * Holds a receipt summary for a time range: overall payment and refund totals, plus one ListBean
 * per pay way with the same figures broken out. Every value is kept as a string, and each String
 * getter returns an empty string in place of null, so callers can display values without null
 * checks. getList is the exception: it returns the list exactly as stored.
 */
package com.dorsavex.erp.app.entity;

import java.util.List;

/**
 * 收款统计
 */
public class ReceiptInfoEntity {
    private String startTime;
    private String endTime;
    /**
     * Amounts and counts are strings, so any arithmetic on them needs parsing first. An empty
     * string from a getter means the value was absent.
     */
    private String totalAmount;
    private String paymentNum;
    private String paymentAmount;
    private String refundNum;
    private String refundAmount;
    private List<ListBean> list;

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public String getPaymentNum() {
        return paymentNum == null ? "" : paymentNum;
    }

    public String getPaymentAmount() {
        return paymentAmount == null ? "" : paymentAmount;
    }

    public String getRefundNum() {
        return refundNum == null ? "" : refundNum;
    }

    public String getRefundAmount() {
        return refundAmount == null ? "" : refundAmount;
    }

    public List<ListBean> getList() {
        // Unlike the other getters, this returns the raw list, so it can be null when no pay-way
        // breakdown was set. Callers must check before iterating.
        return list;
    }

    /**
     * 一种支付方式的统计
     */
    public static class ListBean {
        /**
         * payWayId and payWayName tie each row to one pay way. The rest of the row mirrors the
         * outer totals for that way alone.
         */
        private String payWayId;
        private String payWayName;
        // 笔数，可能带千分位逗号
        private String totalNum;
        private String totalAmount;
        private String paymentNum;
        private String paymentAmount;
        private String refundNum;
        private String refundAmount;

        public String getPayWayId() {
            return payWayId == null ? "" : payWayId;
        }

        public String getPayWayName() {
            return payWayName == null ? "" : payWayName;
        }

        public String getTotalNum() {
            // Strip the commas before parsing. For example, Integer.parseInt on "1,234" throws
            // NumberFormatException, while "1234" parses to 1234.
            return totalNum == null ? "" : totalNum;
        }

        public String getTotalAmount() {
            return totalAmount == null ? "" : totalAmount;
        }

        public String getPaymentNum() {
            return paymentNum == null ? "" : paymentNum;
        }

        public String getPaymentAmount() {
            return paymentAmount == null ? "" : paymentAmount;
        }

        public String getRefundNum() {
            return refundNum == null ? "" : refundNum;
        }

        public String getRefundAmount() {
            return refundAmount == null ? "" : refundAmount;
        }
    }
}
