/*
 * Binds change-buy products into item_commodity_swap rows: image, name, SKU code and name, and a
 * limit count shown as "X" followed by getLimitNum. The type from setType picks the price layout.
 * Type 0 shows both the change price and the retail price. Type 1 shows only the change price and
 * hides both price hints and the retail price. Other values set no price text.
 */
package com.dorsavex.erp.module.main.store.marketing.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.CouponDetailsEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.utils.ImageLoader;

public class CommoditySwapAdapter extends BaseQuickAdapter<CouponDetailsEntity.PromotionChangeBuyProductDtosBean, BaseViewHolder> {
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public CommoditySwapAdapter() {
        super(R.layout.item_commodity_swap);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponDetailsEntity.PromotionChangeBuyProductDtosBean item) {
        ImageLoader.loadImageSquare(item.getImageUrl(), holder.getView(R.id.iv_commodity));
        holder.setText(R.id.tv_commodity_name, item.getProductName())
                .setText(R.id.tv_code, item.getProductSkuCode())
                .setText(R.id.tv_type, item.getProductSkuName())
                .setText(R.id.tv_num,"X"+item.getLimitNum());
        // Each price string is AmountUtils.getRMBAmount, then "/", then the unit, appended with no
        // empty check. setTextColor then shrinks the first character.
        if (type == 0) {
            holder.setText(R.id.tv_additional_purchase_price, setTextColor(AmountUtils.getRMBAmount(item.getChangePrice()) + "/" + item.getProductUnit(), 0, 1));
            holder.setText(R.id.tv_retail_price, setTextColor(AmountUtils.getRMBAmount(item.getProductPrice()) + "/" + item.getProductUnit(), 0, 1));
        } else if (type == 1) {
            holder.setText(R.id.tv_additional_purchase_price, setTextColor(AmountUtils.getRMBAmount(item.getChangePrice()) + "/" + item.getProductUnit(), 0, 1));
            holder.setGone(R.id.tv_additional_purchase_price_hint, true);
            holder.setGone(R.id.tv_retail_price_hint, true);
            // setVisible(false) keeps the retail price's space in the layout, while the two hints
            // are removed with setGone.
            holder.setVisible(R.id.tv_retail_price, false);
        }
    }

    /**
     * Puts a 10dp size span on the half-open range [startPosition, endPosition) and sets no
     * colour.
     */
    public SpannableStringBuilder setTextColor(String text, int startPosition, int endPosition) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        style.setSpan(new AbsoluteSizeSpan(10, true), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }
}
