/*
 * Splits a response field's text into subfields: readLength gives the length text, and readValue
 * and getConsumedLength both take that text, so for each subfield readLength comes first and the
 * caller then advances by the consumed count.
 */
package com.rennemex.jfpalpay.pos.enums;

import com.rennemex.jfpalpay.pos.utils.DataUtils;

import java.io.UnsupportedEncodingException;

/**
 * 应答域内子域的切分方式（作用于域值文本）：
 * N_x 定长 x 个字符；N_HEX_16 定长16位十六进制，取值为其GBK文本（去掉两端空白）；
 * L_N_2 两位十进制长度 n 后跟 n 个字符；L_HEX_4 四位十进制字节数 n 后跟 2n 位十六进制，取值为其GBK文本。
 * 数据不足时取到末尾为止。
 */
public enum AnalysisFieldLengthType {
    N_2(false, 2, false),
    N_3(false, 3, false),
    N_4(false, 4, false),
    N_6(false, 6, false),
    /**
     * Sixteen hex characters, decoded to eight GBK bytes.
     */
    N_HEX_16(false, 16, true),
    L_N_2(true, 2, false),
    L_HEX_4(true, 4, true);

    /**
     * 是否带长度前缀
     */
    private final boolean variable;
    /**
     * 定长时为字符数，变长时为长度前缀的位数
     */
    private final int size;
    /**
     * 值是否为GBK文本的十六进制形式
     */
    private final boolean hex;

    AnalysisFieldLengthType(boolean variable, int size, boolean hex) {
        this.variable = variable;
        this.size = size;
        this.hex = hex;
    }

    /**
     * 子域长度文本：定长为定义长度，变长为前缀中的长度
     */
    public String readLength(String data) {
        if (!variable) {
            return String.valueOf(size);
        }
        // Text too short for the prefix yields "0", so the value is empty and only the prefix
        // width is consumed; L_N_2 on "05HELLO" gives "05".
        return data.length() < size ? "0" : data.substring(0, size);
    }

    /**
     * 子域在域值文本中占用的字符数（含长度前缀）
     */
    public int getConsumedLength(String length) {
        // For example, L_HEX_4 with length "0003" consumes 4 + 6 = 10 characters, while N_6 always
        // consumes 6.
        return variable ? size + valueChars(length) : size;
    }

    public String readValue(String length, String data) {
        int start = variable ? size : 0;
        int end = Math.min(data.length(), start + valueChars(length));
        if (start >= end) {
            return "";
        }
        String value = data.substring(start, end);
        if (hex) {
            try {
                // If decoding throws either caught exception, the raw hex text is returned
                // untrimmed.
                value = new String(DataUtils.hexToBytes(value), "GBK").trim();
            } catch (UnsupportedEncodingException | NumberFormatException e) {
                return value;
            }
        }
        return value;
    }

    private int valueChars(String length) {
        int n;
        try {
            n = Integer.parseInt(length.trim());
        } catch (NumberFormatException e) {
            // An unparseable length counts as zero, giving an empty value.
            n = 0;
        }
        // 变长十六进制值的长度按字节计，每字节两位
        return variable && hex ? n * 2 : n;
    }
}
