/*
 * Contract for a single stock-taking line: one request loads its detail and another submits the
 * counted quantity for it.
 */
package com.dorsavex.erp.module.main.store.inventory.editinventory;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;

import java.util.Map;

/**
 * 编辑库存商品: 盘点明细详情与提交盘点数量
 */
public interface EditInventoryContract {
    interface View extends IBaseView {
        void getStockTakingDetailSuccess(InventoryCommoditieEntity entity);

        /**
         * Receives the updated entity together with the server message after a count is submitted.
         */
        void postStockTakingInventorySuccess(InventoryCommoditieEntity entity, String msg);
    }

    interface Presenter extends IBasePresenter {
        void getStockTakingDetail(String id);

        void postStockTakingInventory(String id, Map<String, Object> params);
    }
}
