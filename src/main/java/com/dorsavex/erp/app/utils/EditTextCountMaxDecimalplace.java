/*
 * Enforces a limit on decimal places by rewriting an EditText's content after every change.
 * Nothing happens until setTextCount attaches the watcher, which holds the field and the limit
 * given to the constructor. Each change is normalised and written back only if it differs, with
 * the watcher detached during the write.
 */
package com.dorsavex.erp.app.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 限制输入框最多只能输入 maxDecimal 位小数：超出的小数位在输入时被删掉，
 * 以 "." 开头时自动补 0（".5" → "0.5"）。
 */
public class EditTextCountMaxDecimalplace {

    private final EditText mEditText;
    private final int mMaxDecimal;

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            String result = str;
            // 如果第一个是点，则自动补0
            if (result.startsWith(".")) {
                result = "0" + result;
            }
            // Example with maxDecimal 2: "12.345" has its dot at index 2 and three digits after
            // it, so it is cut to "12.34". With maxDecimal 0, "12.3" becomes "12." and a typed
            // "12." is kept.
            int dot = result.indexOf(".");
            // 小数位超过限制时截掉多余部分
            if (dot >= 0 && result.length() - dot - 1 > mMaxDecimal) {
                result = result.substring(0, dot + 1 + mMaxDecimal);
            }
            // Writes back only when something changed. Detaching the watcher first keeps setText
            // from running afterTextChanged again on this watcher, and the cursor is then placed
            // at the end of the new text.
            if (!result.equals(str)) {
                mEditText.removeTextChangedListener(this);
                mEditText.setText(result);
                mEditText.setSelection(result.length());
                mEditText.addTextChangedListener(this);
            }
        }
    };

    public EditTextCountMaxDecimalplace(EditText editText, int maxDecimal) {
        this.mEditText = editText;
        this.mMaxDecimal = maxDecimal;
    }

    /**
     * 开始监听输入
     */
    public void setTextCount() {
        // Removing before adding means repeated calls still leave one copy of the watcher on the
        // field.
        mEditText.removeTextChangedListener(mTextWatcher);
        mEditText.addTextChangedListener(mTextWatcher);
    }
}
