/*
 * Holds one card owned by a member. It has the same fields as the bind lookup except companyId,
 * and its getters give "" for missing text.
 */
package com.dorsavex.erp.app.entity;

/**
 * 会员名下的会员卡
 */
public class MemberCardEntity {
    private String cardName;
    private String cardNo;
    private String validTime;
    private String activationTime;
    private String storeNames;
    private String stateTitle;
    private String cardTypeTitle;
    // 1 储值卡 2 次卡 3 折扣卡
    private int cardType;
    /**
     * The balance is text as received and reads as "" when absent.
     */
    private String cardBalance;

    public String getCardName() {
        return cardName == null ? "" : cardName;
    }

    public String getCardNo() {
        return cardNo == null ? "" : cardNo;
    }

    public String getValidTime() {
        return validTime == null ? "" : validTime;
    }

    public String getActivationTime() {
        return activationTime == null ? "" : activationTime;
    }

    public String getStoreNames() {
        return storeNames == null ? "" : storeNames;
    }

    public String getStateTitle() {
        return stateTitle == null ? "" : stateTitle;
    }

    public String getCardTypeTitle() {
        return cardTypeTitle == null ? "" : cardTypeTitle;
    }

    /**
     * The listed codes run from 1 to 3, one fewer than the bind lookup's, and an absent type reads
     * as 0.
     */
    public int getCardType() {
        return cardType;
    }

    public String getCardBalance() {
        return cardBalance == null ? "" : cardBalance;
    }
}
