/*
 * Holds the merchant name and address for a signing agreement; the setters store values as given,
 * and the getters turn null into an empty string.
 */
package com.dorsavex.erp.app.entity;

/**
 * 签约协议上的商户名称和地址
 */
public class SignatureProtocolEntity {
    private String name;
    private String address;

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }
}
