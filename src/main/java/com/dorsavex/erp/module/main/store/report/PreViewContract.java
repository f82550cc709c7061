/*
 * Defines view and presenter roles for the business overview, adding nothing to the base
 * interfaces.
 */
package com.dorsavex.erp.module.main.store.report;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 经营概览: 只有跳转, 没有请求
 */
public interface PreViewContract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
