/*
 * Represents one business-category search hit that pairs a first-level category with one of its
 * second-level children. It also records the positions of both in the lists. All values are set
 * once in the constructor and read back through getters, with strings read as empty when null.
 */
package com.dorsavex.erp.app.entity;

/**
 * 经营类目搜索结果：一级类目 + 二级类目，带在列表中的位置
 */
public class SeartchBusinessCategoryModel {
    /**
     * List positions, stored exactly as passed with no range check, so an index must be validated
     * against the current lists before use.
     */
    private int leftIndex;
    private int rightIndex;
    private String title;
    private String byname;
    private String id;
    private String childrenTitle;
    private String childrenByname;
    private String childrenId;

    public SeartchBusinessCategoryModel(int leftIndex, int rightIndex, String title, String byname, String id,
                                        String childrenTitle, String childrenByname, String childrenId) {
        this.leftIndex = leftIndex;
        this.rightIndex = rightIndex;
        this.title = title;
        this.byname = byname;
        this.id = id;
        this.childrenTitle = childrenTitle;
        this.childrenByname = childrenByname;
        this.childrenId = childrenId;
    }

    public int getLeftIndex() {
        return leftIndex;
    }

    /**
     * Note the lowercase i in getRightindex; callers must use this exact name.
     */
    public int getRightindex() {
        return rightIndex;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getByname() {
        return byname == null ? "" : byname;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getChildrenTitle() {
        return childrenTitle == null ? "" : childrenTitle;
    }

    public String getChildrenByname() {
        return childrenByname == null ? "" : childrenByname;
    }

    public String getChildrenId() {
        return childrenId == null ? "" : childrenId;
    }
}
