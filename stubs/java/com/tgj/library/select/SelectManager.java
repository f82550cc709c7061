/* Stand-in for com.tgj.library's SelectManager (the maker's helper library is not served): single selection over a list of items with callbacks. */
package com.tgj.library.select;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 单选管理: setSelected 选中一项时, 其余各项回调 onNormal, 选中项回调 onSelected;
 * 再次选中当前项且设置了 ReSelectCallback 时只回调 ReSelectCallback.
 */
public class SelectManager<T> {

    private List<T> mItems = new ArrayList<>();
    private final List<SelectCallback<T>> mSelectCallbacks = new ArrayList<>();
    private ReSelectCallback<T> mReSelectCallback;
    private int mSelectedPosition = -1;

    public void setItems(List<T> items) {
        mItems = items == null ? new ArrayList<T>() : items;
        mSelectedPosition = -1;
    }

    public void setItems(T[] items) {
        setItems(items == null ? null : new ArrayList<>(Arrays.asList(items)));
    }

    /**
     * 参与选择的数据; QBaseAdapter 用它指向适配器当前的数据
     */
    protected List<T> getItems() {
        return mItems;
    }

    public void addSelectCallback(SelectCallback<T> callback) {
        if (callback != null) {
            mSelectCallbacks.add(callback);
        }
    }

    public void setReSelectCallback(ReSelectCallback<T> callback) {
        mReSelectCallback = callback;
    }

    public void setSelected(T item, boolean selected) {
        setSelected(getItems().indexOf(item), selected);
    }

    /**
     * 越界的位置被忽略
     */
    public void setSelected(int position, boolean selected) {
        List<T> items = getItems();
        if (position < 0 || position >= items.size()) {
            return;
        }
        T item = items.get(position);
        if (!selected) {
            if (mSelectedPosition == position) {
                mSelectedPosition = -1;
            }
            dispatchNormal(position, item);
            onSelectChanged();
            return;
        }
        if (position == mSelectedPosition && mReSelectCallback != null) {
            mReSelectCallback.onSelected(position, item);
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (i != position) {
                dispatchNormal(i, items.get(i));
            }
        }
        mSelectedPosition = position;
        for (SelectCallback<T> callback : new ArrayList<>(mSelectCallbacks)) {
            callback.onSelected(position, item);
        }
        onSelectChanged();
    }

    private void dispatchNormal(int position, T item) {
        for (SelectCallback<T> callback : new ArrayList<>(mSelectCallbacks)) {
            callback.onNormal(position, item);
        }
    }

    /**
     * 每次选择状态改变之后调用; QBaseAdapter 在这里刷新列表
     */
    protected void onSelectChanged() {
    }

    public interface SelectCallback<T> {
        void onSelected(int position, T item);

        void onNormal(int position, T item);
    }

    public interface ReSelectCallback<T> {
        void onSelected(int position, T item);
    }
}
