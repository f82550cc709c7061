/*
 * Binds promotion product rows into item_applicable_commodities views: image, name, SKU code and
 * SKU name, price, a state label and a limit row. The caller sets type through setType, and
 * convert reads it on every bind. Type 1 prices from the special price and shows the promotion
 * limit. Types 2 to 7 use the product price and hide the limit row, and 8 and 9 also hide the
 * state label. Any other type leaves the price, state and limit views unset by convert. Every
 * price text goes through setTextColor, which shrinks its first character.
 */
package com.dorsavex.erp.module.main.store.marketing.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.CouponDetailsEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.utils.ImageLoader;
import com.tgj.library.view.QConstraintLayout;

public class ApplicableCommoditiesAdapter extends BaseQuickAdapter<CouponDetailsEntity.PromotionDiscountProductDtosBean, BaseViewHolder> {
    /**
     * Promotion kind chosen by the caller. It defaults to 0, which matches no case, so until
     * setType runs only the image, name and SKU texts are bound.
     */
    private int type;

    public ApplicableCommoditiesAdapter() {
        super(R.layout.item_applicable_commodities);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponDetailsEntity.PromotionDiscountProductDtosBean item) {
        ImageLoader.loadImageSquare(item.getImageUrl(), holder.getView(R.id.iv_commodity));
        holder.setText(R.id.tv_commodity_name, item.getProductName());
        holder.setText(R.id.tv_code, item.getProductSkuCode());
        holder.setText(R.id.tv_type, item.getProductSkuName());
        QConstraintLayout qCLSalesMaximization = holder.getView(R.id.qcl_sales_maximization);

        boolean enable = false;
        switch (type) {
            case 1:
                // An empty or null unit drops the "/unit" suffix. With a unit of kg, the text is
                // the rmb prefix, the comma-formatted special price, then "/kg", and the span from
                // 0 to 1 covers only the first character.
                if (TextUtils.isEmpty(item.getProductUnit())) {
                    holder.setText(R.id.tv_price,
                            setTextColor(getContext().getString(R.string.rmb) + AmountUtils.getCommaAmount(item.getSpecialPrice()),
                                    0, 1));
                } else {
                    holder.setText(R.id.tv_price,
                            setTextColor(getContext().getString(R.string.rmb) + AmountUtils.getCommaAmount(item.getSpecialPrice()) + "/" + item.getProductUnit(),
                                    0, 1));
                }

                // Only a state of 1 counts as enabled and shows R.string.enable in colorAccent.
                // Any other value shows R.string.prohibit in colorPrimary. setGone(false) shows
                // the label again if a recycled row had it hidden by case 8 or 9.
                if (1 == item.getState()) {
                    enable = true;
                } else {
                    enable = false;
                }
                holder.setText(R.id.tv_state, enable ?
                        getContext().getString(R.string.enable) : getContext().getString(R.string.prohibit))
                        .setTextColor(R.id.tv_state, enable ?
                                ContextCompat.getColor(getContext(), R.color.colorAccent) : ContextCompat.getColor(getContext(), R.color.colorPrimary))
                        .setGone(R.id.tv_state, false);
                // Only type 1 fills and shows the limit row, with getPromotionLimitNum as its
                // right-hand content.
                qCLSalesMaximization.setRightContent(item.getPromotionLimitNum());
                qCLSalesMaximization.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                if (TextUtils.isEmpty(item.getProductUnit())) {
                    holder.setText(R.id.tv_price,
                            setTextColor(getContext().getString(R.string.rmb) + AmountUtils.getCommaAmount(item.getProductPrice()),
                                    0, 1));
                } else {
                    holder.setText(R.id.tv_price,
                            setTextColor(getContext().getString(R.string.rmb) + AmountUtils.getCommaAmount(item.getProductPrice()) + "/" + item.getProductUnit(),
                                    0, 1));
                }
                if (1 == item.getState()) {
                    enable = true;
                } else {
                    enable = false;
                }
                holder.setText(R.id.tv_state, enable ?
                        getContext().getString(R.string.enable) : getContext().getString(R.string.prohibit))
                        .setTextColor(R.id.tv_state, enable ?
                                ContextCompat.getColor(getContext(), R.color.colorAccent) : ContextCompat.getColor(getContext(), R.color.colorPrimary))
                        .setGone(R.id.tv_state, false);
                // The limit row is cleared as well as hidden, so nothing from an earlier type 1
                // bind stays in the row.
                qCLSalesMaximization.setRightContent("");
                qCLSalesMaximization.setVisibility(View.GONE);
                break;
            case 8:
            case 9:
                if (TextUtils.isEmpty(item.getProductUnit())) {
                    holder.setText(R.id.tv_price,
                            setTextColor(getContext().getString(R.string.rmb) + AmountUtils.getCommaAmount(item.getProductPrice()),
                                    0, 1));
                } else {
                    holder.setText(R.id.tv_price,
                            setTextColor(getContext().getString(R.string.rmb) + AmountUtils.getCommaAmount(item.getProductPrice()) + "/" + item.getProductUnit(),
                                    0, 1));
                }
                // Cases 8 and 9 ignore the item state. The state label is emptied, its colour reset
                // and the label hidden on every bind.
                holder.setText(R.id.tv_state, "")
                        .setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.colorPrimary))
                        .setGone(R.id.tv_state, true);
                qCLSalesMaximization.setRightContent("");
                qCLSalesMaximization.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Wraps the text in a SpannableStringBuilder with a 10dp AbsoluteSizeSpan (dip flag true) from
     * startPosition inclusive to endPosition exclusive. Despite the name, it sets no colour. A
     * range past the text length makes setSpan throw IndexOutOfBoundsException, and the callers
     * here pass 0 and 1.
     */
    public SpannableStringBuilder setTextColor(String text, int startPosition, int endPosition) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        style.setSpan(new AbsoluteSizeSpan(10, true), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * Must run before items are bound or refreshed, because convert reads type on each bind and
     * nothing rebinds when type changes.
     */
    public void setType(int type) {
        this.type = type;
    }
}
