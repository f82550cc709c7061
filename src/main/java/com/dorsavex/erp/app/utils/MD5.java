/*
 * Builds an uppercase hex MD5 digest of the text with the key appended, after encoding the string
 * with the given charset.
 */
package com.dorsavex.erp.app.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 银联网关（云闪付）报文的 MD5 签名。
 */
public class MD5 {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * 签名字符串
     *
     * @param text          需要签名的字符串
     * @param key           密钥（调用方传 "&key=" + 商户密钥）
     * @param input_charset 编码格式
     * @return 签名结果（32 位大写十六进制）
     */
    public static String sign(String text, String key, String input_charset) {
        // The key is appended as it is, so the caller supplies any separator.
        text = text + key;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(getContentBytes(text, input_charset));
            char[] out = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                // Each byte becomes two hex characters, high nibble first. The 0x0F mask clears
                // the sign bits that shifting a negative byte brings in: byte 0xAB is -85, -85 >>
                // 4 is -6, and masking gives 10, which is 'A', then -85 & 0x0F gives 11, which is
                // 'B'.
                out[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0F];
                out[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0F];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support MD5, so this branch only rethrows the checked
            // exception as an unchecked one.
            throw new RuntimeException(e);
        }
    }

    private static byte[] getContentBytes(String content, String charset) {
        if (charset == null || "".equals(charset)) {
            // Without a charset the platform's default encoding is used, so non-ASCII text can
            // hash differently on devices with different defaults.
            return content.getBytes();
        }
        try {
            return content.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name becomes an unchecked error instead of falling back to
            // another encoding.
            throw new RuntimeException("MD5签名过程中出现错误,指定的编码集不对,您目前指定的编码集是:" + charset);
        }
    }
}
