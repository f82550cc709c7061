/*
 * Binds each SelectBrandEntity to an item_select_brand row, writing its name and showing the
 * selected mark only for entries whose check flag is set.
 */
package com.dorsavex.erp.module.main.store.storage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.SelectBrandEntity;

public class SelectBrandAdapter extends BaseQuickAdapter<SelectBrandEntity, BaseViewHolder> {

    public SelectBrandAdapter() {
        super(R.layout.item_select_brand);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBrandEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        // Both branches are needed because rows are reused: without setGone, a row last bound to a
        // checked entry would keep showing its mark.
        if(item.isCheck()) {
            helper.setVisible(R.id.iv_selected, true);
        } else {
            helper.setGone(R.id.iv_selected, true);
        }
    }
}
