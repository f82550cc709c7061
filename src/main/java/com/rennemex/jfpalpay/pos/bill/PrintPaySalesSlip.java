/*
 * Builds the receipt for a card transaction from a parsed response and a body map. The constructor
 * reads the amount, voucher, time, reference, terminal, merchant, issuer, batch and card fields
 * from the response, and the order, operator and pay type from the map. It stores most of them in
 * @Column fields that the base class exports as JSON. buildSlipText prints the non-empty values
 * and, unless the slip is a reprint, the reference to the original trade that the pay type calls
 * for, read from the kept map. The merchant copy adds a signature prompt with the signature bytes,
 * a confirmation line and a hotline line.
 */
package com.rennemex.jfpalpay.pos.bill;

import android.graphics.Point;

import com.rennemex.jfpalpay.pos.enums.AnalysisFieldLengthType;
import com.rennemex.jfpalpay.pos.enums.Field;
import com.rennemex.jfpalpay.pos.enums.PaymentParams;
import com.rennemex.jfpalpay.pos.iso8583.FieldData;
import com.rennemex.jfpalpay.pos.iso8583.ResponseParser;
import com.rennemex.jfpalpay.pos.paytype.ResponseCodes;
import com.rennemex.jfpalpay.pos.utils.CommonUtil;
import com.rennemex.jfpalpay.pos.utils.DateUtil;
import com.rennemex.jfpalpay.pos.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * 刷卡交易打印小票
 */
public final class PrintPaySalesSlip extends AbstractPrintTemplate {

    /**
     * 终端编号
     */
    @Column
    public String terminalId = "";
    /**
     * 商户编号
     */
    @Column
    public String merchantId = "";
    /**
     * 商户名称
     */
    @Column
    public String merchantName = "";
    /**
     * 持卡人卡号
     */
    @Column
    public String cardNo = "";
    /**
     * 支付订单号
     */
    @Column
    public String payOrderId = "";
    /**
     * 交易类型
     */
    @Column
    public String payMethod = "";
    /**
     * 商户订单号
     */
    @Column
    public String extOrderId = "";
    /**
     * 批次号
     */
    @Column
    public String batchNo = "";
    /**
     * 交易时间(MMDD)
     */
    @Column
    private String date = "";
    /**
     * 交易时间(hhmmss)
     */
    @Column
    private String time = "";
    /**
     * 交易时间
     */
    @Column
    private String dateTime = "";
    /**
     * 授权码
     */
    @Column
    private String authCode = "";
    /**
     * 凭证号
     */
    @Column
    private String voucherNum = "";
    /**
     * 交易金额
     */
    @Column
    private String amount = "0";
    /**
     * 交易参考号
     */
    @Column
    private String refNo = "";


    private String icRemark = "";
    /**
     * 发卡机构
     */
    @Column
    public String issuingBank = "";
    /**
     * 卡组织编号
     */
    @Column
    private String bankCardAssociation = "CUP";
    /**
     * 收单行
     */
    @Column
    private String acquiringBand = "4843";
    /**
     * 持卡人卡属性
     */
    @Column
    public String payCardAttr = "";
    /**
     * 操作员号
     */
    private String operatorNo = "";
    /**
     * 时间描述
     */
    private String dateTimeDesc = "";
    private String tlvArqc = "";
    /**
     * 交易类别描述
     */
    public String transactionType = "";
    /**
     * This is the constructor's map itself, not a copy. buildSlipText reads the original voucher,
     * reference, date and auth code from it at print time, so later edits to the map reach the
     * printed slip.
     */
    private HashMap<String, Object> bodyMap;

    /**
     * Printed only in the merchant copy, after the signature prompt, and stays null until
     * setSignByte is called.
     */
    private byte[] signByte = null;

    /**
     * Printed ahead of the slip text in both copies, and stays null until setTitleByte is called.
     */
    private byte[] titleByte = null;

    /**
     * Items from the map's extPayPrintOne print before the title, and those from extPayPrintTwo
     * print after the copy's closing text.
     */
    private Object[] extPayPrintOne = new Object[]{};
    private Object[] extPayPrintTwo = new Object[]{};
    /**
     * 是否重打印,true重打印，false为正常打印
     */
    private boolean isRePrint;
    /**
     * Taken from the map's payType; it decides the transaction type, whether the card number is
     * masked, and which original-trade lines print.
     */
    private PaymentParams paymentParams;

