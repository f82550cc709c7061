/*
 * Describes one refund option. The pay way id and name read as empty when null, and paymentAmount
 * is kept as a double rather than a string.
 */
package com.dorsavex.erp.app.entity;

/**
 * 可选的退款方式
 */
public class ReturnWayEntity {
    private String payWayId;
    private String payWayName;
    private double paymentAmount;

    public String getPayWayId() {
        return payWayId == null ? "" : payWayId;
    }

    public String getPayWayName() {
        return payWayName == null ? "" : payWayName;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }
}
