/*
 * Binds special-offer promotions into item_special_offer_list_new rows of a paged list, reusing
 * FullSubtractionSortEntity. Each row shows a name, a product count, a validity term and a state
 * label controlled by the type from setType.
 */
package com.dorsavex.erp.module.main.store.marketing.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.FullSubtractionSortEntity;
import com.tgj.library.adapter.QBaseAdapter;

public class NewSpecialOfferListAdapter extends QBaseAdapter<FullSubtractionSortEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * 2 empties and hides the state label. Every other value shows the promotion state name.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public NewSpecialOfferListAdapter() {
        super(R.layout.item_special_offer_list_new);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FullSubtractionSortEntity item) {
        helper.setText(R.id.tv_type_name, item.getPromotionName());
        // The product count and term are set on every bind, whatever the type.
        helper.setText(R.id.tv_number_commodities, getContext().getString(R.string.number_commodities) + item.getProductNum());
        helper.setText(R.id.tv_term_validity, item.getTermOfValidity());
        if (type == 2) {
            helper.setText(R.id.tv_state, "")
                    .setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.colorPrimary))
                    .setGone(R.id.tv_state, true);
        } else {
            // State 1 colours the label colorAccent and other states colorPrimary. setGone(false)
            // undoes the hiding done in the type 2 branch.
            helper.setText(R.id.tv_state, item.getPromotionStateName())
                    .setTextColor(R.id.tv_state, 1 == item.getPromotionState() ?
                            ContextCompat.getColor(getContext(), R.color.colorAccent) :
                            ContextCompat.getColor(getContext(), R.color.colorPrimary))
                    .setGone(R.id.tv_state, false);
        }
    }
}
