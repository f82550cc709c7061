/*
 * Two-level node adapter for the selection list. A full-span provider draws the goods rows, and a
 * second provider draws their detail rows. getItemType maps each item by class:
 * WarehousingSelectGoods to 0, SelectCommoditiesEntity to 1, anything else to -1.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dorsavex.erp.app.entity.SelectCommoditiesEntity;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;

import java.util.List;

public class AddWarehouseSelectCommoditiesAdapter extends BaseNodeAdapter {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * The detail provider is kept in a public field so the activity can attach its price and batch
     * change listeners.
     */
    public final AddWarehouseSelectCommoditiesAdapter1 provider;

    public AddWarehouseSelectCommoditiesAdapter() {
        addFullSpanNodeProvider(new AddWarehouseSelectCommoditiesAdapter0());
        provider = new AddWarehouseSelectCommoditiesAdapter1();
        addNodeProvider(provider);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode bean = list.get(i);

        //根据数据源判断返回哪一个实现 BaseNodeProvider 实现类
        if (bean instanceof WarehousingSelectGoods) {
            return TYPE_LEVEL_0;
        } else if (bean instanceof SelectCommoditiesEntity) {
            return TYPE_LEVEL_1;
        }
        return -1;
    }
}
