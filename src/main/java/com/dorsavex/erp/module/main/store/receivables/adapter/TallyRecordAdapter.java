/*
 * Lists individual transactions with paged loading, showing amount, completion time, pay way text
 * and state, and opens a details screen when a row is tapped. PayWayUtils colours the row from the
 * state and sets the icon from the pay way id.
 */
package com.dorsavex.erp.module.main.store.receivables.adapter;

import android.view.View;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PayWayUtils;
import com.tgj.library.adapter.QBaseAdapter;

/**
 * 流水记录
 */
public class TallyRecordAdapter extends QBaseAdapter<ReceiptDetailEntity, BaseViewHolder> implements LoadMoreModule {
    public TallyRecordAdapter() {
        super(R.layout.item_tally_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptDetailEntity item) {
        helper.setText(R.id.tv_money, item.getPaymentAmount())
                .setText(R.id.tv_date, item.getCompleteTime())
                .setText(R.id.tv_type, item.getPayWayNameSplicing())
                .setText(R.id.tv_state, item.getStateName());
        PayWayUtils.setColor(helper,item.getState());
        PayWayUtils.setIcon(helper,item.getPayWayId());
        // A fresh listener is set on each bind and replaces the one left from the view's previous
        // item, so a recycled row opens the item it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the id and the whole entity are passed on to the details screen.
                NavigateHelper.startReceiptRecordDetails(TallyRecordAdapter.this.getContext(), item.getId(),item);
            }
        });
    }
}
