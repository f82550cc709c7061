/*
 * Holds one coupon belonging to a member. The text getters return "" for missing values.
 */
package com.dorsavex.erp.app.entity;

/**
 * 会员的优惠券
 */
public class MemberCouponEntity {
    private String couponTypeTitle;
    private String couponTime;
    private String storeRangeTitle;
    // 1 满减券 2 折扣券
    private int couponType;
    /**
     * The threshold and deduction amounts are text, each read as "" when absent.
     */
    private String fullAmount;
    private String deductionMoney;
    /**
     * The state codes have no description here, and an absent state reads as 0.
     */
    private int state;

    public String getCouponTypeTitle() {
        return couponTypeTitle == null ? "" : couponTypeTitle;
    }

    public String getCouponTime() {
        return couponTime == null ? "" : couponTime;
    }

    public String getStoreRangeTitle() {
        return storeRangeTitle == null ? "" : storeRangeTitle;
    }

    /**
     * An absent type reads as 0, which is outside the two listed codes.
     */
    public int getCouponType() {
        return couponType;
    }

    public String getFullAmount() {
        return fullAmount == null ? "" : fullAmount;
    }

    public String getDeductionMoney() {
        return deductionMoney == null ? "" : deductionMoney;
    }

    public int getState() {
        return state;
    }
}
