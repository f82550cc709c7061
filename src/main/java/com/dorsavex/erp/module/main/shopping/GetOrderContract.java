/*
 * Empty contract for the held-order screen; the view and presenter declare nothing beyond their
 * base interfaces.
 */
package com.dorsavex.erp.module.main.shopping;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 取单: 挂单存在本地数据库, 没有网络请求
 */
public interface GetOrderContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
