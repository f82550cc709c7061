/*
 * Builds the receipt for a card-less payment or refund from a parsed response and a transaction
 * map. The constructor copies response fields and map entries into @Column fields, which the base
 * class exports as JSON, and into fields used only for printing. When a copy is printed,
 * buildSlipText lays those values out as a text block and skips empty ones. The content methods
 * then wrap that text with the title bytes and any extra print arrays taken from the map. The two
 * copies differ only in the stub heading, the signature-free note and the hotline line, which
 * appear on the merchant copy alone.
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
 * 无卡交易打印小票
 */
public final class PrintNoCardSalesSlip extends AbstractPrintTemplate {

    /**
     * 交易金额
     */
    @Column
    public String amount = "";
    /**
     * 商户号
     */
    @Column
    private String merchantId = "";
    /**
     * 终端编号
     */
    @Column
    public String terminalId = "";
    /**
     * 商户名称
     */
    @Column
    private String merchantName = "";
    /**
     * 商户订单号
     */
    @Column
    public String extOrderId = "";
    /**
     * 支付通道
     */
    @Column
    private String payMethod = "";
    /**
     * 支付通道打印中文描述
     */
    public String payMethodPrintDesc = "";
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
     * 支付订单号
     */
    @Column
    private String payOrderId = "";
    /**
     * 第三方订单号
     */
    @Column
    private String thirdPartyOrderId = "";
    /**
     * 批次号
     */
    @Column
    public String batchNo = "";
    /**
     * 交易时间
     */
    @Column
    private String dateTime = "";
    /**
     * Filled from response field 21 and exported in the JSON, but buildSlipText does not print it.
     */
    @Column
    private String acqAddnData = "";
    /**
     * 操作员号
     */
    private String operatorNo = "";
    /**
     * Printed just ahead of the slip text in both copies, and stays null until setTitleByte is
     * called.
     */
    private byte[] titleByte = null;
    /**
     * Extra print items from the map's extPayPrintOne go before the title, and those from
     * extPayPrintTwo go after the slip text.
     */
    private Object[] extPayPrintOne = new Object[]{};
    private Object[] extPayPrintTwo = new Object[]{};
    /**
     * 报文头
     */
    private String msgHeader = "";
    /**
     * Taken from the map's payType and used to choose the status text.
     */
    private PaymentParams paymentParams;
    /**
     * 支付状态描述
     */
    public String payStatusDesc = "";
    /**
     * 时间描述
     */
    private String dateTimeDesc = "";
    /**
     * 是否重打印,true重打印，false为正常打印
     */
    private boolean isRePrint = false;


