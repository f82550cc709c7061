package com.dorsavex.erp.app.jpush;

/**
 * 极光通知的 extras（notificationExtras），Gson 解析：{"info":"&lt;PushMessageContent 的 JSON&gt;"}
 */
public class JpushOpenedEntity {

    private String info;

    public String getInfo() {
        return info;
    }
}
