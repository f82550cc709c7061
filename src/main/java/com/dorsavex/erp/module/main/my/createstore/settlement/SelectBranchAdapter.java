/*
 * Draws each BranchEntity as a row in item_select_bank, showing its name. A check icon appears at
 * the end of the row only when the entity's check flag is set.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.BranchEntity;
import com.tgj.library.adapter.QBaseAdapter;

public class SelectBranchAdapter extends QBaseAdapter<BranchEntity, BaseViewHolder> {

    public SelectBranchAdapter() {
        super(R.layout.item_select_bank);
    }

    @Override
    protected void convert(BaseViewHolder helper, BranchEntity item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        if (item.isCheck()) {
            tv_name.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.icon_mubiao_dagou), null);
        } else {
            // Clearing the drawable is needed because recycled rows would otherwise keep the icon
            // from a previously checked item.
            tv_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
