/*
 * Detects repeated clicks on one view using static state shared by all views.
 */
package com.rennemex.jfpalpay.pos.utils;

import android.view.View;

public class ClickUtils {
    private static final long INTERVAL = 500L;
    private static long lastClickTime = 0L;
    private static int lastViewId = View.NO_ID;

    /**
     * 同一控件 500ms 内的重复点击视为快速双击
     */
    public static boolean isFastDoubleClick(View view) {
        long now = System.currentTimeMillis();
        int id = view == null ? View.NO_ID : view.getId();
        // Each call records its time, so clicks 300 ms apart on the same view keep returning true;
        // a click on a different view resets the check.
        boolean fast = id == lastViewId && now - lastClickTime < INTERVAL;
        lastClickTime = now;
        lastViewId = id;
        return fast;
    }
}
