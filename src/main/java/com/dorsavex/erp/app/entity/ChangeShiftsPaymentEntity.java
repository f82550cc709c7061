/*
 * Builds two-column rows for the shift handover screen. Each row has an optional title and a left
 * and a right column, each with a name, count text and amount text. Three static builders read a
 * ChangeShiftPreviewEntity or its payment groups and return ready lists. They use num and amount,
 * so counts read like 3笔 and amounts like 1,234.50. Each builder returns an empty list, never
 * null, when its input is null. The getters turn null into an empty string, and values can be set
 * only through the constructor.
 */
package com.dorsavex.erp.app.entity;

import android.content.Context;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 交班详情 一行两列的汇总项(交易信息、销售信息、会员钱包)
 */
public class ChangeShiftsPaymentEntity {

    /**
     * title : 标题,空时不显示
     * subTitle1 / subTitle1Num / subTitle1Amount : 左列 名称、笔数、金额
     * subTitle2 / subTitle2Num / subTitle2Amount : 右列 名称、笔数、金额
     */
    private String title;
    private String subTitle1;
    private String subTitle1Num;
    private String subTitle1Amount;
    private String subTitle2;
    private String subTitle2Num;
    private String subTitle2Amount;

    public ChangeShiftsPaymentEntity(String title, String subTitle1, String subTitle1Num, String subTitle1Amount,
                                     String subTitle2, String subTitle2Num, String subTitle2Amount) {
        this.title = title;
        this.subTitle1 = subTitle1;
        this.subTitle1Num = subTitle1Num;
        this.subTitle1Amount = subTitle1Amount;
        this.subTitle2 = subTitle2;
        this.subTitle2Num = subTitle2Num;
        this.subTitle2Amount = subTitle2Amount;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getSubTitle1() {
        return subTitle1 == null ? "" : subTitle1;
    }

    public String getSubTitle1Num() {
        return subTitle1Num == null ? "" : subTitle1Num;
    }

    public String getSubTitle1Amount() {
        return subTitle1Amount == null ? "" : subTitle1Amount;
    }

    public String getSubTitle2() {
        return subTitle2 == null ? "" : subTitle2;
    }

    public String getSubTitle2Num() {
        return subTitle2Num == null ? "" : subTitle2Num;
    }

    public String getSubTitle2Amount() {
        return subTitle2Amount == null ? "" : subTitle2Amount;
    }

    /**
     * 交易信息:每个支付方式一行,左列收款、右列退款
     */
    public static List<ChangeShiftsPaymentEntity> getTransactionInfo(Context context, List<ChangeShiftPreviewEntity.PaymentRefundGroupBean> paymentRefundGroup) {
        List<ChangeShiftsPaymentEntity> list = new ArrayList<>();
        if (paymentRefundGroup == null) {
            return list;
        }
        // Adds one row per payment method in the given order. The method name becomes the row
        // title and refunds go in the right column; an empty group list gives an empty result.
        for (ChangeShiftPreviewEntity.PaymentRefundGroupBean bean : paymentRefundGroup) {
            list.add(new ChangeShiftsPaymentEntity(bean.getPayWayName(),
                    "收款", num(bean.getPaymentCount()), amount(bean.getPaymentAmount()),
                    "退款", num(bean.getRefundCount()), amount(bean.getRefundAmount())));
        }
        return list;
    }

    /**
     * 销售信息:纯销售/退货、商品优惠/整单优惠、抹零/免单
     */
    public static List<ChangeShiftsPaymentEntity> getSalesInfo(Context context, ChangeShiftPreviewEntity entity) {
        List<ChangeShiftsPaymentEntity> list = new ArrayList<>();
        if (entity == null) {
            return list;
        }
        // The sales rows have an empty title, so no title shows. For a non-null entity this
        // builder always returns exactly these three rows.
        list.add(new ChangeShiftsPaymentEntity("",
                "纯销售", num(entity.getSaleOnlyCount()), amount(entity.getSaleOnlyAmount()),
                "退货", num(entity.getReturnCount()), amount(entity.getReturnAmount())));
        list.add(new ChangeShiftsPaymentEntity("",
                "商品优惠", num(entity.getDiscountProductCount()), amount(entity.getDiscountProductAmount()),
                "整单优惠", num(entity.getDiscountOrderCount()), amount(entity.getDiscountOrderAmount())));
        // 免单只有笔数
        list.add(new ChangeShiftsPaymentEntity("",
                "抹零", num(entity.getMolingCount()), amount(entity.getMolingAmount()),
                "免单", num(entity.getFreeSheetCount()), ""));
        return list;
    }

    /**
     * 会员钱包:余额消费/余额退款、会员充值
     */
    public static List<ChangeShiftsPaymentEntity> getMemberWalletConsumption(Context context, ChangeShiftPreviewEntity entity) {
        List<ChangeShiftsPaymentEntity> list = new ArrayList<>();
        if (entity == null) {
            return list;
        }
        // Only the first wallet row carries the section title, so the title appears once above
        // both rows.
        list.add(new ChangeShiftsPaymentEntity("会员钱包",
                "余额消费", num(entity.getMemberBalanceCount()), amount(entity.getMemberBalanceAmount()),
                "余额退款", num(entity.getMemberRefundNum()), amount(entity.getMemberRefundAmount())));
        // The right column is all empty strings because top-ups have no paired figure.
        list.add(new ChangeShiftsPaymentEntity("",
                "会员充值", num(entity.getRechargeCount()), amount(entity.getRechargeAmount()),
                "", "", ""));
        return list;
    }

    /**
     * Appends the count unit directly, so 0 gives 0笔 and 12 gives 12笔.
     */
    private static String num(int count) {
        return count + "笔";
    }

    private static String amount(double amount) {
        // A new DecimalFormat is created on each call; with default locale symbols, 1234567.891
        // formats as 1,234,567.89.
        return new DecimalFormat("#,##0.00").format(amount);
    }
}
