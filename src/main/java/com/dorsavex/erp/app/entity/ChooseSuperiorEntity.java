/*
 * One row in the parent category picker used when creating a category, with first- and
 * second-level categories in one flat list. Grade 1 marks a first-level entry. The parent id is
 * stored but has no getter, and only the selected flag can change after construction.
 */
package com.dorsavex.erp.app.entity;

/**
 * 新建分类 选择上级分类(一、二级分类平铺)
 */
public class ChooseSuperiorEntity {

    /**
     * check : 是否选中
     * content : 分类名称
     * value : 分类id
     * grade : 分类级别 1 一级
     * parentId : 上级分类id
     */
    private boolean check;
    private String content;
    private String value;
    private int grade;
    private String parentId;

    public ChooseSuperiorEntity(boolean check, String content, String value, int grade, String parentId) {
        this.check = check;
        this.content = content;
        this.value = value;
        this.grade = grade;
        this.parentId = parentId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public int getGrade() {
        return grade;
    }
}
