/*
 * Binds each SelectItemEntity.DataBean to a row inflated from select_item_layout.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.SelectItemEntity;

/**
 * @ClassName: SelectItemAdapter
 */
public class SelectItemAdapter extends BaseQuickAdapter<SelectItemEntity.DataBean, BaseViewHolder> {
    public SelectItemAdapter() {
        super(R.layout.select_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectItemEntity.DataBean bean) {
        // Runs for every bind and sets the name each time, so a reused row never keeps an earlier
        // item's text.
        holder.setText(R.id.tv_name, bean.getName());
    }
}
