/*
 * Binds one recharge record per row: operator, pay way, time, order number, signed recharge amount
 * and resulting balance, plus an optional bonus line and a pay-way icon set last through
 * PayWayUtils.
 */
package com.dorsavex.erp.module.main.store.member.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.MemberRechargeRecordEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.PayWayUtils;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.adapter.QBaseViewHolder;

// LoadMoreModule: MemberRechargeRecodeActivity pages with getLoadMoreModule(), which throws without it.
public class MemberRechargeRecordAdapter extends QBaseAdapter<MemberRechargeRecordEntity, QBaseViewHolder> implements LoadMoreModule {
    public MemberRechargeRecordAdapter() {
        super(R.layout.item_member_recharge_record);
    }

    @Override
    protected void convert(QBaseViewHolder holder, MemberRechargeRecordEntity item) {
        // Double.parseDouble throws on a null or non-numeric recharge amount; only values above
        // zero get a "+" prefix, so "0" and "-5" show unchanged.
        holder
                .setText(R.id.tv_name, item.getOperator())
                .setText(R.id.tv_payment_type, item.getPayWayName())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_order_num, item.getRechargeNo())
                .setText(R.id.tv_recharge_money, Double.parseDouble(item.getRechargeMoney()) > 0 ? "+" + item.getRechargeMoney() : item.getRechargeMoney())
                .setText(R.id.tv_balance, getContext().getString(R.string.member_balance)+ AmountUtils.getCommaAmount(item.getAmountMoney()));
        // Both branches set tv_give's visibility because the holder may be recycled from a row
        // that showed it; a zero or negative bonus hides it, and a non-numeric one throws.
        if (Double.parseDouble(item.getDiscountMoney()) > 0){
            holder.setVisible(R.id.tv_give,true);
            holder.setText(R.id.tv_give,getContext().getString(R.string.discount_money)+ item.getDiscountMoney());
        }else {
            holder.setGone(R.id.tv_give,true);
        }
        PayWayUtils.setIcon(holder, item.getPayWay());

    }
}
