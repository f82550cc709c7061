/*
 * Reformats date text with convertFormat, which parses strictly and falls back to the input, and
 * stamps the current moment with currentDateTime.
 */
package com.rennemex.jfpalpay.pos.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * 日期格式转换，无法解析时原样返回
     */
    public static String convertFormat(String date, String fromPattern, String toPattern) {
        if (CommonUtil.isEmpty(date)) return "";
        try {
            SimpleDateFormat from = new SimpleDateFormat(fromPattern, Locale.getDefault());
            // With strict parsing, out-of-range fields such as month 13 are rejected instead of
            // rolled over, so such text is returned unchanged.
            from.setLenient(false);
            Date d = from.parse(date);
            return new SimpleDateFormat(toPattern, Locale.getDefault()).format(d);
        } catch (Throwable t) {
            return date;
        }
    }

    /**
     * 当前时间 MMddHHmmss：前4位为域13日期，后6位为域12时间
     */
    public static String currentDateTime() {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return new SimpleDateFormat("MMddHHmmss", Locale.US).format(new Date());
    }
}
