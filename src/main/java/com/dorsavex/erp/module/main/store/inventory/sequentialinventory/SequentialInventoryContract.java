/*
 * Defines the sequential inventory screen's view callbacks and presenter calls. One call loads a
 * page of items and has its own failure callback. The other submits a count for one item, and its
 * result and message go back to the view.
 */
package com.dorsavex.erp.module.main.store.inventory.sequentialinventory;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;

import java.util.List;
import java.util.Map;

/**
 * 序列盘点: 搜索、按已盘/未盘筛选、快速录入盘点数量
 */
public interface SequentialInventoryContract {
    interface View extends IBaseView {
        void getStockTakingSuccess(BasePageEntity<List<InventoryCommoditieEntity>> entity);

        /**
         * Failure counterpart of getStockTakingSuccess; the count submission has no such callback.
         */
        void getStockTakingE();

        void postStockTakingInventorySuccess(InventoryCommoditieEntity entity, String msg);
    }

    interface Presenter extends IBasePresenter {
        /**
         * @param id 盘点单id
         */
        void getStockTaking(String id, Map<String, Object> params);

        /**
         * @param id 盘点单id, params 中 id 为盘点明细id
         */
        void postStockTakingInventory(String id, Map<String, Object> params);
    }
}
