/*
 * Collects the fields printed on a card-payment sales slip. Merchant name and operator are filled
 * from saved login data when the object is created and cannot be changed afterwards. The remaining
 * fields are set one by one before printing. Every String getter turns null into "", so an unset
 * field prints as blank.
 */
package com.dorsavex.erp.app.entity;

import com.dorsavex.erp.app.utils.SPHelper;

/**
 * 刷卡签购单的打印内容
 */
public class PrintCardSalesEntity {
    // 商户名称，默认当前门店
    private String merchantName;
    private String merchantId;
    // 操作员，默认当前账号
    private String operatorNo;
    private String terminalId;
    private String issuingBank;
    private String payCardAttr;
    private String cardNo;
    private String transactionType;
    /**
     * Numeric counterpart of transactionType. The two are set separately, and nothing keeps them
     * in step; only the text form has a getter.
     */
    private int transactionTypeValue;
    private String extOrderId;
    private String payOrderId;
    private String voucherNum;
    private String authCode;
    private String refNo;
    private String batchNo;
    private String dateTimeDesc;
    private String amount;
    private String msgFooter;

    /**
     * Reads SPHelper at construction time, so an instance created before the store or user changes
     * keeps the old values.
     */
    public PrintCardSalesEntity() {
        this.merchantName = SPHelper.getStoreName();
        this.operatorNo = SPHelper.getUserCode();
    }

    public String getMerchantName() {
        return merchantName == null ? "" : merchantName;
    }

    public String getMerchantId() {
        return merchantId == null ? "" : merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getOperatorNo() {
        return operatorNo == null ? "" : operatorNo;
    }

    public String getTerminalId() {
        return terminalId == null ? "" : terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    /**
     * This class offers no setter for the issuing bank or the batch number, so through its own
     * methods both read as "".
     */
    public String getIssuingBank() {
        return issuingBank == null ? "" : issuingBank;
    }

    public String getPayCardAttr() {
        return payCardAttr == null ? "" : payCardAttr;
    }

    public void setPayCardAttr(String payCardAttr) {
        this.payCardAttr = payCardAttr;
    }

    public String getCardNo() {
        return cardNo == null ? "" : cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getTransactionType() {
        return transactionType == null ? "" : transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransactionTypeValue(int transactionTypeValue) {
        this.transactionTypeValue = transactionTypeValue;
    }

    public String getExtOrderId() {
        return extOrderId == null ? "" : extOrderId;
    }

    public void setExtOrderId(String extOrderId) {
        this.extOrderId = extOrderId;
    }

    public String getPayOrderId() {
        return payOrderId == null ? "" : payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getVoucherNum() {
        return voucherNum == null ? "" : voucherNum;
    }

    public void setVoucherNum(String voucherNum) {
        this.voucherNum = voucherNum;
    }

    public String getAuthCode() {
        return authCode == null ? "" : authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getRefNo() {
        return refNo == null ? "" : refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getBatchNo() {
        return batchNo == null ? "" : batchNo;
    }

    public String getDateTimeDesc() {
        return dateTimeDesc == null ? "" : dateTimeDesc;
    }

    public void setDateTimeDesc(String dateTimeDesc) {
        this.dateTimeDesc = dateTimeDesc;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Footer text for the bottom of the slip; it reads as "" when not set, so nothing prints
     * there.
     */
    public String getMsgFooter() {
        return msgFooter == null ? "" : msgFooter;
    }

    public void setMsgFooter(String msgFooter) {
        this.msgFooter = msgFooter;
    }
}
