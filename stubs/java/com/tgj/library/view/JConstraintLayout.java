/* Stand-in for com.tgj.library's JConstraintLayout (the maker's helper library is not served): member-form row built in code — left title, then an input or a text. */
package com.tgj.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;

/**
 * 一行: [左标题][输入框 或 文字(靠右)].
 * XML(android 命名空间): text = 左标题; hint = 提示; inputType = 输入行(显示输入框, 否则显示文字); maxLength = 输入长度上限.
 */
public class JConstraintLayout extends ConstraintLayout {

    private static final int[] ATTRS = sorted(android.R.attr.text, android.R.attr.hint, android.R.attr.inputType,
            android.R.attr.maxLength);

    private final TextView mTvLeft;
    private final EditText mEt;
    private final TextView mTvContent;

    public JConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinHeight(dp(48));
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(dp(15), getPaddingTop(), dp(15), getPaddingBottom());
        }

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight(dp(48));

        mTvLeft = new TextView(context);
        mTvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTvLeft.setTextColor(Color.parseColor("#333333"));
        row.addView(mTvLeft, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mEt = new EditText(context);
        mEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mEt.setTextColor(Color.parseColor("#333333"));
        mEt.setHintTextColor(Color.parseColor("#999999"));
        mEt.setBackground(null);
        mEt.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mEt.setSingleLine(true);
        mEt.setPadding(dp(10), 0, 0, 0);
        mEt.setVisibility(GONE);
        row.addView(mEt, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        mTvContent = new TextView(context);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTvContent.setTextColor(Color.parseColor("#666666"));
        mTvContent.setHintTextColor(Color.parseColor("#999999"));
        mTvContent.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mTvContent.setPadding(dp(10), 0, 0, 0);
        row.addView(mTvContent, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.startToStart = LayoutParams.PARENT_ID;
        lp.endToEnd = LayoutParams.PARENT_ID;
        lp.topToTop = LayoutParams.PARENT_ID;
        lp.bottomToBottom = LayoutParams.PARENT_ID;
        addView(row, lp);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            CharSequence left = a.getText(index(android.R.attr.text));
            if (left != null) {
                mTvLeft.setText(left);
            }
            CharSequence hint = a.getText(index(android.R.attr.hint));
            if (hint != null) {
                mEt.setHint(hint);
                mTvContent.setHint(hint);
            }
            if (a.hasValue(index(android.R.attr.inputType))) {
                mEt.setInputType(a.getInt(index(android.R.attr.inputType), InputType.TYPE_CLASS_TEXT));
                mEt.setVisibility(VISIBLE);
                mTvContent.setVisibility(GONE);
            }
            if (a.hasValue(index(android.R.attr.maxLength))) {
                mEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(a.getInt(index(android.R.attr.maxLength), 0))});
            }
            a.recycle();
        }
    }

    /**
     * 输入框(输入行才显示)
     */
    public EditText getEdittext() {
        return mEt;
    }

    /**
     * 文字(非输入行显示)
     */
    public TextView getTvContent() {
        return mTvContent;
    }

    public void setLeftTitle(String title) {
        mTvLeft.setText(title);
    }

    public JConstraintLayout setTextContent(String content) {
        mTvContent.setText(content == null ? "" : content);
        return this;
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static int[] sorted(int... attrs) {
        int[] copy = attrs.clone();
        Arrays.sort(copy);
        return copy;
    }

    private static int index(int attr) {
        return Arrays.binarySearch(ATTRS, attr);
    }
}
