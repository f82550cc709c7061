/*
 * Small helpers for joining printer content arrays and formatting quantities for display.
 */
package com.dorsavex.erp.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 字符串与数组的辅助方法（与 blankj 的 StringUtils 不同）。
 */
public class StringUtils {

    /**
     * 按顺序把多个数组首尾相接成一个数组，null 数组跳过，元素本身（含 null、byte[]）原样保留。
     * 例如 ({a}, {logo, text}, {}) → {a, logo, text}
     */
    public static Object[] addSameAnyTypeArray(Object[]... arrays) {
        List<Object> list = new ArrayList<>();
        if (arrays != null) {
            for (Object[] array : arrays) {
                if (array != null) {
                    // addAll copies the wrapped array's elements into the list, so the returned
                    // array is independent of the input arrays' later changes.
                    list.addAll(Arrays.asList(array));
                }
            }
        }
        return list.toArray();
    }

    /**
     * 数量最多保留两位小数并去掉末尾的0，例如 12.0 → "12"，1.50 → "1.5"
     */
    public static String getDecimal(double num) {
        // BigDecimal.valueOf throws NumberFormatException for NaN and infinities, so these values
        // print as "0" instead.
        if (Double.isNaN(num) || Double.isInfinite(num)) {
            return "0";
        }
        // valueOf goes through Double.toString, so the decimal text is rounded rather than the
        // binary value. For example, 1.005 becomes "1.005" and then rounds HALF_UP to 1.01.
        BigDecimal decimal = BigDecimal.valueOf(num).setScale(2, RoundingMode.HALF_UP);
        // Values that round to zero, for example 0.004, return "0" directly.
        if (decimal.signum() == 0) {
            return "0";
        }
        // toPlainString prevents exponent form: 100.00 strips to 1E+2 but prints as "100".
        return decimal.stripTrailingZeros().toPlainString();
    }
}
