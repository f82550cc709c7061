/*
 * Binds each receipt detail to a row of the receivables item layout, showing its amount,
 * completion time and pay-way name, with an icon chosen by pay-way id. Tapping a row opens the
 * receipt record details page with the item's id and the item itself. Implementing LoadMoreModule
 * gives the fragment the load-more module it uses for paging.
 */
package com.dorsavex.erp.module.main.receiptInfo.receivables;

import android.view.View;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PayWayUtils;
import com.tgj.library.adapter.QBaseAdapter;

public class ReceivablesAdapter extends QBaseAdapter<ReceiptDetailEntity, BaseViewHolder> implements LoadMoreModule {
    public ReceivablesAdapter() {
        super(R.layout.message_receivables_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReceiptDetailEntity item) {
        holder.setText(R.id.tv_amount, item.getPaymentAmount()).
                setText(R.id.tv_time,item.getCompleteTime()).setText(R.id.tv_paytype,item.getPayWayName());
        PayWayUtils.setIcon(holder,item.getPayWayId());
        // The listener is replaced on every bind, so a recycled row always opens the item it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateHelper.startReceiptRecordDetails(getContext(),item.getId(),item);
            }
        });
    }
}
