/*
 * Home data for the "my" page: the shift sign-in flag and the current shift name, which reads as
 * "" when absent.
 */
package com.dorsavex.erp.app.entity;

/**
 * "我的"首页数据
 */
public class MyEntity {
    // 是否有交班流水（已签到）
    private boolean shiftsFlowing;
    // 当前班次名称
    private String shiftsManageName;

    public boolean isShiftsFlowing() {
        return shiftsFlowing;
    }

    public String getShiftsManageName() {
        return shiftsManageName == null ? "" : shiftsManageName;
    }
}
