/*
 * Models a node in the platform category tree: id, name, grade, whether it has specifications, a
 * check flag and its child nodes of the same type.
 */
package com.dorsavex.erp.app.entity;

import java.util.List;

/**
 * 平台类目（三级）
 */
public class SelectCategoryEntity {
    private String id;
    private String name;
    // 级别 1/2/3
    private int grade;
    // 三级类目是否有规格
    private boolean specification;
    private boolean check;
    // 下级类目
    private List<SelectCategoryEntity> children;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getGrade() {
        return grade;
    }

    public boolean isSpecification() {
        return specification;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<SelectCategoryEntity> getChildren() {
        // Returned as stored and may be null, so walk the tree with a null check at each level.
        return children;
    }
}
