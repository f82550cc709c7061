/*
 * Shows category names, each with a selected icon when the entity's isCheck is true. Rows come
 * from the list given to the constructor, so changing isCheck on its entries and refreshing moves
 * the icon.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.SelectCategoryEntity;
import com.tgj.library.adapter.QBaseAdapter;

import java.util.List;

public class SelectCategoryAdapter extends QBaseAdapter<SelectCategoryEntity, BaseViewHolder> {

    public SelectCategoryAdapter(List<SelectCategoryEntity> list) {
        super(R.layout.select_metering_item, list);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectCategoryEntity item) {
        baseViewHolder.setText(R.id.tv_name, item.getName());
        // Unchecked rows set the icon gone rather than invisible, so it leaves no blank space.
        if (item.isCheck()){
            baseViewHolder.setVisible(R.id.iv_selected, true);
        }else {
            baseViewHolder.setGone(R.id.iv_selected,true);
        }
    }
}
