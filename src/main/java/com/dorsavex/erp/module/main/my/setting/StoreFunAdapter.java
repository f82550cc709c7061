/*
 * Draws each store feature as a row with its title and a switch that is checked unless KeyValue is
 * "1".
 */
package com.dorsavex.erp.module.main.my.setting;

import android.widget.Switch;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.StoreFunEntity;
import com.tgj.library.adapter.QBaseAdapter;

/**
 * 门店应用功能
 */

public class StoreFunAdapter extends QBaseAdapter<StoreFunEntity, BaseViewHolder> {
    public StoreFunAdapter() {
        // The shared row layout must contain the tv and switch_btn ids used in convert.
        super(R.layout.receiving_code_board_voice_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreFunEntity item) {
        helper.setText(R.id.tv, item.getKeyNameTitle());
        Switch button = helper.getView(R.id.switch_btn);
        // The checked state is set on both branches, so a recycled row never keeps an earlier
        // item's state.
        if (item.getKeyValue().equals("1")) {
            button.setChecked(false);
        } else {
            button.setChecked(true);
        }
    }
}
