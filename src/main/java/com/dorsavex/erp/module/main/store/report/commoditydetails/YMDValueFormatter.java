/*
 * Maps a chart x value to a label by rounding it to an index into the list given at construction.
 */
package com.dorsavex.erp.module.main.store.report.commoditydetails;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * 按下标取文字: x 轴标签(第几天)与 MarkView 的日期都用它, 下标越界时为空
 */
public class YMDValueFormatter extends ValueFormatter {

    private final List<String> mValues;

    public YMDValueFormatter(List<String> values) {
        this.mValues = values;
    }

    @Override
    public String getFormattedValue(float value) {
        // Rounding lets 2.9999 still hit index 3, and -0.4 rounds to 0. Index 5 on a five-item
        // list falls past the end and returns an empty string.
        int index = Math.round(value);
        if (mValues == null || index < 0 || index >= mValues.size()) {
            return "";
        }
        return mValues.get(index);
    }
}
