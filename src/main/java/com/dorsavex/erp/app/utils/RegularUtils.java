/*
 * Checks mainland ID numbers. The 15-digit form is checked by pattern only; the 18-digit form is
 * checked by pattern and then by its weighted check character.
 */
package com.dorsavex.erp.app.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 正则校验。
 */
public class RegularUtils {

    /**
     * 18 位身份证：6 位地区码（不以 0 开头）+ 出生日期（18xx–20xx 年）+ 3 位顺序码 + 校验位（数字或 X），
     * 校验位按 GB 11643 加权计算；15 位身份证：6 位地区码 + 两位年份的出生日期 + 3 位顺序码。
     */
    public static boolean isIDCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return false;
        }
        // Leading and trailing whitespace is ignored. Inner spaces still fail both patterns.
        String id = idCard.trim();
        String regex18 = "^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";
        String regex15 = "^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$";
        // The 15-digit form has no check character, so a pattern match ends the check here.
        if (Pattern.matches(regex15, id)) {
            return true;
        }
        if (!Pattern.matches(regex18, id)) {
            return false;
        }
        // Each of the first 17 digits is multiplied by the weight at the same index and summed.
        // Then sum % 11 picks the expected last character: for example, a remainder of 2 requires
        // 'X' and a remainder of 0 requires '1'.
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checkCodes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // regex18 has already guaranteed that the first 17 characters are digits, so
            // subtracting '0' yields 0 to 9.
            sum += (id.charAt(i) - '0') * weight[i];
        }
        // toUpperCase lets a lowercase x match 'X'.
        return Character.toUpperCase(id.charAt(17)) == checkCodes[sum % 11];
    }
}
