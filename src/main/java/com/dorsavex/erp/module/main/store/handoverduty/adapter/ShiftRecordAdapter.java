/*
 * Binds ShiftRecordEntity items to the shift-record list. Implementing LoadMoreModule gives the
 * adapter the library's load-more support for paged loading.
 */
package com.dorsavex.erp.module.main.store.handoverduty.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ShiftRecordEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.adapter.QBaseAdapter;

public class ShiftRecordAdapter extends QBaseAdapter<ShiftRecordEntity, BaseViewHolder> implements LoadMoreModule {

    public ShiftRecordAdapter() {
        super(R.layout.item_shift_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShiftRecordEntity item) {
        // passTime appears twice: after the handover-date label here, and as the end of the period
        // shown below.
        helper.setText(R.id.tv_date_delivery, getContext().getString(R.string.date_delivery_) + item.getPassTime());
        helper.setText(R.id.tv_state, item.getShiftsName());
        helper.setText(R.id.tv_total_revenue, AmountUtils.getRMBAmount(item.getReceivablesAmount()));
        // The statistics period is shown as createTime, a tilde, then passTime, with no spaces.
        helper.setText(R.id.tv_statistical_time, item.getCreateTime() + "~" + item.getPassTime());
    }
}
