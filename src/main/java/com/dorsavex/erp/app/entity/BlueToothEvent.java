/*
 * Carries the address of the connected printer; it stays null until setAddress is called.
 */
package com.dorsavex.erp.app.entity;

/**
 * 蓝牙打印机连接成功事件(1118566),带已连接设备的地址
 */
public class BlueToothEvent {

    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
