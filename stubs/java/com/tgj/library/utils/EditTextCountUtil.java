/* Stand-in for com.tgj.library's EditTextCountUtil (the maker's helper library is not served): live "n/max" counter for an EditText. */
package com.tgj.library.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class EditTextCountUtil {

    private static volatile EditTextCountUtil sInstance;

    /**
     * 最近一次 setTextCount 的计数控件与上限, 供 textChange 使用
     */
    private WeakReference<TextView> mCountView;
    private int mMaxCount;

    private EditTextCountUtil() {
    }

    public static EditTextCountUtil getInstance() {
        if (sInstance == null) {
            synchronized (EditTextCountUtil.class) {
                if (sInstance == null) {
                    sInstance = new EditTextCountUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * countView 显示 "已输入字数/maxCount"; isLimit 为 true 时 editText 最多输入 maxCount 个字符
     */
    public void setTextCount(final TextView countView, EditText editText, final int maxCount, boolean isLimit) {
        mCountView = new WeakReference<>(countView);
        mMaxCount = maxCount;
        if (isLimit) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount(countView, s, maxCount);
            }
        });
        showCount(countView, editText.getText(), maxCount);
    }

    /**
     * 代码里改了输入框内容之后刷新最近一次 setTextCount 的计数
     */
    public void textChange(Editable editable) {
        TextView countView = mCountView == null ? null : mCountView.get();
        if (countView != null) {
            showCount(countView, editable, mMaxCount);
        }
    }

    private static void showCount(TextView countView, CharSequence text, int maxCount) {
        if (countView != null) {
            int length = text == null ? 0 : text.length();
            countView.setText(length + "/" + maxCount);
        }
    }
}
