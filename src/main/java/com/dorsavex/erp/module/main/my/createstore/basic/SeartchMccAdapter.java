/*
 * Shows each flattened category row in the item_select_mcc layout: parent title in tv_two, child
 * title in tv_three.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.SeartchBusinessCategoryModel;
import com.tgj.library.adapter.QBaseAdapter;

public class SeartchMccAdapter extends QBaseAdapter<SeartchBusinessCategoryModel, BaseViewHolder> {
    public SeartchMccAdapter() {
        super(R.layout.item_select_mcc);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeartchBusinessCategoryModel item) {
        // Only the two titles are displayed. Ids and aliases are used for searching, not display.
        helper.setText(R.id.tv_two, item.getTitle());
        helper.setText(R.id.tv_three, item.getChildrenTitle());
    }

}
