/*
 * Maps each socket message tag to its text key; TAG_BODY's key is "body".
 */
package com.rennemex.jfpalpay.pos.client.msg;

/**
 * SocketMessage 中的标签
 */
public enum SocketMsgTagEnum {
    TAG_BODY("body");

    private final String tag;

    SocketMsgTagEnum(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
