/*
 * Binds each exchange order to one row of the exchange list layout. The order number, creation
 * time, cashier name and compensation amount each get their own string-resource prefix, and the
 * amount is formatted by AmountUtils.getRMBAmount.
 */
package com.dorsavex.erp.module.main.store.order.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.adapter.QBaseAdapter;

public class ExchangeAdapter extends QBaseAdapter<NewStoreOrderTabEntity, BaseViewHolder> {

    public ExchangeAdapter() {
        super(R.layout.store_exchange_goods_order_tab_item_layout);
        // The print button is registered as a child-click view, so its taps go to the child-click
        // listener the host sets and are not handled here.
        addChildClickViewIds(R.id.btn_print);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewStoreOrderTabEntity item) {
        holder.setText(R.id.tv_order_num, getContext().getString(R.string.store_exchange_goods) + item.getOrderNo())
                .setText(R.id.tv_time, getContext().getString(R.string.store_exchange_goods_time_) + item.getCreateTime())
                .setText(R.id.tv_name, getContext().getString(R.string.store_exchange_goods_name_) + item.getCashierName())
                .setText(R.id.tv_amount, getContext().getString(R.string.store_exchange_goods_compensation) + AmountUtils.getRMBAmount(item.getPaymentAmount()));
    }
}
