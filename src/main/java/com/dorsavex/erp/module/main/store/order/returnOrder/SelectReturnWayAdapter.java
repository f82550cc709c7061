/*
 * Fills each row of select_return_way_item_layout with one refund way entry, showing its payment
 * way name and payment amount.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ReturnWayEntity;
import com.tgj.library.adapter.QBaseAdapter;

public class SelectReturnWayAdapter extends QBaseAdapter<ReturnWayEntity, BaseViewHolder> {


    public SelectReturnWayAdapter() {
        super(R.layout.select_return_way_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnWayEntity bean) {

        // The amount is shown as its plain String.valueOf text, with no currency formatting.
        helper.setText(R.id.tv_refund_way,bean.getPayWayName())
                .setText(R.id.tv_refund_amount,String.valueOf(bean.getPaymentAmount()));

    }
}
