/*
 * Pairs an empty view and an empty presenter interface for the sequential inventory filter, adding
 * nothing beyond the base contracts.
 */
package com.dorsavex.erp.module.main.store.inventory.filter;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 序列盘点筛选: 本地界面, 没有网络请求
 */
public interface SequentialInventoryFilterContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
