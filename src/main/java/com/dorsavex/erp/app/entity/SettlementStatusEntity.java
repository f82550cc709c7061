/*
 * Read-only holder of a settlement status name and message; both getters turn a missing value into
 * an empty string.
 */
package com.dorsavex.erp.app.entity;

/**
 * 收款的结算（代付）状态
 */
public class SettlementStatusEntity {
    private String consignmentStateName;
    private String substituteMsg;

    public String getConsignmentStateName() {
        return consignmentStateName == null ? "" : consignmentStateName;
    }

    public String getSubstituteMsg() {
        return substituteMsg == null ? "" : substituteMsg;
    }
}
