/**
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.Chart (MPAndroidChart is not
 * served): the base View of LineChart and PieChart. It keeps the data, description, legend, marker,
 * extra offsets and selection listener, runs the animateY phase, draws "No chart data available."
 * while there is no data and the description text when enabled, and turns a tap into a selection:
 * tapping a value selects it and calls onValueSelected; tapping the selected value again, or where
 * there is no value, clears the selection and calls onNothingSelected.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<?>> extends View {

    private static final String NO_DATA_TEXT = "No chart data available.";

    protected T mData;
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected IMarker mMarker;
    protected Highlight mHighlighted;
    protected OnChartValueSelectedListener mSelectionListener;
    protected boolean mHighLightPerTapEnabled = true;
    /** 额外偏移（dp） */
    protected float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    /** animateY 的进度 0 ~ 1 */
    protected float mPhaseY = 1f;

    protected final float mDensity;
    private final int mTouchSlop;
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimatorY;
    private float mDownX, mDownY;
    private boolean mMoved;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(dp(12f));
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mDescPaint.setTextSize(dp(8f));
    }

    /** 设置数据并清除选中；需 invalidate 后重绘 */
    public void setData(T data) {
        mData = data;
        mHighlighted = null;
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    /** 点击是否选中数值 */
    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    /** 图表四周的额外偏移（dp） */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    /** y 方向动画：数值从 0 长到实际值 */
    public void animateY(int durationMillis) {
        if (mAnimatorY != null) {
            mAnimatorY.cancel();
        }
        mAnimatorY = ValueAnimator.ofFloat(0f, 1f);
        mAnimatorY.setDuration(durationMillis);
        mAnimatorY.addUpdateListener(animation -> {
            mPhaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        mPhaseY = 0f;
        mAnimatorY.start();
    }

    protected float dp(float value) {
        return value * mDensity;
    }

    /** 画数据、坐标轴等 */
    protected abstract void drawChart(Canvas canvas);

    /** 触摸点对应的高亮，没有时为 null */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** 高亮值的标记位置（像素），没有时为 null */
    protected abstract float[] getMarkerPosition(Highlight highlight);

    /**
     * Only the no-data text, the chart, the marker and the description are drawn. The legend is
     * kept for its settings but never drawn, whereas the library draws an enabled legend.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        drawChart(canvas);
        drawMarker(canvas);
        drawDescription(canvas);
    }

    /**
     * The marker is drawn wherever getMarkerPosition puts it, while the library skips a marker
     * whose position falls outside the content area.
     */
    private void drawMarker(Canvas canvas) {
        if (mMarker == null || mHighlighted == null) {
            return;
        }
        Entry e = mData.getEntryForHighlight(mHighlighted);
        float[] pos = getMarkerPosition(mHighlighted);
        if (e == null || pos == null) {
            return;
        }
        mMarker.refreshContent(e, mHighlighted);
        mMarker.draw(canvas, pos[0], pos[1]);
    }

    private void drawDescription(Canvas canvas) {
        if (mDescription == null || !mDescription.isEnabled() || TextUtils.isEmpty(mDescription.getText())) {
            return;
        }
        mDescPaint.setColor(mDescription.getTextColor());
        canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(10f),
                getHeight() - getPaddingBottom() - dp(10f), mDescPaint);
    }

    /**
     * Only taps are handled here, and a move past the touch slop merely cancels the tap. The
     * library's touch listener also drags, pinch-zooms, flings and highlights while dragging.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!mMoved) {
                    performClick();
                    if (mHighLightPerTapEnabled) {
                        performHighlight(getHighlightByTouchPoint(event.getX(), event.getY()));
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** 点到已选中的值或空白处时取消选中，否则选中 */
    private void performHighlight(Highlight h) {
        if (h == null || h.equalTo(mHighlighted)) {
            highlightValue(null);
        } else {
            highlightValue(h);
        }
    }

    private void highlightValue(Highlight h) {
        Entry e = null;
        if (h != null) {
            e = mData.getEntryForHighlight(h);
            if (e == null) {
                h = null;
            }
        }
        mHighlighted = h;
        if (mSelectionListener != null) {
            if (h == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }
}
