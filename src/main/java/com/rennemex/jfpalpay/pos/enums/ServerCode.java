/*
 * Maps the host's transaction category codes to the business that PaymentParams.getPayMethodName
 * matches and, for scan categories, to the pay channel; fromCode returns null for unknown or null
 * codes.
 */
package com.rennemex.jfpalpay.pos.enums;

/**
 * 主机返回的交易类别码（重打印应答63域中的首项）。
 * bizCodes[0] 为对应业务：刷卡类为 PaymentParams 代码，扫码类为处理码；payChannel 为扫码渠道。
 */
public enum ServerCode {
    /**
     * Card categories have an empty pay channel.
     */
    CARD_PAYMENT("10001", new String[]{"YK_002"}, ""),
    /**
     * The three scan payment categories share processing code 801001 and differ only in pay
     * channel; the refunds likewise share 803001.
     */
    ALIPAY_PAYMENT("10002", new String[]{"801001"}, "C801000"),
    WECHAT_PAYMENT("10004", new String[]{"801001"}, "C802000"),
    UNIONPAY_PAYMENT("10005", new String[]{"801001"}, "C803000"),
    CARD_AUTHORIZATION("50001", new String[]{"YK_006"}, ""),
    ALIPAY_REFUND("60002", new String[]{"803001"}, "C801000"),
    WECHAT_REFUND("60003", new String[]{"803001"}, "C802000"),
    UNIONPAY_REFUND("60004", new String[]{"803001"}, "C803000");

    private final String code;
    private final String[] bizCodes;
    private final String payChannel;

    ServerCode(String code, String[] bizCodes, String payChannel) {
        this.code = code;
        this.bizCodes = bizCodes;
        this.payChannel = payChannel;
    }

    public String[] getBizCodes() {
        return bizCodes;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public static ServerCode fromCode(String code) {
        for (ServerCode serverCode : values()) {
            if (serverCode.code.equals(code)) {
                return serverCode;
            }
        }
        return null;
    }
}
