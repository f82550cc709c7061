/*
 * Models a member recharge order as a chain of three read-only types. The order holds its amount
 * and state, its PaymentBean holds the payment result, and that payment's CrmTradeBean holds the
 * trade details. String getters return an empty string for null, but getPayment and getCrmTrade
 * return the nested objects as stored, so code reaching into the trade must check each level for
 * null.
 */
package com.dorsavex.erp.app.entity;

/**
 * 会员充值订单
 */
public class RechargeOrderEntity {
    private String id;
    private String rechargeMoney;
    /**
     * An int state whose values this class does not interpret. A value that was never set reads as
     * 0.
     */
    private int orderState;
    private PaymentBean payment;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getRechargeMoney() {
        return rechargeMoney == null ? "" : rechargeMoney;
    }

    public int getOrderState() {
        return orderState;
    }

    public PaymentBean getPayment() {
        return payment;
    }

    /**
     * 充值支付单
     */
    public static class PaymentBean {
        /**
         * Payment state, separate from the order's orderState. As with that field, an unset value
         * reads as 0.
         */
        private int state;
        private String remark;
        private String completeTime;
        /**
         * CrmTradeBean carries its own paymentNo field; nothing here links the two or keeps them
         * in sync.
         */
        private String paymentNo;
        private CrmTradeBean crmTrade;

        public int getState() {
            return state;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public String getCompleteTime() {
            return completeTime == null ? "" : completeTime;
        }

        public String getPaymentNo() {
            return paymentNo == null ? "" : paymentNo;
        }

        public CrmTradeBean getCrmTrade() {
            return crmTrade;
        }
    }

    /**
     * 交易信息
     */
    public static class CrmTradeBean {
        private String amount;
        private String desResult;
        private String orgId;
        private String paymentNo;

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public String getDesResult() {
            return desResult == null ? "" : desResult;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public String getPaymentNo() {
            return paymentNo == null ? "" : paymentNo;
        }
    }
}
