/*
 * One row of a shift handover report: a name, an amount, a count and a hint for each. The fields
 * have no setters. Every getter returns "" for a missing value, amount and num included, rather
 * than "0".
 */
package com.dorsavex.erp.app.entity;

/**
 * 交班详情(报表)单项:名称、金额+提示、笔数+提示
 */
public class DetailsShiftEntity {

    private String name;
    private String amount;
    private String amountHint;
    private String num;
    private String numHint;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public String getAmountHint() {
        return amountHint == null ? "" : amountHint;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public String getNumHint() {
        return numHint == null ? "" : numHint;
    }
}
