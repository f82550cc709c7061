/*
 * Lists each transaction type the SDK can send, pairing the caller's business code with receipt
 * titles, message header values and the field numbers to include in the request. The field keys
 * are text numbers that Field.fromNumber resolves. getPayMethodName goes the other way, from a
 * host category code through ServerCode to a receipt transaction type.
 */
package com.rennemex.jfpalpay.pos.enums;

/**
 * 交易类型：业务代码（调用方 payInfo 中的 bizCode）、标题、小票交易类型、消息类型、
 * 处理码（3域）、服务点条件码（25域）、交易类型码（60.1）及请求所带的域。
 * 域列表含 "64" 的交易计算MAC。
 */
public enum PaymentParams {
    /**
     * Card transactions list fields 2, 35 and 55 and end with 64; among card types, only this one
     * and AUTHORIZATION also list field 18.
     */
    YK_PAYMENT("YK_002", "消费", "消费(SALE)", "0200", "000000", "00", "22",
            "2", "3", "4", "11", "18", "22", "23", "25", "26", "35", "41", "42", "46", "47", "49", "53", "55", "60", "64"),
    YK_REVOCATION("YK_003", "消费撤销", "消费撤销(VOID)", "0200", "200000", "00", "23",
            "2", "3", "4", "11", "22", "23", "25", "26", "35", "37", "41", "42", "46", "47", "49", "53", "55", "60", "61", "64"),
    /**
     * The only type with message type 0220, and the only type that also sends field 62.
     */
    YK_REFUND("TK_001", "退货", "退货(REFUND)", "0220", "270000", "00", "25",
            "2", "3", "4", "11", "22", "23", "25", "26", "35", "37", "41", "42", "46", "47", "49", "53", "55", "60", "61", "62", "64"),
    /**
     * The authorization family shares condition code "06" and uses message type 0100 or 0200; the
     * 60.1 codes 10, 11, 20 and 21 tell them apart.
     */
    AUTHORIZATION("YK_006", "预授权", "预授权(AUTH)", "0100", "030000", "06", "10",
            "2", "3", "4", "11", "18", "22", "23", "25", "26", "35", "41", "42", "46", "47", "49", "53", "55", "60", "64"),
    AUTH_REVOCATION("YK_008", "预授权撤销", "预授权撤销(CANCEL)", "0100", "200000", "06", "11",
            "2", "3", "4", "11", "22", "23", "25", "26", "35", "38", "41", "42", "46", "47", "49", "53", "55", "60", "61", "64"),
    AUTH_COMPLETE("YK_011", "预授权完成", "预授权完成(AUTH COMPLETE)", "0200", "000000", "06", "20",
            "2", "3", "4", "11", "22", "23", "25", "26", "35", "38", "41", "42", "46", "47", "49", "53", "55", "60", "61", "64"),
    AUTH_COMPLETE_REVOCATION("YK_012", "预授权完成撤销", "预授权完成撤销(COMPLETE VOID)", "0200", "200000", "06", "21",
            "2", "3", "4", "11", "22", "23", "25", "26", "35", "37", "38", "41", "42", "46", "47", "49", "53", "55", "60", "61", "64"),
    /**
     * Management messages use 0800 and omit 64, so no MAC is computed; MASTER_KEY and SIGN_IN send
     * the same fields and differ by processing code and 60.1.
     */
    MASTER_KEY("MK_001", "主密钥下载", "主密钥下载(TMK)", "0800", "900001", "00", "99",
            "3", "11", "41", "42", "46", "60"),
    SIGN_IN("QD_001", "签到", "签到(LOGON)", "0800", "900002", "00", "00",
            "3", "11", "41", "42", "46", "60"),
    /**
     * Shares 60.1 "00" with SIGN_IN and differs from it in processing code and in sending fields
     * 37, 61 and 63.
     */
    REPRINT("CD_001", "重打印", "重打印(REPRINT)", "0800", "900003", "00", "00",
            "3", "11", "37", "41", "42", "60", "61", "63"),
    /**
     * Scan transactions carry field 48 and no card fields, and are told apart by processing code
     * 801001, 802001 or 803001.
     */
    WK_PAYMENT("WK_001", "扫码支付", "扫码支付(SCAN PAY)", "0200", "801001", "00", "22",
            "3", "4", "11", "18", "25", "41", "42", "46", "48", "49", "60", "64"),
    WK_QUERY("WK_002", "扫码查询", "扫码查询(QUERY)", "0200", "802001", "00", "22",
            "3", "11", "37", "41", "42", "48", "60", "64"),
    WK_REFUND("WK_003", "扫码退款", "扫码退款(REFUND)", "0200", "803001", "00", "25",
            "3", "4", "11", "37", "41", "42", "46", "48", "49", "60", "64");

    private final String code;
    private final String title;
    private final String description;
    private final String messageType;
    private final String processingCode;
    private final String conditionCode;
    private final String transTypeCode;
    private final String[] fieldKeys;

    PaymentParams(String code, String title, String description, String messageType, String processingCode,
                  String conditionCode, String transTypeCode, String... fieldKeys) {
        this.code = code;
        this.title = title;
        this.description = description;
        this.messageType = messageType;
        this.processingCode = processingCode;
        this.conditionCode = conditionCode;
        this.transTypeCode = transTypeCode;
        this.fieldKeys = fieldKeys;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getProcessingCode() {
        return processingCode;
    }

    public String getConditionCode() {
        return conditionCode;
    }

    public String getTransTypeCode() {
        return transTypeCode;
    }

    public String[] getFieldKeys() {
        // Returns the constant's own array, which all callers share, so changing an element
        // changes the definition.
        return fieldKeys;
    }

    /**
     * 主机交易类别码（ServerCode）对应的小票交易类型，未知时为 ""
     */
    public static String getPayMethodName(String respCode) {
        ServerCode serverCode = ServerCode.fromCode(respCode);
        if (serverCode != null) {
            for (PaymentParams params : values()) {
                // Card categories store a business code and scan categories a processing code, so
                // both are compared; for example, "10001" maps to YK_002, giving "消费(SALE)", and
                // "60002" maps to 803001, giving "扫码退款(REFUND)".
                if (params.code.equals(serverCode.getBizCodes()[0])
                        || params.processingCode.equals(serverCode.getBizCodes()[0])) {
                    return params.description;
                }
            }
        }
        // Unknown or null category codes, and categories with no matching type, give an empty
        // string.
        return "";
    }
}
