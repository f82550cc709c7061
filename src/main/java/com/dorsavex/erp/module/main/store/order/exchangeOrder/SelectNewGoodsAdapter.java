/*
 * Renders each selected new item as a row showing its title, product code, member price as a
 * currency amount, and count followed by its unit. The row image is always the fixed test_img
 * drawable. The activity owns and changes the data list; this adapter only draws each row from it.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.adapter.QBaseAdapter;

public class SelectNewGoodsAdapter extends QBaseAdapter<StoreOrderTabEntity.DataBean.DatasBean, BaseViewHolder> {

    public SelectNewGoodsAdapter() {
        super(R.layout.select_new_goods_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreOrderTabEntity.DataBean.DatasBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_code, item.getProductCode())
                .setText(R.id.tv_actual_selling_price, AmountUtils.getRMBAmount(item.getMemberPrice()))
                .setText(R.id.store_exchange_goods_exchange_num, AmountUtils.getDecimalAmount(item.getCount())+item.getUnit())
                .setImageResource(R.id.iv, R.drawable.test_img)
        ;
    }
}
