/*
 * parse walks hex text into a map from tag to Tlv, and build writes such a map back in map order.
 * The LinkedHashMap keeps elements in arrival order, so parse followed by build reproduces the
 * sequence. A repeated tag keeps its first position and takes the last value.
 */
package com.rennemex.jfpalpay.pos.utils.tlv;

import com.rennemex.jfpalpay.pos.utils.CommonUtil;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * IC卡数据（55域）的BER-TLV解析与组装，数据为十六进制文本
 */
public class TlvUtils {

    /**
     * 解析顺序排列的TLV；格式错误时返回已解析出的部分
     */
    public static Map<String, Tlv> parse(String icData) {
        Map<String, Tlv> map = new LinkedHashMap<>();
        if (CommonUtil.isEmpty(icData)) return map;
        // Uppercasing makes the tag keys match in one case, so "9f26" and "9F26" are the same key.
        String hex = icData.toUpperCase(Locale.ROOT);
        int i = 0;
        try {
            // Each pass needs at least one byte left for a tag. Trailing bytes that stop partway
            // through an element end the loop through the exception path.
            while (i + 2 <= hex.length()) {
                // 标签：首字节低5位全1时后续字节继续，直到最高位为0
                int start = i;
                int first = Integer.parseInt(hex.substring(i, i + 2), 16);
                i += 2;
                // Example "9F26...": 0x9F has its low five bits set, so 0x26 is read next, and its
                // top bit is clear, which gives tag "9F26". For "82...", the low bits are 0x02, so
                // the tag is one byte.
                if ((first & 0x1F) == 0x1F) {
                    int next;
                    do {
                        next = Integer.parseInt(hex.substring(i, i + 2), 16);
                        i += 2;
                    } while ((next & 0x80) == 0x80);
                }
                String tag = hex.substring(start, i);
                // 长度：短格式一字节；0x81/0x82 表示后跟1/2字节长度
                int len = Integer.parseInt(hex.substring(i, i + 2), 16);
                i += 2;
                if ((len & 0x80) == 0x80) {
                    int count = len & 0x7F;
                    // Example "8201F4": 0x82 gives count 2, so the next four hex characters give a
                    // length of 0x01F4 = 500 bytes.
                    len = Integer.parseInt(hex.substring(i, i + count * 2), 16);
                    i += count * 2;
                }
                // The length counts bytes at two hex characters each. A value cut short throws
                // StringIndexOutOfBoundsException, which the catch below absorbs, keeping earlier
                // elements.
                String value = hex.substring(i, i + len * 2);
                i += len * 2;
                map.put(tag, new Tlv(value));
            }
        } catch (RuntimeException e) {
            // 截断或非十六进制数据：保留已解析的数据元
        }
        return map;
    }

    public static String build(Map<String, Tlv> tlvMap) {
        StringBuilder sb = new StringBuilder();
        if (tlvMap == null) return "";
        for (Map.Entry<String, Tlv> entry : tlvMap.entrySet()) {
            String value = entry.getValue().getValue();
            // The length is in bytes: 300 hex characters give 150 = 0x96.
            int len = value.length() / 2;
            sb.append(entry.getKey());
            // Lengths over 255 take two bytes: 600 bytes give "820258". From 128 to 255, such as
            // 150, the form is "81" plus one byte, giving "8196". Up to 127 the length is a single
            // byte.
            if (len > 0xFF) {
                sb.append("82").append(String.format(Locale.ROOT, "%04X", len));
            } else if (len > 0x7F) {
                sb.append("81").append(String.format(Locale.ROOT, "%02X", len));
            } else {
                sb.append(String.format(Locale.ROOT, "%02X", len));
            }
            sb.append(value);
        }
        return sb.toString();
    }
}
