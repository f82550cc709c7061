/*
 * Adapter for a selectable name list: each row shows the entry's name and shows the selection icon
 * only when the entry is checked, hiding it with gone otherwise.
 */
package com.dorsavex.erp.module.main.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.CheckItemEntity;

public class CheckItemAdapter extends BaseQuickAdapter<CheckItemEntity, BaseViewHolder> {
    public CheckItemAdapter() {
        super(R.layout.item_check_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CheckItemEntity checkItemEntity) {
        baseViewHolder.setText(R.id.tv_name,checkItemEntity.getName());
        // Both states are set so a recycled row does not keep a previous entry's icon.
        if (checkItemEntity.isCheck()){
            baseViewHolder.setVisible(R.id.iv_selected,true);
        }else{
            baseViewHolder.setGone(R.id.iv_selected,true);
        }
    }
}
