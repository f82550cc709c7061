/*
 * Converts between bytes, uppercase hex text, packed BCD and bit strings, and joins byte arrays.
 * Encoding goes through the HEX table. Decoding goes through hexToBytes, which strToBcd and
 * toBytes reuse after preparing the text. toHex and bcdToStr are the same encoder under other
 * names.
 */
package com.rennemex.jfpalpay.pos.utils;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

/**
 * 字节、十六进制与BCD之间的转换
 */
public class DataUtils {
    /**
     * Indexed by a nibble value from 0 to 15.
     */
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * 字节转大写十六进制文本，null 得到 ""
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) return "";
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The >> shift sign-extends a negative byte, so the mask keeps only the high nibble:
            // 0xAB gives index 10, which is 'A'.
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    /**
     * 十六进制文本转字节；奇数长度时左补0，非十六进制字符抛 NumberFormatException
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null || hex.length() == 0) return new byte[0];
        // Left padding keeps the numeric value: "ABC" is read as "0ABC", giving 0x0A, 0xBC.
        if (hex.length() % 2 != 0) hex = "0" + hex;
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Character.digit accepts lowercase and returns -1 for any other character, which the
            // check below turns into NumberFormatException.
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                throw new NumberFormatException("not hex: " + hex);
            }
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }

    public static String toHex(byte[] bytes) {
        return bytesToHex(bytes);
    }

    /**
     * 压缩BCD：每字节两位，奇数位数时右补0；磁道分隔符'='记为'D'
     */
    public static byte[] strToBcd(String str) {
        if (str == null) return new byte[0];
        String s = str.toUpperCase(Locale.ROOT).replace('=', 'D');
        // Uppercasing comes before the replace, so "123=45" becomes "123D45". Odd text is padded
        // on the right, so "12345" becomes "123450" and then 0x12 0x34 0x50.
        if (s.length() % 2 != 0) s = s + "0";
        return hexToBytes(s);
    }

    public static String bcdToStr(byte[] bcd) {
        return bytesToHex(bcd);
    }

    /**
     * 字节转位串，高位在前：0x60 得到 "01100000"
     */
    public static String toBinary(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes == null) return "";
        for (byte b : bytes) {
            for (int i = 7; i >= 0; i--) {
                // Counting i down from 7 puts the most significant bit first.
                sb.append(((b >> i) & 1) == 1 ? '1' : '0');
            }
        }
        return sb.toString();
    }

    /**
     * 十六进制文本（如域62中的签名数据）转字节
     */
    public static byte[] toBytes(String hex) {
        return hexToBytes(hex);
    }

    /**
     * Appends the arrays in argument order and skips null ones; null or no arguments give an empty
     * array.
     */
    public static byte[] concat(byte[]... arrays) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (arrays != null) {
            for (byte[] array : arrays) {
                if (array != null) out.write(array, 0, array.length);
            }
        }
        return out.toByteArray();
    }
}
