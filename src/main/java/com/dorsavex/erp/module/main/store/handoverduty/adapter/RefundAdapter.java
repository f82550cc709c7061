/*
 * Binds one payment group of a PreviewEntity to a refund row. The row shows the payment method's
 * name, its total amount formatted by AmountUtils.getCommaAmount plus the yuan unit, and its total
 * count plus the bi unit. In both values only the unit suffix is drawn in text_999.
 */
package com.dorsavex.erp.module.main.store.handoverduty.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.PreviewEntity;
import com.dorsavex.erp.app.utils.AmountUtils;

public class RefundAdapter extends BaseQuickAdapter<PreviewEntity.PaymentGroupBean, BaseViewHolder> {

    public RefundAdapter() {
        super(R.layout.item_refund);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreviewEntity.PaymentGroupBean item) {
        helper.setText(R.id.tv_info_name, item.getPayWayName());
        // The unit follows the number with no space, so the span starts at the formatted amount's
        // length. For example, an 8-character formatted amount and a 1-character unit give a span
        // from 8 to 9.
        helper.setText(R.id.tv_info_amount, setTextColor(AmountUtils.getCommaAmount(item.getTotalAmount()) + getContext().getString(R.string.yuan), AmountUtils.getCommaAmount(item.getTotalAmount()).length(), AmountUtils.getCommaAmount(item.getTotalAmount()).length() + getContext().getString(R.string.yuan).length()));
        // totalCount is a string, and its length marks where the bi suffix begins.
        helper.setText(R.id.tv_info_bi, setTextColor(item.getTotalCount() + getContext().getString(R.string.bi), item.getTotalCount().length(), item.getTotalCount().length() + getContext().getString(R.string.bi).length()));
    }

    public SpannableStringBuilder setTextColor(String des, int startIndex, int endIndex) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(des);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_999));
        stringBuilder.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }
}
