/*
 * Describes a two-level business category tree. Each top-level entry has an id, a title and an
 * alias, plus a list of second-level children that carry the same three text fields. Every text
 * getter turns null into an empty string, and the children getter returns an empty list when none
 * were set. A nested holder keeps a list of search models so the whole list can go through Gson
 * together.
 */
package com.dorsavex.erp.app.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 经营类目(一级,含二级 children)
 */
public class BusinessCategoryModel {

    /**
     * id :
     * title : 类目名称
     * byname : 别名
     * children : 二级类目
     */
    private String id;
    private String title;
    private String byname;
    private List<ChildrenBean> children;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getByname() {
        return byname == null ? "" : byname;
    }

    public List<ChildrenBean> getChildren() {
        // A new list is created on each call here, so items added to it are not stored on this
        // object.
        if (children == null) {
            return new ArrayList<>();
        }
        return children;
    }

    public static class ChildrenBean {

        private String id;
        private String title;
        private String byname;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getByname() {
            return byname == null ? "" : byname;
        }
    }

    /**
     * 搜索用:整个列表经 Gson 转一次得到深拷贝
     */
    public static class BusinessCategoryModelList {

        private List<SeartchBusinessCategoryModel> modelList;

        public List<SeartchBusinessCategoryModel> getModelList() {
            return modelList;
        }

        public void setModelList(List<SeartchBusinessCategoryModel> modelList) {
            this.modelList = modelList;
        }
    }
}
