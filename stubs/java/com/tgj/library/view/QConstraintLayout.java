/* Stand-in for com.tgj.library's QConstraintLayout (the maker's helper library is not served): form row built in code — left title, then right text or an input, optional image, switch and arrow. */
package com.tgj.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 一行: [左标题][输入框 或 右侧文字][右侧图片][开关][箭头].
 * XML(android 命名空间): text = 左标题; hint = 右侧提示; inputType = 输入行(显示输入框, 否则显示右侧文字);
 * maxLength = 输入长度上限; checked = 开关行及初始状态; src = 右侧图片.
 * 箭头: 没有调用 showArrow/hideArrow/setRightContent(String, int) 时, 文字行设置了点击监听就显示.
 */
public class QConstraintLayout extends ConstraintLayout {

    private static final int[] ATTRS = sorted(android.R.attr.text, android.R.attr.hint, android.R.attr.inputType,
            android.R.attr.maxLength, android.R.attr.checked, android.R.attr.src);

    private final TextView mTvLeft;
    private final View mSpace;
    private final WatcherEditText mEt;
    private final TextView mTvRight;
    private final ImageView mIvRight;
    private final Switch mSwitch;
    private final ImageView mIvArrow;
    private boolean mHasClickListener;
    private boolean mArrowExplicit;

