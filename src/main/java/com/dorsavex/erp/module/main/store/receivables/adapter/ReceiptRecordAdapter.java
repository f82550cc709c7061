/*
 * Shows one summary row per payment way: the total, the payment count and amount, the refund count
 * and amount, and the way's name. PayWayUtils picks the icon from the pay way id. It binds the
 * same ListBean type as PayTypeAdapter, but to the fuller item_receipt_record layout and without
 * load-more support.
 */
package com.dorsavex.erp.module.main.store.receivables.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ReceiptInfoEntity;
import com.dorsavex.erp.app.utils.PayWayUtils;
import com.tgj.library.adapter.QBaseAdapter;

public class ReceiptRecordAdapter extends QBaseAdapter<ReceiptInfoEntity.ListBean, BaseViewHolder> {
    public ReceiptRecordAdapter() {
        super(R.layout.item_receipt_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptInfoEntity.ListBean item) {
        // Both counts get the bi suffix, while amounts are shown as the entity returns them, with
        // no formatting here.
        helper.setText(R.id.tv_money, item.getTotalAmount())
                .setText(R.id.tv_receivables_num, item.getPaymentNum() + getContext().getString(R.string.bi))
                .setText(R.id.tv_receivables_amount, item.getPaymentAmount())
                .setText(R.id.tv_refund_num, item.getRefundNum() + getContext().getString(R.string.bi))
                .setText(R.id.tv_refund_amount, item.getRefundAmount())
                .setText(R.id.tv_type, item.getPayWayName());
        PayWayUtils.setIcon(helper,item.getPayWayId());
    }
}
