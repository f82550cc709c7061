/* Stand-in for com.tgj.library's QBaseMultiItemAdapter (the maker's helper library is not served): BRVAH BaseMultiItemQuickAdapter base (addItemType is inherited). */
package com.tgj.library.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tgj.library.R;

import java.util.List;

public abstract class QBaseMultiItemAdapter<T extends MultiItemEntity, VH extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, VH> {

    public QBaseMultiItemAdapter(@Nullable List<T> data) {
        super(data);
    }

    /**
     * 显示默认的空布局(R.string.no_data: "暂无数据"); 与 setEmptyView(int) 一样, 需在 setAdapter 之后调用
     */
    public void setEmptyView() {
        RecyclerView recyclerView = getRecyclerViewOrNull();
        if (recyclerView == null) {
            return;
        }
        Context context = recyclerView.getContext();
        TextView empty = new TextView(context);
        empty.setText(R.string.no_data);
        empty.setTextColor(Color.parseColor("#999999"));
        empty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        empty.setGravity(Gravity.CENTER);
        int padding = (int) (40 * context.getResources().getDisplayMetrics().density);
        empty.setPadding(0, padding, 0, padding);
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setEmptyView(empty);
    }
}
