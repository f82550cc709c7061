/*
 * Holds a brand filter option with a name and a mutable check flag, plus a factory that builds a
 * fixed demo list.
 */
package com.dorsavex.erp.app.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌筛选项
 */
public class SelectBrandEntity {
    private String name;
    private boolean check;

    public SelectBrandEntity(String name, boolean check) {
        this.name = name;
        this.check = check;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * 还没有品牌接口，先用演示数据
     */
    public static List<SelectBrandEntity> getTestData() {
        // Returns a fresh list of five unchecked brands on each call, so checking items in one
        // list does not affect another.
        List<SelectBrandEntity> list = new ArrayList<>();
        list.add(new SelectBrandEntity("品牌一", false));
        list.add(new SelectBrandEntity("品牌二", false));
        list.add(new SelectBrandEntity("品牌三", false));
        list.add(new SelectBrandEntity("品牌四", false));
        list.add(new SelectBrandEntity("品牌五", false));
        return list;
    }
}
