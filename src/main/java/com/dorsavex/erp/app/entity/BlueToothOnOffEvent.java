/*
 * Immutable event: the flag is set only through the constructor and has no setter.
 */
package com.dorsavex.erp.app.entity;

/**
 * 蓝牙开关状态事件(1118565)
 */
public class BlueToothOnOffEvent {

    /**
     * true 蓝牙已打开
     */
    private boolean show;

    public BlueToothOnOffEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
