/*
 * Binds each payment-method entry to a row that shows its group name and icon. A tap anywhere on
 * the row goes to the callback set through setCallBack, and does nothing while no callback is set.
 */
package com.dorsavex.erp.module.main.cashier.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.PaymentItemEntity;
import com.tgj.library.adapter.QBaseAdapter;

public class PaymentViewAdapter extends QBaseAdapter<PaymentItemEntity, BaseViewHolder> {

    private CallBack mCallBack;

    public PaymentViewAdapter() {
        super(R.layout.view_payment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PaymentItemEntity item) {
        helper.setText(R.id.tv_payment, item.getPayWayGroupName())
                .setImageResource(R.id.iv_payment, item.getIconDrawable());
        // The listener is reattached on every bind, so it captures the item now shown in this
        // recycled row rather than one bound earlier.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onItemClick(item);
                }
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void onItemClick(PaymentItemEntity item);
    }
}
