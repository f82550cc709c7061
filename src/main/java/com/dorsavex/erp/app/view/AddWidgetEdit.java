/*
 * Builds a row of a bordered minus button, a numeric EditText and a bordered plus button in code,
 * and holds an int count limited by a minimum and a maximum. Count changes come from three paths.
 * Button taps move the count by one and then rewrite the text through showCount. Typing goes
 * through the TextWatcher to onEditTextChanged, which updates the count without rewriting valid
 * text. Losing focus normalises whatever text is left. Every programmatic text write goes through
 * setEditText, which raises isSettingText so the TextWatcher ignores the widget's own writes.
 * Callbacks fire only after mCount already holds the new value.
 */
package com.dorsavex.erp.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 可输入整数的数量加减控件：[－] 输入框 [＋]，加减按钮每次 ±1。
 * 数量限制在 [最小值, 最大值]：加减越界时提示且不变；输入大于最大值时改成最大值，
 * 输入框失去焦点时小于最小值（或为空）改成最小值。数量变化分别回调 onAddClick / onSubClick / onEditChange。
 * 界面在代码里构建。
 */
public class AddWidgetEdit extends LinearLayout {

    private final TextView mTvSub;
    private final EditText mEtCount;
    private final TextView mTvAdd;
    private int mCount;
    /**
     * With the defaults of 0 and Integer.MAX_VALUE, the plus button only refuses at the int limit.
     * The setters store the new bounds without re-clamping the current count.
     */
    private int mMaxCount = Integer.MAX_VALUE;
    private int mMinCount = 0;
    private OnClickListener mOnClickListener;
    /**
     * 代码里改输入框内容时不回调 onEditChange
     */
    private boolean isSettingText;

    public AddWidgetEdit(Context context) {
        this(context, null);
    }

    public AddWidgetEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = SizeUtils.dp2px(28);
        mTvSub = createButton(context, "－");
        addView(mTvSub, new LayoutParams(size, size));
        mEtCount = new EditText(context);
        mEtCount.setGravity(Gravity.CENTER);
        mEtCount.setTextSize(14);
        mEtCount.setTextColor(0xFF333333);
        mEtCount.setBackground(null);
        mEtCount.setPadding(0, 0, 0, 0);
        mEtCount.setSingleLine(true);
        mEtCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        LayoutParams etParams = new LayoutParams(SizeUtils.dp2px(50), size);
        etParams.leftMargin = etParams.rightMargin = SizeUtils.dp2px(2);
        addView(mEtCount, etParams);
        mTvAdd = createButton(context, "＋");
        addView(mTvAdd, new LayoutParams(size, size));

        mTvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the current count against the minimum before decrementing. With
                // min 1 and count 1, a toast appears and no callback fires.
                if (mCount <= mMinCount) {
                    ToastUtils.showShort("不能小于" + mMinCount);
                    return;
                }
                mCount--;
                showCount();
                if (mOnClickListener != null) {
                    mOnClickListener.onSubClick(mCount);
                }
            }
        });
        mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCount >= mMaxCount) {
                    ToastUtils.showShort("不能超过" + mMaxCount);
                    return;
                }
                mCount++;
                showCount();
                if (mOnClickListener != null) {
                    mOnClickListener.onAddClick(mCount);
                }
            }
        });
        mEtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips changes made by setEditText, so showCount and the max-capping rewrite do
                // not loop back into onEditTextChanged or fire onEditChange.
                if (isSettingText) {
                    return;
                }
                onEditTextChanged(s.toString());
            }
        });
        mEtCount.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs only on focus loss. Text that is empty or below the minimum becomes the
                // minimum and fires onEditChange. Any other text is rewritten from mCount, so
                // "007" is shown as "7".
                if (!hasFocus) {
                    String text = mEtCount.getText().toString();
                    if (TextUtils.isEmpty(text) || parse(text) < mMinCount) {
                        mCount = mMinCount;
                        showCount();
                        if (mOnClickListener != null) {
                            mOnClickListener.onEditChange(mCount);
                        }
                    } else {
                        showCount();
                    }
                }
            }
        });
        showCount();
    }

    private void onEditTextChanged(String text) {
        // Empty text is allowed while typing. mCount keeps its last value until focus is lost.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Parsed as a long so that input beyond the int range can still be compared with the
        // maximum before the narrowing cast. For example, "99999999999" is capped to mMaxCount
        // instead of wrapping around.
        long value = parse(text);
        if (value > mMaxCount) {
            ToastUtils.showShort("不能超过" + mMaxCount);
            value = mMaxCount;
            setEditText(String.valueOf(value));
        }
        // The capped or typed value is not stored while it is below the minimum. With min 5,
        // typing "3" leaves mCount unchanged until focus is lost.
        if (value < mMinCount) {
            // 输入过程中先不改，失去焦点时再改成最小值
            return;
        }
        // Fires onEditChange only on a real change, so retyping the same number, or text capped
        // back to an unchanged maximum, stays silent.
        if (value != mCount) {
            mCount = (int) value;
            if (mOnClickListener != null) {
                mOnClickListener.onEditChange(mCount);
            }
        }
    }

    private TextView createButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16);
        button.setTextColor(0xFF333333);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setStroke(SizeUtils.dp2px(1), 0xFFDDDDDD);
        bg.setCornerRadius(SizeUtils.dp2px(2));
        button.setBackground(bg);
        return button;
    }

    public void setMaxCount(int maxCount) {
        this.mMaxCount = maxCount;
    }

    public void setMinCount(int minCount) {
        this.mMinCount = minCount;
    }

    /**
     * 设置当前数量和回调（回调可为 null）
     */
    public void setData(int count, OnClickListener onClickListener) {
        this.mCount = count;
        this.mOnClickListener = onClickListener;
        showCount();
    }

    public int getCount() {
        return mCount;
    }

    /**
     * 启用 / 禁用加减和输入
     */
    public void setEnable(boolean enable) {
        // Delegates to the overridden setEnabled below.
        setEnabled(enable);
    }

    /**
     * 启用 / 禁用时同时作用于加减按钮和输入框
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mTvSub.setEnabled(enabled);
        mTvAdd.setEnabled(enabled);
        mEtCount.setEnabled(enabled);
        // Half alpha dims the whole row while it is disabled.
        setAlpha(enabled ? 1f : 0.5f);
    }

    private void showCount() {
        setEditText(String.valueOf(mCount));
    }

    private void setEditText(String text) {
        // The flag must be raised before setText, because the TextWatcher runs during that call.
        // Moving the caret to the end keeps typing appended after the number.
        isSettingText = true;
        mEtCount.setText(text);
        mEtCount.setSelection(text.length());
        isSettingText = false;
    }

    /**
     * Text that cannot be read as a long counts as 0. On focus loss, 0 below the minimum then
     * resets the field to the minimum.
     */
    private static long parse(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public interface OnClickListener {
        void onAddClick(int count);

        void onSubClick(int count);

        void onEditChange(int count);
    }
}
