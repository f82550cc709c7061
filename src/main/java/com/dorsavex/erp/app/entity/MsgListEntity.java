package com.dorsavex.erp.app.entity;

/**
 * 消息推送列表的一条消息
 */
public class MsgListEntity {
    private String title;

    public String getTitle() {
        return title == null ? "" : title;
    }
}
