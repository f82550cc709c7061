/*
 * Contract for searching goods to add to a stock-in. The presenter takes a parameter map, and the
 * view gets the matching SKU list.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;

import java.util.List;
import java.util.Map;

/**
 * 新增入库-搜索选择商品
 */
public interface AddWarehouseSelectCommoditiesContract {
    interface View extends IBaseView {
        /**
         * Receives a plain list, with no paging wrapper.
         */
        void getSkuProductSuccess(List<WarehousingSelectGoods> list);
    }

    interface Presenter extends IBasePresenter {
        void getSkuProduct(Map<String, Object> params);
    }
}
