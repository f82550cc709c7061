/*
 * Single-field holder for a commodity list; the getter returns the list as stored, which may be
 * null.
 */
package com.dorsavex.erp.app.entity;

import java.util.List;

/**
 * 批量处理/批量打印:商品列表经 Gson 转一次得到深拷贝
 */
public class CheckCommodityTypeEntity {

    private List<CommodityTypeEntity> mlist;

    public List<CommodityTypeEntity> getMlist() {
        return mlist;
    }

    public void setMlist(List<CommodityTypeEntity> mlist) {
        this.mlist = mlist;
    }
}
