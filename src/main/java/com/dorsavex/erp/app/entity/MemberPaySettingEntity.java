/*
 * Holds a member's payment setting. A missing flag reads as false.
 */
package com.dorsavex.erp.app.entity;

/**
 * 会员支付设置
 */
public class MemberPaySettingEntity {
    // 是否免密支付
    private boolean densityFree;

    public boolean isDensityFree() {
        return densityFree;
    }
}
