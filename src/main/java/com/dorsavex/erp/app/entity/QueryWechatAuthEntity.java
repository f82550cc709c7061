/*
 * Read-only status object with no setters or constructor arguments, so its fields can only be
 * filled reflectively. Each getter returns "" in place of null.
 */
package com.dorsavex.erp.app.entity;

/**
 * 微信实名认证状态
 */
public class QueryWechatAuthEntity {
    private String stateTitle;
    // 授权二维码（Base64）
    private String qrcodeData;
    private String wechatMercId;
    private String message;

    public String getStateTitle() {
        return stateTitle == null ? "" : stateTitle;
    }

    /**
     * Returns "" when absent, so check for emptiness before decoding the Base64.
     */
    public String getQrcodeData() {
        return qrcodeData == null ? "" : qrcodeData;
    }

    public String getWechatMercId() {
        return wechatMercId == null ? "" : wechatMercId;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }
}
