/*
 * Empty contract pair; the screen works only with data it already holds.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 扫码匹配到多个商品时选择商品: 本地界面, 没有网络请求
 */
public interface SelectGoodsContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
