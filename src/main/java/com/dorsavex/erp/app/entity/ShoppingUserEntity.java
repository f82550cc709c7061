/*
 * Read-only sales-guide record with an id, a user name and an account; each getter returns an
 * empty string in place of null.
 */
package com.dorsavex.erp.app.entity;

/**
 * 导购员
 */
public class ShoppingUserEntity {
    private String id;
    private String userName;
    private String account;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }
}
