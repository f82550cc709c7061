/*
 * Adapter over FullSubtractionSortEntity for item_special_offer_list rows. Its convert binds
 * nothing, so rows show only what the layout itself holds.
 */
package com.dorsavex.erp.module.main.store.marketing.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.FullSubtractionSortEntity;

public class SpecialOfferListAdapter extends BaseQuickAdapter<FullSubtractionSortEntity, BaseViewHolder> {

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public SpecialOfferListAdapter() {
        super(R.layout.item_special_offer_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FullSubtractionSortEntity item) {
    }

    /**
     * Returns the text with a 10dp size span on [startPosition, endPosition). It is the same
     * helper as in the product adapters, and it sets no colour.
     */
    public SpannableStringBuilder setTextColor(String text, int startPosition, int endPosition) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        style.setSpan(new AbsoluteSizeSpan(10, true), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }
}
