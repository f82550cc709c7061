/* Stand-in for com.tgj.library's SelectViewManager (the maker's helper library is not served): SelectManager over views, a tap selects the tapped view. */
package com.tgj.library.select;

import android.view.View;

import java.util.List;

/**
 * 视图单选: setItems 之后点击某个视图即 setSelected(它的位置, true), 视图的 selected 状态随之变化
 */
public class SelectViewManager<T extends View> extends SelectManager<T> {

    public SelectViewManager() {
        addSelectCallback(new SelectCallback<T>() {
            @Override
            public void onSelected(int position, T item) {
                item.setSelected(true);
            }

            @Override
            public void onNormal(int position, T item) {
                item.setSelected(false);
            }
        });
    }

    @Override
    public void setItems(List<T> items) {
        super.setItems(items);
        List<T> views = getItems();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            views.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelected(position, true);
                }
            });
        }
    }
}
