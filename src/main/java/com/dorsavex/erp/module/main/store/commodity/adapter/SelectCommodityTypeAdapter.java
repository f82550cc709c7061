/*
 * Shows commodity type names with a selected icon on entries whose isCheck is true. No data is
 * passed to the constructor, so the list must be supplied later through the base adapter.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.SelectCommodityTypeEntity;

public class SelectCommodityTypeAdapter extends BaseQuickAdapter<SelectCommodityTypeEntity, BaseViewHolder> {
    public SelectCommodityTypeAdapter( ) {
        super(R.layout.item_select_brand);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectCommodityTypeEntity item) {
        baseViewHolder.setText(R.id.tv_name ,item.getName());
        // Unchecked rows set the icon gone, which removes it from layout instead of leaving a gap.
        if (item.isCheck()){
            baseViewHolder.setVisible(R.id.iv_selected,true);
        }else {
            baseViewHolder.setGone(R.id.iv_selected,true);
        }
    }
}
