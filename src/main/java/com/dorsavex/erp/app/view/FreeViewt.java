/*
 * Makes an image view that can be dragged around its parent or tapped. Each gesture starts at
 * ACTION_DOWN. Once the finger moves beyond the system touch slop on either axis, the gesture
 * becomes a drag and stays one until UP or CANCEL; otherwise UP counts as a click. Dragging
 * changes only translationX and translationY, so the layout left and top stay fixed and onDragged
 * reports layout position plus translation.
 */
package com.dorsavex.erp.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动的悬浮按钮（图片由布局的 src 指定）：按住拖动在父布局内移动，松手回调 onDragged(新的 left, top)；
 * 移动距离小于系统触摸阈值算点击，回调 onClick。
 */
public class FreeViewt extends AppCompatImageView {

    /**
     * The touch slop is in pixels, already scaled for screen density.
     */
    private final int mTouchSlop;
    /**
     * Raw screen coordinates are used because the view itself moves; view-relative coordinates
     * would shift under the finger.
     */
    private float mDownRawX;
    private float mDownRawY;
    private float mLastRawX;
    private float mLastRawY;
    private boolean isDragging;
    private OnDraggableClickListener mListener;

    public FreeViewt(Context context) {
        this(context, null);
    }

    public FreeViewt(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setOnDraggableClickListener(OnDraggableClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Down and last positions start equal, so the first move delta is measured from
                // the press point.
                mDownRawX = mLastRawX = event.getRawX();
                mDownRawY = mLastRawY = event.getRawY();
                isDragging = false;
                setPressed(true);
                // Returning true on DOWN makes the view receive the rest of the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                // Each axis is compared with the slop on its own, using the total distance from
                // the press point. With a slop of 24, a 30px move in x starts a drag.
                if (!isDragging && (Math.abs(rawX - mDownRawX) > mTouchSlop || Math.abs(rawY - mDownRawY) > mTouchSlop)) {
                    isDragging = true;
                    setPressed(false);
                    if (getParent() != null) {
                        // Stops the parent, for example a scrolling container, from taking over
                        // the gesture mid-drag.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (isDragging) {
                    // The delta is from the previous event, and the last position updates even
                    // before dragging starts. So movement before the slop is crossed is not
                    // applied: with slop 24, moves of 100→110→120→130 shift the view by 10.
                    moveBy(rawX - mLastRawX, rawY - mLastRawY);
                }
                mLastRawX = rawX;
                mLastRawY = rawY;
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (isDragging) {
                    if (mListener != null) {
                        // Position is layout position plus translation, truncated to int.
                        mListener.onDragged(this, getLeft() + (int) getTranslationX(), getTop() + (int) getTranslationY());
                    }
                } else {
                    if (mListener != null) {
                        // The listener's onClick runs first, then performClick fires any normal
                        // OnClickListener.
                        mListener.onClick(this);
                    }
                    performClick();
                }
                isDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                // A cancelled gesture fires no callback and leaves the view where it was dragged.
                isDragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 平移，限制在父布局范围内
     */
    private void moveBy(float dx, float dy) {
        float x = getTranslationX() + dx;
        float y = getTranslationY() + dy;
        // Clamping happens only when the parent is a ViewGroup; otherwise translation is
        // unbounded.
        if (getParent() instanceof ViewGroup) {
            View parent = (View) getParent();
            // These bounds keep the view's edges inside the parent, ignoring the parent's padding.
            // For example, parent width 1080, left 900 and right 1000 allow x from -900 to 80.
            float minX = -getLeft();
            float maxX = parent.getWidth() - getRight();
            float minY = -getTop();
            float maxY = parent.getHeight() - getBottom();
            x = Math.max(minX, Math.min(maxX, x));
            y = Math.max(minY, Math.min(maxY, y));
        }
        setTranslationX(x);
        setTranslationY(y);
    }

    public interface OnDraggableClickListener {
        void onDragged(View view, int left, int top);

        void onClick(View view);
    }
}
