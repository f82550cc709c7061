/* Stand-in for com.tgj.library's QBaseAdapter (the maker's helper library is not served): BRVAH BaseQuickAdapter with an optional single-selection manager. */
package com.tgj.library.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tgj.library.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tgj.library.select.SelectManager;

import java.lang.reflect.Method;
import java.util.List;

public abstract class QBaseAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    private SelectManager<T> mSelectManager;

    public QBaseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public QBaseAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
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

    /**
     * 返回 true 时, getSelectManager() 的选择结果写入数据项的 setCheck(boolean), 并刷新列表
     */
    protected boolean isUseSelect() {
        return false;
    }

    /**
     * 单选管理, 始终作用于适配器当前的数据(getData())
     */
    public SelectManager<T> getSelectManager() {
        if (mSelectManager == null) {
            mSelectManager = new SelectManager<T>() {
                @Override
                protected List<T> getItems() {
                    return getData();
                }

                @Override
                protected void onSelectChanged() {
                    if (isUseSelect()) {
                        notifyDataSetChanged();
                    }
                }
            };
            mSelectManager.addSelectCallback(new SelectManager.SelectCallback<T>() {
                @Override
                public void onSelected(int position, T item) {
                    setItemCheck(item, true);
                }

                @Override
                public void onNormal(int position, T item) {
                    setItemCheck(item, false);
                }
            });
        }
        return mSelectManager;
    }

    private void setItemCheck(T item, boolean check) {
        if (!isUseSelect() || item == null) {
            return;
        }
        try {
            Method method = item.getClass().getMethod("setCheck", boolean.class);
            method.setAccessible(true);
            method.invoke(item, check);
        } catch (Exception ignored) {
            // 数据项没有 setCheck(boolean) 时只记录位置
        }
    }
}
