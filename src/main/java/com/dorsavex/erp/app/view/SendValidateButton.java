/*
 * Makes a text button that disables itself and counts down for 60 seconds after startCountDown,
 * then restores the text it had when constructed. The running timer is kept in mTimer. It is
 * cancelled before each new countdown and when the view leaves the window.
 */
package com.dorsavex.erp.app.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮：startCountDown 后 60 秒内显示"重新获取(59s)"并不可点击，结束后恢复"获取验证码"。
 * 布局里设置了 android:text 时以它作为初始文字。
 */
public class SendValidateButton extends AppCompatTextView {

    private static final long COUNT_DOWN_MILLIS = 60 * 1000L;
    private static final String DEFAULT_TEXT = "获取验证码";

    private CharSequence mNormalText;
    private CountDownTimer mTimer;

    public SendValidateButton(Context context) {
        this(context, null);
    }

    public SendValidateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        if (getText() == null || getText().length() == 0) {
            setText(DEFAULT_TEXT);
        }
        // Captured once, so later setText calls do not change the text restored by onFinish.
        mNormalText = getText();
        setClickable(true);
    }

    /**
     * 验证码发送成功后开始倒计时
     */
    public void startCountDown() {
        // A second call cancels the running timer and restarts from 60 seconds.
        cancel();
        setEnabled(false);
        mTimer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are truncated; for example, 59 500 ms left shows 59s.
                setText("重新获取(" + (millisUntilFinished / 1000) + "s)");
            }

            @Override
            public void onFinish() {
                setText(mNormalText);
                setEnabled(true);
                mTimer = null;
            }
        };
        // The label changes at once, before the timer reports its first tick.
        setText("重新获取(" + (COUNT_DOWN_MILLIS / 1000) + "s)");
        mTimer.start();
    }

    private void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // CountDownTimer.cancel does not call onFinish, so here the button is not re-enabled and
        // keeps its countdown text.
        cancel();
    }
}
