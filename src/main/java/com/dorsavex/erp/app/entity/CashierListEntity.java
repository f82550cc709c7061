/*
 * Cashier option for filtering payment records, holding an id and a display name. Both getters
 * turn null into an empty string, and the empty constructor with setters lets entries be built in
 * code.
 */
package com.dorsavex.erp.app.entity;

/**
 * 收银员列表(收款记录筛选)
 */
public class CashierListEntity {

    /**
     * id : 收银员id
     * userName : 收银员姓名
     */
    private String id;
    private String userName;

    public CashierListEntity() {
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
