/*
 * Holds a legal person's name, code and phone to copy into the settlement account form. Setters
 * fill the fields, and getters read null as empty.
 */
package com.dorsavex.erp.app.entity;

/**
 * 与法人相同时带入结算账户的法人信息
 */
public class SameLegalPersonEntity {
    private String name;
    private String code;
    private String phone;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
