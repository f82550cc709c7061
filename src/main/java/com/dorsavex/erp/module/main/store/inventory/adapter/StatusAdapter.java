/*
 * Draws one selectable status chip in a list. Its background and text colour depend on the
 * entity's check flag, and its text comes from getContent.
 */
package com.dorsavex.erp.module.main.store.inventory.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.StatusEntity;

public class StatusAdapter extends BaseQuickAdapter<StatusEntity, BaseViewHolder> {
    public StatusAdapter() {
        super(R.layout.item_status);
    }

    @Override
    protected void convert(BaseViewHolder holder, StatusEntity item) {
        // Styling follows isCheck on each bind. To move the highlight, callers change the flags
        // and refresh the rows; the adapter keeps no selection of its own.
        if (item.isCheck()) {
            holder.setBackgroundResource(R.id.container, R.drawable.selector_discount_selected_item);
            holder.setTextColor(R.id.tv_discount, getContext().getResources().getColor(R.color.white));
        } else {
            holder.setBackgroundResource(R.id.container, R.drawable.selector_discount_normal_item);
            holder.setTextColor(R.id.tv_discount, getContext().getResources().getColor(R.color.discount));
        }

        holder.setText(R.id.tv_discount, item.getContent());
    }
}
