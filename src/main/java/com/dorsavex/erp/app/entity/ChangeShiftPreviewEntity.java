/*
 * Carries the full shift handover detail, either for a preview or for a stored record. It covers
 * cashier identity, shift times, the float and the handed-over cash. It also holds count and
 * amount pairs for income, pre-authorisation, sales, returns, discounts, rounding, member balance,
 * points and top-ups, plus totals per payment method. ChangeShiftsEntity and
 * ChangeShiftsPaymentEntity read it through its getters to build the rows shown on screen. Only
 * the remark and the handed-over cash have setters. Text getters turn null into an empty string,
 * and numeric fields default to zero.
 */
package com.dorsavex.erp.app.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 交班详情(交班预览 postPreview / 交班记录 getFindOne)
 */
public class ChangeShiftPreviewEntity {

    /**
     * 交班记录id
     */
    private String id;
    /**
     * 头像
     */
    private String headUrl;
    /**
     * 收银员
     */
    private String createName;
    /**
     * 账号
     */
    private String createAccount;
    /**
     * 班次名称
     */
    private String shiftsName;
    /**
     * 开始时间
     */
    private String createTime;
    /**
     * 交班时间
     */
    private String passTime;
    /**
     * 备注
     */
    private String remark;
    /**
     * 备用金
     */
    private double startAmount;
    /**
     * 交班现金
     */
    private double endAmount;
    /**
     * 我的收入 笔数
     */
    private int receivablesCount;
    /**
     * 我的收入 金额
     */
    private double receivablesAmount;
    /**
     * 预授权成功
     */
    private double preAuthSuccessAmount;
    /**
     * Count that pairs with preAuthSuccessAmount above; the amount and count fields that follow
     * pair up the same way.
     */
    private int preAuthSuccessCount;
    /**
     * 预授权完成
     */
    private double preAuthCompleteAmount;
    private int preAuthCompleteCount;
    /**
     * 预授权撤销
     */
    private double preAuthCancelAmount;
    private int preAuthCancelCount;
    /**
     * 销售总额
     */
    private double saleWashAmount;
    /**
     * 纯销售
     */
    private double saleOnlyAmount;
    /**
     * Count of plain sales, shown with saleOnlyAmount in the left column of the first sales row.
     */
    private int saleOnlyCount;
    /**
     * 退货
     */
    private double returnAmount;
    /**
     * Count of returns, shown in the right column beside plain sales.
     */
    private int returnCount;
    /**
     * 免单笔数
     */
    private int freeSheetCount;
    /**
     * 抹零
     */
    private double molingAmount;
    /**
     * Count of rounding-off cases; shown with its amount in the left column of the third sales
     * row.
     */
    private int molingCount;
    /**
     * 商品优惠
     */
    private double discountProductAmount;
    /**
     * Count of product-level discounts, paired with the order-level discount in the second sales
     * row.
     */
    private int discountProductCount;
    /**
     * 整单优惠
     */
    private double discountOrderAmount;
    private int discountOrderCount;
    /**
     * 会员余额消费
     */
    private double memberBalanceAmount;
    private int memberBalanceCount;
    /**
     * 会员余额退款
     */
    private double memberRefundAmount;
    /**
     * Named with Num rather than Count, like integralDeductionNum; the getters keep these names.
     */
    private int memberRefundNum;
    /**
     * 积分抵现
     */
    private double integralDeductionAmount;
    /**
     * Count of points deductions; ChangeShiftsEntity formats it as the single member info item.
     */
    private int integralDeductionNum;
    /**
     * 会员充值
     */
    private double rechargeAmount;
    /**
     * Shown by ChangeShiftsPaymentEntity as the member top-up row, whose right column is left
     * empty.
     */
    private int rechargeCount;
    /**
     * 交易信息:按支付方式分组的收款/退款
     */
    private List<PaymentRefundGroupBean> paymentRefundGroup;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public String getCreateName() {
        return createName == null ? "" : createName;
    }

