/*
 * Does decimal arithmetic on amount strings and doubles through BigDecimal, rounding half up to a
 * scale the caller chooses. The shared parser strips thousands commas and spaces and turns null or
 * empty into zero. Unlike AmountUtils, non-numeric text is not caught and surfaces as a
 * NumberFormatException from the calling method.
 */
package com.dorsavex.erp.app.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 用 BigDecimal 做精确的加减乘除，避免 double 运算的精度误差。
 * 字符串入参允许带千分位逗号，空串按 0 处理。
 */
public class BigDecimalUtils {

    private static BigDecimal toBigDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.replace(",", "").trim());
    }

    /**
     * 比较两个数字字符串：v1 大于 v2 返回 1，相等返回 0，小于返回 -1
     */
    public static int compareStringToString(String v1, String v2) {
        // compareTo ignores scale, so "1.0" and "1.00" give 0, and "" against "-0.5" gives 1
        // because empty counts as zero.
        return toBigDecimal(v1).compareTo(toBigDecimal(v2));
    }

    /**
     * 减法 v1 - v2，保留 scale 位小数（四舍五入）
     */
    public static String sub(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Subtracts first and rounds once: ("10", "3.335", 2) gives 6.665, which rounds to "6.67".
        return toBigDecimal(v1).subtract(toBigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 乘法 v1 × v2，保留 scale 位小数（四舍五入）
     */
    public static String mul(String v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // valueOf reads v2 through its decimal text, so 0.1 is exactly 0.1: ("19.99", 0.1, 2)
        // gives 1.999, which rounds to "2.00".
        return toBigDecimal(v1).multiply(BigDecimal.valueOf(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 除法 v1 ÷ v2，保留 scale 位小数（四舍五入）
     */
    public static double divide(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Divides at the requested scale and converts back to double, so (10, 3, 2) gives 3.33; a
        // v2 of 0 makes BigDecimal throw ArithmeticException.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
