/*
 * Holds one node of a product category tree as parsed from JSON. The root type and the nested
 * ChildrenBean type each carry an id, name, grade, parent id and their own child list, so the tree
 * can be any depth. String getters turn a missing value into "", while grade stays 0 when it is
 * absent.
 */
package com.dorsavex.erp.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商品分类树(getProductCategoryTree)
 */
public class CommoditySalesSummaryCategorysInfo {

    /**
     * id : 分类id
     * categoryName : 分类名称
     * grade : 分类级别 1/2/3
     * parentId : 上级分类id
     * children : 下级分类
     */
    private String id;
    private String categoryName;
    private int grade;
    private String parentId;
    /**
     * getChildren returns this list as is, so a node without children can give null and callers
     * should check before iterating.
     */
    private List<ChildrenBean> children;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getCategoryName() {
        return categoryName == null ? "" : categoryName;
    }

    public int getGrade() {
        return grade;
    }

    public String getParentId() {
        return parentId == null ? "" : parentId;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean {

        @SerializedName("id")
        private String idX;
        @SerializedName("categoryName")
        private String categoryNameX;
        @SerializedName("grade")
        private int gradeX;
        @SerializedName("parentId")
        private String parentIdX;
        private List<ChildrenBean> children;

        public String getIdX() {
            return idX == null ? "" : idX;
        }

        public String getCategoryNameX() {
            return categoryNameX == null ? "" : categoryNameX;
        }

        public int getGradeX() {
            return gradeX;
        }

        public String getParentIdX() {
            return parentIdX == null ? "" : parentIdX;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }
    }
}