    public String getCreateAccount() {
        return createAccount == null ? "" : createAccount;
    }

    public String getShiftsName() {
        return shiftsName == null ? "" : shiftsName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getPassTime() {
        return passTime == null ? "" : passTime;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    /**
     * Accepts null, which is read back later as an empty string.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getStartAmount() {
        return startAmount;
    }

    public double getEndAmount() {
        return endAmount;
    }

    /**
     * Stores the value as given, with no rounding.
     */
    public void setEndAmount(double endAmount) {
        this.endAmount = endAmount;
    }

    public int getReceivablesCount() {
        return receivablesCount;
    }

    public double getReceivablesAmount() {
        return receivablesAmount;
    }

    public double getPreAuthSuccessAmount() {
        return preAuthSuccessAmount;
    }

    public int getPreAuthSuccessCount() {
        return preAuthSuccessCount;
    }

    public double getPreAuthCompleteAmount() {
        return preAuthCompleteAmount;
    }

    public int getPreAuthCompleteCount() {
        return preAuthCompleteCount;
    }

    public double getPreAuthCancelAmount() {
        return preAuthCancelAmount;
    }

    public int getPreAuthCancelCount() {
        return preAuthCancelCount;
    }

    public double getSaleWashAmount() {
        return saleWashAmount;
    }

    public double getSaleOnlyAmount() {
        return saleOnlyAmount;
    }

    public int getSaleOnlyCount() {
        return saleOnlyCount;
    }

    public double getReturnAmount() {
        return returnAmount;
    }

    public int getReturnCount() {
        return returnCount;
    }

    public int getFreeSheetCount() {
        return freeSheetCount;
    }

    public double getMolingAmount() {
        return molingAmount;
    }

    public int getMolingCount() {
        return molingCount;
    }

    public double getDiscountProductAmount() {
        return discountProductAmount;
    }

    public int getDiscountProductCount() {
        return discountProductCount;
    }

    public double getDiscountOrderAmount() {
        return discountOrderAmount;
    }

    public int getDiscountOrderCount() {
        return discountOrderCount;
    }

    public double getMemberBalanceAmount() {
        return memberBalanceAmount;
    }

    public int getMemberBalanceCount() {
        return memberBalanceCount;
    }

    public double getMemberRefundAmount() {
        return memberRefundAmount;
    }

    public int getMemberRefundNum() {
        return memberRefundNum;
    }

    public double getIntegralDeductionAmount() {
        return integralDeductionAmount;
    }

    public int getIntegralDeductionNum() {
        return integralDeductionNum;
    }

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public int getRechargeCount() {
        return rechargeCount;
    }

    public List<PaymentRefundGroupBean> getPaymentRefundGroup() {
        // When the list is absent a new empty list is returned, so callers can loop over it
        // without a null check, but anything added to that list is lost.
        if (paymentRefundGroup == null) {
            return new ArrayList<>();
        }
        return paymentRefundGroup;
    }

    /**
     * 单个支付方式的收款、退款汇总
     */
    public static class PaymentRefundGroupBean {

        /**
         * payWayName : 支付方式
         * paymentCount : 收款笔数
         * paymentAmount : 收款金额
         * refundCount : 退款笔数
         * refundAmount : 退款金额
         */
        private String payWayName;
        /**
         * The count and amount fields here have no setters and default to zero; getTransactionInfo
         * turns each bean into one row, with payments on the left and refunds on the right.
         */
        private int paymentCount;
        private double paymentAmount;
        private int refundCount;
        private double refundAmount;

        /**
         * An empty name becomes an empty row title in getTransactionInfo.
         */
        public String getPayWayName() {
            return payWayName == null ? "" : payWayName;
        }

        public int getPaymentCount() {
            return paymentCount;
        }

        public double getPaymentAmount() {
            return paymentAmount;
        }

        public int getRefundCount() {
            return refundCount;
        }

        public double getRefundAmount() {
            return refundAmount;
        }
    }
}
