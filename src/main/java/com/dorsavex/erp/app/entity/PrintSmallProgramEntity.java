/*
 * Plain holder for the text printed on a mini-program order receipt: values go in through setters
 * and come back out through getters, with no validation or derived value along the way. Each
 * String getter returns an empty string in place of null, so receipt text can be concatenated
 * without null checks. The goods list and the delivery method are returned as stored. Amounts,
 * counts and times pass through as whatever preformatted text the setter was given.
 */
package com.dorsavex.erp.app.entity;

import java.util.List;

/**
 * 小程序订单小票的打印内容
 */
public class PrintSmallProgramEntity {
    private String merchantName;
    private String cashier;
    private String sn;
    private String orderNum;
    private String orderTD;
    private List<CartGoodsEntity> goodsList;
    /**
     * The item count is kept as text rather than a number, so it is printed exactly as the caller
     * formatted it.
     */
    private String count;
    /**
     * All amount fields are strings, and nothing in this class adds them up or checks that the
     * product total, discount, delivery fee and paid amount agree with each other.
     */
    private String actualReceivablePrice;
    private String automaticPreferentialAmount;
    private String productTotalAmount;
    private String deliveryAmount;
    private String paymentAmount;
    // 1 自提 2 配送
    private int deliveryMethod;
    private String receiverName;
    private String receiverPhone;
    private String receiverAddress;
    private String buyerMessage;
    /**
     * Both time fields are free text, and this class enforces no format on them.
     */
    private String selfMentionTime;
    private String appointmentTime;
    private String msgFooter;

    /**
     * Every String getter follows this pattern: the setter stores null unchanged, and the empty
     * string appears only on read.
     */
    public String getMerchantName() {
        return merchantName == null ? "" : merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getCashier() {
        return cashier == null ? "" : cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getOrderNum() {
        return orderNum == null ? "" : orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderTD() {
        return orderTD == null ? "" : orderTD;
    }

    public void setOrderTD(String orderTD) {
        this.orderTD = orderTD;
    }

    /**
     * Unlike the String getters, this returns the stored list reference as is. It may be null when
     * never set, and changes made through it affect this object.
     */
    public List<CartGoodsEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<CartGoodsEntity> goodsList) {
        this.goodsList = goodsList;
    }

    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getActualReceivablePrice() {
        return actualReceivablePrice == null ? "" : actualReceivablePrice;
    }

    public void setActualReceivablePrice(String actualReceivablePrice) {
        this.actualReceivablePrice = actualReceivablePrice;
    }

    public String getAutomaticPreferentialAmount() {
        return automaticPreferentialAmount == null ? "" : automaticPreferentialAmount;
    }

    public void setAutomaticPreferentialAmount(String automaticPreferentialAmount) {
        this.automaticPreferentialAmount = automaticPreferentialAmount;
    }

    public String getProductTotalAmount() {
        return productTotalAmount == null ? "" : productTotalAmount;
    }

    public void setProductTotalAmount(String productTotalAmount) {
        this.productTotalAmount = productTotalAmount;
    }

    public String getDeliveryAmount() {
        return deliveryAmount == null ? "" : deliveryAmount;
    }

    public void setDeliveryAmount(String deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public String getPaymentAmount() {
        return paymentAmount == null ? "" : paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    /**
     * Returns the raw code; see the field note for the unset value 0.
     */
    public int getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(int deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public String getReceiverName() {
        return receiverName == null ? "" : receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone == null ? "" : receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverAddress() {
        return receiverAddress == null ? "" : receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getBuyerMessage() {
        return buyerMessage == null ? "" : buyerMessage;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public String getSelfMentionTime() {
        return selfMentionTime == null ? "" : selfMentionTime;
    }

    public void setSelfMentionTime(String selfMentionTime) {
        this.selfMentionTime = selfMentionTime;
    }

    public String getAppointmentTime() {
        return appointmentTime == null ? "" : appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getMsgFooter() {
        return msgFooter == null ? "" : msgFooter;
    }

    public void setMsgFooter(String msgFooter) {
        this.msgFooter = msgFooter;
    }
}
