/*
 * Binds each payment group to a row showing its name and a switch that is checked only when its
 * state is 1. The activity handles taps through the item click listener it sets.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.widget.Switch;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.FindAnyNotOnlinePayEntity;
import com.tgj.library.adapter.QBaseAdapter;

public class StorePaymentManagementAdapter  extends QBaseAdapter<FindAnyNotOnlinePayEntity, BaseViewHolder> {

    public StorePaymentManagementAdapter() {
        super(R.layout.receiving_code_board_voice_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindAnyNotOnlinePayEntity item) {
        helper.setText(R.id.tv, item.getPayWayGroupName());
        Switch switchBtn=( Switch) helper.getView(R.id.switch_btn);
        // Both branches set the switch, since a recycled row may still carry the previous item's
        // checked state.
        if (item.getState()==1){
            switchBtn.setChecked(true);
        }else {
            switchBtn.setChecked(false);
        }
    }
}
