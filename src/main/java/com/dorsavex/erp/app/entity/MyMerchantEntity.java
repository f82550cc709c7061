/*
 * One store under a merchant, identified by name, sid and mid; each getter turns a missing value
 * into "".
 */
package com.dorsavex.erp.app.entity;

/**
 * 我的商户（同一商户号下的门店）
 */
public class MyMerchantEntity {
    private String name;
    private String sid;
    private String mid;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public String getMid() {
        return mid == null ? "" : mid;
    }
}
