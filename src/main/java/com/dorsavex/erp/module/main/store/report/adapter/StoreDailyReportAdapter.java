/*
 * Shows one row per store daily report with store name, id, date, formatted amount and real sale
 * count, in a list that can load further pages.
 */
package com.dorsavex.erp.module.main.store.report.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.StoreDailyReportEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.adapter.QBaseAdapter;

public class StoreDailyReportAdapter extends QBaseAdapter<StoreDailyReportEntity, BaseViewHolder> implements LoadMoreModule {


    public StoreDailyReportAdapter() {
        super(R.layout.item_store_daily_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDailyReportEntity item) {


        String saleAmount = item.getSaleAmount();
        String refundAmount = item.getRefundAmount();
        // The amount shown is sale plus refund, so a refund stored as a negative string lowers it:
        // "100.00" and "-20.00" give 80. Double.parseDouble throws if either string is null or not
        // a number, and then binding this row fails.
        double money = Double.parseDouble(saleAmount) + Double.parseDouble(refundAmount);

        helper.setText(R.id.tv_name, item.getStoreName())
                .setText(R.id.tv_id, item.getStoreId())
                .setText(R.id.tv_time, item.getDate())
                .setText(R.id.tv_money, AmountUtils.getCommaAmount(money))
                .setText(R.id.tv_num, item.getRealSaleNum());

    }


}
