/*
 * Plain holder for one store function setting. It carries an id, company and store ids, a depth
 * level, a traffic type, an integer function key with a display title, and the setting's value as
 * a string. String getters return "" for null, and the int fields default to 0.
 */
package com.dorsavex.erp.app.entity;

public class StoreFunEntity {
    private String id;
    // 层级
    private int depthLevel;
    // 交通类型
    private int trafficType;
    // 功能名称
    private int keyName;
    // 功能名称转换
    private String keyNameTitle;
    // 功能开关值
    private String keyValue;
    private String companyId;
    private String storeId;

    public String getKeyValue() {
        return keyValue == null ? "" : keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public String getKeyNameTitle() {
        return keyNameTitle == null ? "" : keyNameTitle;
    }

    public void setKeyNameTitle(String keyNameTitle) {
        this.keyNameTitle = keyNameTitle;
    }

    public String getCompanyId() {
        return companyId == null ? "" : companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getStoreId() {
        return storeId == null ? "" : storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getDepthLevel() {
        return depthLevel;
    }

    public void setDepthLevel(int depthLevel) {
        this.depthLevel = depthLevel;
    }

    public int getTrafficType() {
        return trafficType;
    }

    public void setTrafficType(int trafficType) {
        this.trafficType = trafficType;
    }

    public int getKeyName() {
        return keyName;
    }

    public void setKeyName(int keyName) {
        this.keyName = keyName;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