    /**
     * With a null responseParser the constructor returns before touching bodyMap, leaving every
     * field at its initial value and bodyMap null. Otherwise bodyMap must be non-null.
     */
    public PrintPaySalesSlip(ResponseParser responseParser, HashMap<String, Object> bodyMap) {
        if (responseParser == null) return;

        this.bodyMap = bodyMap;
        // Any non-null value under isRePrint, even Boolean.FALSE, marks the slip as a reprint.
        isRePrint = bodyMap.get("isRePrint") != null;

        String amountTemp = getFieldText(responseParser, Field.F4.getNumber());
        // Field 4 becomes an int string: "000000001000" gives "1000" and empty gives "0". Values
        // above Integer.MAX_VALUE, or text with non-digits, throw NumberFormatException.
        this.amount = Integer.parseInt((amountTemp == null || "".equals(amountTemp) ? "0" : amountTemp)) + "";

        voucherNum = getFieldText(responseParser, Field.F11.getNumber()); //凭证号
        time = getFieldText(responseParser, Field.F12.getNumber()); //time
        date = getFieldText(responseParser, Field.F13.getNumber()); //date
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        // The response carries only MMDD and hhmmss, so the current year is prefixed to match
        // yyyyMMddHHmmss before the stamp is reformatted for printing.
        dateTime = simpleDateFormat.format(new Date()) + date + time;
        dateTimeDesc = DateUtil.convertFormat(dateTime, "yyyyMMddHHmmss", "yyyy/MM/dd HH:mm:ss");

        String f18 = getFieldText(responseParser, Field.F18.getNumber());
        if (!CommonUtil.isEmpty(f18)) {
            // F18 holds "|"-separated parts, e.g. "ORD1|1". The first part is the order id; "1"
            // means debit and any other value means credit. Without a second part the card type
            // stays empty.
            String[] strings = f18.trim().split("\\|");
            this.extOrderId = strings[0];
            if (strings.length > 1) {
                this.payCardAttr = "1".equals(strings[1]) ? "借记卡" : "贷记卡";
            }
        }

        // When field 18 is missing or its first part is empty, the map's orderId, passed through
        // CommonUtil.toStr, fills the order id.
        extOrderId = CommonUtil.isEmpty(extOrderId) ? CommonUtil.toStr(bodyMap.get("orderId")) : this.extOrderId;
        //操作员号
        Object operatorNoObject = bodyMap.get("operatorNo");
        this.operatorNo = operatorNoObject == null ? "" : operatorNoObject.toString();
        refNo = getFieldText(responseParser, Field.F37.getNumber());
        // The pay order id and the reference number hold the same value, so both lines print it.
        payOrderId = this.refNo;    //支付单号（使用参考号）
        terminalId = getFieldText(responseParser, Field.F41.getNumber());
        merchantId = getFieldText(responseParser, Field.F42.getNumber());
        merchantName = getFieldText(responseParser, Field.F43.getNumber());
        // Only the first token of field 44 is used, as the issuer; a missing field gives an empty
        // issuer.
        String[] payMethodStrings = splitPayMethod(getFieldText(responseParser, Field.F44.getNumber()));
        issuingBank = payMethodStrings == null ? "" : payMethodStrings[0];
        // Field 60 is split by three length types and child 2 is taken as the batch number; a null
        // result leaves the batch number empty.
        FieldData f60fieldData = responseParser.analyzeField(60,
                AnalysisFieldLengthType.N_2,
                AnalysisFieldLengthType.N_6,
                AnalysisFieldLengthType.N_4);
        batchNo = f60fieldData == null ? "" : f60fieldData.getChild(2).getField();

        this.paymentParams = (PaymentParams) bodyMap.get("payType");


        transactionType = this.paymentParams == null ? "" : this.paymentParams.getDescription();
        // transactionType has no @Column, so the same description is copied into payMethod for the
        // JSON.
        this.payMethod = transactionType;

        if (paymentParams != null) {
            // The card number is set only when there is a pay type. It is masked when
            // shouldMaskCardNo returns true for that type's code and is printed in full otherwise.
            // Without a pay type, the card line is omitted.
            cardNo = ResponseCodes.shouldMaskCardNo(paymentParams.getCode()) ? CommonUtil.maskCardNo(getFieldText(responseParser, Field.F2.getNumber())) : getFieldText(responseParser, Field.F2.getNumber());
        }

        // This is the response's authorization code; for auth follow-ups, the original code
        // printed in the remarks comes from bodyMap instead.
        authCode = getFieldText(responseParser, Field.F38.getNumber());

        Object icRemarkTemp = bodyMap.get("icRemark");
        icRemark = icRemarkTemp == null ? "" : "" + icRemarkTemp;


        try {
            Object printOne = bodyMap.get("extPayPrintOne");
            // Values that are not Object[], null included, are ignored, and the empty arrays stay
            // in place.
            if (printOne instanceof Object[]) {
                extPayPrintOne = (Object[]) printOne;
            }
            Object printTwo = bodyMap.get("extPayPrintTwo");
            if (printTwo instanceof Object[]) {
                extPayPrintTwo = (Object[]) printTwo;
            }
        } catch (Throwable e) {
            LogUtils.logError(e.getMessage() + "");
        }
    }


