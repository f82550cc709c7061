/*
 * Shows one row per payment way with its transaction count and name, and gives the tv_type view a
 * background chosen from the payWayId. The id is compared as a string, so only the exact texts in
 * the switch get their own shapes. Anything else, including ids with spaces or leading zeros,
 * falls to the default shape.
 */
package com.dorsavex.erp.module.main.store.receivables.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ReceiptInfoEntity;

public class PayTypeAdapter extends BaseQuickAdapter<ReceiptInfoEntity.ListBean, BaseViewHolder> {
    public PayTypeAdapter() {
        super(R.layout.item_pay_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptInfoEntity.ListBean item) {
        // The count is followed by the bi string resource; for example, a total of 12 shows as 12
        // followed by that suffix.
        helper.setText(R.id.tv_type_amount, item.getTotalNum() + getContext().getString(R.string.bi))
                .setText(R.id.tv_type_name, item.getPayWayName());
        // A null payWayId makes this string switch throw a NullPointerException.
        switch (item.getPayWayId()) {
            // Ids 3 and 4 share the same background.
            case "3":
            case "4":
                helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_paytype2);
                break;
            case "5":
                helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_paytype1);
                break;
            case "6":
                helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_paytype5);
                break;
            case "7":
                helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_paytype4);
                break;
            case "8":
                helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_paytype3);
                break;
            case "10010":
                helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_paytype7);
                break;
            // Every id not matched above, for example 9, gets shape_paytype6.
            default:
                helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_paytype6);
                break;
        }
    }
}
