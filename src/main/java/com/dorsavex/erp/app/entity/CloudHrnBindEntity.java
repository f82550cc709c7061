/*
 * Bind result holding only the device name, which comes back as an empty string when null.
 */
package com.dorsavex.erp.app.entity;

/**
 * 云喇叭绑定结果
 */
public class CloudHrnBindEntity {

    /**
     * deviceName : 设备名称
     */
    private String deviceName;

    public String getDeviceName() {
        return deviceName == null ? "" : deviceName;
    }
}
