/**
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter (MPAndroidChart is not served):
 * turns a value into the text shown for it. Subclasses override getFormattedValue(float) or, for
 * axis labels, getAxisLabel(float, AxisBase) (which by default gives getFormattedValue).
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** 坐标轴标签文字 */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
