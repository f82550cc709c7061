/*
 * Binds rows of a paged stock-take product list to item_sequential_inventory. Each row has a
 * counted or uncounted badge, a square product image, name, barcode, batch number and an optional
 * SKU label. LoadMoreModule turns on the adapter library's load-more paging.
 */
package com.dorsavex.erp.module.main.store.inventory.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.ImageLoader;

public class SequentialInventoryAdapter extends QBaseAdapter<InventoryCommoditieEntity, BaseViewHolder> implements
        LoadMoreModule {
    public SequentialInventoryAdapter() {
        super(R.layout.item_sequential_inventory);
    }

    @Override
    protected void convert(BaseViewHolder holder, InventoryCommoditieEntity item) {
        // Both branches set background, text colour and text together, since a recycled row may
        // carry the other state. When isStockTaking is true the row gets the green badge with the
        // inventory string; otherwise it gets the gray badge with the uncounted string.
        if (item.isStockTaking()) {
            holder.setBackgroundResource(R.id.iv_state, R.drawable.shape_light_green_bg);
            holder.setTextColor(R.id.iv_state, getContext().getResources().getColor(R.color.color_00c531));
            holder.setText(R.id.iv_state, getContext().getString(R.string.inventory));
        } else {
            holder.setBackgroundResource(R.id.iv_state, R.drawable.shape_light_gray_bg);
            holder.setTextColor(R.id.iv_state, getContext().getResources().getColor(R.color.text_999));
            holder.setText(R.id.iv_state, getContext().getString(R.string.uncounted));
        }

        // The image URL goes straight to ImageLoader's square loader on every bind, so a recycled
        // ImageView is given the new item's picture.
        ImageLoader.loadImageSquare(item.getImageUrl(), (ImageView) holder.getView(R.id.iv_commodity));

        holder.setText(R.id.tv_commodity_name, item.getProductName());
        holder.setText(R.id.tv_code, item.getBarCode());
        holder.setText(R.id.tv_pc, item.getBatchNo());
        // A null or empty SKU name collapses the type line. The else branch must show it again for
        // views reused from an SKU-less item.
        if (TextUtils.isEmpty(item.getProductSkuName())) {
            holder.setGone(R.id.tv_type, true);
        } else {
            holder.setGone(R.id.tv_type, false);
            holder.setText(R.id.tv_type, item.getProductSkuName());
        }
    }
}
