/*
 * Holds an e-invoice QR code as Base64 image text plus the invoicing URL, each read as "" when
 * absent.
 */
package com.dorsavex.erp.app.entity;

/**
 * 电子发票二维码
 */
public class InvoiceQrCodeEntity {

    /**
     * qrcodeBase64 : 二维码图片(Base64)
     * url : 开票地址
     */
    private String qrcodeBase64;
    private String url;

    public String getQrcodeBase64() {
        return qrcodeBase64 == null ? "" : qrcodeBase64;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }
}
