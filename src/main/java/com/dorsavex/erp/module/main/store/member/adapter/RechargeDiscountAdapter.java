/*
 * Shows recharge options as selectable tiles: the formatted amount with its last character sized
 * separately, the bonus amount in yuan, and the selection state taken from the item.
 */
package com.dorsavex.erp.module.main.store.member.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.RechargeItemEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.TextViewUtils;

public class RechargeDiscountAdapter extends QBaseAdapter<RechargeItemEntity, BaseViewHolder> {
    public RechargeDiscountAdapter() {
        super(R.layout.item_recharge_discount);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeItemEntity item) {
        String money = String.format(getContext().getString(R.string.format_money_y), AmountUtils.getCommaAmount(item.getRechargeMoney()));
        // The sized range is the final character of the formatted text: a 6-character result gives
        // start 5 and end 6, drawn at size 15.
        int startTab = money.length() - 1;
        int endTab = money.length();
        TextViewUtils.setDiffSizeText((TextView) helper.getView(R.id.tv_money), money, startTab, endTab, 15);
        helper.setText(R.id.tv_discount, getContext().getString(R.string.give) + AmountUtils.getCommaAmount(item.getDiscountMoney()) + getContext().getString(R.string.yuan));

        helper.getView(R.id.cl_group).setSelected(item.isCheck());
    }

    /**
     * Answers true to the base adapter's isUseSelect hook; cl_group's selected state is read from
     * item.isCheck() on each bind.
     */
    @Override
    protected boolean isUseSelect() {
        return true;
    }
}
