/*
 * Builds the two summary rows for a store daily report. One method yields the receipt total row
 * and the other the refund total row, each as a list of PaymentGroupBean taken from a
 * StoreDailyReportEntity.
 */
package com.dorsavex.erp.app.entity;

import com.blankj.utilcode.util.StringUtils;
import com.dorsavex.erp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款日报详情的收款、退款汇总行
 */
public class RefundEntity {

    /**
     * 收款汇总
     */
    public static List<PreviewEntity.PaymentGroupBean> getTestData1(StoreDailyReportEntity entity) {
        // Returns a list rather than a single row so the result can serve directly as list data. A
        // null entity gives an empty list, never null.
        List<PreviewEntity.PaymentGroupBean> list = new ArrayList<>();
        if (entity != null) {
            // The label comes from a string resource. Amount and count are passed exactly as the
            // entity returns them.
            list.add(new PreviewEntity.PaymentGroupBean(StringUtils.getString(R.string.receipt_total), entity.getSaleAmount(), entity.getPaymentNum()));
        }
        return list;
    }

    /**
     * 退款汇总
     */
    public static List<PreviewEntity.PaymentGroupBean> getTestData2(StoreDailyReportEntity entity) {
        List<PreviewEntity.PaymentGroupBean> list = new ArrayList<>();
        if (entity != null) {
            // The refund row pairs getRefundAmount with getPaymentRefundNum, not with the
            // getPaymentNum used for the receipt row.
            list.add(new PreviewEntity.PaymentGroupBean(StringUtils.getString(R.string.refund_total), entity.getRefundAmount(), entity.getPaymentRefundNum()));
        }
        return list;
    }
}
