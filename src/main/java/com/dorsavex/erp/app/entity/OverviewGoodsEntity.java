/*
 * Holds one row of the goods sales ranking. The name, count and amount are all kept as display
 * strings, and their getters give "" for null; test() returns fixed rows.
 */
package com.dorsavex.erp.app.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 概览：商品销售排行（演示数据）
 */
public class OverviewGoodsEntity {
    private String name;
    // 销量
    private String salesNum;
    // 销售额
    private String salesAmount;

    public OverviewGoodsEntity() {
    }

    public OverviewGoodsEntity(String name, String salesNum, String salesAmount) {
        this.name = name;
        this.salesNum = salesNum;
        this.salesAmount = salesAmount;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getSalesNum() {
        return salesNum == null ? "" : salesNum;
    }

    public String getSalesAmount() {
        return salesAmount == null ? "" : salesAmount;
    }

    /**
     * Rows are ordered by sales count, from 120 down to 22, not by amount: the third row has the
     * largest amount, 10746.00. The values are strings, so nothing here sums or re-sorts them.
     */
    public static List<OverviewGoodsEntity> test() {
        List<OverviewGoodsEntity> list = new ArrayList<>();
        list.add(new OverviewGoodsEntity("纯棉T恤", "120", "7188.00"));
        list.add(new OverviewGoodsEntity("休闲裤", "86", "8514.00"));
        list.add(new OverviewGoodsEntity("运动鞋", "54", "10746.00"));
        list.add(new OverviewGoodsEntity("棒球帽", "40", "1560.00"));
        list.add(new OverviewGoodsEntity("帆布包", "22", "1078.00"));
        return list;
    }
}
