/*
 * Renders the payment records of one order, showing the same trade number on every row and leaving
 * the state color and pay-way icon to PayWayUtils.
 */
package com.dorsavex.erp.module.main.store.order.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.PayWayUtils;
import com.tgj.library.adapter.QBaseAdapter;

public class PayInfoAdapter extends QBaseAdapter<NewStoreOrderTabEntity.PaymentDetailsBean, BaseViewHolder> {
    /**
     * One trade number given at construction and shown on every row, not a per-payment value.
     */
    private String mTradeNo;

    public PayInfoAdapter(String tradeNo) {
        super(R.layout.item_pay_info);
        this.mTradeNo = tradeNo;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewStoreOrderTabEntity.PaymentDetailsBean bean) {
        // The line is hidden only when the trade number equals the empty string, and a null value
        // is not hidden. The text is set below in either case.
        baseViewHolder.setGone(R.id.tv_trade_no, "".equals(mTradeNo));
        baseViewHolder.setText(R.id.tv_trade_no, getContext().getString(R.string.receipt_detail_no_) + mTradeNo);
        baseViewHolder.setText(R.id.tv_money, AmountUtils.getAmountNoZero(bean.getPaymentAmount()))
                .setText(R.id.tv_date, bean.getSuccessTime())
                .setText(R.id.tv_type, bean.getPayWayName())
                .setText(R.id.tv_state, bean.getStateName());

        PayWayUtils.setColor(baseViewHolder, bean.getState());
        PayWayUtils.setIcon(baseViewHolder, bean.getPayWayId());
    }
}
