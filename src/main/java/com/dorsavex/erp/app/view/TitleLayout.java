package com.dorsavex.erp.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 表单行：左边标题（布局里的 android:text），右边输入框（提示取 android:hint），下方分隔线。
 * 界面在代码里构建。
 */
public class TitleLayout extends LinearLayout {

    private final TextView mTvTitle;
    private final EditText mEt;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        CharSequence title = null;
        CharSequence hint = null;
        if (attrs != null) {
            TypedArray textArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            title = textArray.getText(0);
            textArray.recycle();
            TypedArray hintArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
            hint = hintArray.getText(0);
            hintArray.recycle();
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50)));

        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(15);
        mTvTitle.setTextColor(0xFF333333);
        mTvTitle.setText(title);
        mTvTitle.setMinWidth(SizeUtils.dp2px(90));
        row.addView(mTvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mEt = new EditText(context);
        mEt.setTextSize(15);
        mEt.setTextColor(0xFF333333);
        mEt.setHintTextColor(0xFF999999);
        mEt.setBackground(null);
        mEt.setSingleLine(true);
        mEt.setPadding(SizeUtils.dp2px(10), 0, 0, 0);
        if (hint != null) {
            mEt.setHint(hint);
        }
        row.addView(mEt, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        View line = new View(context);
        line.setBackgroundColor(0xFFEEEEEE);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * 只能输入数字
     */
    public void setNumInputType() {
        mEt.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public EditText getEditText() {
        return mEt;
    }

    public String getEditTextContent() {
        return mEt.getText().toString().trim();
    }

    public void setEditTextContent(String content) {
        mEt.setText(content);
    }
}
