/*
 * Static helpers for converting loosely typed values, padding text, formatting amounts and card
 * numbers, joining arrays, and reading the device serial through the PosInteractive adapter.
 */
package com.rennemex.jfpalpay.pos.utils;

import com.rennemex.jfpalpay.pos.interactive.InteractiveListener;
import com.rennemex.jfpalpay.pos.interactive.PosInteractive;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonUtil {

    /**
     * 子域取值与长度模式之间的分隔符（单元分隔符，不会出现在报文文本里）
     */
    private static final String SEPARATOR = "\u001F";

    /**
     * Null or unparseable input gives 0; numbers are truncated by longValue, so 12.9 gives 12, and
     * " 42 " parses to 42.
     */
    public static long toLong(Object obj) {
        if (obj == null) return 0L;
        if (obj instanceof Number) return ((Number) obj).longValue();
        try {
            return Long.parseLong(obj.toString().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static boolean toBoolean(Object obj) {
        if (obj instanceof Boolean) return (Boolean) obj;
        // Only a Boolean true, or the text "true" in any case after trimming, counts as true.
        return obj != null && "true".equalsIgnoreCase(obj.toString().trim());
    }

    public static String toStr(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Character.isDigit also accepts non-ASCII digits; null and empty input give false.
     */
    public static boolean isNumeric(String str) {
        if (isEmpty(str)) return false;
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) return false;
        }
        return true;
    }

    /**
     * 左补齐到指定长度，已够长时原样返回
     */
    public static String leftPad(String str, int length, String padStr) {
        String s = str == null ? "" : str;
        StringBuilder sb = new StringBuilder();
        // The whole padStr is added each time; for example, zeroPad("42", 6) gives "000042".
        while (sb.length() + s.length() < length) {
            sb.append(padStr);
        }
        return sb.append(s).toString();
    }

    public static String zeroPad(String str, int length) {
        return leftPad(str, length, "0");
    }

    /**
     * 补齐到指定长度：padSide 为 "L" 时左补，否则右补；countBytes 为 true 时按GBK字节数计长度
     * （中文占两个），否则按字符数计。已达到长度时原样返回，不截断。
     */
    public static String pad(String value, char padChar, String padSide, int length, boolean countBytes) {
        String s = value == null ? "" : value;
        int current = s.length();
        if (countBytes) {
            try {
                // Counting in GBK makes "中A" three bytes, so padding it to 5 adds two characters.
                current = s.getBytes("GBK").length;
            } catch (UnsupportedEncodingException e) {
                current = s.length();
            }
        }
        StringBuilder padding = new StringBuilder();
        for (int i = current; i < length; i++) {
            padding.append(padChar);
        }
        // Anything but "L", null included, pads on the right; for example, pad("12", '0', "L", 6,
        // false) gives "000012".
        return "L".equals(padSide) ? padding + s : s + padding;
    }

    public static String separator() {
        return SEPARATOR;
    }

    /**
     * The unit separator has no special meaning in a regex, so the same string works as a split
     * pattern.
     */
    public static String separatorRegex() {
        return SEPARATOR;
    }

    /**
     * 分转元，保留两位小数："1234" 得到 "12.34"，无法解析时为 "0.00"
     */
    public static String formatAmount(String fen) {
        try {
            // Extra fraction digits round half up, so "1234.5" gives "12.35"; a null input is also
            // caught here and gives "0.00".
            return new BigDecimal(fen.trim()).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Throwable t) {
            return "0.00";
        }
    }

    /**
     * 卡号屏蔽：保留前6后4位，中间用*代替；10位以下原样返回
     */
    public static String maskCardNo(String cardNo) {
        // A 16-digit number such as "1234567890123456" becomes "123456******3456"; at exactly 10
        // digits no stars are added.
        if (cardNo == null || cardNo.length() < 10) return cardNo == null ? "" : cardNo;
        StringBuilder sb = new StringBuilder(cardNo.substring(0, 6));
        for (int i = 6; i < cardNo.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(cardNo.substring(cardNo.length() - 4)).toString();
    }

    /**
     * 小票卡号格式：未屏蔽的卡号按 maskCardNo 屏蔽，已含*的原样返回
     */
    public static String formatCardNo(String cardNo) {
        if (cardNo == null) return "";
        return cardNo.contains("*") ? cardNo : maskCardNo(cardNo);
    }

    /**
     * 设备序列号，没有设备时为 ""
     */
    public static String getSerialNumber() {
        // Returns "" when no adapter is set or when the adapter reports a null serial.
        InteractiveListener adapter = PosInteractive.getInstance().adapter();
        if (adapter == null) return "";
        String sn = adapter.getSN();
        return sn == null ? "" : sn;
    }

    public static Object[] concat(Object[]... arrays) {
        List<Object> list = new ArrayList<>();
        if (arrays != null) {
            for (Object[] array : arrays) {
                // Null arrays are skipped but null elements are kept, and the result is always a
                // new Object[].
                if (array != null) list.addAll(Arrays.asList(array));
            }
        }
        return list.toArray();
    }
}
