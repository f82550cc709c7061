/*
 * Holds a card that can be topped up: its id, number, name and balance, each read as "" rather
 * than null when absent.
 */
package com.dorsavex.erp.app.entity;

/**
 * 可充值的会员卡
 */
public class MemberRechargeCardEntity {
    private String id;
    private String cardNo;
    private String cardName;
    private String cardBalance;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getCardNo() {
        return cardNo == null ? "" : cardNo;
    }

    public String getCardName() {
        return cardName == null ? "" : cardName;
    }

    public String getCardBalance() {
        return cardBalance == null ? "" : cardBalance;
    }
}
