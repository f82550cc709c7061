/* Stand-in for com.tgj.library's QLeftConstraintLayout (the maker's helper library is not served): form row built in code — fixed-width left title, content aligned to the left after it. */
package com.tgj.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.util.Arrays;

/**
 * 一行: [左标题(固定宽度)][输入框 或 文字, 靠左][箭头].
 * XML(android 命名空间): text = 左标题; hint = 提示; inputType = 输入行(显示输入框, 否则显示文字); maxLength = 输入长度上限.
 * 箭头: 没有调用 setRightContent(String, int) 时, 文字行设置了点击监听就显示.
 */
public class QLeftConstraintLayout extends ConstraintLayout {

    private static final int[] ATTRS = sorted(android.R.attr.text, android.R.attr.hint, android.R.attr.inputType,
            android.R.attr.maxLength);

    private final TextView mTvLeft;
    private final EditText mEt;
    private final TextView mTvRight;
    private final ImageView mIvArrow;
    private boolean mHasClickListener;
    private boolean mArrowExplicit;

    public QLeftConstraintLayout(Context context, AttributeSet attrs) {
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
        mTvLeft.setMinWidth(dp(100));
        row.addView(mTvLeft, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mEt = new EditText(context);
        mEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mEt.setTextColor(Color.parseColor("#333333"));
        mEt.setHintTextColor(Color.parseColor("#999999"));
        mEt.setBackground(null);
        mEt.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        mEt.setSingleLine(true);
        mEt.setPadding(dp(10), 0, 0, 0);
        mEt.setVisibility(GONE);
        row.addView(mEt, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        mTvRight = new TextView(context);
        mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTvRight.setTextColor(Color.parseColor("#333333"));
        mTvRight.setHintTextColor(Color.parseColor("#999999"));
        mTvRight.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        mTvRight.setPadding(dp(10), 0, 0, 0);
        row.addView(mTvRight, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        mIvArrow = new ImageView(context);
        mIvArrow.setImageDrawable(new LineIconDrawable(LineIconDrawable.ARROW_RIGHT, Color.parseColor("#999999"), dp(16)));
        mIvArrow.setVisibility(GONE);
        row.addView(mIvArrow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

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
                mTvRight.setHint(hint);
            }
            if (a.hasValue(index(android.R.attr.inputType))) {
                mEt.setInputType(a.getInt(index(android.R.attr.inputType), InputType.TYPE_CLASS_TEXT));
                showEdit(true);
            }
            if (a.hasValue(index(android.R.attr.maxLength))) {
                mEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(a.getInt(index(android.R.attr.maxLength), 0))});
            }
            a.recycle();
        }
        updateArrow();
    }

    public EditText getEditText() {
        return mEt;
    }

    /**
     * 输入框内容(去掉首尾空白)
     */
    public String getEditTextContent() {
        return mEt.getText().toString().trim();
    }

    /**
     * 切到输入模式并填入内容, 光标放到末尾
     */
    public void setEditTextContent(String content) {
        showEdit(true);
        mEt.setText(content == null ? "" : content);
        mEt.setSelection(mEt.getText().length());
    }

    /**
     * 切到文字模式并显示 content
     */
    public void setRightContent(String content) {
        showEdit(false);
        mTvRight.setText(content == null ? "" : content);
    }

    /**
     * @param iconMode 0: 不显示箭头, 其它: 显示箭头
     */
    public void setRightContent(String content, int iconMode) {
        setRightContent(content);
        mArrowExplicit = true;
        mIvArrow.setVisibility(iconMode != 0 ? VISIBLE : GONE);
    }

    /**
     * @param colorRes 颜色资源
     */
    public void setRightTextColor(int colorRes) {
        mTvRight.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
        mHasClickListener = l != null;
        if (mIvArrow != null) {
            updateArrow();
        }
    }

    private void showEdit(boolean edit) {
        mEt.setVisibility(edit ? VISIBLE : GONE);
        mTvRight.setVisibility(edit ? GONE : VISIBLE);
        updateArrow();
    }

    private void updateArrow() {
        if (!mArrowExplicit) {
            mIvArrow.setVisibility(mHasClickListener && mEt.getVisibility() != VISIBLE ? VISIBLE : GONE);
        }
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
