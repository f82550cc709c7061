/*
 * Holds sn and a store id. Both getters return an empty string instead of null, and the setters
 * store whatever they receive.
 */
package com.dorsavex.erp.app.entity;

/**
 * 推送打印设置：设备号和门店
 */
public class PushMessageSnStore {
    private String sn;
    private String storeId;

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getStoreId() {
        return storeId == null ? "" : storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
