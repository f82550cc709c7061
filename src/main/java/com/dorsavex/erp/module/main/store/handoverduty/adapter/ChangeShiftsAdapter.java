/*
 * Binds each ChangeShiftsEntity to a cell that shows a title, subtitle, count and amount. The
 * count and the amount are each followed by a unit, and setTextColor paints only that unit in
 * text_999. Cells at even positions also show a right-hand line.
 */
package com.dorsavex.erp.module.main.store.handoverduty.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ChangeShiftsEntity;

public class ChangeShiftsAdapter extends BaseQuickAdapter<ChangeShiftsEntity, BaseViewHolder> {
    public ChangeShiftsAdapter() {
        super(R.layout.change_shifts_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeShiftsEntity item) {
        // Holders are recycled, so both branches set the line explicitly: even positions show it
        // and odd ones remove it. A position of -1 gives -1 % 2 == -1 and takes the odd branch.
        if (isLeft(helper.getAdapterPosition())) {
            helper.setVisible(R.id.line_right, true);
        } else {
            helper.setGone(R.id.line_right, true);
        }
        //标题
        String title =item.getTitle();
        // An empty or null title clears and hides the text view, so a recycled cell never keeps an
        // earlier title.
        if(TextUtils.isEmpty(title)){
            helper.setText(R.id.tv_title, "").setVisible(R.id.tv_title, false);
        }else {
            helper.setText(R.id.tv_title, title).setVisible(R.id.tv_title, true);
        }
        //副标题
        helper.setText(R.id.tv_subtitle, item.getSubTitle());
        //笔数
        String num = item.getNum();
        if (TextUtils.isEmpty(num)) {
            helper.setText(R.id.tv_num, "");
        }else{
            // For example, num "12" with unit "u" gives "12 u", and the span from 2 to 4 colours "
            // u" while leaving "12" unchanged.
            String bi_des=num+" "+item.getNumUnit();
            helper.setText(R.id.tv_num,setTextColor(bi_des,num.length(),bi_des.length()));
        }
        //金额
        String amount = item.getAmount();
        if (TextUtils.isEmpty(amount)) {
            helper.setText(R.id.tv_amount, "");
        }else{
            String amount_des=amount+" "+item.getAmountUnit();
            helper.setText(R.id.tv_amount,setTextColor(amount_des,amount.length(),amount_des.length()));
        }
    }

    /**
     * startIndex is inclusive and endIndex exclusive, and both must lie inside des or setSpan
     * throws. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the colour.
     */
    public SpannableStringBuilder setTextColor(String des, int startIndex, int endIndex) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(des);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_999));
        stringBuilder.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    private boolean isLeft(int position) {
        return position % 2 == 0;
    }
}
