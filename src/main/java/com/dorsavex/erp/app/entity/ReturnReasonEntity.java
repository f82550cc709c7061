/*
 * Holds one return reason as a display title and a value; both read as empty when null.
 */
package com.dorsavex.erp.app.entity;

/**
 * 退货原因（字典项），转成 ListEntity 供选择弹窗显示
 */
public class ReturnReasonEntity {
    // 原因
    private String title;
    private String value;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getValue() {
        return value == null ? "" : value;
    }
}
