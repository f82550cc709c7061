/*
 * Collects the parameters of a member recharge order; a caller fills it field by field through
 * setters before it is sent as a request body. Only rechargeMoney has a getter, which returns "0"
 * when the amount was never set. Fields left unset keep Java defaults: null for strings, 0 for
 * ints and false for the flags. A caller must therefore set every field the request needs.
 */
package com.dorsavex.erp.app.entity;

import java.io.Serializable;

/**
 * 会员充值下单参数(postCreateRechargeOrder 请求体)
 */
public class CreateRechargeOrder implements Serializable {

    /**
     * rechargeSource : 充值来源 3
     * rechargeStoreId : 充值门店id
     * companyId : 企业id
     * memberId : 会员id
     * operator : 操作员
     * cardType : 1 余额充值 2 卡充值
     * cardId : 卡id(余额充值为会员id)
     * cardNo : 卡号
     * rechargeMoney : 充值金额
     * rechargeActivityNo : 充值活动编号
     * paymentAmount : 实付金额
     * remark : 备注
     * payWayGroupBaseId : 支付方式分组id
     * crmPayTypeId : 支付方式id
     * preAuth : 是否预授权
     * wipeZero : 是否抹零
     * needTrade : 是否需要发起交易
     * tradeType : 交易类型
     */
    private int rechargeSource;
    private String rechargeStoreId;
    private String companyId;
    private String memberId;
    private String operator;
    private int cardType;
    private String cardId;
    private String cardNo;
    /**
     * Amounts are strings, so whatever decimal text the caller sets is kept unchanged; no rounding
     * or parsing happens here.
     */
    private String rechargeMoney;
    private String rechargeActivityNo;
    private String paymentAmount;
    private String remark;
    private String payWayGroupBaseId;
    private String crmPayTypeId;
    /**
     * The three flags default to false, so preAuth, wipeZero and needTrade stay off unless their
     * setters are called.
     */
    private boolean preAuth;
    private boolean wipeZero;
    private boolean needTrade;
    private int tradeType;

    public void setRechargeSource(int rechargeSource) {
        this.rechargeSource = rechargeSource;
    }

    public void setRechargeStoreId(String rechargeStoreId) {
        this.rechargeStoreId = rechargeStoreId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * Returns "0" for an unset amount, so callers can parse or compare it without a null check.
     * paymentAmount has no getter and cannot be read back here.
     */
    public String getRechargeMoney() {
        return rechargeMoney == null ? "0" : rechargeMoney;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public void setRechargeActivityNo(String rechargeActivityNo) {
        this.rechargeActivityNo = rechargeActivityNo;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPayWayGroupBaseId(String payWayGroupBaseId) {
        this.payWayGroupBaseId = payWayGroupBaseId;
    }

    public void setCrmPayTypeId(String crmPayTypeId) {
        this.crmPayTypeId = crmPayTypeId;
    }

    public void setPreAuth(boolean preAuth) {
        this.preAuth = preAuth;
    }

    public void setWipeZero(boolean wipeZero) {
        this.wipeZero = wipeZero;
    }

    public void setNeedTrade(boolean needTrade) {
        this.needTrade = needTrade;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }
}
