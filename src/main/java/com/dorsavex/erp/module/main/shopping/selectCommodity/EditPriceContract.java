/*
 * Empty view and presenter roles for price editing; they add nothing to the base interfaces.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 改价: 只在本地校验, 没有网络请求
 */
public interface EditPriceContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
