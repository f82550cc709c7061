/*
 * Renders each receipt record as a list row and opens its detail screen on tap. Implementing
 * LoadMoreModule provides the load-more module that the activity drives for paging.
 */
package com.dorsavex.erp.module.main.store.preauth.adapter;

import android.view.View;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.adapter.QBaseAdapter;

public class PreAuthListAdapter extends QBaseAdapter<ReceiptDetailEntity, BaseViewHolder> implements LoadMoreModule {

    public PreAuthListAdapter() {
        super(R.layout.item_pre_auth_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReceiptDetailEntity item) {
        // Card types 1 and 2 each choose a label and an icon. Any other value leaves both views as
        // they were last set.
        if (item.getPayCardType() == 1){
            holder.setText(R.id.tv_card_type, getContext().getString(R.string.jj_card));
            holder.setImageResource(R.id.iv, R.drawable.icon_jiejika);
        } else if (item.getPayCardType() == 2){
            holder.setText(R.id.tv_card_type, getContext().getString(R.string.dj_card));
            holder.setImageResource(R.id.iv, R.drawable.icon_daijika);
        }
        holder.setText(R.id.tv_card_no, item.getCardNo())
                .setText(R.id.tv_operator, String.format(getContext().getString(R.string.format_operator), item.getCreateName(), item.getCreateNo()))
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_money, item.getPaymentAmount());
        // The listener is set again on every bind, so a reused row opens the item it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateHelper.startPreAuthCompleteDetailAct(getContext(), item);
            }
        });
    }
}
