/*
 * One bank name in a selectable list, with a local check flag kept beside the server field.
 */
package com.dorsavex.erp.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 开户银行
 */
public class BankEntity implements Serializable {

    /**
     * name : 银行名称
     */
    private String name;
    /**
     * 本地选中状态
     */
    private boolean check;

    public BankEntity() {
    }

    public String getName() {
        // A null name reads as an empty string, so callers can compare or display it without a
        // null check.
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * 搜索用:整个列表经 Gson 转一次得到深拷贝
     */
    public static class SeartchBankEntity implements Serializable {

        /**
         * Wraps a whole bank list so it can be serialized as one object.
         */
        private List<BankEntity> bankEntities;

        public List<BankEntity> getBankEntities() {
            return bankEntities;
        }

        public void setBankEntities(List<BankEntity> bankEntities) {
            this.bankEntities = bankEntities;
        }
    }
}
