/*
 * Binds one member card per paged list row into item_member_card: card texts, a balance figure
 * formatted by card type, and a collapsible store list. The store list's open flag lives as a tag
 * on tv_use_store_title and is reset on each bind, so expansion does not survive recycling.
 */
package com.dorsavex.erp.module.main.store.member.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.MemberCardEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.TextViewUtils;

public class MemberEntityCardAdapter extends QBaseAdapter<MemberCardEntity, BaseViewHolder> implements LoadMoreModule {
    public MemberEntityCardAdapter() {
        super(R.layout.item_member_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCardEntity item) {
        helper.setText(R.id.tv_card_name, item.getCardName());
        helper.setText(R.id.tv_card_id, item.getCardNo());
        helper.setText(R.id.tv_term_of_validity, getContext().getString(R.string.term_validity_z) + item.getValidTime());
        helper.setText(R.id.tv_card_open_time, getContext().getString(R.string.card_opening_time) + item.getActivationTime());
        helper.setText(R.id.tv_use_store, item.getStoreNames());
        helper.setText(R.id.tv_state, item.getStateTitle());
        // The card type title is wrapped in full-width parentheses.
        helper.setText(R.id.tv_card_type, "（"+item.getCardTypeTitle()+"）");
        TextView tv_discount = helper.getView(R.id.tv_discount);
        // Types 1 and 4 format identically; a type outside 1 to 4 leaves tv_discount as the
        // recycled holder had it.
        switch (item.getCardType()) {
            case 1:
                // Comma amount after the rmb string and a space; the range 0 to 1, the first
                // character, is sized 12.
                TextViewUtils.setDiffSizeText(tv_discount, getContext().getString(R.string.rmb) + " " + AmountUtils.getCommaAmount(item.getCardBalance()), 0, 1, 12);

                break;
            case 2:
                // Start is the length of the balance text, and a space follows it, so the sized
                // range is that space rather than the unit: a balance rendered as "10" gives start
                // 2 and end 3, index 2 being the space.
                int start_times = AmountUtils.subZeroAndDot(item.getCardBalance()).length();
                int end_times = AmountUtils.subZeroAndDot(item.getCardBalance()).length() + 1;
                TextViewUtils.setDiffSizeText(tv_discount, AmountUtils.subZeroAndDot(item.getCardBalance()) + " " + getContext().getString(R.string.ci), start_times, end_times, 12);
                break;
            case 3:
                int start = AmountUtils.subZeroAndDot(item.getCardBalance()).length();
                int end = AmountUtils.subZeroAndDot(item.getCardBalance()).length() + 1;
                TextViewUtils.setDiffSizeText(tv_discount, AmountUtils.subZeroAndDot(item.getCardBalance()) + " " + getContext().getString(R.string.fracture), start, end, 12);
                break;
            case 4:
                TextViewUtils.setDiffSizeText(tv_discount, getContext().getString(R.string.rmb) + " " + AmountUtils.getCommaAmount(item.getCardBalance()), 0, 1, 12);
                break;
        }
        LinearLayout ll_use_store = helper.getView(R.id.ll_use_store);
        ImageView iv_use_store_arrow = helper.getView(R.id.iv_use_store_arrow);
        final TextView tv_use_store_title = helper.getView(R.id.tv_use_store_title);
        // Reset to collapsed before the listener is attached, since the listener reads this tag
        // unboxed.
        tv_use_store_title.setTag(false);
        ll_use_store.setVisibility(View.GONE);
        iv_use_store_arrow.setImageResource(R.drawable.icon_arrow_down);

        tv_use_store_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true means open; a click then hides ll_use_store, turns the arrow down and
                // stores false, and does the reverse when closed.
                boolean isShow = (boolean) tv_use_store_title.getTag();
                ll_use_store.setVisibility(isShow?View.GONE:View.VISIBLE);
                iv_use_store_arrow.setImageResource(isShow ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
                tv_use_store_title.setTag(!isShow);
            }
        });
    }
}
