/* Stand-in for com.tgj.library's DiscountTextView (the maker's helper library is not served): TextView showing a number with a smaller unit after it. */
package com.tgj.library.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class DiscountTextView extends TextView {

    /**
     * setDiffSizeText(String) 中单位的字号(sp)
     */
    private static final float UNIT_SIZE_SP = 12f;

    public DiscountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 末尾数字之后的部分(如 "8.5折" 的 "折")用小字号显示
     */
    public void setDiffSizeText(String text) {
        if (text == null) {
            text = "";
        }
        int end = text.length();
        while (end > 0 && !Character.isDigit(text.charAt(end - 1))) {
            end--;
        }
        setDiffSizeText(text.substring(0, end), UNIT_SIZE_SP, text.substring(end));
    }

    /**
     * 显示 value + unit, unit 的字号为 unitSizeSp(sp)
     */
    public void setDiffSizeText(String value, float unitSizeSp, String unit) {
        String v = value == null ? "" : value;
        String u = unit == null ? "" : unit;
        SpannableString spannable = new SpannableString(v + u);
        if (!u.isEmpty()) {
            spannable.setSpan(new AbsoluteSizeSpan(Math.round(unitSizeSp), true), v.length(), v.length() + u.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
    }
}
