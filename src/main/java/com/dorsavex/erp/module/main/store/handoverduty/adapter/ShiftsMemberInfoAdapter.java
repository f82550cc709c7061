/*
 * Binds a ChangeShiftsEntity to the member-info item by writing its title, subtitle, amount and
 * count directly into four text views. It skips the empty checks and unit colouring that
 * ChangeShiftsAdapter applies to the same entity.
 */
package com.dorsavex.erp.module.main.store.handoverduty.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ChangeShiftsEntity;

public class ShiftsMemberInfoAdapter extends BaseQuickAdapter<ChangeShiftsEntity, BaseViewHolder> {
    public ShiftsMemberInfoAdapter() {
        super(R.layout.shifts_member_info_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeShiftsEntity item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_subtitle, item.getSubTitle())
                .setText(R.id.tv_amount, item.getAmount())
                .setText(R.id.tv_num, item.getNum());
    }
}
