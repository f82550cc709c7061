/*
 * One pushed message with a title and a creation time; both getters return "" instead of null.
 */
package com.dorsavex.erp.app.entity;

/**
 * 消息推送列表的一条消息
 */
public class MsgListEntity {
    private String title;
    private String createTime;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }
}
