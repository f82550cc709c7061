/*
 * Carries the receivable after rounding off and the amount rounded away, both as strings whose
 * getters turn null into empty text.
 */
package com.dorsavex.erp.app.entity;

/**
 * 抹零结果
 */
public class WipeZeroEntity {
    // 抹零后应收
    private String amount;
    // 抹掉的金额
    private String wipeZeroAmount;

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public String getWipeZeroAmount() {
        return wipeZeroAmount == null ? "" : wipeZeroAmount;
    }
}
