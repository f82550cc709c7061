/*
 * Gson model for a push payload whose content carries only an order id; a missing key leaves its
 * field null.
 */
package com.dorsavex.erp.app.jpush;

/**
 * 小程序订单推送（type "2"），Gson 解析：{"type":"2","content":{"orderId":"..."}}
 */
public class ErpPushContentEntity {

    private String type;
    private ContentBean content;

    public String getType() {
        return type;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
