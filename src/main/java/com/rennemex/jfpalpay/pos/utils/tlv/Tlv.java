/*
 * Holds the hex text value of one TLV element.
 */
package com.rennemex.jfpalpay.pos.utils.tlv;

/**
 * 一个BER-TLV数据元的值（十六进制文本），标签是它在 TlvUtils.parse 结果中的键
 */
public class Tlv {
    private final String value;

    public Tlv(String value) {
        // Null becomes "", so TlvUtils.build can take the length without a check.
        this.value = value == null ? "" : value;
    }

    public String getValue() {
        return value;
    }
}
