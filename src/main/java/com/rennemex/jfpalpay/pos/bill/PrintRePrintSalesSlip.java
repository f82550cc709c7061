/*
 * Builds a reprint receipt from a parsed ISO 8583 response. The constructor reads field 63 and
 * splits the text of its second child on '|'. The first part, the response code, picks a card-free
 * slip or a card slip, and the matching fill method sets that template's public fields from the
 * parts and from fields 4, 18 and 62. Every print getter then hands off to that template, so they
 * rely on the constructor having created it.
 */
package com.rennemex.jfpalpay.pos.bill;

import com.rennemex.jfpalpay.pos.enums.AnalysisFieldLengthType;
import com.rennemex.jfpalpay.pos.enums.Field;
import com.rennemex.jfpalpay.pos.enums.PaymentParams;
import com.rennemex.jfpalpay.pos.iso8583.FieldData;
import com.rennemex.jfpalpay.pos.iso8583.ResponseParser;
import com.rennemex.jfpalpay.pos.paytype.ResponseCodes;
import com.rennemex.jfpalpay.pos.utils.CommonUtil;
import com.rennemex.jfpalpay.pos.utils.DataUtils;

import java.util.HashMap;

/**
 * <p>
 * 描述：打印重打印销售单
 * </P>
 */
public class PrintRePrintSalesSlip extends AbstractPrintTemplate {

    private AbstractPrintTemplate printTemplate;
    private ResponseParser isoMessage;
    private HashMap<String, Object> bodyMap;
    private boolean isNoCardPayment;

    public PrintRePrintSalesSlip(ResponseParser isoMessage, HashMap<String, Object> bodyMap) {
        this.isoMessage = isoMessage;
        this.bodyMap = bodyMap;

        // Set before either template is built from bodyMap.
        bodyMap.put("isRePrint", true);

        FieldData field63 = isoMessage.analyzeField(Field.F63.getNumber(), AnalysisFieldLengthType.N_3, AnalysisFieldLengthType.L_HEX_4);
        if (field63 == null) {
            return;
        }

        // A limit of -1 keeps trailing empty parts, so "A|B||" gives four entries ("A", "B", "",
        // "") rather than two, and fixed indexes such as s[3] stay in range when trailing values
        // are blank.
        String[] s = field63.getChild(2).getField().split("\\|", -1);
        isNoCardPayment = ResponseCodes.isNoCardPay(s[0]);
        if (isNoCardPayment) {
            fillNoCardSlip(s);
        } else {
            fillPaySlip(s);
        }
    }

    /**
     * Returns the trimmed text of the field, or "" when the field or its value is absent, so
     * callers test for emptiness rather than null.
     */
    private String getFieldText(ResponseParser isoMessage, int field) {
        FieldData data = isoMessage.getField(field);
        if (data != null && data.getValue() != null) {
            return data.getValue().toString().trim();
        }
        return "";
    }

    private void fillPaySlip(String[] s) {
        printTemplate = new PrintPaySalesSlip(isoMessage, bodyMap);
        // Card slip layout: s[0] response code, s[1] batch number, s[2] card number, s[3] card
        // kind ("1" is shown as debit, any other value as credit), s[4] issuing bank.
        String respCode = s[0];
        //付款卡号
        String cardNo = s[2];
        // The card number is reformatted only for response codes that ask for it; otherwise it
        // prints as received.
        if (ResponseCodes.needsCardNoFormat(respCode)) {
            cardNo = CommonUtil.formatCardNo(cardNo);
        }
        ((PrintPaySalesSlip) printTemplate).cardNo = cardNo;

        // 外部订单号
        if (ResponseCodes.hasExtOrderId(respCode)) {
            ((PrintPaySalesSlip) printTemplate).payCardAttr = "1".equals(s[3]) ? "借记卡" : "贷记卡";
            ((PrintPaySalesSlip) printTemplate).extOrderId = getExtOrderId();
        } else {
            ((PrintPaySalesSlip) printTemplate).payCardAttr = "";
            ((PrintPaySalesSlip) printTemplate).extOrderId = "";
        }

        // The same name fills both the transaction type and the payment method lines.
        String payMethod = PaymentParams.getPayMethodName(respCode);
        ((PrintPaySalesSlip) printTemplate).transactionType = payMethod;
        ((PrintPaySalesSlip) printTemplate).payMethod = payMethod;
        ((PrintPaySalesSlip) printTemplate).batchNo = s[1];
        ((PrintPaySalesSlip) printTemplate).issuingBank = s[4];

        // 电子签名
        String f62 = getFieldText(isoMessage, Field.F62.getNumber());
        // The signature image is set only when field 62 has text, which is turned into bytes
        // first.
        if (!CommonUtil.isEmpty(f62)) {
            ((PrintPaySalesSlip) printTemplate).setSignByte(DataUtils.toBytes(f62));
        }
    }

    private void fillNoCardSlip(String[] s) {
        printTemplate = new PrintNoCardSalesSlip(isoMessage, bodyMap);
        String respCode = s[0];

        // 外部订单号
        if (ResponseCodes.hasExtOrderId(respCode)) {
            String extOrderId = getExtOrderId();
            ((PrintNoCardSalesSlip) printTemplate).extOrderId = extOrderId;
        } else {
            ((PrintNoCardSalesSlip) printTemplate).extOrderId = "";
        }

        // Parsing the field 4 text as an int drops leading zeros, so "000000001234" becomes "1234"
        // and an empty field becomes "0". Text with non-digits, or a value beyond int range, makes
        // Integer.parseInt throw out of the constructor.
        String amount = getFieldText(isoMessage, Field.F4.getNumber());
        ((PrintNoCardSalesSlip) printTemplate).amount = (Integer.parseInt("".equals(amount) ? "0" : amount) + "");
        ((PrintNoCardSalesSlip) printTemplate).payMethodPrintDesc = (ResponseCodes.getPayMethodPrintDesc(respCode));
        ((PrintNoCardSalesSlip) printTemplate).payStatusDesc = (ResponseCodes.getPayStatusDesc(respCode));
    }

    // 外部订单号
    private String getExtOrderId() {
        // The external order id is the text before the first '|' in field 18, so "ORD1|x" gives
        // "ORD1". An empty field gives "".
        String field18 = getFieldText(isoMessage, Field.F18.getNumber());
        if (!CommonUtil.isEmpty(field18)) {
            field18 = field18.trim();
            String[] split = field18.split("\\|");
            return split[0];
        }
        return "";
    }

    @Override
    protected AbstractPrintTemplate getTemplate() {
        return printTemplate.getTemplate();
    }

    /**
     * isNoCardPayment, set in the constructor, picks the concrete template type for the cast.
     */
    public void setTitleByte(byte[] titleByte) {
        if (isNoCardPayment) {
            ((PrintNoCardSalesSlip) printTemplate).setTitleByte(titleByte);
        } else {
            ((PrintPaySalesSlip) printTemplate).setTitleByte(titleByte);
        }
    }

    @Override
    protected Object[] getMerchantContent() {
        return printTemplate.getMerchantContent();
    }

    @Override
    protected Object[] getCustomerContent() {
        return printTemplate.getCustomerContent();
    }

    @Override
    protected Object[] getMerchantPrintSettings() {
        return printTemplate.getMerchantPrintSettings();
    }

    @Override
    protected Object[] getCustomerPrintSettings() {
        return printTemplate.getCustomerPrintSettings();
    }
}
