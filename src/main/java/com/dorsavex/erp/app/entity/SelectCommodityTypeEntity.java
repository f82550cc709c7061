/*
 * Holds a commodity-type filter option with an id, a name and a check flag. It also builds the
 * fixed option list, with labels taken from string resources.
 */
package com.dorsavex.erp.app.entity;

import android.content.Context;

import com.dorsavex.erp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品类型筛选项
 */
public class SelectCommodityTypeEntity {
    // 商品类型，-1 全部
    private int id;
    private String name;
    private boolean check;

    public SelectCommodityTypeEntity(int id, String name, boolean check) {
        this.id = id;
        this.name = name;
        this.check = check;
    }

    public int getId() {
        return id;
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
     * 全部（默认选中）、普通商品、组合商品
     */
    public static List<SelectCommodityTypeEntity> getListData(Context context) {
        // Needs a Context to resolve the labels, so call it where resources are available. Each
        // call returns a new list, so selection changes do not leak between lists.
        List<SelectCommodityTypeEntity> list = new ArrayList<>();
        // The all option uses id -1 and starts checked, so the filter begins with no type
        // restriction. Ids 0 and 3 are passed through as the type values for the other two
        // options.
        list.add(new SelectCommodityTypeEntity(-1, context.getString(R.string.whole), true));
        list.add(new SelectCommodityTypeEntity(0, context.getString(R.string.commodity_type_common), false));
        list.add(new SelectCommodityTypeEntity(3, context.getString(R.string.commodity_type_combination), false));
        return list;
    }
}
