/**
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (MPAndroidChart is not
 * served): a View that really draws its LineData with Canvas: the y range from the data with 10%
 * space above and below, left / right y labels with grid lines, x labels (forced count: evenly spread
 * over the x range) through the axis formatter, each line straight or as a cubic curve, optionally
 * filled below, with circles and value texts when enabled. A tap selects the nearest point: the
 * highlight line and the marker are drawn there and the selection listener is called. The
 * y values grow from 0 while animateY runs. Zooming is not implemented (setScaleEnabled only keeps
 * the flag).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;

public class LineChart extends Chart<LineData> {

    private static final float CUBIC_INTENSITY = 0.2f;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mScaleEnabled = true;

    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat mValueFormat = new DecimalFormat("#,##0.0");

    /** 绘图区域与坐标范围（prepare 中计算） */
    private final RectF mContent = new RectF();
    private float mXMin, mXMax, mYMin, mYMax;
    private float mDataYMin, mDataYMax;
    private float[] mXLabels = new float[0];
    private float[] mYLabels = new float[0];

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mLabelPaint.setTextSize(dp(10f));
        mValuePaint.setTextSize(dp(9f));
        mValuePaint.setColor(Color.BLACK);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mFillPaint.setStyle(Paint.Style.FILL);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** 是否允许缩放（本替身不缩放，只保存设置） */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    // ------------------------------------------------------------------ layout

    /** 按当前数据和尺寸计算坐标范围、标签和绘图区域 */
    private void prepare() {
        boolean any = false;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
                any = true;
            }
        }
        if (!any) {
            xMin = xMax = yMin = yMax = 0f;
        }
        mDataYMin = yMin;
        mDataYMax = yMax;
        // x 轴不留白；范围为 0 时左右各扩 1
        if (xMax - xMin == 0f) {
            xMax += 1f;
            xMin -= 1f;
        }
        mXMin = xMin;
        mXMax = xMax;
        // y 轴上下各留 10%
        float yRange = Math.abs(yMax - yMin);
        if (yRange == 0f) {
            yMax += 1f;
            yMin -= 1f;
        }
        mYMin = yMin - yRange * 0.1f;
        mYMax = yMax + yRange * 0.1f;

        // Both y axes share one range built from every data set, and their labels use the left
        // axis's label count while it is enabled. The library scales each axis only from the data
        // sets that depend on it.
        YAxis yAxis = mAxisLeft.isEnabled() ? mAxisLeft : mAxisRight;
        mYLabels = axisValues(mYMin, mYMax, yAxis.getLabelCount(), yAxis.isForceLabelsEnabled());
        mXLabels = axisValues(mXMin, mXMax, mXAxis.getLabelCount(), mXAxis.isForceLabelsEnabled());

        float minOffset = dp(15f);
        float textHeight = textHeight(mLabelPaint);
        float left = dp(mExtraLeftOffset);
        float right = dp(mExtraRightOffset);
        float top = dp(mExtraTopOffset);
        float bottom = dp(mExtraBottomOffset);
        if (mAxisLeft.isEnabled() && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            left += maxYLabelWidth(mAxisLeft) + dp(10f);
        }
        if (mAxisRight.isEnabled() && mAxisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            right += maxYLabelWidth(mAxisRight) + dp(10f);
        }
        if (mXAxis.isEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += textHeight + dp(4f);
            } else {
                top += textHeight + dp(4f);
            }
        }
        mContent.set(getPaddingLeft() + Math.max(minOffset, left),
                getPaddingTop() + Math.max(minOffset, top),
                getWidth() - getPaddingRight() - Math.max(minOffset, right),
                getHeight() - getPaddingBottom() - Math.max(minOffset, bottom));
    }

    /** 标签值：强制数量时均匀分布，否则取 1/2/5×10^n 的整齐间隔 */
    private static float[] axisValues(float min, float max, int count, boolean force) {
        double range = Math.abs(max - min);
        if (count <= 0 || range == 0 || Double.isInfinite(range)) {
            return new float[0];
        }
        if (force) {
            float[] values = new float[count];
            double interval = range / (count - 1);
            for (int i = 0; i < count; i++) {
                values[i] = (float) (min + interval * i);
            }
            return values;
        }
        double rawInterval = range / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(rawInterval)));
        double interval = Math.ceil(rawInterval / magnitude) * magnitude;
        int sigDigit = (int) Math.round(interval / magnitude);
        if (sigDigit > 5) {
            interval = Math.floor(10 * magnitude);
        }
        double first = Math.ceil(min / interval) * interval;
        double last = Math.floor(max / interval) * interval;
        int n = (int) Math.round((last - first) / interval) + 1;
        if (n <= 0) {
            return new float[0];
        }
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            double v = first + interval * i;
            values[i] = (float) (v == 0.0 ? 0.0 : v); // 避免 -0
        }
        return values;
    }

    private float maxYLabelWidth(YAxis axis) {
        float max = 0;
        for (float v : mYLabels) {
            max = Math.max(max, mLabelPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return max;
    }

    private static float textHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float toPxX(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    private float toPxY(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    // ------------------------------------------------------------------ drawing

    @Override
    protected void drawChart(Canvas canvas) {
        prepare();
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }
        drawGridAndAxes(canvas);
        int save = canvas.save();
        canvas.clipRect(mContent);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            drawDataSet(canvas, mData.getDataSetByIndex(i));
        }
        drawHighlight(canvas);
        canvas.restoreToCount(save);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            drawValues(canvas, mData.getDataSetByIndex(i));
        }
    }

    private void drawGridAndAxes(Canvas canvas) {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(1f));
        mLinePaint.setPathEffect(null);
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();

        // x 轴
        if (mXAxis.isEnabled()) {
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            if (mXAxis.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(mXAxis.getGridColor());
                for (float v : mXLabels) {
                    float px = toPxX(v);
                    canvas.drawLine(px, mContent.top, px, mContent.bottom, mLinePaint);
                }
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                mLinePaint.setColor(mXAxis.getAxisLineColor());
                float y = bottom ? mContent.bottom : mContent.top;
                canvas.drawLine(mContent.left, y, mContent.right, y, mLinePaint);
            }
            mLabelPaint.setColor(mXAxis.getTextColor());
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            float baseline = bottom ? mContent.bottom + dp(4f) - fm.ascent : mContent.top - dp(4f) - fm.descent;
            for (float v : mXLabels) {
                String label = mXAxis.getValueFormatter().getAxisLabel(v, mXAxis);
                if (label == null) {
                    continue;
                }
                float half = mLabelPaint.measureText(label) / 2f;
                // Every x label is pulled inside the view's width. The library lets edge labels
                // overhang unless avoidFirstLastClipping is set, and even then it moves only the
                // first and last label.
                float px = Math.max(half, Math.min(getWidth() - half, toPxX(v)));
                canvas.drawText(label, px, baseline, mLabelPaint);
            }
        }

        // y 轴
        drawYAxis(canvas, mAxisLeft, true, fm);
        drawYAxis(canvas, mAxisRight, false, fm);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left, Paint.FontMetrics fm) {
        if (!axis.isEnabled()) {
            return;
        }
        if (axis.isDrawGridLinesEnabled()) {
            mLinePaint.setColor(axis.getGridColor());
            for (float v : mYLabels) {
                float py = toPxY(v);
                canvas.drawLine(mContent.left, py, mContent.right, py, mLinePaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(axis.getAxisLineColor());
            float x = left ? mContent.left : mContent.right;
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mLinePaint);
        }
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (left) {
            mLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? mContent.left - dp(5f) : mContent.left + dp(5f);
        } else {
            mLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? mContent.right + dp(5f) : mContent.right - dp(5f);
        }
        mLabelPaint.setColor(axis.getTextColor());
        for (float v : mYLabels) {
            String label = axis.getValueFormatter().getAxisLabel(v, axis);
            if (label == null) {
                continue;
            }
            float py = toPxY(v);
            // 外侧标签与网格线居中对齐，内侧标签画在网格线上方
            float baseline = outside ? py - (fm.ascent + fm.descent) / 2f : py - dp(2f) - fm.descent;
            canvas.drawText(label, x, baseline, mLabelPaint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            xs[i] = toPxX(e.getX());
            ys[i] = toPxY(e.getY() * mPhaseY);
        }
        Path path = new Path();
        path.moveTo(xs[0], ys[0]);
        if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
            for (int j = 1; j < count; j++) {
                int prevPrev = Math.max(j - 2, 0);
                int prev = j - 1;
                int next = Math.min(j + 1, count - 1);
                float prevDx = (xs[j] - xs[prevPrev]) * CUBIC_INTENSITY;
                float prevDy = (ys[j] - ys[prevPrev]) * CUBIC_INTENSITY;
                float curDx = (xs[next] - xs[prev]) * CUBIC_INTENSITY;
                float curDy = (ys[next] - ys[prev]) * CUBIC_INTENSITY;
                path.cubicTo(xs[prev] + prevDx, ys[prev] + prevDy, xs[j] - curDx, ys[j] - curDy, xs[j], ys[j]);
            }
        } else {
            for (int j = 1; j < count; j++) {
                path.lineTo(xs[j], ys[j]);
            }
        }

        if (set.isDrawFilledEnabled() && count > 1) {
            // 填充到 0 线（数据跨越 0 时）或坐标轴底 / 顶
            float fillValue;
            // The fill baseline is chosen from the combined y range of all sets. The library's
            // default fill formatter looks first at each set's own range.
            if (mDataYMax > 0 && mDataYMin < 0) {
                fillValue = 0f;
            } else if (mDataYMin >= 0) {
                fillValue = mYMin;
            } else {
                fillValue = mYMax;
            }
            float fillY = toPxY(fillValue);
            Path fill = new Path(path);
            fill.lineTo(xs[count - 1], fillY);
            fill.lineTo(xs[0], fillY);
            fill.close();
            mFillPaint.setColor(set.getFillColor());
            mFillPaint.setAlpha(Math.max(0, Math.min(255, set.getFillAlpha())));
            canvas.drawPath(fill, mFillPaint);
        }

        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setColor(set.getColor());
        canvas.drawPath(path, mLinePaint);

        if (set.isDrawCirclesEnabled()) {
            mFillPaint.setAlpha(255);
            for (int i = 0; i < count; i++) {
                mFillPaint.setColor(set.getColor(i));
                canvas.drawCircle(xs[i], ys[i], dp(4f), mFillPaint);
                mFillPaint.setColor(Color.WHITE);
                canvas.drawCircle(xs[i], ys[i], dp(2f), mFillPaint);
            }
        }
    }

    /**
     * Values are written for every entry in view using a fixed one-decimal pattern. The library
     * hides all of them once the entry count reaches its maximum visible value count, and by
     * default it picks the decimals from the data.
     */
    private void drawValues(Canvas canvas, LineDataSet set) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float px = toPxX(e.getX());
            float py = toPxY(e.getY() * mPhaseY);
            if (!mContent.contains(px, py)) {
                continue;
            }
            canvas.drawText(mValueFormat.format(e.getY()), px, py - dp(6f), mValuePaint);
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlighted == null) {
            return;
        }
        LineDataSet set = mData.getDataSetByIndex(mHighlighted.getDataSetIndex());
        float[] pos = getMarkerPosition(mHighlighted);
        if (set == null || pos == null) {
            return;
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(0.5f));
        mLinePaint.setColor(set.getHighLightColor());
        canvas.drawLine(pos[0], mContent.top, pos[0], mContent.bottom, mLinePaint);
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(mContent.left, pos[1], mContent.right, pos[1], mLinePaint);
        }
    }

    // ------------------------------------------------------------------ selection

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        Entry e = mData.getEntryForHighlight(highlight);
        if (e == null) {
            return null;
        }
        return new float[]{toPxX(e.getX()), toPxY(e.getY() * mPhaseY)};
    }

    /** 每条线取 x 离触点最近的点，再取其中离触点最近的（500dp 以内） */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        prepare();
        Highlight best = null;
        double bestDistance = dp(500f);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            Entry closest = null;
            float closestDx = Float.MAX_VALUE;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(toPxX(e.getX()) - x);
                if (dx < closestDx) {
                    closestDx = dx;
                    closest = e;
                }
            }
            if (closest == null) {
                continue;
            }
            double d = Math.hypot(toPxX(closest.getX()) - x, toPxY(closest.getY() * mPhaseY) - y);
            if (d <= bestDistance) {
                bestDistance = d;
                best = new Highlight(closest.getX(), closest.getY(), s);
            }
        }
        return best;
    }
}
