/*
 * Renders one goods line of an order in a compact row: a square-loaded image, name, barcode, spec,
 * quantity with unit, and unit price. It is the nested goods list that ReturnGoodsAdapter,
 * StoreOrderTabAdapter and StoreOrdersAdapter build on every row bind.
 */
package com.dorsavex.erp.module.main.store.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.ImageLoader;

public class StroeOrderGoodsAdapter extends QBaseAdapter<NewStoreOrderTabEntity.DetailsBean, BaseViewHolder> {

    public StroeOrderGoodsAdapter() {
        super(R.layout.store_order_goods_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewStoreOrderTabEntity.DetailsBean bean) {
        ImageView iv = holder.getView(R.id.iv);
        ImageLoader.loadImageSquare(bean.getImageHttpUrl(),iv);

        // The quantity is formatted by getAmountNoZero, placed after the quantity prefix resource
        // and followed by the unit name.
        holder.setText(R.id.tv_title, bean.getProductName())
                .setText(R.id.tv_code, bean.getBarCode())
                .setText(R.id.tv_specifications, bean.getProductSkuName())
                .setText(R.id.tv_num, getContext().getString(R.string.store_order_x) + AmountUtils.getAmountNoZero(bean.getTotalNum()) + bean.getUnitName())
                .setText(R.id.tv_amount, AmountUtils.getRMBAmount(bean.getBetweenThePrice()));
    }
}
