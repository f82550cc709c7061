/*
 * Renders each saved discount as a row in the delete list, with its delete icon registered for
 * child clicks so the hosting popup can react to it. A row flagged as selected is drawn in the
 * primary colour with the selected delete icon; other rows use the normal text colour and the
 * selector icon.
 */
package com.dorsavex.erp.module.main.cashier.memberDiscount;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.DiscountInfoEntity;
import com.tgj.library.adapter.QBaseAdapter;

public class DeleteDiscountAdapter extends QBaseAdapter<DiscountInfoEntity, BaseViewHolder> {

    public DeleteDiscountAdapter() {
        super(R.layout.delete_discount_item_layout);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountInfoEntity item) {
        TextView tvDiscount = helper.getView(R.id.tv_discount);
        TextView tvUnit = helper.getView(R.id.tv_unit);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        // The stored discount is divided by ten for display, so a stored 85 is passed to the
        // format as 8.5.
        tvDiscount.setText(String.format(getContext().getString(R.string.discounts_popup_discount), item.getDiscount()/10f));
        if (item.isSelected()) {
            tvDiscount.setTextColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));
            tvUnit.setTextColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));
            ivDelete.setBackgroundResource(R.drawable.discount_delete_selected_icon);
        } else {
            tvDiscount.setTextColor(ContextCompat.getColor(getContext(),R.color.oneLevel));
            tvUnit.setTextColor(ContextCompat.getColor(getContext(),R.color.oneLevel));
            ivDelete.setBackgroundResource(R.drawable.selector_delete_discount_icon_item);
        }
    }
}
