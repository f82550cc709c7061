/* Stand-in for com.tgj.library's ViewUtil (the maker's helper library is not served): fast-click guard and small view helpers. */
package com.tgj.library.utils;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {

    /**
     * 两次点击的最小间隔(毫秒)
     */
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long sLastClickTime;

    /**
     * 距上一次(未被拦截的)点击不足 500ms 时返回 true
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (sLastClickTime != 0 && now - sLastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }

    /**
     * true → View.VISIBLE, false → View.GONE
     */
    public static int isShowView(boolean isShow) {
        return isShow ? View.VISIBLE : View.GONE;
    }

    /**
     * 禁用 viewGroup 下的所有子控件(逐层), viewGroup 本身不变
     */
    public static void disableSubControls(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(false);
            if (child instanceof ViewGroup) {
                disableSubControls((ViewGroup) child);
            }
        }
    }
}