    /**
     * Requires a non-null transactionMap whenever responseParser is non-null. With a null parser
     * the constructor returns at once, and every field keeps its initial value.
     */
    public PrintNoCardSalesSlip(ResponseParser responseParser, HashMap<String, Object> transactionMap) {
        if (responseParser == null) return;
        // Any non-null value under isRePrint, even Boolean.FALSE, marks the slip as a reprint.
        isRePrint = transactionMap.get("isRePrint") != null;
        // Field 3 is kept only as input for resolving the pay method further down.
        msgHeader = getFieldText(responseParser, Field.F3.getNumber());
        Object amount = transactionMap.get("amount");
        // Normalises the amount to an integer string: 100 stays "100", "00100" becomes "100", and
        // a missing amount becomes "0". Text that is not a valid int throws NumberFormatException
        // out of the constructor.
        this.amount = Integer.parseInt("" + (amount == null ? "0" : amount)) + "";
        merchantId = CommonUtil.toStr(transactionMap.get("merchantId")); //商户号
        terminalId = "" + transactionMap.get("terminalId");
        batchNo = "" + transactionMap.get("batchNo");
        Object operatorNoObject = transactionMap.get("operatorNo");
        this.operatorNo = operatorNoObject == null ? "" : operatorNoObject.toString();
        // Time comes from response field 12, with the map's payTime as the fallback when the field
        // is absent; the date from field 13 has no fallback.
        time = getFieldText(responseParser, Field.F12.getNumber());
        if (CommonUtil.isEmpty(time)) {
            Object timeObject = transactionMap.get("payTime");
            time = timeObject == null ? "" : timeObject.toString();
        }
        date = getFieldText(responseParser, Field.F13.getNumber());


        // Field 37 supplies the pay order id, field 43 the merchant name, field 21 the additional
        // data and field 47 the third-party order id.
        payOrderId = getFieldText(responseParser, Field.F37.getNumber());
        merchantName = getFieldText(responseParser, Field.F43.getNumber());
        acqAddnData = getFieldText(responseParser, Field.F21.getNumber());


        thirdPartyOrderId = getFieldText(responseParser, Field.F47.getNumber());
        Object orderIdObject = transactionMap.get("orderId");
        String orderIdTemp = orderIdObject == null ? "" : orderIdObject.toString();
        // extOrderId still holds its initial empty string here, so the map's orderId is used, or
        // an empty string when orderId is missing.
        extOrderId = CommonUtil.isEmpty(extOrderId) ? orderIdTemp : extOrderId;

        // The response carries only MMDD and hhmmss, so the current year is prefixed to match
        // yyyyMMddHHmmss. A slip built in a later year than the trade therefore shows the later
        // year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        dateTime = simpleDateFormat.format(new Date()) + date + time;
        // Converts the 14-digit stamp into the slash-and-colon form that is printed on the slip.
        dateTimeDesc = DateUtil.convertFormat(dateTime, "yyyyMMddHHmmss", "yyyy/MM/dd HH:mm:ss");

        FieldData arqcData = null;
        Object noCardPayType = transactionMap.get("noCardPayType");
        String noCardType = "";
        // A noCardPayType in the map takes priority over anything in the response.
        if (noCardPayType == null) {
            // 未传入无卡支付类型时从F48中解析
            arqcData = responseParser.analyzeField(Field.F48.getNumber(), AnalysisFieldLengthType.N_2, AnalysisFieldLengthType.N_HEX_16);
            if (arqcData != null) {
                noCardType = arqcData.getChild(2).getField().trim();
            }
        } else {
            noCardType = noCardPayType.toString().trim();
        }


        // resolvePayMethod is called twice with the same arguments. Index 1 goes into the JSON as
        // payMethod, and index 0 is the text printed as the trans type.
        payMethod = ResponseCodes.resolvePayMethod(msgHeader, noCardType)[1];
        payMethodPrintDesc = ResponseCodes.resolvePayMethod(msgHeader, noCardType)[0];


        //根据PaymentParams调整支付状态描述
        paymentParams = (PaymentParams) transactionMap.get("payType");
        if (paymentParams == null) {
            // Without a payType the status stays empty and buildSlipText drops the state line.
            // WK_REFUND prints the refund text, and every other type prints the payment text.
            payStatusDesc = "";
        } else {
            payStatusDesc = PaymentParams.WK_REFUND.equals(paymentParams) ? "退款成功" : "支付成功";
        }
        try {
            Object printOne = transactionMap.get("extPayPrintOne");
            // Values that are not Object[], null included, are ignored, and the empty arrays stay
            // in place.
            if (printOne instanceof Object[]) {
                extPayPrintOne = (Object[]) printOne;
            }
            Object printTwo = transactionMap.get("extPayPrintTwo");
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
        // Lines are added through appendIfPresent, so absent data leaves no bare label. The serial
        // number is read from CommonUtil each time the text is built.
        StringBuilder sb = new StringBuilder();
        sb.append("--------------------------------");
        sb.append(isOrgCopy ? "\n<16>商户存根(MERCHANT COPY)" : "\n<16>持卡人存根(CUSTOMER COPY)");
        sb.append("\n--------------------------------");
        appendIfPresent(sb, "\n<16>商户名(MERCHANT NAME): \n<true>", merchantName);
        appendIfPresent(sb, "\n<16>操作员号(OPERATOR NO.):", operatorNo);
        appendIfPresent(sb, "\n<16>商户编号(MERCHANT NO.):\n<16>", merchantId);
        appendIfPresent(sb, "\n<16>商户订单号(ORDER ID):", extOrderId);
        appendIfPresent(sb, "\n<16>支付订单号(PAY ORDER ID):", payOrderId);
        appendIfPresent(sb, "\n<16>第三方订单号(THIRD PARTY ORDER ID):\n<16>", thirdPartyOrderId);
        appendIfPresent(sb, "\n<16>序列号(SN NO):", CommonUtil.getSerialNumber());
        appendIfPresent(sb, "\n<16>支付渠道(TRANS TYPE):\n<true>", payMethodPrintDesc);
        appendIfPresent(sb, "\n<16>当前状态(CURRENT STATE):", payStatusDesc);
        appendIfPresent(sb, "\n<16>日期/时间(DATE/TIME):", dateTimeDesc);
        // Formats the integer string set in the constructor, so a failed parse never reaches this
        // point.
        appendIfPresent(sb, "\n<16>交易金额(AMOUNT):\n<true>RMB  ", CommonUtil.formatAmount(amount));
        sb.append("\n--------------------------------");
        sb.append("\n<16>备注(REFERENCE): ");
        // The reprint marker appears on both copies, while the signature-free note and the hotline
        // line appear only on the merchant copy.
        if (isRePrint) {
            sb.append("\n<16>重打印凭证/DUPLICATED");
        }
        if (isOrgCopy) {
            sb.append("\n<16>扫码交易免签名");
        }
        sb.append("\n--------------------------------");
        sb.append("\n<16>本人确认以上交易，同意将其记录本支付账户\n<16>I ACKNOWLEDGE SATISFACTORY RECEIPT OF RELATIVE GOODS/SERVICES");
        if (isOrgCopy) {
            sb.append("\n<16>服务热线(HOT LINE):400-000-0000\n ");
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

    @Override
    protected AbstractPrintTemplate getTemplate() {
        // Returning this makes the base class export this class's own @Column fields.
        return this;
    }

    /**
     * The bytes are placed before the slip text in both copies; if this is never called, null is
     * passed in that slot.
     */
    public void setTitleByte(byte[] titleByte) {
        this.titleByte = titleByte;
    }

    @Override
    protected Object[] getMerchantContent() {

        // Items go in this order: extPayPrintOne, title bytes, merchant slip text, extPayPrintTwo.
        return CommonUtil.concat(extPayPrintOne == null ? new Object[]{} : extPayPrintOne, new Object[]{
                titleByte, buildSlipText(true),
        }, extPayPrintTwo);
    }

    @Override
    protected Object[] getCustomerContent() {
        // Same layout as the merchant content, but with the customer stub text.
        return CommonUtil.concat(extPayPrintOne == null ? new Object[]{} : extPayPrintOne, new Object[]{
                titleByte, buildSlipText(false),
        }, extPayPrintTwo);
    }

    @Override
    protected Object[] getMerchantPrintSettings() {
        // Both copies use identical settings.
        return new Object[]{//指定打印字号并设置打印位置(x,y)
                "24",
                new Point(280, 56)
        };
    }

    @Override
    protected Object[] getCustomerPrintSettings() {

        return new Object[]{//指定打印字号并设置打印位置(x,y)
                "24",
                new Point(280, 56)
        };

    }
}
