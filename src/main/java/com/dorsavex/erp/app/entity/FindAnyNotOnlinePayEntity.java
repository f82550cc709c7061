/*
 * Holds one store payment method. The string getters turn a missing id or name into "".
 */
package com.dorsavex.erp.app.entity;

/**
 * 门店收款方式管理(非线上支付方式)
 */
public class FindAnyNotOnlinePayEntity {

    /**
     * id : 支付方式id
     * payWayGroupName : 支付方式名称
     * state : 1 启用 2 停用
     */
    private String id;
    private String payWayGroupName;
    private int state;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getPayWayGroupName() {
        return payWayGroupName == null ? "" : payWayGroupName;
    }

    public int getState() {
        return state;
    }

    /**
     * Only state has a setter, so a screen can switch it between 1 and 2 locally while id and name
     * stay as received.
     */
    public void setState(int state) {
        this.state = state;
    }
}
