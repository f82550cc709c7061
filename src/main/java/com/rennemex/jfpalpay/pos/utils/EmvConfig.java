/*
 * Holds fixed EMV parameters, as hex TLV text, for sending to a card reader.
 */
package com.rennemex.jfpalpay.pos.utils;

import java.util.Arrays;
import java.util.List;

/**
 * 下发到读卡器的EMV参数：银联AID（TLV，9F06为AID，DF01为部分匹配标志）
 * 与CA公钥索引（TLV，9F06为RID，9F22为公钥索引）。公钥本身由收单机构下发，这里不带模数。
 */
public class EmvConfig {
    /**
     * Each entry is one complete TLV string. Arrays.asList gives a fixed-size list, so entries can
     * only be added or removed here, not at runtime.
     */
    public static final List<String> AID_LIST = Arrays.asList(
            "9F0608A000000333010101DF0101009F08020030",
            "9F0608A000000333010102DF0101009F08020030",
            "9F0608A000000333010103DF0101009F08020030",
            "9F0608A000000333010106DF0101009F08020030");

    public static final List<String> RID_LIST = Arrays.asList(
            "9F0605A0000003339F220102",
            "9F0605A0000003339F220103",
            "9F0605A0000003339F220104",
            "9F0605A0000003339F220108");
}
