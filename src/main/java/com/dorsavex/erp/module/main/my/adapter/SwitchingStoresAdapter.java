/*
 * Adapter for the store switching list, showing each store's name and id, with the selected icon
 * shown for entries whose check flag is set.
 */
package com.dorsavex.erp.module.main.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.SwitchingStoresEntity;

/**
 * 切换门店
 */
public class SwitchingStoresAdapter extends BaseQuickAdapter<SwitchingStoresEntity, BaseViewHolder> {
    public SwitchingStoresAdapter() {
        super(R.layout.item_switching_stores);
    }
    @Override
    protected void convert(BaseViewHolder helper, SwitchingStoresEntity item) {
        helper.setText(R.id.tv_store_name,item.getStoreName());
        helper.setText(R.id.tv_store_id,item.getId());
        // When the flag is false, setVisible makes the icon invisible but keeps its space, unlike
        // the gone state used in the other adapters.
        helper.setVisible(R.id.iv_selected,item.isCheck());
    }
}
