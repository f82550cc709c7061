/*
 * Binds one member label per row into item_member_label, writing its name and mirroring the
 * entity's check flag onto the TextView's selected state, which is reapplied on every bind.
 */
package com.dorsavex.erp.module.main.store.member.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.tgj.library.adapter.QBaseAdapter;

public class MemberLabelAdapter extends QBaseAdapter<NewVipInfoEntity.ListVipSignBean, BaseViewHolder>  {
    public MemberLabelAdapter() {
        super(R.layout.item_member_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewVipInfoEntity.ListVipSignBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getSignName());
        tv_name.setSelected(item.isCheck());
    }

}
