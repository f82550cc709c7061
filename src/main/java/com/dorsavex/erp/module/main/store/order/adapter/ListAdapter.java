/*
 * Shows a list of titles with at most one highlighted row, tracked by the adapter position held in
 * mSelectposition.
 */
package com.dorsavex.erp.module.main.store.order.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ListEntity;
import com.tgj.library.adapter.QBaseAdapter;

import java.util.List;

public class ListAdapter extends QBaseAdapter<ListEntity, BaseViewHolder> {


    /**
     * Adapter position of the highlighted row; -1 matches no bound row, so nothing is highlighted
     * until setSelectedPosition is called.
     */
    int mSelectposition = -1;

    public ListAdapter(List<ListEntity> data) {
        super(R.layout.list_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListEntity item) {
        holder.setText(R.id.tv_title, item.getTitle());
        if (mSelectposition == holder.getAdapterPosition()) {
            // 当前的position等于需要选中的position  修改样式
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            //复原默认样式
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), R.color.black));
        }
    }

    public void setSelectedPosition(int position) {
        mSelectposition = position;
        // A full refresh is needed because the previously highlighted row must also be rebound to
        // get its default color back.
        notifyDataSetChanged();
    }
}
