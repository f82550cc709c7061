/*
 * Shows each shift record as a row in a paged list, with store, cashier, time, sales amount,
 * statistics period and shift name, and opens the shift detail screen when a row is tapped.
 * Implementing LoadMoreModule gives the list a load-more footer, which the hosting screen drives.
 */
package com.dorsavex.erp.module.main.store.report.adapter;

import android.view.View;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ShiftRecordEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.adapter.QBaseAdapter;

public class CashierDailyReportAdapter extends QBaseAdapter<ShiftRecordEntity, BaseViewHolder> implements LoadMoreModule {


    public CashierDailyReportAdapter() {
        super(R.layout.item_cashier_daily_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShiftRecordEntity item) {
        // The store name comes from saved settings and not from the record, so every row shows the
        // same store. The statistics period is createTime and passTime joined by a tilde, as
        // "A~B".
        helper.setText(R.id.tv_name, SPHelper.getStoreName())
                .setText(R.id.tv_cashier_name, getContext().getString(R.string.cashier_) + item.getCreateName())
                .setText(R.id.tv_time, item.getPassTime())
                .setText(R.id.tv_money, item.getSaleAmount())
                .setText(R.id.tv_statistics_time, item.getCreateTime() + "~" + item.getPassTime())
                .setText(R.id.tv_shifts_name, item.getShiftsName());

        // The listener captures this row's item, so a tap opens the details for that record. When
        // a recycled view is bound again, the new listener replaces the old one.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigateHelper.startDetailsShift(getContext(), 1, item);
            }
        });

    }

}
