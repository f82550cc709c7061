/*
 * Groups totals by payment method. The outer class holds no data itself and only namespaces the
 * nested bean, which keeps a method name, an amount and a count as strings.
 */
package com.dorsavex.erp.app.entity;

/**
 * 按支付方式的汇总
 */
public class PreviewEntity {

    /**
     * 一种支付方式的金额和笔数
     */
    public static class PaymentGroupBean {
        private String payWayName;
        private String totalAmount;
        private String totalCount;

        public PaymentGroupBean() {
        }

        /**
         * Values are stored as given, with no parsing or validation; the getters later map null to
         * "".
         */
        public PaymentGroupBean(String payWayName, String totalAmount, String totalCount) {
            this.payWayName = payWayName;
            this.totalAmount = totalAmount;
            this.totalCount = totalCount;
        }

        public String getPayWayName() {
            return payWayName == null ? "" : payWayName;
        }

        public String getTotalAmount() {
            return totalAmount == null ? "" : totalAmount;
        }

        public String getTotalCount() {
            return totalCount == null ? "" : totalCount;
        }
    }
}
