/*
 * Binds rows of related stock-take records to item_relevant_inventory_num. It shows a selection
 * checkbox and four labelled lines: record number, operator, store and creation time.
 */
package com.dorsavex.erp.module.main.store.inventory.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.RelevantInventoryNumEntity;
import com.tgj.library.adapter.QBaseAdapter;

public class RelevantInventoryNumAdapter extends QBaseAdapter<RelevantInventoryNumEntity, BaseViewHolder> {
    public RelevantInventoryNumAdapter() {
        super(R.layout.item_relevant_inventory_num);
    }

    @Override
    protected void convert(BaseViewHolder holder, RelevantInventoryNumEntity item) {
        // The check state is read from the entity on every bind. This keeps a recycled row from
        // showing the previous item's tick, so selection must be stored on the entity rather than
        // only on the view.
        CheckBox checkbox = holder.getView(R.id.cb_check_item);
        checkbox.setChecked(item.isCheck());

        // Each line is a label resource concatenated with the raw value, so a null field prints as
        // "null".
        holder.setText(R.id.tv_inventory_no, getContext().getString(R.string.inventory_no)+ item.getNo());
        holder.setText(R.id.tv_operator, getContext().getString(R.string.operator_)+ item.getCreateUserName());
        holder.setText(R.id.tv_store_name, getContext().getString(R.string.warehouse_store)+ item.getStoreName());
        holder.setText(R.id.tv_time, getContext().getString(R.string.create_time)+ item.getCreateTime());
    }
}
