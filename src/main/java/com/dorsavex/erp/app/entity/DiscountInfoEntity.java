/*
 * Holds one locally saved member discount choice plus a selection flag for the delete dialog. Both
 * are plain values with a getter and setter each, and no range check is made.
 */
package com.dorsavex.erp.app.entity;

/**
 * 会员折扣选项(本地保存),discount 为折扣 x10,如 85 表示 8.5 折
 */
public class DiscountInfoEntity {

    private int discount;
    /**
     * 删除折扣弹窗中是否选中
     */
    private boolean selected;

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
