/*
 * One category in the left list of the checkout product picker, read-only; the id and name getters
 * turn null into an empty string.
 */
package com.dorsavex.erp.app.entity;

/**
 * 收银选商品 左侧商品分类
 */
public class CategoryEntity {

    /**
     * id : 分类id
     * categoryName : 分类名称
     */
    private String id;
    private String categoryName;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getCategoryName() {
        return categoryName == null ? "" : categoryName;
    }
}
