/*
 * Converts and formats money amounts held as strings or doubles, going through BigDecimal with
 * half-up rounding. String inputs share one parser that strips thousands commas and surrounding
 * spaces. Most string methods then return a fixed default for empty input and the input itself
 * when it does not parse, so bad text does not raise an exception. Double inputs go through
 * BigDecimal.valueOf, which uses the double's shortest decimal text, so 12.345 is handled as
 * 12.345 and not as its nearest binary value.
 */
package com.dorsavex.erp.app.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 金额工具类：元/分转换、保留两位小数、千分位、去掉末尾的0。
 * 字符串入参允许带千分位逗号；无法解析的字符串原样返回。
 */
public class AmountUtils {

    /**
     * Multiplier and divisor for converting between yuan and fen.
     */
    private static final BigDecimal HUNDRED = new BigDecimal(100);
    /**
     * 固定用 "." 作小数点、"," 作千分位，结果可以再用 Double.parseDouble 解析（去掉逗号后）
     */
    private static final DecimalFormatSymbols SYMBOLS = DecimalFormatSymbols.getInstance(Locale.US);

    /**
     * 去掉千分位逗号和空白后转成 BigDecimal，空串或非数字返回 null
     */
    private static BigDecimal toBigDecimal(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return null;
        }
        try {
            // The comma is removed before trimming, so " 1,234.50 " parses as 1234.50; text such
            // as "12元" makes the constructor throw, and that is caught below.
            return new BigDecimal(amount.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * 元转分，例如 12.5 → "1250"
     */
    public static String changeY2F(double amount) {
        // valueOf works from the double's decimal text, so 12.345 becomes 1234.500, which rounds
        // half up to "1235".
        return BigDecimal.valueOf(amount).multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 元转分，例如 "12.50" → "1250"；空串返回 "0"
     */
    public static String changeY2F(String amount) {
        // Empty counts as zero fen, while unparseable text is handed back unchanged on the next
        // branch.
        if (TextUtils.isEmpty(amount)) {
            return "0";
        }
        BigDecimal decimal = toBigDecimal(amount);
        if (decimal == null) {
            return amount;
        }
        // Example: "1,000.005" gives 100000.500, which rounds to "100001"; toPlainString keeps
        // large values out of exponent form.
        return decimal.multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 分转元，保留两位小数，例如 "1250" → "12.50"；空串返回 ""
     */
    public static String fenToYuan(String fen) {
        if (TextUtils.isEmpty(fen)) {
            return "";
        }
        BigDecimal decimal = toBigDecimal(fen);
        if (decimal == null) {
            return fen;
        }
        // Divides to two places, rounding half up: "1" gives "0.01", "12345" gives "123.45", and
        // "5.5" gives 0.055, which rounds to "0.06".
        return decimal.divide(HUNDRED, 2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 保留两位小数，例如 12.5 → "12.50"，3 → "3.00"
     */
    public static String getDecimalAmount(double amount) {
        // Each call builds its own DecimalFormat, so concurrent callers never share one;
        // DecimalFormat is not thread-safe. The "0.00" pattern keeps a leading zero and two
        // places, so 0.5 gives "0.50".
        DecimalFormat df = new DecimalFormat("0.00", SYMBOLS);
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(amount);
    }

    /**
     * 保留两位小数；空串返回 "0.00"
     */
    public static String getDecimalAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        BigDecimal decimal = toBigDecimal(amount);
        if (decimal == null) {
            return amount;
        }
        // The parsed decimal is rounded exactly, without going through double: "2.005" gives
        // "2.01", and "-1.5" gives "-1.50".
        return decimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 人民币金额，例如 12.5 → "¥12.50"
     */
    public static String getRMBAmount(double amount) {
        // Uses the same two-place rounding, so 0 gives "¥0.00".
        return "¥" + getDecimalAmount(amount);
    }

    public static String getRMBAmount(String amount) {
        // Empty input gives "¥0.00"; unparseable text is prefixed as it stands, so "abc" gives
        // "¥abc".
        return "¥" + getDecimalAmount(amount);
    }

    /**
     * 千分位金额，例如 1234.5 → "1,234.50"
     */
    public static String getCommaAmount(double amount) {
        // Groups the integer digits in threes: 1234567.891 gives "1,234,567.89", and a negative
        // keeps its sign, so -1234.5 gives "-1,234.50".
        DecimalFormat df = new DecimalFormat("#,##0.00", SYMBOLS);
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(amount);
    }

    public static String getCommaAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        BigDecimal decimal = toBigDecimal(amount);
        if (decimal == null) {
            return amount;
        }
        // Formatting the BigDecimal itself avoids a detour through double, so long amounts keep
        // every digit; "1,234.5" is first stripped to 1234.5 and then regrouped as "1,234.50".
        DecimalFormat df = new DecimalFormat("#,##0.00", SYMBOLS);
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(decimal);
    }

    /**
     * 去掉小数末尾的0，例如 "12.50" → "12.5"，"12.00" → "12"；空串返回 "0"
     */
    public static String getAmountNoZero(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0";
        }
        // Unparseable text comes back unchanged on the next branch; only parsed values are
        // stripped.
        BigDecimal decimal = toBigDecimal(amount);
        if (decimal == null) {
            return amount;
        }
        return noZero(decimal);
    }

    public static String getAmountNoZero(double amount) {
        // 12.0 becomes "12" and 0.1 stays "0.1", because valueOf keeps the double's short decimal
        // form.
        return noZero(BigDecimal.valueOf(amount));
    }

    /**
     * Zero at any scale, such as "0.00", comes back as "0"; toPlainString turns the stripped form
     * of 100, which is 1E+2, back into "100".
     */
    private static String noZero(BigDecimal decimal) {
        if (decimal.signum() == 0) {
            return "0";
        }
        return decimal.stripTrailingZeros().toPlainString();
    }

    /**
     * 去掉多余的0和小数点，例如 "8.50" → "8.5"，"10.0" → "10"
     */
    public static String subZeroAndDot(String s) {
        if (s == null) {
            return "";
        }
        // Only strings with a dot after the first character are trimmed, so "100" keeps its zeros
        // and ".50" comes back unchanged.
        if (s.indexOf(".") > 0) {
            // Only zeros at the very end are matched: "8.500" becomes "8.5", and "10.00" becomes
            // "10." before the next line drops the dot, giving "10".
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    public static String subZeroAndDot(double d) {
        // The double goes through its Java text first, so 3.0 gives "3.0" and then "3", and 8.25
        // stays "8.25".
        return subZeroAndDot(String.valueOf(d));
    }

    /**
     * 按位数四舍五入，例如 ("1234.5", 2) → "1234.50"；空串按 0 处理
     */
    public static String setScaleStringToDouble(String amount, int scale) {
        // Unlike most methods here, empty or unparseable input turns into zero, so ("abc", 2)
        // gives "0.00"; a negative scale rounds to tens or above, so ("1234.5", -2) gives "1200".
        BigDecimal decimal = toBigDecimal(amount);
        if (decimal == null) {
            decimal = BigDecimal.ZERO;
        }
        return decimal.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 两个数相加，去掉末尾的0，例如 "1.5" + "2" → "3.5"；空串按 0 处理
     */
    public static String add(String v1, String v2) {
        // An empty or unparseable side counts as zero: ("1,000.50", null) gives "1000.5", and
        // ("0.10", "-0.1") gives "0".
        BigDecimal b1 = toBigDecimal(v1);
        BigDecimal b2 = toBigDecimal(v2);
        if (b1 == null) b1 = BigDecimal.ZERO;
        if (b2 == null) b2 = BigDecimal.ZERO;
        return noZero(b1.add(b2));
    }
}
