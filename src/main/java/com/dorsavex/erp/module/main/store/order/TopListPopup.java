/*
 * Shows a list of ListEntity rows in a popup that slides down from above. Tapping a row reports
 * its title and index to a listener supplied by the caller, marks the row selected and closes the
 * popup. The constructor inflates the layout, puts a ListAdapter over the given list (kept in
 * mData as well) and registers this popup as the adapter's click handler, so every row tap arrives
 * in onItemClick.
 */
package com.dorsavex.erp.module.main.store.order;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ListEntity;
import com.dorsavex.erp.module.main.store.order.adapter.ListAdapter;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 描述：  弹出的列表切换数据
 */

public class TopListPopup extends BasePopupWindow implements OnItemClickListener {

    private QRecyclerView mRv;
    public ListAdapter mAdapter;
    /**
     * onItemClick reads titles from this list by adapter position, so it must hold rows in the
     * same order as the adapter.
     */
    private final List<ListEntity> mData;
    private OnPopupItemClickListener mOnPopupItemClickListener;

    public TopListPopup(Context context, List<ListEntity> data, OnPopupItemClickListener onPopupItemClickListener) {
        super(context);
        setContentView(createPopupById(R.layout.top_list_popup_layout));
        mRv = (QRecyclerView) findViewById(R.id.rv);
        setAlignBackground(true);
        mOnPopupItemClickListener = onPopupItemClickListener;
        mData = data;
        mAdapter = new ListAdapter(data);
        mRv.setAdapter(mAdapter);
        // The 15 passed here is in dp and is converted to pixels for the screen density.
        mRv.addDividerHorizontal(ContextCompat.getDrawable(context, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(15));
        mAdapter.setOnItemClickListener(this);
    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Moves from 350dp above its resting place down to it over 300 ms; with tension 1 the
        // interpolated fraction passes 1 near the end, e.g. about 1.008 at 90% of the time, so the
        // popup slightly overshoots before settling.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -ConvertUtils.dp2px(350), 0);
        animation.setDuration(300);
        animation.setInterpolator(new OvershootInterpolator(1f));
        return animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -ConvertUtils.dp2px(350));
        animation.setDuration(300);
        // Reverses the show path back up 350dp; with tension -4 the fraction dips below zero
        // early, e.g. about -0.05 at 10% of the time, so the popup first moves slightly down
        // before rising.
        animation.setInterpolator(new OvershootInterpolator(-4f));
        return animation;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The listener is told first, then the selection highlight moves and the popup closes; a
        // position outside mData throws IndexOutOfBoundsException here.
        String text = mData.get(position).getTitle();
        mOnPopupItemClickListener.onPopupItemClick(text, position);
        mAdapter.setSelectedPosition(position);
        dismiss();
    }


    /**
     * Receives the tapped row's title and its index in the list given to the constructor.
     */
    public interface OnPopupItemClickListener {
        void onPopupItemClick(String selectTitle, int position);
    }
}
