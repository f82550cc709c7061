/*
 * Empty contract pair; the screen makes no calls through its presenter.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 新增入库-添加商品: 本地界面, 没有网络请求
 */
public interface AddWarehouseAddContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
