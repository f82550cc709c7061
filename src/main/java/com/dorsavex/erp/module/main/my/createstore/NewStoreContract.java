/*
 * Declares empty view and presenter roles for the store wizard, each only inheriting the base
 * contracts.
 */
package com.dorsavex.erp.module.main.my.createstore;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 商户进件向导: 各页自己保存, 向导本身没有请求。
 */
public interface NewStoreContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
