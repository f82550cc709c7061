/*
 * Read-only result: getPrintId turns a missing id into an empty string, so callers never receive
 * null.
 */
package com.dorsavex.erp.app.entity;

/**
 * SDK 打印/重打小票的返回结果
 */
public class PrintResultEntity {
    // 打印任务 id，用于打印第二联
    private String printId;

    public String getPrintId() {
        return printId == null ? "" : printId;
    }
}
