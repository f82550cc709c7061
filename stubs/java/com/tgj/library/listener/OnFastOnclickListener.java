/* Stand-in for com.tgj.library's OnFastOnclickListener (the maker's helper library is not served): a click listener that drops repeated taps. */
package com.tgj.library.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击: 距本监听上一次响应不足 500ms 的点击被忽略
 */
public abstract class OnFastOnclickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 500;
    private long mLastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (mLastClickTime != 0 && now - mLastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        mLastClickTime = now;
        onFastClick(v);
    }

    public abstract void onFastClick(View v);
}
