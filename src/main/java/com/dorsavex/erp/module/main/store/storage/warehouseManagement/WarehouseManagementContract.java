/*
 * List contract: the presenter takes a query map, and the view receives either a page entity of
 * WarehouseEntity rows or a bare failure call.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.WarehouseEntity;

import java.util.List;
import java.util.Map;

/**
 * 入库管理: 入库单分页列表
 */
public interface WarehouseManagementContract {
    interface View extends IBaseView {
        void onReqWarehouseSuccess(BasePageEntity<List<WarehouseEntity>> entity);

        /**
         * Carries no message; the presenter runs the default error handling before calling it.
         */
        void onReqWarehouseError();
    }

    interface Presenter extends IBasePresenter {
        void reqWarehouse(Map<String, Object> params);
    }
}
