/*
 * Builds a row of a minus button, a count label and a plus button in code, and keeps an int count
 * between 0 and a maximum. The two click handlers change the count by one and call refresh to
 * redraw. Only then do they pass the new value to the optional listener, so callers always receive
 * the updated count. setData supplies the starting count and the listener. setUseGoods also
 * redraws, but setMaxCount only stores the limit and takes effect on the next plus tap.
 */
package com.dorsavex.erp.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 商品加减数量控件：[－] 数量 [＋]，数量在 0 到最大值（库存）之间，每次加减 1。
 * setUseGoods(true) 时数量为 0 只显示 ＋（购物车点单样式）。界面在代码里构建。
 */
public class AddWidget extends LinearLayout {

    private final TextView mTvSub;
    private final TextView mTvCount;
    private final TextView mTvAdd;
    private int mCount;
    /**
     * Defaults to Integer.MAX_VALUE, so until setMaxCount is called the plus button never shows
     * the out-of-stock toast.
     */
    private int mMaxCount = Integer.MAX_VALUE;
    private boolean isUseGoods;
    /**
     * May stay null; every callback site checks it first, so the widget works with no listener.
     */
    private OnClickListener mOnClickListener;

    public AddWidget(Context context) {
        this(context, null);
    }

    public AddWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = SizeUtils.dp2px(24);
        mTvSub = createButton(context, "－", false);
        addView(mTvSub, new LayoutParams(size, size));
        mTvCount = new TextView(context);
        mTvCount.setGravity(Gravity.CENTER);
        mTvCount.setTextSize(14);
        mTvCount.setTextColor(0xFF333333);
        mTvCount.setMinWidth(SizeUtils.dp2px(32));
        addView(mTvCount, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        mTvAdd = createButton(context, "＋", true);
        addView(mTvAdd, new LayoutParams(size, size));

        mTvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At zero the tap is dropped silently, with no toast and no callback, so the count
                // never goes below 0.
                if (mCount <= 0) {
                    return;
                }
                mCount--;
                refresh();
                if (mOnClickListener != null) {
                    mOnClickListener.onSubClick(mCount);
                }
            }
        });
        mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the limit a toast is shown and nothing changes. With max 5 and count 5, no
                // onAddClick fires.
                if (mCount >= mMaxCount) {
                    ToastUtils.showShort("库存不足");
                    return;
                }
                mCount++;
                refresh();
                if (mOnClickListener != null) {
                    mOnClickListener.onAddClick(mCount);
                }
            }
        });
        // Draws the initial count of 0 before any setData call.
        refresh();
    }

    /**
     * solid true gives a filled blue circle with white text, used for plus. false gives a white
     * circle with a 1dp blue outline and blue text, used for minus.
     */
    private TextView createButton(Context context, String text, boolean solid) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(14);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        int color = 0xFF1E88E5;
        if (solid) {
            bg.setColor(color);
            button.setTextColor(Color.WHITE);
        } else {
            bg.setColor(Color.WHITE);
            bg.setStroke(SizeUtils.dp2px(1), color);
            button.setTextColor(color);
        }
        button.setBackground(bg);
        return button;
    }

    /**
     * 最大数量（库存）
     */
    public void setMaxCount(int maxCount) {
        this.mMaxCount = maxCount;
    }

    /**
     * 点单样式：数量为 0 时隐藏 － 和数量
     */
    public void setUseGoods(boolean useGoods) {
        this.isUseGoods = useGoods;
        refresh();
    }

    public void setData(int count, OnClickListener onClickListener) {
        // Negative counts are clamped, so setData(-3, l) shows 0. The count is not checked against
        // the maximum here.
        this.mCount = Math.max(count, 0);
        this.mOnClickListener = onClickListener;
        refresh();
    }

    private void refresh() {
        mTvCount.setText(String.valueOf(mCount));
        // INVISIBLE rather than GONE keeps the space of the minus button and the label, so the
        // plus button does not jump sideways when the count moves between 0 and 1.
        int visibility = isUseGoods && mCount == 0 ? INVISIBLE : VISIBLE;
        mTvSub.setVisibility(visibility);
        mTvCount.setVisibility(visibility);
    }

    public interface OnClickListener {
        void onAddClick(int count);

        void onSubClick(int count);
    }
}
