/**
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.IMarker (MPAndroidChart is not served):
 * what a chart draws at the selected value.
 */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {

    /** 相对于选中点的绘制偏移 */
    MPPointF getOffset();

    /** 在 (posX, posY) 绘制时实际使用的偏移（保持在图表内） */
    MPPointF getOffsetForDrawingAtPoint(float posX, float posY);

    /** 绘制前按选中的值刷新内容 */
    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
