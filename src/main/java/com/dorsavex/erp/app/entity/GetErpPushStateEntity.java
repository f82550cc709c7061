package com.dorsavex.erp.app.entity;

/**
 * 设备 ERP 推送状态
 */
public class GetErpPushStateEntity {

    /**
     * erpState : 1 已开启
     */
    private int erpState;

    public int getErpState() {
        return erpState;
    }
}
