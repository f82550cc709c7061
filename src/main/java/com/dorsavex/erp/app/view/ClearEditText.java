/*
 * Makes an EditText that shows a clear icon at its end while it is focused, enabled and non-empty.
 * Releasing a touch over that icon empties the text. Focus changes, text changes and mode changes
 * all funnel into updateDrawables. That method rebuilds the start and end compound drawables and
 * keeps the top and bottom ones. The view registers itself as its own focus listener and text
 * watcher in the constructor. setOnFocusChangeListener is overridden so that an outside listener
 * is stored and called after the internal handling, instead of replacing it.
 */
package com.dorsavex.erp.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击清空。
 * SEARCH 模式左侧显示搜索图标；setIme 把键盘回车键设为"搜索"（单行）。
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    public enum EnumMode {
        /**
         * 普通输入框
         */
        NORMAL,
        /**
         * 搜索框（左侧搜索图标）
         */
        SEARCH
    }

    /**
     * The icon fields can be null if the system drawable cannot be loaded; the constructor and
     * onTouchEvent check for this.
     */
    private Drawable mClearDrawable;
    private Drawable mSearchDrawable;
    private EnumMode mMode = EnumMode.NORMAL;
    /**
     * Mirrors focus and is updated only in onFocusChange; isClearVisible reads it.
     */
    private boolean hasFocus;
    private OnFocusChangeListener mOuterFocusListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setCompoundDrawables uses each drawable's own bounds, so both icons get 18dp square
        // bounds here, before they are ever shown.
        int size = SizeUtils.dp2px(18);
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (mClearDrawable != null) {
            // mutate gives this view its own drawable state, so setting bounds does not affect
            // other users of the same system drawable.
            mClearDrawable = mClearDrawable.mutate();
            mClearDrawable.setBounds(0, 0, size, size);
        }
        mSearchDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_search);
        if (mSearchDrawable != null) {
            mSearchDrawable = mSearchDrawable.mutate();
            mSearchDrawable.setBounds(0, 0, size, size);
        }
        // The call goes to super because the override below only stores the listener; this view
        // must stay the real focus listener.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
        // Applies the starting state: no focus yet, so no clear icon, and any start drawable from
        // XML is kept.
        updateDrawables();
    }

    /**
     * 设置模式（SEARCH 显示搜索图标）
     */
    public void setmMode(EnumMode mode) {
        // A null mode falls back to NORMAL.
        this.mMode = mode == null ? EnumMode.NORMAL : mode;
        updateDrawables();
    }

    /**
     * 键盘回车键为"搜索"
     */
    public void setIme() {
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // 保留自身的焦点监听，外部监听在其后调用
        mOuterFocusListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release of a touch is tested; down and move events go to the normal EditText
        // handling.
        if (event.getAction() == MotionEvent.ACTION_UP && isClearVisible() && mClearDrawable != null) {
            int x = (int) event.getX();
            // The hit zone is the strip between the text area and the right padding. For example,
            // width 300, paddingRight 10 and total right padding 64 give x strictly between 236
            // and 290.
            boolean touchable = x > getWidth() - getTotalPaddingRight() && x < getWidth() - getPaddingRight();
            if (touchable) {
                // Emptying the text triggers afterTextChanged, which hides the clear icon again.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        updateDrawables();
        if (mOuterFocusListener != null) {
            // The outer listener runs after the icons have been updated for the new focus state.
            mOuterFocusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateDrawables();
    }

    private boolean isClearVisible() {
        // All four conditions must hold; disabling the view hides the icon only at the next
        // updateDrawables call.
        return hasFocus && isEnabled() && getText() != null && getText().length() > 0;
    }

    private void updateDrawables() {
        Drawable[] drawables = getCompoundDrawables();
        // In NORMAL mode any existing start drawable, such as one from XML, is kept.
        Drawable start = mMode == EnumMode.SEARCH ? mSearchDrawable : drawables[0];
        // The search icon left over from an earlier SEARCH mode is dropped, so switching back to
        // NORMAL removes it.
        if (mMode != EnumMode.SEARCH && start == mSearchDrawable) {
            start = null;
        }
        Drawable end = isClearVisible() ? mClearDrawable : null;
        // Top and bottom drawables are passed through unchanged.
        setCompoundDrawables(start, drawables[1], end, drawables[3]);
    }
}
