/*
 * Lists the top-level categories in the left column and highlights one row in the primary color,
 * redrawing all rows whenever the selection changes.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.BusinessCategoryModel;

public class BusinessCategoryTwoAdapter extends BaseQuickAdapter<BusinessCategoryModel, BaseViewHolder> {

    /**
     * -1 until a position is set, which leaves every row in the default color.
     */
    int mSelectposition = -1;

    public BusinessCategoryTwoAdapter() {
        super(R.layout.text_center_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCategoryModel item) {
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
        // A full refresh is needed to recolor both the old and the new selection.
        notifyDataSetChanged();
    }
}
