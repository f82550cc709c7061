/*
 * Binds full-reduction promotions into item_full_subtraction_sort_list rows of a paged list built
 * on QBaseAdapter. setType stores a state-display mode and a promotion kind together. convert
 * reads both on every bind, so they must be set before items load. Each row gets a name, an
 * optional state label coloured by promotion state, an optional product count with the promotion
 * time, and rules joined into lines by getPromotionRules.
 */
package com.dorsavex.erp.module.main.store.marketing.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.FullSubtractionSortEntity;
import com.tgj.library.adapter.QBaseAdapter;

import java.util.List;

public class FullSubtractionSortListAdapter extends QBaseAdapter<FullSubtractionSortEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * A type of 2 clears and hides the state label; other types show the state name.
     * fullReductionType decides whether the product count is shown.
     */
    private int type;
    private int fullReductionType;

    public void setType(int type, int fullReductionType) {
        this.type = type;
        this.fullReductionType = fullReductionType;
    }

    public FullSubtractionSortListAdapter() {
        super(R.layout.item_full_subtraction_sort_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FullSubtractionSortEntity item) {
        helper.setText(R.id.tv_type_name, item.getPromotionName());
        if (type == 2) {
            helper.setText(R.id.tv_state, "")
                    .setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.colorPrimary))
                    .setGone(R.id.tv_state, true);
        } else {
            // Shows getPromotionStateName. Only promotion state 1 is coloured colorAccent, and
            // every other state is colorPrimary.
            helper.setText(R.id.tv_state, item.getPromotionStateName())
                    .setTextColor(R.id.tv_state, 1 == item.getPromotionState() ?
                            ContextCompat.getColor(getContext(), R.color.colorAccent) :
                            ContextCompat.getColor(getContext(), R.color.colorPrimary))
                    .setGone(R.id.tv_state, false);
        }
        // Kinds 2, 3, 6, 8 and 9 show the product count and the time. Kinds 4, 5 and 7 hide and
        // clear the count but still set the time. Any other value sets neither, so tv_time keeps
        // the layout's text or a recycled row's text.
        switch (fullReductionType) {
            case 2:
            case 3:
            case 6:
            case 8:
            case 9:
                helper.setVisible(R.id.tv_number_commodities, true);
                helper.setText(R.id.tv_number_commodities, getContext().getString(R.string.number_commodities) + item.getProductNum());
                helper.setText(R.id.tv_time, getContext().getString(R.string.promotion_time_) + item.getTermOfValidity());

                break;
            case 4:
            case 5:
            case 7:
                helper.setGone(R.id.tv_number_commodities, true);
                helper.setText(R.id.tv_number_commodities, "");
                helper.setText(R.id.tv_time, getContext().getString(R.string.promotion_time_) + item.getTermOfValidity());
                break;
            default:
                break;


        }
        helper.setText(R.id.tv_promotion_rules, getPromotionRules(item.getRuleStr()));
    }

    /**
     * Puts "\n" between entries but none after the last, so ["a", "b"] gives "a\nb". An empty list
     * gives "", and a null list throws NullPointerException at size().
     */
    private String getPromotionRules(List<String> ruleStr) {
        String rule = "";
        for (int i = 0; i < ruleStr.size(); i++) {
            if (i == ruleStr.size() - 1) {
                rule = rule + ruleStr.get(i);
            } else {
                rule = rule + ruleStr.get(i) + "\n";
            }
        }
        return rule;
    }
}
