/*
 * Binds one member transaction per row of a paged list: order number, pay way and store each
 * formatted into their string resources, state name, amount and update time.
 */
package com.dorsavex.erp.module.main.store.member.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.MemberTransactionRecordEntity;
import com.tgj.library.adapter.QBaseAdapter;

public class MemberTransactionRecordAdapter extends QBaseAdapter<MemberTransactionRecordEntity, BaseViewHolder> implements LoadMoreModule {
    public MemberTransactionRecordAdapter() {
        super(R.layout.item_member_transaction_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberTransactionRecordEntity item) {
        // Each String.format call fills its resource pattern with a single argument; the payment
        // amount is shown as received, with no formatting or sign added.
        helper.setText(R.id.tv_order_id, item.getSourceNo())
                .setText(R.id.tv_payment_type, String.format(getContext().getString(R.string.member_payment_type), item.getPayWayName()))
                .setText(R.id.tv_order_store, String.format(getContext().getString(R.string.member_order_store), item.getStoreName()))
                .setText(R.id.tv_payment_state, item.getStateName())
                .setText(R.id.tv_recharge_money, item.getPaymentAmount());
        helper.setText(R.id.tv_time, item.getUpdateTime());
    }
}
