/*
 * Carries the result of a specification pick as one object: the chosen attribute/specification
 * entity, the platform category id, the joined spec value ids and the SKU edit entity. Each field
 * is set through its setter and read back unchanged. Unlike most entities here, no getter swaps
 * null for "", so an unset value comes back as null.
 */
package com.dorsavex.erp.app.entity;

/**
 * 选择规格完成事件(1119318):选中的规格、类目id、规格值id
 */
public class EventSelctSpecifications {

    private AttributeAndSpecificationEntity chekGGEntity;
    private String platProductCategoryId;
    private String specValIds;
    private ProductSkusBeanEditEntity entity;

    public AttributeAndSpecificationEntity getChekGGEntity() {
        return chekGGEntity;
    }

    public void setChekGGEntity(AttributeAndSpecificationEntity chekGGEntity) {
        this.chekGGEntity = chekGGEntity;
    }

    public String getPlatProductCategoryId() {
        return platProductCategoryId;
    }

    public void setPlatProductCategoryId(String platProductCategoryId) {
        this.platProductCategoryId = platProductCategoryId;
    }

    public String getSpecValIds() {
        return specValIds;
    }

    public void setSpecValIds(String specValIds) {
        this.specValIds = specValIds;
    }

    public ProductSkusBeanEditEntity getEntity() {
        return entity;
    }

    public void setEntity(ProductSkusBeanEditEntity entity) {
        this.entity = entity;
    }
}
