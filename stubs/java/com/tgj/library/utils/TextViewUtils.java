/* Stand-in for com.tgj.library's TextViewUtils (the maker's helper library is not served): spans for part of a TextView's text. */
package com.tgj.library.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TextViewUtils {

    /**
     * text 中 [start, end) 的字号设为 sizeSp(sp)
     */
    public static void setDiffSizeText(TextView textView, String text, int start, int end, int sizeSp) {
        if (textView == null) {
            return;
        }
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (isRange(spannable, start, end)) {
            spannable.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    /**
     * text 中 [start, end) 的颜色设为颜色资源 colorRes
     */
    public static void setDiffColorText(TextView textView, String text, int start, int end, int colorRes) {
        if (textView == null) {
            return;
        }
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (isRange(spannable, start, end)) {
            int color = ContextCompat.getColor(textView.getContext(), colorRes);
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    private static boolean isRange(CharSequence text, int start, int end) {
        return start >= 0 && end <= text.length() && start < end;
    }
}
