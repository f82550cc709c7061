/* Stand-in for com.tgj.library's Calculator (the maker's helper library is not served): evaluates the cashier keypad's + - * / expression. */
package com.tgj.library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 四则运算, 先乘除后加减, 支持小数与负号; 如 "12+3*2" → 18.0.
 * 表达式不合法或除数为 0 时返回 0.
 */
public class Calculator {

    private static final int DIVIDE_SCALE = 10;

    public static double conversion(String expression) {
        if (expression == null || expression.trim().isEmpty()) {
            return 0;
        }
        try {
            Parser parser = new Parser(expression.replace(" ", ""));
            BigDecimal result = parser.parseExpression();
            if (parser.pos != parser.text.length()) {
                return 0;
            }
            return result.doubleValue();
        } catch (ArithmeticException | NumberFormatException | IndexOutOfBoundsException e) {
            return 0;
        }
    }

    private static class Parser {
        final String text;
        int pos;

        Parser(String text) {
            this.text = text;
        }

        // expression := term (('+'|'-') term)*
        BigDecimal parseExpression() {
            BigDecimal value = parseTerm();
            while (pos < text.length()) {
                char op = text.charAt(pos);
                if (op == '+') {
                    pos++;
                    value = value.add(parseTerm());
                } else if (op == '-') {
                    pos++;
                    value = value.subtract(parseTerm());
                } else {
                    break;
                }
            }
            return value;
        }

        // term := factor (('*'|'/') factor)*
        BigDecimal parseTerm() {
            BigDecimal value = parseFactor();
            while (pos < text.length()) {
                char op = text.charAt(pos);
                if (op == '*') {
                    pos++;
                    value = value.multiply(parseFactor());
                } else if (op == '/') {
                    pos++;
                    value = value.divide(parseFactor(), DIVIDE_SCALE, RoundingMode.HALF_UP);
                } else {
                    break;
                }
            }
            return value;
        }

        // factor := '-' factor | number ; number may end with '.', e.g. "12."
        BigDecimal parseFactor() {
            if (text.charAt(pos) == '-') {
                pos++;
                return parseFactor().negate();
            }
            int start = pos;
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            String number = text.substring(start, pos);
            if (number.endsWith(".")) {
                number = number.substring(0, number.length() - 1);
            }
            return new BigDecimal(number);
        }
    }
}
