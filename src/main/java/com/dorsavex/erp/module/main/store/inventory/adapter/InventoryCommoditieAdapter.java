/*
 * Binds each stock-take product row of a paged list to item_inventory_commoditie. It shows name,
 * barcode, batch number and quantity with unit, plus an SKU label that is hidden when the entity
 * has no SKU name.
 */
package com.dorsavex.erp.module.main.store.inventory.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;
import com.tgj.library.adapter.QBaseAdapter;

/**
 * Implementing LoadMoreModule turns on the adapter library's load-more paging for this list.
 */
public class InventoryCommoditieAdapter extends QBaseAdapter<InventoryCommoditieEntity, BaseViewHolder> implements
        LoadMoreModule {
    public InventoryCommoditieAdapter() {
        super(R.layout.item_inventory_commoditie);
    }

    @Override
    protected void convert(BaseViewHolder holder, InventoryCommoditieEntity item) {
        holder.setText(R.id.tv_commodity_name, item.getProductName());
        holder.setText(R.id.tv_code, item.getBarCode());
        // The SKU line collapses on a null or empty name. The else branch must show it again,
        // because a recycled row may still be hidden from an earlier item.
        if (TextUtils.isEmpty(item.getProductSkuName())) {
            holder.setGone(R.id.tv_type, true);
        } else {
            holder.setGone(R.id.tv_type, false);
            holder.setText(R.id.tv_type, item.getProductSkuName());
        }
        holder.setText(R.id.tv_pc, item.getBatchNo());
        // The label resource comes first, then the quantity, "/" and the unit. For example,
        // quantity 12 with unit box is shown as the label followed by "12/box".
        holder.setText(R.id.tv_num, getContext().getString(R.string.new_add_warehouse_quantity) + item.getInventoryNum() + "/" + item.getUnit());
    }
}
