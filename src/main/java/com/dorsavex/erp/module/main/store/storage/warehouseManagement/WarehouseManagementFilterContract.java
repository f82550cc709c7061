/*
 * Marker contracts for the stock-in filter screen; neither interface adds a method to its base.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 入库单筛选: 本地界面, 没有网络请求
 */
public interface WarehouseManagementFilterContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
