/*
 * One row in a Bluetooth device list, holding a name, an address and, when set, the
 * BluetoothDevice itself.
 */
package com.dorsavex.erp.app.entity;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙设备列表项
 */
public class BluetoothInfo {

    private String name;
    private String address;
    /**
     * 未配对设备,配对时使用
     */
    private BluetoothDevice bluetoothDevice;

    /**
     * The name and address getters turn null into an empty string, while getBluetoothDevice can
     * still return null.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }
}
