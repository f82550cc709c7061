/*
 * Renders one entry of a product's stock-take history from InventoryCommoditieEntity.LogsBean: the
 * time, the counting mode, the operator and the counted amount.
 */
package com.dorsavex.erp.module.main.store.inventory.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;

public class InventorylogAdapter extends BaseQuickAdapter<InventoryCommoditieEntity.LogsBean, BaseViewHolder> {
    public InventorylogAdapter() {
        super(R.layout.item_inventory_log);
    }

    @Override
    protected void convert(BaseViewHolder holder, InventoryCommoditieEntity.LogsBean item) {
        holder.setText(R.id.tv_time, item.getInventoryTime());

        // Only mode 1 is labelled accumulation; every other value falls to cover.
        // EditInventoryActivity posts its selected index plus one, so its default index 0 appears
        // here as 1.
        if (item.getMode() == 1) {
            holder.setText(R.id.tv_state, getContext().getString(R.string.accumulation));
        } else {
            holder.setText(R.id.tv_state, getContext().getString(R.string.cover));
        }

        holder.setText(R.id.tv_user, item.getInventoryUserName());

        // The counted amount is appended directly after the label resource, and a null value
        // prints as "null".
        holder.setText(R.id.tv_num, getContext().getString(R.string.inventory_num_) + item.getInventoryNumX());
    }
}
