/*
 * Mutable holder for a chosen category pair. "Left" is the upper level and "right" the lower one,
 * and each has display text, a value and a list position.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

/**
 * 选中的经营类目 (事件 1119253 的数据): 一级、二级类目的名称、编号和在列表中的位置。
 */
public class BusinessCategoryTypeEvent {
    /**
     * The text and value fields stay null until their setters run.
     */
    private String mLeftText;
    private String mLeftValue;
    private String mRightText;
    private String mRightValue;
    private int mLeftPos;
    /**
     * Starts at -1, while mLeftPos starts at 0. So until setmRightPos is called, the right
     * position reads as no row and the left position reads as the first row.
     */
    private int mRightPos = -1;

    public String getmLeftText() {
        return mLeftText;
    }

    public void setmLeftText(String mLeftText) {
        this.mLeftText = mLeftText;
    }

    public String getmLeftValue() {
        return mLeftValue;
    }

    public void setmLeftValue(String mLeftValue) {
        this.mLeftValue = mLeftValue;
    }

    public String getmRightText() {
        return mRightText;
    }

    public void setmRightText(String mRightText) {
        this.mRightText = mRightText;
    }

    public String getmRightValue() {
        return mRightValue;
    }

    public void setmRightValue(String mRightValue) {
        this.mRightValue = mRightValue;
    }

    public int getmLeftPos() {
        return mLeftPos;
    }

    public void setmLeftPos(int mLeftPos) {
        this.mLeftPos = mLeftPos;
    }

    public int getmRightPos() {
        return mRightPos;
    }

    public void setmRightPos(int mRightPos) {
        this.mRightPos = mRightPos;
    }
}
