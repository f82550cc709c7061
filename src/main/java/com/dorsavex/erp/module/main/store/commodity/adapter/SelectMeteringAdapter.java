/*
 * Shows the content text of each StatusEntity, with a selected icon where isCheck is true. It
 * reuses the select_metering_item layout, and its rows come from the list given to the
 * constructor.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.StatusEntity;
import com.tgj.library.adapter.QBaseAdapter;

import java.util.List;

public class SelectMeteringAdapter extends QBaseAdapter<StatusEntity, BaseViewHolder> {

    public SelectMeteringAdapter(List<StatusEntity> list) {
        super(R.layout.select_metering_item, list);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, StatusEntity item) {
        baseViewHolder.setText(R.id.tv_name, item.getContent());
        // Unchecked rows set the icon gone, so toggling isCheck and rebinding shows or removes it.
        if (item.isCheck()){
            baseViewHolder.setVisible(R.id.iv_selected, true);
        }else {
            baseViewHolder.setGone(R.id.iv_selected,true);
        }
    }
}
