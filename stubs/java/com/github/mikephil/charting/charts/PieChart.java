/**
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart (MPAndroidChart is not
 * served): a View that really draws its PieData with Canvas: one arc per entry, sized by its share of
 * the total and filled with the data set's colour for that index, clockwise from the rotation angle
 * (270 = 12 o'clock by default), then the translucent circle (when wider than the hole) and the
 * hole, and the value (or percentage) and entry label texts when enabled. The selected slice is drawn
 * pushed out. A tap on a slice selects it and calls the selection listener with its PieEntry; a tap
 * outside the pie, or on the selected slice again, clears the selection (onNothingSelected).
 * The slices sweep open while animateY runs. Drag-to-rotate is not implemented
 * (setRotationEnabled only keeps the flag).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;

public class PieChart extends Chart<PieData> {

    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mUsePercentValues;
    private boolean mDrawEntryLabels = true;
    private float mHoleRadiusPercent = 50f;
    private final float mTransparentCircleRadiusPercent = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private final int mHoleColor = Color.WHITE;

    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEntryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat mPercentFormat = new DecimalFormat("###,###,##0.0");
    private final DecimalFormat mValueFormat = new DecimalFormat("###,###,##0.##");

    /** 饼的外接矩形（不含选中外扩） */
    private final RectF mCircleBox = new RectF();
    private final RectF mTmpBox = new RectF();

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mSlicePaint.setStyle(Paint.Style.FILL);
        mValuePaint.setColor(Color.BLACK);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(dp(13f));
        mEntryLabelPaint.setColor(Color.WHITE);
        mEntryLabelPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelPaint.setTextSize(dp(13f));
    }

    /** 起始角度（度，0 为 3 点钟方向，顺时针） */
    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
    }

    /** 是否可手势旋转（本替身不旋转，只保存设置） */
    public void setRotationEnabled(boolean enabled) {
        // In MPAndroidChart this flag decides whether a drag rotates the pie; nothing in this
        // class reads it.
        mRotationEnabled = enabled;
    }

    /** 数值显示为百分比 */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** 中心孔半径（占半径的百分比） */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    /** 半透明圈透明度 0 ~ 255 */
    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    // ------------------------------------------------------------------ geometry

    private void prepare() {
        float left = getPaddingLeft() + dp(mExtraLeftOffset);
        float top = getPaddingTop() + dp(mExtraTopOffset);
        float right = getWidth() - getPaddingRight() - dp(mExtraRightOffset);
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraBottomOffset);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float radius = Math.min(right - left, bottom - top) / 2f - dp(18f);
        if (radius < 0) {
            radius = 0;
        }
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    private float total(PieDataSet set) {
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += Math.abs(set.getEntryForIndex(i).getValue());
        }
        return sum;
    }

    // ------------------------------------------------------------------ drawing

    @Override
    protected void drawChart(Canvas canvas) {
        prepare();
        PieDataSet set = mData.getDataSet();
        if (set == null || mCircleBox.width() <= 0) {
            return;
        }
        float total = total(set);
        float radius = mCircleBox.width() / 2f;
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();
        int highlighted = mHighlighted == null ? -1 : (int) mHighlighted.getX();

        if (total > 0f) {
            float angle = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float slice = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
                if (slice > 0f) {
                    RectF box = mCircleBox;
                    if (i == highlighted) {
                        float shift = dp(18f);
                        mTmpBox.set(cx - radius - shift, cy - radius - shift, cx + radius + shift, cy + radius + shift);
                        box = mTmpBox;
                    }
                    mSlicePaint.setColor(set.getColor(i));
                    canvas.drawArc(box, mRotationAngle + angle * mPhaseY, slice * mPhaseY, true, mSlicePaint);
                }
                angle += slice;
            }
        }

        // 半透明圈与中心孔
        float holeRadius = radius * mHoleRadiusPercent / 100f;
        if (mTransparentCircleRadiusPercent > mHoleRadiusPercent && mTransparentCircleAlpha > 0) {
            mSlicePaint.setColor(mTransparentCircleColor);
            mSlicePaint.setAlpha(Math.min(255, mTransparentCircleAlpha));
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mSlicePaint);
            mSlicePaint.setAlpha(255);
        }
        if (holeRadius > 0f) {
            mSlicePaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, holeRadius, mSlicePaint);
        }

        drawTexts(canvas, set, total);
    }

    private void drawTexts(Canvas canvas, PieDataSet set, float total) {
        boolean drawValues = set.isDrawValuesEnabled();
        if ((!drawValues && !mDrawEntryLabels) || total <= 0f) {
            return;
        }
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float slice = Math.abs(e.getValue()) / total * 360f;
            float[] pos = slicePoint(angle + slice / 2f);
            angle += slice;
            if (slice <= 0f) {
                continue;
            }
            float lineHeight = mValuePaint.getTextSize();
            if (drawValues) {
                String text = mUsePercentValues
                        ? mPercentFormat.format(Math.abs(e.getValue()) / total * 100f) + " %"
                        : mValueFormat.format(e.getValue());
                canvas.drawText(text, pos[0], pos[1], mValuePaint);
            }
            if (mDrawEntryLabels && !TextUtils.isEmpty(e.getLabel())) {
                canvas.drawText(e.getLabel(), pos[0], pos[1] + (drawValues ? lineHeight : 0f), mEntryLabelPaint);
            }
        }
    }

    /** 扇区中线上、孔与外圈之间的点 */
    private float[] slicePoint(float midAngle) {
        float radius = mCircleBox.width() / 2f;
        float offset = mHoleRadiusPercent > 0f
                ? (radius - radius * mHoleRadiusPercent / 100f) / 2f
                : radius / 10f * 3.6f;
        float r = radius - offset;
        double rad = Math.toRadians(mRotationAngle + midAngle * mPhaseY);
        return new float[]{(float) (mCircleBox.centerX() + r * Math.cos(rad)),
                (float) (mCircleBox.centerY() + r * Math.sin(rad))};
    }

    // ------------------------------------------------------------------ selection

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        PieDataSet set = mData.getDataSet();
        int index = (int) highlight.getX();
        if (set == null || index < 0 || index >= set.getEntryCount()) {
            return null;
        }
        prepare();
        float total = total(set);
        if (total <= 0f) {
            return null;
        }
        float angle = 0f;
        for (int i = 0; i < index; i++) {
            angle += Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
        }
        angle += Math.abs(set.getEntryForIndex(index).getValue()) / total * 360f / 2f;
        return slicePoint(angle);
    }

    /** 触点在饼内时取所在扇区，否则为 null */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        prepare();
        PieDataSet set = mData.getDataSet();
        float radius = mCircleBox.width() / 2f;
        double dx = x - mCircleBox.centerX();
        double dy = y - mCircleBox.centerY();
        if (set == null || Math.hypot(dx, dy) > radius || mPhaseY <= 0f) {
            return null;
        }
        float total = total(set);
        if (total <= 0f) {
            return null;
        }
        // 触点角度（0 为 3 点钟方向，顺时针），相对起始角度
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float a = ((touchAngle - mRotationAngle) % 360f + 360f) % 360f;
        a /= mPhaseY;
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            angle += Math.abs(e.getValue()) / total * 360f;
            if (angle > a) {
                return new Highlight(i, e.getY(), 0);
            }
        }
        return null;
    }
}