    /**
     * 获取指定域的解析结果
     *
     * @param responseParser 完整的域解析对象
     * @param field          指定的域
     * @return 返回域的值，如果指定的域不存在，返回空字符串
     */
    private String getFieldText(ResponseParser responseParser, int field) {
        // Trims the value's text, and returns an empty string, never null, for a missing field or
        // a null value.
        FieldData fieldData = responseParser.getField(field);
        String text = "";
        if (fieldData != null && fieldData.getValue() != null) {
            text = fieldData.getValue().toString().trim();
        }
        return text;
    }

    /**
     * 构建打印文本
     *
     * @param isOrgCopy 是否商户存根
     * @return 返回打印文本
     */
    private String buildSlipText(boolean isOrgCopy) {
        // Lines with empty values are skipped. acquiringBand is never reassigned in this class, so
        // its line always prints its initial value.
        StringBuilder sb = new StringBuilder();
        sb.append("--------------------------------");
        sb.append(isOrgCopy ? "\n<16>商户存根(MERCHANT COPY)" : "\n<16>持卡人存根(CUSTOMER COPY)");
        sb.append("\n--------------------------------");
        appendIfPresent(sb, "\n<16>商户名称(MERCHANT NAME): \n<true>", merchantName);
        appendIfPresent(sb, "\n<16>商户编号(MERCHANT NO.):\n<16>", merchantId);
        appendIfPresent(sb, "\n<16>操作员号(OPERATOR NO.):", this.operatorNo);
        appendIfPresent(sb, "\n<16>终端机编号(TERMINAL NAME):", terminalId);
        appendIfPresent(sb, "\n<16>收单机构(ACQ INSTITUTE):", acquiringBand);
        appendIfPresent(sb, "\n<16>发卡机构(ISS):", issuingBank);
        appendIfPresent(sb, "\n<16>卡类型(CARD TYPE):", payCardAttr);
        appendIfPresent(sb, "\n<16>卡号(CARD NO.):\n<true>", cardNo);
        appendIfPresent(sb, "\n<16>交易类型(TRANS TYPE):\n<true>", this.transactionType);
        appendIfPresent(sb, "\n<16>商户订单号(MERCHANT ORDER NO.):\n<16>", this.extOrderId);
        appendIfPresent(sb, "\n<16>支付订单号(PAY ORDER ID):", this.payOrderId);
        appendIfPresent(sb, "\n<16>凭证号(VOUCHER NO.):", this.voucherNum);
        appendIfPresent(sb, "\n<16>授权码(AUTH NO.):", this.authCode);
        appendIfPresent(sb, "\n<16>参考号(REFER NO.):", this.refNo);
        appendIfPresent(sb, "\n<16>批次号(BATCH NO.):", this.batchNo);
        appendIfPresent(sb, "\n<16>日期/时间(DATE/TIME):", dateTimeDesc);
        // Formats the integer string set in the constructor.
        appendIfPresent(sb, "\n<16>金额(AMOUNT):\n<true>RMB  ", CommonUtil.formatAmount(amount));
        sb.append("\n--------------------------------");
        sb.append("\n<16>备注(REFERENCE): ");

        // A reprint shows only the duplicate marker; the original-trade lines print only on a
        // first print.
        if (isRePrint) {
            sb.append("\n<16>重打印凭证/DUPLICATED \n");
        } else {
            // YK_REVOCATION cites the original voucher number, YK_REFUND the original reference
            // and date, and the three auth follow-up types the map's authCode. Other pay types, or
            // a null one, add nothing. Each value is passed through CommonUtil.toStr and skipped
            // when empty.
            if (PaymentParams.YK_REVOCATION.equals(paymentParams)) {
                appendIfPresent(sb, "\n<16>原凭证号(ORIGINAL VOUCHER NO.):", CommonUtil.toStr(bodyMap.get("oriVoucherNum")));
            } else if (PaymentParams.YK_REFUND.equals(paymentParams)) {
                appendIfPresent(sb, "\n<16>原交易参考号(ORIGINAL REFER NO.):", CommonUtil.toStr(bodyMap.get("oriRefNo")));
                appendIfPresent(sb, "\n<16>原交易日期(ORIGINAL DATE):", CommonUtil.toStr(bodyMap.get("oriTradeDate")));
            } else if (PaymentParams.AUTH_REVOCATION.equals(paymentParams)
                    || PaymentParams.AUTH_COMPLETE.equals(paymentParams)
                    || PaymentParams.AUTH_COMPLETE_REVOCATION.equals(paymentParams)) {
                appendIfPresent(sb, "\n<16>原预授权码(ORIGINAL AUTH NO.):", CommonUtil.toStr(bodyMap.get("authCode")));
            }
        }
        return sb.toString();
    }

