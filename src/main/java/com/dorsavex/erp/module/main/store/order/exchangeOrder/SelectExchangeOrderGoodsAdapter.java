/*
 * Draws each order-goods row from its item: the title, a fixed specification text, the
 * exchangeable quantity as item.getNum() joined with item.getUnit(), the image resource, and a
 * checkbox.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.widget.CheckBox;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.tgj.library.adapter.QBaseAdapter;

public class SelectExchangeOrderGoodsAdapter extends QBaseAdapter<StoreOrderTabEntity.DataBean.DatasBean, BaseViewHolder> {

    public SelectExchangeOrderGoodsAdapter() {
        super(R.layout.select_exchange_goods_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreOrderTabEntity.DataBean.DatasBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_specifications, "蓝色；XL")
                .setText(R.id.tv_exchangeable_quantity, item.getNum() + item.getUnit())
                .setImageResource(R.id.iv, item.getResId());
        CheckBox cb = helper.getView(R.id.cb);
        // The checkbox only reflects the item's flag. Taps are handled by the activity's item
        // click, which changes the flag and redraws the row.
        cb.setChecked(item.isCheck());
    }
}
