/*
 * Binds one member coupon per list row into item_coupon. convert writes the name, validity and
 * store texts, builds the threshold line and the large discount figure from the coupon type, then
 * sets the coupon image and badges from the state. A collapsible store section keeps its open flag
 * as a tag on tv_detail rather than in the entity.
 */
package com.dorsavex.erp.module.main.store.member.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.MemberCouponEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.TextViewUtils;

//Type: 优惠券类型:1卡券2折扣券
//State:0未使用1已使用2过期状态
public class MemberCouponAdapter extends QBaseAdapter<MemberCouponEntity, BaseViewHolder> implements LoadMoreModule {
    public MemberCouponAdapter() {
        super(R.layout.item_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCouponEntity item) {
        helper.setText(R.id.tv_name, item.getCouponTypeTitle())
                .setText(R.id.tv_term_of_validity, getContext().getString(R.string.term_validity_z) + item.getCouponTime())
                .setText(R.id.tv_use_store, getContext().getString(R.string.member_use_store_) + item.getStoreRangeTitle());

        // Only type 1 gets the full_available_y suffix; every other value, not just 2, takes
        // full_available_j, and both use the comma-formatted threshold amount.
        if (item.getCouponType()==1){
            helper.setText(R.id.tv_limit, getContext().getString(R.string.full_) + AmountUtils.getCommaAmount(item.getFullAmount()) + getContext().getString(R.string.full_available_y));
        }else {
            helper.setText(R.id.tv_limit, getContext().getString(R.string.full_) + AmountUtils.getCommaAmount(item.getFullAmount()) + getContext().getString(R.string.full_available_j));
        }

        ImageView iv_coupon = helper.getView(R.id.iv_coupon);
        ImageView iv_state = helper.getView(R.id.iv_state);
        ImageView iv_selected = helper.getView(R.id.iv_selected);
        TextView tv_coupon_discount = helper.getView(R.id.tv_coupon_discount);

        // Types other than 1 and 2 leave tv_coupon_discount unwritten on this bind.
        switch (item.getCouponType()) {
            case 1:
                // Sizes the range 0 to 1, the first character of the text, at 18.
                TextViewUtils.setDiffSizeText(tv_coupon_discount, getContext().getString(R.string.rmb) + AmountUtils.subZeroAndDot(item.getDeductionMoney()), 0, 1, 18);
                break;
            case 2:
                // The sized range is the one character right after the amount, the start of the
                // fracture string: an amount rendered as "8.5" gives start 3 and end 4.
                int start = AmountUtils.subZeroAndDot(item.getDeductionMoney()).length();
                int end = AmountUtils.subZeroAndDot(item.getDeductionMoney()).length() + 1;
                TextViewUtils.setDiffSizeText(tv_coupon_discount, AmountUtils.subZeroAndDot(item.getDeductionMoney()) + getContext().getString(R.string.fracture), start, end, 18);
                break;
        }

        // Only state 0 shows iv_selected; states 1 and 2 show iv_state over the gray coupon image
        // and differ only in the badge drawable.
        switch (item.getState()) {
            case 0:
                iv_selected.setVisibility(View.VISIBLE);
                iv_state.setVisibility(View.GONE);
                iv_coupon.setImageResource(R.drawable.icon_coupon_red);
                break;
            case 1:
                iv_selected.setVisibility(View.GONE);
                iv_state.setVisibility(View.VISIBLE);
                iv_coupon.setImageResource(R.drawable.icon_coupon_gray);
                iv_state.setImageResource(R.drawable.icon_yishiyong);
                break;
            case 2:
                iv_selected.setVisibility(View.GONE);
                iv_state.setVisibility(View.VISIBLE);
                iv_coupon.setImageResource(R.drawable.icon_coupon_gray);
                iv_state.setImageResource(R.drawable.icon_yiguoqi);
                break;
        }

        ImageView iv_use_store = helper.getView(R.id.iv_use_store);
        TextView tv_detail = helper.getView(R.id.tv_detail);
        final TextView tv_use_store = helper.getView(R.id.tv_use_store);
        // Reset to collapsed on every bind because a recycled holder may carry an expanded row, so
        // a row that scrolls away comes back collapsed.
        tv_detail.setTag(false);
        tv_use_store.setVisibility(View.GONE);
        iv_use_store.setImageResource(R.drawable.icon_arrow_down);

        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the open flag; a click sets visibility and arrow from it and stores
                // the flipped value. The unboxing cast relies on the reset above having set the
                // tag.
                boolean tag = (boolean) tv_detail.getTag();
                tv_use_store.setVisibility(tag ? View.GONE : View.VISIBLE);
                iv_use_store.setImageResource(tag ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
                tv_detail.setTag(!tag);
            }
        });
    }
}
