/*
 * Binds coupon types into item_coupon_type rows of a paged list (LoadMoreModule) built on
 * QBaseAdapter. Each row shows the type name, the usage condition, the coupon name, the validity,
 * and the sent, received and used counts, each after a string resource prefix. The type from
 * setType only switches the icon background: 2 uses icon_img_hui and anything else uses
 * icon_img_red. The item's own getCouponType decides how setTextColor styles the discount figure.
 */
package com.dorsavex.erp.module.main.store.marketing.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.CouponTypeEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.adapter.QBaseAdapter;

public class CouponTypeAdapter extends QBaseAdapter<CouponTypeEntity, BaseViewHolder> implements LoadMoreModule {
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public CouponTypeAdapter() {
        super(R.layout.item_coupon_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponTypeEntity item) {
        helper.setText(R.id.tv_coupons_type, item.getCouponTypeName());
        // Rule type 1 ends the condition with R.string.full_available_y, and any other value ends
        // it with full_available_j. Both start with full_ and the comma-formatted full amount.
        // getCouponRuleDto is dereferenced with no null check, so each item needs a rule.
        if (item.getCouponRuleDto().getRuleType() == 1) {
            helper.setText(R.id.tv_discount_conditions,
                    getContext().getString(R.string.full_) + AmountUtils.getCommaAmount(item.getCouponRuleDto().getFullAmount()) + getContext().getString(R.string.full_available_y));
        } else {
            helper.setText(R.id.tv_discount_conditions,
                    getContext().getString(R.string.full_) + AmountUtils.getCommaAmount(item.getCouponRuleDto().getFullAmount()) + getContext().getString(R.string.full_available_j));
        }
        helper.setText(R.id.tv_type_name, item.getCouponName());
        helper.setText(R.id.tv_time, getContext().getString(R.string.term_validity_) + item.getTermOfValidity());
        helper.setText(R.id.tv_fhl, getContext().getString(R.string.circulation_) + item.getSentNum());
        helper.setText(R.id.tv_ylq, getContext().getString(R.string.received) + item.getReceiveNum());
        helper.setText(R.id.tv_ysy, getContext().getString(R.string.used_) + item.getUseNum());
        if (type == 2) {
            helper.setBackgroundResource(R.id.iv_type, R.drawable.icon_img_hui);
        } else {
            helper.setBackgroundResource(R.id.iv_type, R.drawable.icon_img_red);
        }
        switch (item.getCouponType()) {
            // Case 1 styles the first character of the rmb prefix, which comes before the discount
            // rate.
            case 1:
                helper.setText(R.id.tv_discount, setTextColor(getContext().getString(R.string.rmb) + AmountUtils.subZeroAndDot(item.getCouponRuleDto().getDiscountRate()), 0, 1));
                break;
            // Case 2 styles the one character right after the number, the start of
            // R.string.fracture. If subZeroAndDot returns three characters, the span covers
            // positions 3 to 4.
            case 2:
                helper.setText(R.id.tv_discount, setTextColor(AmountUtils.subZeroAndDot(item.getCouponRuleDto().getDiscountRate())
                                + getContext().getString(R.string.fracture), AmountUtils.subZeroAndDot(item.getCouponRuleDto().getDiscountRate()).length(),
                        AmountUtils.subZeroAndDot(item.getCouponRuleDto().getDiscountRate()).length() + 1));
                break;
            // Other coupon types leave tv_discount unset.
            default:
                break;
        }
    }

    /**
     * Applies a white foreground span and a 15dp size span to the same half-open range
     * [startPosition, endPosition).
     */
    public SpannableStringBuilder setTextColor(String text, int startPosition, int endPosition) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        style.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.white)), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new AbsoluteSizeSpan(15, true), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }
}
