/*
 * Binds each MembershipSalesAnalysisEntity to item_report_membership_sales_analysis. It sets four
 * text views in one chained call on the holder.
 */
package com.dorsavex.erp.module.main.store.report.reportadapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.MembershipSalesAnalysisEntity;
import com.tgj.library.adapter.QBaseAdapter;

/**
 * 会员销售分析: 会员、手机号、消费金额、消费次数
 */
public class MembershipSalesAnalysisAdapter extends QBaseAdapter<MembershipSalesAnalysisEntity, BaseViewHolder> {

    public MembershipSalesAnalysisAdapter() {
        super(R.layout.item_report_membership_sales_analysis);
    }

    @Override
    protected void convert(BaseViewHolder helper, MembershipSalesAnalysisEntity item) {
        // Keep the amount and count getters returning text. BaseViewHolder.setText also has an int
        // overload, which treats the number as a string resource id rather than as text to
        // display.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, item.getMobilePhone())
                .setText(R.id.tv_consume_amount, item.getConsumeAmount())
                .setText(R.id.tv_consume_num, item.getConsumeNum());
    }
}
