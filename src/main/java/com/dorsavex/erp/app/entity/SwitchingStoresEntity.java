/*
 * Describes one store the user can switch to. The id and name read as "" when null, and check is a
 * selection flag, the only field with a setter.
 */
package com.dorsavex.erp.app.entity;

/**
 * 可切换的门店
 */
public class SwitchingStoresEntity {
    private String id;
    private String storeName;
    private boolean check;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
