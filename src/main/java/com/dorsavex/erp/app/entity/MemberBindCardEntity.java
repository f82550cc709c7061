/*
 * Holds a member card found by card number for binding. Every text getter returns "" for a missing
 * value, while cardType is a bare int code.
 */
package com.dorsavex.erp.app.entity;

/**
 * 按卡号查到的会员卡（绑卡用）
 */
public class MemberBindCardEntity {
    private String companyId;
    private String cardNo;
    private String cardName;
    private String validTime;
    private String activationTime;
    private String stateTitle;
    // 1 储值卡 2 次卡 3 折扣卡 4 其他
    private int cardType;
    /**
     * The balance is kept as text and reads as "" when absent, so check it before parsing.
     */
    private String cardBalance;
    private String cardTypeTitle;
    /**
     * Store names come as a single string, not a list.
     */
    private String storeNames;

    public String getCompanyId() {
        return companyId == null ? "" : companyId;
    }

    public String getCardNo() {
        return cardNo == null ? "" : cardNo;
    }

    public String getCardName() {
        return cardName == null ? "" : cardName;
    }

    public String getValidTime() {
        return validTime == null ? "" : validTime;
    }

    public String getActivationTime() {
        return activationTime == null ? "" : activationTime;
    }

    public String getStateTitle() {
        return stateTitle == null ? "" : stateTitle;
    }

    /**
     * An absent type reads as 0, which matches none of the listed codes 1 to 4.
     */
    public int getCardType() {
        return cardType;
    }

    public String getCardBalance() {
        return cardBalance == null ? "" : cardBalance;
    }

    public String getCardTypeTitle() {
        return cardTypeTitle == null ? "" : cardTypeTitle;
    }

    public String getStoreNames() {
        return storeNames == null ? "" : storeNames;
    }
}
