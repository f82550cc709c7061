/*
 * Builds a row of bordered minus and plus buttons around a decimal EditText, and holds a double
 * count between a minimum and a maximum. Input is limited to MAX_DECIMAL fraction digits. Buttons
 * step by one using BigDecimal arithmetic, so values like 0.1 + 1 come out as 1.1 without binary
 * drift. Typing is trimmed and capped in onEditTextChanged, and losing focus normalises the text.
 * Every programmatic text write goes through setEditText, whose isSettingText flag keeps the
 * TextWatcher from reacting to the widget's own writes. Each displayed value passes through
 * format, which rounds to two places and drops trailing zeros.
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

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 可输入小数的数量加减控件：[－] 输入框 [＋]，加减按钮每次 ±1，输入框最多两位小数。
 * 数量限制在 [最小值, 最大值]：加减越界时提示且不变；输入大于最大值时改成最大值，
 * 输入框失去焦点时小于最小值（或为空）改成最小值。数量变化分别回调 onAddClick / onSubClick / onEditChange。
 * 界面在代码里构建。
 */
public class AddWidgetEditDecimal extends LinearLayout {

    /**
     * Maximum fraction digits, used both to truncate typed input and to round displayed values.
     */
    private static final int MAX_DECIMAL = 2;

    private final TextView mTvSub;
    private final EditText mEtCount;
    private final TextView mTvAdd;
    private double mCount;
    /**
     * Double.MAX_VALUE as the default maximum means plus only refuses once that huge value is
     * exceeded. The setters do not re-clamp the current count.
     */
    private double mMaxCount = Double.MAX_VALUE;
    private double mMinCount = 0;
    private OnClickListener mOnClickListener;
    /**
     * 代码里改输入框内容时不回调 onEditChange
     */
    private boolean isSettingText;

    public AddWidgetEditDecimal(Context context) {
        this(context, null);
    }

    public AddWidgetEditDecimal(Context context, AttributeSet attrs) {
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
        mEtCount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        LayoutParams etParams = new LayoutParams(SizeUtils.dp2px(60), size);
        etParams.leftMargin = etParams.rightMargin = SizeUtils.dp2px(2);
        addView(mEtCount, etParams);
        mTvAdd = createButton(context, "＋");
        addView(mTvAdd, new LayoutParams(size, size));

        mTvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCount <= mMinCount) {
                    ToastUtils.showShort("不能小于" + format(mMinCount));
                    return;
                }
                // Clamps to the minimum rather than refusing a partial step. With min 0 and count
                // 0.5, the result is 0, not -0.5.
                mCount = Math.max(mMinCount, sub(mCount, 1));
                showCount();
                if (mOnClickListener != null) {
                    mOnClickListener.onSubClick(mCount);
                }
            }
        });
        mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the value after adding, unlike the minus side. With max 3 and
                // count 2.5, the result 3.5 is refused with a toast, and the count stays at 2.5.
                double value = add(mCount, 1);
                if (value > mMaxCount) {
                    ToastUtils.showShort("不能超过" + format(mMaxCount));
                    return;
                }
                mCount = value;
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
                // Skips the widget's own writes, including the rewrites inside onEditTextChanged
                // below. Without this, those rewrites would re-enter this handler.
                if (isSettingText) {
                    return;
                }
                onEditTextChanged(s.toString());
            }
        });
        mEtCount.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus loss, empty or below-minimum text becomes the minimum and fires
                // onEditChange. Otherwise the text is rewritten from format(mCount), so "2." is
                // shown as "2".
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
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // 以点开头时补0
        if (text.startsWith(".")) {
            setEditText("0" + text);
            text = "0" + text;
        }
        int dot = text.indexOf(".");
        // Extra fraction digits are cut off, not rounded. With MAX_DECIMAL 2, "1.239" becomes
        // "1.23".
        if (dot >= 0 && text.length() - dot - 1 > MAX_DECIMAL) {
            text = text.substring(0, dot + 1 + MAX_DECIMAL);
            setEditText(text);
        }
        double value = parse(text);
        // The capped value is written back through format, so a maximum of 10 replaces "12.5" with
        // "10".
        if (value > mMaxCount) {
            ToastUtils.showShort("不能超过" + format(mMaxCount));
            value = mMaxCount;
            setEditText(format(value));
        }
        // While the typed value is below the minimum, mCount keeps its old value until focus is
        // lost.
        if (value < mMinCount) {
            // 输入过程中先不改，失去焦点时再改成最小值
            return;
        }
        // Exact double comparison is enough here because both sides come from the same parse or
        // format path. The callback fires only when the value actually differs.
        if (value != mCount) {
            mCount = value;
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

    public void setMaxCount(double maxCount) {
        this.mMaxCount = maxCount;
    }

    public void setMinCount(double minCount) {
        this.mMinCount = minCount;
    }

    /**
     * 设置当前数量和回调（回调可为 null）
     */
    public void setData(double count, OnClickListener onClickListener) {
        this.mCount = count;
        this.mOnClickListener = onClickListener;
        showCount();
    }

    public double getCount() {
        return mCount;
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
        // Disabled rows are shown at half alpha.
        setAlpha(enabled ? 1f : 0.5f);
    }

    private void showCount() {
        setEditText(format(mCount));
    }

    private void setEditText(String text) {
        // The flag must be set before setText, because the TextWatcher runs inside that call. The
        // caret then moves to the end.
        isSettingText = true;
        mEtCount.setText(text);
        mEtCount.setSelection(text.length());
        isSettingText = false;
    }

    /**
     * Unparseable text is treated as 0. "0." parses normally as 0.0, because a leading dot has
     * already had "0" prefixed.
     */
    private static double parse(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * BigDecimal.valueOf goes through the double's shortest decimal string, so 2.2 + 1 yields
     * exactly 3.2 rather than 3.2000000000000001.
     */
    private static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    private static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 去掉末尾的0，例如 3.0 → "3"，1.50 → "1.5"
     */
    private static String format(double value) {
        // HALF_UP rounding to two places turns 1.005 into 1.01, and 3.0 into 3.00 before
        // stripping. A zero value returns "0" directly instead of going through
        // stripTrailingZeros.
        BigDecimal decimal = BigDecimal.valueOf(value).setScale(MAX_DECIMAL, RoundingMode.HALF_UP);
        if (decimal.signum() == 0) {
            return "0";
        }
        return decimal.stripTrailingZeros().toPlainString();
    }

    public interface OnClickListener {
        void onAddClick(double count);

        void onSubClick(double count);

        void onEditChange(double count);
    }
}
