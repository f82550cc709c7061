/*
 * Represents one summary item of the shift handover screen as ready-to-show text: title, subtitle,
 * count with its unit and amount with its unit. Values are fixed at construction and the getters
 * turn null into an empty string. The static builder creates such items from a
 * ChangeShiftPreviewEntity.
 */
package com.dorsavex.erp.app.entity;

import android.content.Context;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 交班详情 单项汇总(标题、副标题、笔数+单位、金额+单位)
 */
public class ChangeShiftsEntity {

    private String title;
    private String subTitle;
    private String num;
    private String numUnit;
    private String amount;
    private String amountUnit;

    public ChangeShiftsEntity(String title, String subTitle, String num, String numUnit, String amount, String amountUnit) {
        this.title = title;
        this.subTitle = subTitle;
        this.num = num;
        this.numUnit = numUnit;
        this.amount = amount;
        this.amountUnit = amountUnit;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getSubTitle() {
        return subTitle == null ? "" : subTitle;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public String getNumUnit() {
        return numUnit == null ? "" : numUnit;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public String getAmountUnit() {
        return amountUnit == null ? "" : amountUnit;
    }

    /**
     * 会员信息:积分抵现
     */
    public static List<ChangeShiftsEntity> getMemberInfo(Context context, ChangeShiftPreviewEntity entity) {
        List<ChangeShiftsEntity> list = new ArrayList<>();
        // A null entity gives an empty list rather than null, so the caller can bind the result
        // directly.
        if (entity == null) {
            return list;
        }
        // The amount gets thousands separators and two decimals, so 1234.5 becomes 1,234.50 and 0
        // becomes 0.00. The count is the plain integer, with its unit 笔 kept in a separate field.
        list.add(new ChangeShiftsEntity("积分抵现", "积分抵扣",
                String.valueOf(entity.getIntegralDeductionNum()), "笔",
                new DecimalFormat("#,##0.00").format(entity.getIntegralDeductionAmount()), "元"));
        return list;
    }
}
