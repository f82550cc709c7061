/*
 * Serializable list row carrying a card image, bank and card details, labels, a numeric state with
 * its display title, and an update time. Every String getter returns "" for a missing value, so
 * the list can bind text without null checks, while state defaults to 0.
 */
package com.dorsavex.erp.app.entity;

import java.io.Serializable;

/**
 * 资金管理>>理财超市 列表返回数据实体
 */
public class FinancialSupermarketEntity implements Serializable {


    /**
     * merCardImg :
     * bankCardName :
     * bankId :
     * cardLabel :
     * cardType :
     * id :
     * labelTitle :
     * state : 0
     * stateTitle :
     * updateDT :
     */

    private String merCardImg;
    private String bankCardName;
    private String bankId;
    private String cardLabel;
    private String cardType;
    private String id;
    private String labelTitle;
    /**
     * state is an int, so an absent value reads as 0, the same as the sample in the field comment.
     */
    private int state;
    private String stateTitle;
    /**
     * updateDT is kept as raw text; no parsing or format check happens here.
     */
    private String updateDT;

    public String getMerCardImg() {
        // An empty string stands for both absent and explicitly empty, and the two cannot be told
        // apart through the getter.
        return merCardImg == null ? "" : merCardImg;
    }

    /**
     * Setters store whatever they get, null included; only the getters substitute "".
     */
    public void setMerCardImg(String merCardImg) {
        this.merCardImg = merCardImg;
    }

    public String getBankCardName() {
        return bankCardName == null ? "" : bankCardName;
    }

    public void setBankCardName(String bankCardName) {
        this.bankCardName = bankCardName;
    }

    public String getBankId() {
        return bankId == null ? "" : bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getCardLabel() {
        return cardLabel == null ? "" : cardLabel;
    }

    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
    }

    public String getCardType() {
        return cardType == null ? "" : cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getLabelTitle() {
        return labelTitle == null ? "" : labelTitle;
    }

    public void setLabelTitle(String labelTitle) {
        this.labelTitle = labelTitle;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateTitle() {
        return stateTitle == null ? "" : stateTitle;
    }

    public void setStateTitle(String stateTitle) {
        this.stateTitle = stateTitle;
    }

    public String getUpdateDT() {
        return updateDT == null ? "" : updateDT;
    }

    public void setUpdateDT(String updateDT) {
        this.updateDT = updateDT;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
