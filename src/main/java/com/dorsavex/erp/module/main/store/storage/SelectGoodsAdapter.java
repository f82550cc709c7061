/*
 * Binds each WarehousingSelectGoods to a row of item_select_goods, showing a square image loaded
 * from its URL and text for the product name, bar code, unit name and SKU name.
 */
package com.dorsavex.erp.module.main.store.storage;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.ImageLoader;

public class SelectGoodsAdapter extends QBaseAdapter<WarehousingSelectGoods, BaseViewHolder> {

    public SelectGoodsAdapter() {
        // The base adapter inflates this layout for each row, and convert looks up these view ids
        // in it.
        super(R.layout.item_select_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, WarehousingSelectGoods item) {
        ImageLoader.loadImageSquare(item.getImageUrl(), (ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.tv_title, item.getProductName());
        holder.setText(R.id.tv_code, item.getBarCode());
        holder.setText(R.id.tv_unit, item.getUnitName());
        holder.setText(R.id.tv_specifications, item.getProductSkuName());
    }
}
