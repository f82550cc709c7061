/*
 * Draws the tooltip for a tapped point on the daily sales chart. It labels the point with the date
 * that the shared formatter maps from the x value, followed by the rounded y value.
 */
package com.dorsavex.erp.module.main.store.report.commoditydetails;

import android.content.Context;
import android.widget.TextView;

import com.dorsavex.erp.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * 每日销售趋势的点选提示: 日期 + 当天净销量
 */
public class MyMarkerView extends MarkerView {

    private final TextView mTvContent;
    private final YMDValueFormatter mFormatter;

    public MyMarkerView(Context context, YMDValueFormatter formatter) {
        super(context, R.layout.layout_report_marker_view);
        this.mFormatter = formatter;
        mTvContent = findViewById(R.id.tv_report_marker);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // 净销量是整数件数, 去掉小数
        mTvContent.setText(mFormatter.getFormattedValue(e.getX()) + "  " + Math.round(e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // 显示在点的正上方
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
