/*
 * RecyclerView adapter for the spec dialog's attribute rows. Each row shows one attribute name and
 * a three-column grid. The grid's adapter is the SpecItemAdapter at the same index in UiData's
 * adapter list, so the name list and that adapter list must share one order.
 */
package com.dorsavex.erp.module.main.shopping.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.sku.UiData;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

/**
 * 选规格弹窗的属性列表: 每行一个属性名, 下面是该属性的可选值(UiData 里同下标的 SpecItemAdapter)
 */
public class SpecAdapter extends RecyclerView.Adapter<SpecAdapter.ViewHolder> {
    private final List<String> mProjecttype;
    /**
     * Set through setUiData before rows bind. Rows bound while it is null get their name but no
     * new value adapter.
     */
    private UiData mUiData;

    public SpecAdapter(List<String> projecttype) {
        this.mProjecttype = projecttype;
    }

    public void setUiData(UiData uiData) {
        this.mUiData = uiData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spec_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTvName.setText(mProjecttype.get(position));
        // The index check means a name beyond the last adapter gets no value adapter instead of
        // throwing.
        if (mUiData != null && position < mUiData.getAdapters().size()) {
            holder.mRv.setAdapter(mUiData.getAdapters().get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mProjecttype == null ? 0 : mProjecttype.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        QRecyclerView mRv;

        ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
            mRv = view.findViewById(R.id.rv);
            // Three values fit per grid row, and nested scrolling is off so the grid does not
            // scroll apart from the dialog list.
            mRv.setGridLayoutManager(RecyclerView.VERTICAL, 3);
            mRv.setNestedScrollingEnabled(false);
        }
    }
}
