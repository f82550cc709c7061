/*
 * Binds each MoreServicesEntity to one cell of more_services_item_layout for the service grid in
 * StoreFragment.
 */
package com.dorsavex.erp.module.main.store;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.MoreServicesEntity;
import com.tgj.library.adapter.QBaseAdapter;

public class MoreServicesAdapter extends QBaseAdapter<MoreServicesEntity, BaseViewHolder> {

    public MoreServicesAdapter() {
        super(R.layout.more_services_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreServicesEntity item) {
        // getTitle holds a string resource id, the same value StoreFragment switches on, so the
        // shown title and the click target stay tied.
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_describe, item.getDescribe());
        helper.setImageResource(R.id.iv, item.getResId());
    }
}
