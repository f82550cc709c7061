/*
 * Lists the child categories of the chosen left entry. It colors one row with the primary color as
 * the selection and leaves every other row in the default text color.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.BusinessCategoryModel;

public class BusinessCategoryThreeAdapter extends BaseQuickAdapter<BusinessCategoryModel.ChildrenBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row; -1 highlights nothing, because no real position
     * equals it.
     */
    int mSelectposition = -1;

    public BusinessCategoryThreeAdapter() {
        super(R.layout.business_category_three_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCategoryModel.ChildrenBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // Compares against the holder's current adapter position, so the color follows the row and
        // not the recycled view.
        if (mSelectposition == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.text_333));
        }
    }

    public void setSelectedPosition(int position) {
        this.mSelectposition = position;
        // Rebinds every row, because both the previously highlighted row and the new one must
        // change color.
        notifyDataSetChanged();
    }
}
