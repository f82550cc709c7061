/*
 * Two shapes for payment-way fees. ValueBean has only getters and reports per-way flags about
 * which fee settings apply. PayFeeRateListBean has only setters and collects the rates to submit,
 * so each class is used in one direction.
 */
package com.dorsavex.erp.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 支付方式费率配置
 */
public class RateSettingEntity {
    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    /**
     * 费率项
     */
    public static class ValueBean {
        // 1 微信/支付宝 3 借记卡 4 贷记卡
        private int payWayId;
        /**
         * Primitive flags, so a missing value reads as false rather than null.
         */
        private boolean isSetRate;
        private boolean isSetDiscountRate;
        private boolean isSetSingleServiceFeeUpLimit;

        public int getPayWayId() {
            return payWayId;
        }

        public boolean isIsSetRate() {
            return isSetRate;
        }

        public boolean isIsSetDiscountRate() {
            return isSetDiscountRate;
        }

        public boolean isIsSetSingleServiceFeeUpLimit() {
            return isSetSingleServiceFeeUpLimit;
        }
    }

    /**
     * 提交的费率
     */
    public static class PayFeeRateListBean {
        private int tagType;
        private String tagId;
        @SerializedName("settlementCycle")
        private int settlementCycleX;
        /**
         * Rates are held as strings, so no rounding or numeric check happens in this class.
         */
        private String d0ServiceRate;
        /**
         * payWayId is a String here but an int in ValueBean, so copying between the two needs a
         * conversion.
         */
        private String payWayId;
        private String baseRate;
        private String discountRate;
        private String singleServiceFeeUpLimit;

        public void setTagType(int tagType) {
            this.tagType = tagType;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public void setSettlementCycleX(int settlementCycleX) {
            this.settlementCycleX = settlementCycleX;
        }

        public void setD0ServiceRate(String d0ServiceRate) {
            this.d0ServiceRate = d0ServiceRate;
        }

        public void setPayWayId(String payWayId) {
            this.payWayId = payWayId;
        }

        public void setBaseRate(String baseRate) {
            this.baseRate = baseRate;
        }

        public void setDiscountRate(String discountRate) {
            this.discountRate = discountRate;
        }

        public void setSingleServiceFeeUpLimit(String singleServiceFeeUpLimit) {
            this.singleServiceFeeUpLimit = singleServiceFeeUpLimit;
        }
    }
}
