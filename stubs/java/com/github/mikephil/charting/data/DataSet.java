/**
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.DataSet (MPAndroidChart is not served):
 * a labelled list of entries with its colours and the draw-values switch. As in the library, the
 * entry list and a colour list given to setColors are kept by reference, so entries added to the
 * list afterwards are drawn too.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {

    private final List<T> mEntries;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private boolean mDrawValues = true;

    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<T>() : entries;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public String getLabel() {
        return mLabel;
    }

    /** 单一颜色 */
    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    /** 按顺序循环使用的颜色 */
    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public int getColor() {
        return getColor(0);
    }

    public int getColor(int index) {
        if (mColors == null || mColors.isEmpty()) {
            return Color.rgb(140, 234, 255);
        }
        return mColors.get(index % mColors.size());
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }
}
