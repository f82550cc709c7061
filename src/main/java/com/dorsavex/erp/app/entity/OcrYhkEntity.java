/*
 * Carries one recognized bank card string; reading it yields "" when unset.
 */
package com.dorsavex.erp.app.entity;

/**
 * 银行卡 OCR 识别结果
 */
public class OcrYhkEntity extends OcrBaseEntity {
    // 识别出的卡号
    private String msg;

    public String getMsg() {
        return msg == null ? "" : msg;
    }
}
