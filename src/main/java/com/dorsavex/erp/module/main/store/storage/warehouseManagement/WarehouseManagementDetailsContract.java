/*
 * Details contract: one call loads an order by id, and another sends an audit as a map. Success of
 * either reaches the view, but only a failed detail load has an error callback.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.WarehouseDetailsEntity;

import java.util.Map;

/**
 * 入库单详情与审核
 */
public interface WarehouseManagementDetailsContract {
    interface View extends IBaseView {
        void onWarehouseDetailsSuccess(WarehouseDetailsEntity entity);

        void onReqAuditSuccess(String msg);

        void onWarehouseDetailsError();
    }

    interface Presenter extends IBasePresenter {
        void reqWarehouseDetails(String id);

        void reqAudit(Map<String, Object> params);
    }
}