    public QConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinHeight(dp(48));
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(dp(15), getPaddingTop(), dp(15), getPaddingBottom());
        }

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight(dp(48));

        mTvLeft = text(context, Color.parseColor("#333333"));
        row.addView(mTvLeft, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mSpace = new View(context);
        row.addView(mSpace, new LinearLayout.LayoutParams(0, 1, 1));

        mEt = new WatcherEditText(context);
        mEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mEt.setTextColor(Color.parseColor("#333333"));
        mEt.setHintTextColor(Color.parseColor("#999999"));
        mEt.setBackground(null);
        mEt.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mEt.setSingleLine(true);
        mEt.setPadding(dp(10), 0, 0, 0);
        mEt.setVisibility(GONE);
        row.addView(mEt, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        mTvRight = text(context, Color.parseColor("#666666"));
        mTvRight.setHintTextColor(Color.parseColor("#999999"));
        mTvRight.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams rightLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightLp.leftMargin = dp(10);
        row.addView(mTvRight, rightLp);

        mIvRight = new ImageView(context);
        mIvRight.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIvRight.setVisibility(GONE);
        LinearLayout.LayoutParams ivLp = new LinearLayout.LayoutParams(dp(40), dp(40));
        ivLp.leftMargin = dp(10);
        row.addView(mIvRight, ivLp);

        mSwitch = new Switch(context);
        mSwitch.setVisibility(GONE);
        row.addView(mSwitch, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mIvArrow = new ImageView(context);
        mIvArrow.setImageDrawable(new LineIconDrawable(LineIconDrawable.ARROW_RIGHT, Color.parseColor("#999999"), dp(16)));
        mIvArrow.setVisibility(GONE);
        LinearLayout.LayoutParams arrowLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        arrowLp.leftMargin = dp(5);
        row.addView(mIvArrow, arrowLp);

        LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.startToStart = LayoutParams.PARENT_ID;
        lp.endToEnd = LayoutParams.PARENT_ID;
        lp.topToTop = LayoutParams.PARENT_ID;
        lp.bottomToBottom = LayoutParams.PARENT_ID;
        addView(row, lp);

        readAttrs(context, attrs);
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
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
            showEdit();
        }
        if (a.hasValue(index(android.R.attr.maxLength))) {
            mEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(a.getInt(index(android.R.attr.maxLength), 0))});
        }
        if (a.hasValue(index(android.R.attr.checked))) {
            mSwitch.setChecked(a.getBoolean(index(android.R.attr.checked), false));
            mSwitch.setVisibility(VISIBLE);
        }
        Drawable src = a.getDrawable(index(android.R.attr.src));
        if (src != null) {
            mIvRight.setImageDrawable(src);
            mIvRight.setVisibility(VISIBLE);
        }
        a.recycle();
        updateArrow();
    }

    /*----------------------------------- 输入框 -----------------------------------*/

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
        showEdit();
        mEt.setText(content == null ? "" : content);
        mEt.setSelection(mEt.getText().length());
    }

    /**
     * 列表(RecyclerView)里复用的行: 先去掉之前绑定时加到输入框上的 TextWatcher, 再切到输入模式填入内容,
     * 这样内容不会写进上一次绑定的数据项. 调用方之后再添加本次的 TextWatcher.
     */
    public void setEditTextContentCommo(String content) {
        mEt.clearTextChangedListeners();
        setEditTextContent(content);
    }

    public void setEditTextInput(int inputType) {
        showEdit();
        mEt.setInputType(inputType);
    }

    public void setNumInputType() {
        setEditTextInput(InputType.TYPE_CLASS_NUMBER);
    }

    public void setDecimalInputType() {
        setEditTextInput(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /*----------------------------------- 文字 -----------------------------------*/

    public void setLeftTextContent(String content) {
        mTvLeft.setText(content);
    }

    public String getRightContent() {
        return mTvRight.getText().toString();
    }

    /**
     * 切到文字模式并显示 content
     */
    public void setRightContent(String content) {
        showText();
        mTvRight.setText(content == null ? "" : content);
    }

    /**
     * @param iconMode 0: 不显示箭头, 其它: 显示箭头
     */
    public void setRightContent(String content, int iconMode) {
        setRightContent(content);
        setArrow(iconMode != 0);
    }

    public TextView getRightTextView() {
        return mTvRight;
    }

    /**
     * @param colorRes 颜色资源
     */
    public void setRightTextColor(int colorRes) {
        mTvRight.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * @param resId 右侧文字的背景资源
     */
    public void setRightTextBg(int resId) {
        mTvRight.setBackgroundResource(resId);
    }

    /**
     * 右侧文字的内边距(dp)
     */
    public void setRightTextPadding(int left, int top, int right, int bottom) {
        mTvRight.setPadding(dp(left), dp(top), dp(right), dp(bottom));
    }

    public void setRightTextClick(View.OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
    }

    /**
     * 右侧图片(如头像), 取用时显示出来
     */
    public ImageView getRightIv() {
        mIvRight.setVisibility(VISIBLE);
        return mIvRight;
    }

    /*----------------------------------- 开关 -----------------------------------*/

    public Switch getSwitch() {
        return mSwitch;
    }

    /**
     * 显示开关并设置状态; 状态改变时回调 setCheckedChangeListener 设置的监听
     */
    public void setChecked(boolean checked) {
        showSwitch();
        mSwitch.setChecked(checked);
    }

    public void setCheckedChangeListener(final OnCheckedChangeListener listener) {
        showSwitch();
        mSwitch.setOnCheckedChangeListener(listener == null ? null : new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onCheckedChanged(buttonView, isChecked);
            }
        });
    }

    /*----------------------------------- 箭头 -----------------------------------*/

    public void showArrow() {
        setArrow(true);
    }

    public void hideArrow() {
        setArrow(false);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
        mHasClickListener = l != null;
        if (mIvArrow != null) {
            updateArrow();
        }
    }

    private void setArrow(boolean show) {
        mArrowExplicit = true;
        mIvArrow.setVisibility(show ? VISIBLE : GONE);
    }

    private void updateArrow() {
        if (!mArrowExplicit) {
            boolean textRow = mEt.getVisibility() != VISIBLE && mSwitch.getVisibility() != VISIBLE;
            mIvArrow.setVisibility(mHasClickListener && textRow ? VISIBLE : GONE);
        }
    }

    private void showEdit() {
        mEt.setVisibility(VISIBLE);
        mSpace.setVisibility(GONE);
        mTvRight.setVisibility(GONE);
        updateArrow();
    }

    private void showText() {
        mEt.setVisibility(GONE);
        mSpace.setVisibility(VISIBLE);
        mTvRight.setVisibility(VISIBLE);
        updateArrow();
    }

    private void showSwitch() {
        mSwitch.setVisibility(VISIBLE);
        updateArrow();
    }

    private TextView text(Context context, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(color);
        return tv;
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

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    /**
     * 记下外部添加的 TextWatcher, 供 setEditTextContentCommo 清除
     */
    private static class WatcherEditText extends EditText {
        private final List<TextWatcher> mWatchers = new ArrayList<>();

        WatcherEditText(Context context) {
            super(context);
        }

        @Override
        public void addTextChangedListener(TextWatcher watcher) {
            super.addTextChangedListener(watcher);
            if (mWatchers != null) {
                mWatchers.add(watcher);
            }
        }

        @Override
        public void removeTextChangedListener(TextWatcher watcher) {
            super.removeTextChangedListener(watcher);
            if (mWatchers != null) {
                mWatchers.remove(watcher);
            }
        }

        void clearTextChangedListeners() {
            for (TextWatcher watcher : new ArrayList<>(mWatchers)) {
                removeTextChangedListener(watcher);
            }
        }
    }
}
