/*
 * Binds promotion category rows into item_commodity_classification, showing the name from
 * getCategoryNameX and a state label.
 */
package com.dorsavex.erp.module.main.store.marketing.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.CouponDetailsEntity;

public class CommodityClassificationAdapter extends BaseQuickAdapter<CouponDetailsEntity.PromotionProductCategoryDtosBean, BaseViewHolder> {

    public CommodityClassificationAdapter() {
        super(R.layout.item_commodity_classification);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponDetailsEntity.PromotionProductCategoryDtosBean item) {
        boolean enable = false;
        // A state of 1 shows R.string.enable in colorAccent. Every other value, 0 included, shows
        // R.string.prohibit in colorPrimary. The label's visibility is never changed here.
        if (1 == item.getState()) {
            enable = true;
        } else {
            enable = false;
        }
        holder.setText(R.id.title, item.getCategoryNameX())
                .setText(R.id.tv_state, enable ?
                        getContext().getString(R.string.enable) : getContext().getString(R.string.prohibit))
                .setTextColor(R.id.tv_state, enable ?
                        ContextCompat.getColor(getContext(), R.color.colorAccent) : ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }
}
