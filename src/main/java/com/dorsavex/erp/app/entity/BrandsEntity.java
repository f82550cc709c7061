/*
 * Read-only brand record; both getters turn null into an empty string, and since there are no
 * setters the values arrive only through deserialization.
 */
package com.dorsavex.erp.app.entity;

/**
 * 商品品牌(getBrandFindAnyAll / postBrandCreate)
 */
public class BrandsEntity {

    /**
     * id : 品牌id
     * name : 品牌名称
     */
    private String id;
    private String name;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