    /**
     * 将一组文本内容添加到缓存对象中
     *
     * @param sb   String Builder
     * @param tag  添加到前面的文本
     * @param text 添加到后面的文本
     */
    private void appendIfPresent(StringBuilder sb, String tag, String text) {
        // Tag and text are skipped together when the text is empty, so a label never prints on its
        // own.
        if (!CommonUtil.isEmpty(text)) {
            sb.append(tag).append(text);
        }
    }

    /**
     * 将域44的文本以" "分割，取前两个非空片段
     *
     * @param payMethod 需要分割的文本
     * @return 分割之后的文本，文本为空时返回null
     */
    private String[] splitPayMethod(String payMethod) {

        // Returns null for empty input; otherwise it returns a two-slot array holding the first
        // two non-empty tokens. For example, "BANKA  X Y" splits into "BANKA", "", "X", "Y" and
        // yields "BANKA" and "X". A slot stays null when there are fewer tokens.
        if (CommonUtil.isEmpty(payMethod)) {
            return null;
        }
        String[] strings = payMethod.split(" ");
        String[] returns = new String[2];
        int n = 0;
        for (int i = 0; i < strings.length; i++) {
            if (!CommonUtil.isEmpty(strings[i])) {
                // Tokens after the second are still scanned, but they are dropped.
                if (n < 2) {
                    returns[n] = strings[i];
                    n++;
                }
            }
        }
        return returns;
    }

    @Override
    protected AbstractPrintTemplate getTemplate() {
        // Returning this makes the base class export this class's own @Column fields.
        return this;
    }

    public void setTitleByte(byte[] titleByte) {
        this.titleByte = titleByte;
    }

    /**
     * The bytes are printed under the merchant copy's signature prompt and are not used by the
     * customer copy.
     */
    public void setSignByte(byte[] signByte) {
        this.signByte = signByte;
    }

    @Override
    protected Object[] getMerchantContent() {
        // Items go in this order: extra items, title bytes, merchant slip text, signature prompt,
        // signature bytes, confirmation and hotline, then extPayPrintTwo.
        return CommonUtil.concat(extPayPrintOne == null ? new Object[]{} : extPayPrintOne, new Object[]{
                titleByte, buildSlipText(true),
                "<16>持卡人签名栏(CARDHOLDER SIGNATURE):\n ",
                signByte,
                "<16>本人确认以上交易，同意将其记录本支付账户\n<16>I ACKNOWLEDGE SATISFACTORY RECEIPT OF RELATIVE GOODS/SERVICES\n<16>服务热线(HOT LINE):400-000-0000\n \n"
        }, extPayPrintTwo);
    }

    @Override
    protected Object[] getCustomerContent() {
        // Leaves out the signature prompt, the signature bytes and the hotline line that the
        // merchant copy carries.
        return CommonUtil.concat(extPayPrintOne == null ? new Object[]{} : extPayPrintOne, new Object[]{
                titleByte, buildSlipText(false),
                "<16>本人确认以上交易，同意将其记录本支付账户\n<16>I ACKNOWLEDGE SATISFACTORY RECEIPT OF RELATIVE GOODS/SERVICES"
        }, extPayPrintTwo);
    }

    @Override
    protected Object[] getMerchantPrintSettings() {
        // The merchant settings hold a second Point that the customer settings lack, and the
        // merchant content is also the only one that includes signByte.
        return new Object[]{//指定打印字号并设置打印位置(x,y)
                "24",
                new Point(280, 56),
                new Point(240, 120),

        };
    }

    @Override
    protected Object[] getCustomerPrintSettings() {


        // Same size and first Point as the merchant settings, but without the second Point.
        return new Object[]{//指定打印字号并设置打印位置(x,y)
                "24",
                new Point(280, 56)

        };
    }
}
