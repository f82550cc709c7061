/*
 * Makes a single-line text view that scrolls overflowing text as an endless marquee, with no focus
 * needed.
 */
package com.dorsavex.erp.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯文字：单行，超长时无限循环滚动，不需要获得焦点。
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
        // A marquee animates only while the view is selected or focused.
        setSelected(true);
    }

    /**
     * 始终视为有焦点，跑马灯才会一直滚动
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
