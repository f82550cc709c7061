/*
 * Binds each MoreServicesEntity to an item_store_top cell for the top entry row in StoreFragment,
 * showing title and icon but, unlike the service grid, no description.
 */
package com.dorsavex.erp.module.main.store;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.MoreServicesEntity;
import com.tgj.library.adapter.QBaseAdapter;

public class StoreTopAdapter extends QBaseAdapter<MoreServicesEntity, BaseViewHolder> {

    public StoreTopAdapter() {
        super(R.layout.item_store_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreServicesEntity item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setImageResource(R.id.iv, item.getResId());
    }
}
