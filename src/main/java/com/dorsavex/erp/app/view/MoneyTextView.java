/*
 * A text view that shows an amount with two decimals, passed through the R.string.format_price
 * template. The first character of the result is drawn at a separate size (14 sp by default).
 * String inputs are parsed with Double.parseDouble, so null or non-numeric text throws.
 */
package com.dorsavex.erp.app.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dorsavex.erp.R;

import java.text.DecimalFormat;

public class MoneyTextView extends androidx.appcompat.widget.AppCompatTextView {
    private static final int SYMBOL_SIZE_DEFAULT = 14;

    public MoneyTextView(Context context) {
        super(context);
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoneyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextMoney(String sourceText) {
        setTextMoney(Double.parseDouble(sourceText));
    }

    public void setTextMoney(String sourceText, int symbolSize) {
        setTextMoney(Double.parseDouble(sourceText), symbolSize);
    }

    public void setTextMoney(double decimal) {
        setTextMoney(decimal, SYMBOL_SIZE_DEFAULT);
    }

    /**
     * Formats the number, fills the template, then sizes character 0 of the result. Which glyph
     * that is depends on the template text.
     */
    public void setTextMoney(double decimal, int symbolSize) {
        String sourceText = getDecimalAmount(decimal);
        sourceText = String.format(getContext().getString(R.string.format_price), sourceText);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(sourceText);
        // symbolSize is in sp and is converted to pixels; the span covers only the range 0 to 1.
        spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(symbolSize)), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        setText(spannableString);
    }


    /**
     * 美化小数点
     */
    public String getDecimalAmount(double decimal) {
        // Always gives two decimals and at least one integer digit, for example 5 gives "5.00" and
        // 0.5 gives "0.50". The decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(decimal);
    }
}
