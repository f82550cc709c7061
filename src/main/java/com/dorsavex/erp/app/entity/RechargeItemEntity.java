/*
 * Holds one recharge offer as a recharge amount and the bonus given for it, both strings read as
 * empty when null, plus a check flag that a selection list can toggle.
 */
package com.dorsavex.erp.app.entity;

/**
 * 充值活动（充多少送多少）
 */
public class RechargeItemEntity {
    private String activityNo;
    private String rechargeMoney;
    private String discountMoney;
    /**
     * Local selection state rather than offer data; it changes only through setCheck.
     */
    private boolean check;

    public String getActivityNo() {
        return activityNo == null ? "" : activityNo;
    }

    public String getRechargeMoney() {
        return rechargeMoney == null ? "" : rechargeMoney;
    }

    public String getDiscountMoney() {
        return discountMoney == null ? "" : discountMoney;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
