/*
 * Wraps a SKU list in one Serializable object. The list starts empty, but setList can put null
 * back, and Java serialization succeeds only if every SKU bean is serializable too.
 */
package com.dorsavex.erp.app.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑中的规格列表，在发布商品的几个页面间传递
 */
public class ProductSkusBeanEditEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<EditCommodityDetailsEntity.ProductSkusBean> list = new ArrayList<>();

    public List<EditCommodityDetailsEntity.ProductSkusBean> getList() {
        return list;
    }

    public void setList(List<EditCommodityDetailsEntity.ProductSkusBean> list) {
        this.list = list;
    }
}
