/*
 * Holds what comes back after a collection is started. It carries a numeric state that the two
 * checks read, and an optional trade record for steps that still need a device or a scan.
 */
package com.dorsavex.erp.app.entity;

/**
 * 发起收款的返回结果
 */
public class PaymentDetailEntity {
    private String id;
    private String paymentAmount;
    private String completeTime;
    private String paymentNo;
    private String remark;
    private String payWayName;
    // 1 支付中 2 失败 3 成功
    private int state;
    // 需要设备或扫码完成的交易信息
    private CrmTradeEntity crmTrade;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getPaymentAmount() {
        return paymentAmount == null ? "" : paymentAmount;
    }

    public String getCompleteTime() {
        return completeTime == null ? "" : completeTime;
    }

    public String getPaymentNo() {
        return paymentNo == null ? "" : paymentNo;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getPayWayName() {
        return payWayName == null ? "" : payWayName;
    }

    public int getState() {
        return state;
    }

    public CrmTradeEntity getCrmTrade() {
        return crmTrade;
    }

    /**
     * State 2 (failed), 0, or any other unlisted value makes both isPaying and isPaySuccess false,
     * so callers must treat that case as neither.
     */
    public boolean isPaying() {
        return 1 == state;
    }

    public boolean isPaySuccess() {
        return 3 == state;
    }
}
