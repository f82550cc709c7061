/*
 * Pairs an empty view and an empty presenter interface for the packaging info screen, adding
 * nothing beyond the base contracts.
 */
package com.dorsavex.erp.module.main.store.commodity.packaginfo;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 包装信息界面: 数据由上一个界面带入, 不请求服务器
 */
public interface PackagInfoContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
