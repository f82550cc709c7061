/*
 * Shows a member card's number, name and balance per row in item_member_recharge_card; no paging
 * module is implemented here.
 */
package com.dorsavex.erp.module.main.store.member.adapter;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.MemberRechargeCardEntity;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.adapter.QBaseViewHolder;

public class MemberRechargeCardAdapter extends QBaseAdapter<MemberRechargeCardEntity, QBaseViewHolder> {
    public MemberRechargeCardAdapter() {
        super(R.layout.item_member_recharge_card);
    }

    @Override
    protected void convert(QBaseViewHolder holder, MemberRechargeCardEntity item) {
        holder.setText(R.id.tv_card_num,item.getCardNo());
        holder.setText(R.id.tv_card_type,item.getCardName());
        // The balance is concatenated raw with the yuan string, without the comma formatting other
        // adapters apply.
        holder.setText(R.id.tv_amount,item.getCardBalance()+getContext().getString(R.string.yuan));
    }
}
