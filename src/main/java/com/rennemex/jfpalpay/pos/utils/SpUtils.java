/*
 * Reads and writes booleans and strings in one private SharedPreferences file named by SP_NAME,
 * which is looked up again on each call.
 */
package com.rennemex.jfpalpay.pos.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SDK自己的配置存储（批次号、流水号、免密免签开关）
 */
public class SpUtils {
    private static final String SP_NAME = "com.rennemex.jfpalpay.pos.config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() writes to disk asynchronously, but the new value is visible at once to a
        // following get in this process.
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}
