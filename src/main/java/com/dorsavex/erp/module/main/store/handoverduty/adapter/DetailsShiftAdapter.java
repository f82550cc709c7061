/*
 * Binds a DetailsShiftEntity to a cell showing a name, an amount with its hint and a count with
 * its hint. setTextColor paints each hint in text_999, and the view8 line shows only at even
 * positions.
 */
package com.dorsavex.erp.module.main.store.handoverduty.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.DetailsShiftEntity;

public class DetailsShiftAdapter extends BaseQuickAdapter<DetailsShiftEntity, BaseViewHolder> {

    public DetailsShiftAdapter() {
        super(R.layout.item_details_shift);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsShiftEntity item) {
        // Even positions make view8 visible and odd ones remove it. Setting it in both branches
        // resets recycled holders.
        if (isJO(helper.getAdapterPosition())) {
            helper.setVisible(R.id.view8, true);
        } else {
            helper.setGone(R.id.view8, true);
        }
        helper.setText(R.id.tv_hint, item.getName());
        // An empty amount clears the text. Otherwise the amount, a space and the hint are joined
        // and coloured from the end of the amount, so "8.50" with "h" gives "8.50 h" with the span
        // over indexes 4 to 6.
        if(TextUtils.isEmpty(item.getAmount())){
            helper.setText(R.id.tv_amount, "");
        }else{
            String amount_str = item.getAmount() + " " + item.getAmountHint();
            helper.setText(R.id.tv_amount, setTextColor(amount_str, item.getAmount().length(),amount_str.length()));
        }
        // The count follows the same rule, so only the space and the hint change colour.
        if (TextUtils.isEmpty(item.getNum())) {
            helper.setText(R.id.tv_bi, "");
        } else {
            String num_str = item.getNum() + " " + item.getNumHint();
            helper.setText(R.id.tv_bi, setTextColor(num_str, item.getNum().length(),num_str.length()));
        }

    }

    public SpannableStringBuilder setTextColor(String des, int startIndex, int endIndex) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(des);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_999));
        stringBuilder.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    public boolean isJO(int position) {
        return position % 2 == 0;
    }
}
