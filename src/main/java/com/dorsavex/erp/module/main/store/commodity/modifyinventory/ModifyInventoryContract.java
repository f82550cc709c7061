/*
 * View and presenter interfaces add nothing to their bases, so this screen has the MVP wiring but
 * no requests.
 */
package com.dorsavex.erp.module.main.store.commodity.modifyinventory;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 批次库存界面: 数据由上一个界面带入, 不请求服务器
 */
public interface ModifyInventoryContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
