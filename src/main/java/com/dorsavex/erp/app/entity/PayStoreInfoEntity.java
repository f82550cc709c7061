/*
 * Describes the payment store that a device is registered under, and is read-only. There are no
 * setters, every String getter maps null to "", and the bind flag defaults to false.
 */
package com.dorsavex.erp.app.entity;

/**
 * 支付门店（进件门店）信息
 */
public class PayStoreInfoEntity {
    private String sid;
    private String storeName;
    /**
     * Kept as raw text alongside the boolean below. The two are stored separately, and nothing
     * here keeps them in step.
     */
    private String equipmentBindingState;
    private String mchId3;
    private String thirdPartyNumber;
    // 设备是否已绑定
    private boolean equipmentBind;

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public String getEquipmentBindingState() {
        return equipmentBindingState == null ? "" : equipmentBindingState;
    }

    public String getMchId3() {
        return mchId3 == null ? "" : mchId3;
    }

    public String getThirdPartyNumber() {
        return thirdPartyNumber == null ? "" : thirdPartyNumber;
    }

    public boolean isEquipmentBind() {
        return equipmentBind;
    }
}
