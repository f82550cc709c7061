/*
 * Holds a list of inventory commodity entities in one Serializable object, so the whole list can
 * be passed as a single value; the getter may return null.
 */
package com.dorsavex.erp.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 扫码盘点查到的多个商品，交给顺序盘点页选择
 */
public class SelectDataEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<InventoryCommoditieEntity> list;

    public List<InventoryCommoditieEntity> getList() {
        return list;
    }

    public void setList(List<InventoryCommoditieEntity> list) {
        this.list = list;
    }
}
