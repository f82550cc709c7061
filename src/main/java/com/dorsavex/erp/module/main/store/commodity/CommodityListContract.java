/*
 * Pairs a View and a Presenter for the commodity list screen; both only inherit the base
 * contracts.
 */
package com.dorsavex.erp.module.main.store.commodity;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 商品列表界面: 数据由上一个界面带入, 不请求服务器
 */
public interface CommodityListContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
