/*
 * Holds one row of the category sales-share ranking: a name, a bar value, and the matching percent
 * text. The two-argument constructor derives the text from the value, and test() builds a fixed
 * list of rows.
 */
package com.dorsavex.erp.app.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 概览：分类销售占比排行（演示数据）
 */
public class OverviewClassifyEntity {
    private String name;
    // 占比文字，如 "35%"
    private String percentage;
    // 进度条数值 0-100
    private int sbNum;

    public OverviewClassifyEntity() {
    }

    public OverviewClassifyEntity(String name, int sbNum) {
        this.name = name;
        this.sbNum = sbNum;
        // The text always follows the number, so 35 becomes "35%". No clamping to 0-100 is done,
        // so 120 would give "120%".
        this.percentage = sbNum + "%";
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPercentage() {
        return percentage == null ? "" : percentage;
    }

    public int getSbNum() {
        return sbNum;
    }

    /**
     * Five rows whose values add up to 100 (35+25+20+12+8), listed from largest share to smallest.
     */
    public static List<OverviewClassifyEntity> test() {
        List<OverviewClassifyEntity> list = new ArrayList<>();
        list.add(new OverviewClassifyEntity("服装", 35));
        list.add(new OverviewClassifyEntity("鞋帽", 25));
        list.add(new OverviewClassifyEntity("箱包", 20));
        list.add(new OverviewClassifyEntity("配饰", 12));
        list.add(new OverviewClassifyEntity("其他", 8));
        return list;
    }
}
