/*
 * Static lookups from server and processing codes to pay-type labels, status texts and yes/no
 * flags, plus aliases under the names the slip templates call. getErrorMessage chains
 * ServerCode.fromCode into getPayTypeInfo and returns only the label.
 */
package com.rennemex.jfpalpay.pos.paytype;

import com.rennemex.jfpalpay.pos.enums.PaymentParams;
import com.rennemex.jfpalpay.pos.enums.ServerCode;

public class ResponseCodes {
    /**
     * The code must be non-null, because switching on a null String throws NullPointerException;
     * true only for these six codes.
     */
    public static boolean isSpecialCode(String code) {
        switch (code) {
            case "10002":
            case "10004":
            case "10005":
            case "60002":
            case "60003":
            case "60004":
                return true;
        }
        return false;
    }

    public static String[] getPayTypeInfo(String key, String sn) {
        // The key and the channel are joined with no separator, so "801001" with "C801000" matches
        // "801001C801000" and returns {label, short code}. 803001 gives the refund labels.
        switch (key + sn) {
            case "801001C801000":
            case "801002C801000":
            case "802001C801000":
                return new String[]{"支付宝(ALI PAY)", "ZFBZF"};
            case "801001C802000":
            case "801002C802000":
            case "802001C802000":
                return new String[]{"微信(WECHAT PAY)", "WXZF"};
            case "801001C803000":
            case "801002C803000":
            case "802001C803000":
                return new String[]{"银联(UNION PAY)", "UNIONZF"};
            case "803001C801000":
                return new String[]{"支付宝退款(ALI PAY REFUND)", "ZFBTK"};
            case "803001C802000":
                return new String[]{"微信退款(WECHAT PAY REFUND)", "WXTK"};
            case "803001C803000":
                return new String[]{"银联退款(UNION PAY REFUND)", "UNIONTK"};
            default:
                // An unknown pair returns ten null entries, so element 0 is null, not a label.
                return new String[10];
        }
    }

    public static String getSuccessMessage(String code) {
        // 60002 to 60004 return the refund-success text, and every other code returns the
        // payment-success text.
        switch (code) {
            case "60002":
            case "60003":
            case "60004":
                return "退款成功";
            default:
                return "支付成功";
        }
    }

    public static String getErrorMessage(String code) {
        ServerCode serverCode = ServerCode.fromCode(code);
        if (serverCode == null) {
            return "";
        }
        // Uses only the first of the ServerCode's biz codes with its pay channel; an unknown code
        // yields "", and an unmatched pair yields null.
        String[] payType = getPayTypeInfo(serverCode.getBizCodes()[0], serverCode.getPayChannel());
        return payType[0];
    }

    public static boolean isNotCode50001(String code) {
        // False only for 50001; any other non-null code returns true.
        switch (code) {
            case "50001":
                return false;
        }
        return true;
    }

    public static boolean isKnownCode(String code) {
        // True for 10001, 10002, 10004, 10005 and 50001; unlike isSpecialCode it includes 10001
        // and 50001 but not the 6000x codes.
        switch (code) {
            case "10001":
            case "10002":
            case "10004":
            case "10005":
            case "50001":
                return true;
        }
        return false;
    }

    // The names the slip templates (bill/*) call the lookups above by.
    public static boolean isNoCardPay(String code) { return isSpecialCode(code); }
    public static String[] resolvePayMethod(String processingCode, String payChannel) { return getPayTypeInfo(processingCode, payChannel); }
    public static String getPayStatusDesc(String code) { return getSuccessMessage(code); }
    public static String getPayMethodPrintDesc(String code) { return getErrorMessage(code); }
    public static boolean needsCardNoFormat(String code) { return isNotCode50001(code); }
    public static boolean hasExtOrderId(String code) { return isKnownCode(code); }
    // Pre-authorization slips keep the full card number, as 50001 does in needsCardNoFormat.
    public static boolean shouldMaskCardNo(String bizCode) { return !PaymentParams.AUTHORIZATION.getCode().equals(bizCode); }
}
