/*
 * Region tree in which provinces hold cities and cities hold districts. Each node has an id, a
 * parent id, a name and a child list, and the text getters turn null into an empty string.
 */
package com.dorsavex.erp.app.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区(getFindAnyAll),省 → 市 → 区 逐级 childItems
 */
public class CityModel {

    /**
     * id : 地区id
     * parentId : 上级地区id
     * name : 地区名称
     * childItems : 下级地区
     */
    private String id;
    private String parentId;
    private String name;
    private List<CitiesBean> childItems;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getParentId() {
        return parentId == null ? "" : parentId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * 下级地区;元素都是 CitiesBean,可以强转
     */
    @SuppressWarnings("unchecked")
    public List<CityModel> getChildItems() {
        if (childItems == null) {
            return new ArrayList<>();
        }
        // Casting through List<?> holds because every stored child is a CitiesBean, which extends
        // CityModel; a missing list gives a new empty one.
        return (List<CityModel>) (List<?>) childItems;
    }

    /**
     * 下级地区(市、区)
     */
    public static class CitiesBean extends CityModel {
    }
}
