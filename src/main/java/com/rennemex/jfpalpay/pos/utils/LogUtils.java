/*
 * Writes SDK messages to Android's log under one tag, with optional printf-style arguments. The
 * static debug flag gates only the debug level.
 */
package com.rennemex.jfpalpay.pos.utils;

import android.util.Log;

/**
 * SDK日志：debug 级别只在 RennemexEnvironment.setDebug(true) 后输出，其余级别总是输出
 */
public class LogUtils {
    private static final String TAG = "RennemexPay";
    /**
     * Shared by all callers and off at start, so debug output stays silent until setDebug(true).
     */
    private static boolean debug = false;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    private static String format(String msg, Object... args) {
        if (msg == null) return "null";
        // Without arguments the text skips String.format, so a literal '%' is logged as is.
        if (args == null || args.length == 0) return msg;
        try {
            return String.format(msg, args);
        } catch (Throwable t) {
            return msg;
        }
    }

    public static void d(String msg) {
        // Passes no arguments, so msg is logged verbatim.
        debug(msg);
    }

    public static void debug(String msg, Object... args) {
        if (debug) Log.d(TAG, format(msg, args));
    }

    public static void info(String msg, Object... args) {
        Log.i(TAG, format(msg, args));
    }

    public static void warn(String msg, Object... args) {
        Log.w(TAG, format(msg, args));
    }

    public static void error(String msg, Object... args) {
        Log.e(TAG, format(msg, args));
    }

    public static void log(String msg) {
        info(msg);
    }

    public static void logError(String msg) {
        error(msg);
    }
}
