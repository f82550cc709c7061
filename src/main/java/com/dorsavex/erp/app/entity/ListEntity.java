/*
 * Holds one option for a list dialog as a title and a value.
 */
package com.dorsavex.erp.app.entity;

/**
 * 列表弹窗选项:标题 + 值
 * (字典枚举由 SPHelper 按 GetDictionariesEnumEntity.DataBean 保存后以本类读回,两者字段名一致)
 */
public class ListEntity {

    private String title;
    private String value;

    /**
     * Sets only title. value stays null, and getValue then returns "".
     */
    public ListEntity(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getValue() {
        return value == null ? "" : value;
    }
}
