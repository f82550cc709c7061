/* Stand-in for com.tgj.library's TimeUtils (the maker's helper library is not served): date strings in the app's formats. */
package com.tgj.library.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static final String FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";
    /**
     * 紧凑格式, 如 20200102030405
     */
    public static final String FORMAT_YMDHMS_ = "yyyyMMddHHmmss";
    /**
     * 小票上打印的时间格式
     */
    private static final String FORMAT_PRINT = "yyyy/MM/dd HH:mm:ss";

    /**
     * 尝试解析 judgeTime 的起止时间时依次使用的格式
     */
    private static final String[] JUDGE_FORMATS = {FORMAT_YMDHMS, "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"};

    /**
     * 当前时间按 format 格式化
     */
    public static String currentTime(String format) {
        return dateFormat(new Date(), format);
    }

    public static String dateFormat(Date date, String format) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * days 天前的日期, yyyy-MM-dd
     */
    public static String getPastDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return dateFormat(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * 把 format 格式的 time 转成小票打印格式 yyyy/MM/dd HH:mm:ss
     */
    public static String getPrintDateTime(String time, String format) {
        return string2String(time, format, FORMAT_PRINT);
    }

    /**
     * 开始时间不能晚于结束时间; 晚于时提示 errMsg 并返回 false. 任一为空时不校验.
     */
    public static boolean judgeTime(String startTime, String endTime, String errMsg) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return true;
        }
        Date start = parseAny(startTime);
        Date end = parseAny(endTime);
        boolean isAfter;
        if (start != null && end != null) {
            isAfter = start.after(end);
        } else {
            isAfter = startTime.compareTo(endTime) > 0;
        }
        if (isAfter) {
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtils.showShort(errMsg);
            }
            return false;
        }
        return true;
    }

    /**
     * time 从 fromFormat 转成 toFormat; 空串返回 "", 无法解析时原样返回
     */
    public static String string2String(String time, String fromFormat, String toFormat) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = parse(time, fromFormat);
        if (date == null) {
            return time;
        }
        return dateFormat(date, toFormat);
    }

    /**
     * format 格式的 time 转毫秒时间戳; 无法解析时返回 0
     */
    public static long string2Timestamp(String time, String format) {
        Date date = parse(time, format);
        return date == null ? 0 : date.getTime();
    }

    /**
     * 毫秒时间戳按 format 格式化
     */
    public static String stringFormat(long timestamp, String format) {
        return dateFormat(new Date(timestamp), format);
    }

    /**
     * 字符串形式的毫秒时间戳按 format 格式化; 不是数字时返回 ""
     */
    public static String stringFormat(String timestamp, String format) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        try {
            return stringFormat(Long.parseLong(timestamp.trim()), format);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private static Date parse(String time, String format) {
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(format)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        sdf.setLenient(false);
        try {
            return sdf.parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static Date parseAny(String time) {
        for (String format : JUDGE_FORMATS) {
            Date date = parse(time, format);
            if (date != null) {
                return date;
            }
        }
        return null;
    }
}
