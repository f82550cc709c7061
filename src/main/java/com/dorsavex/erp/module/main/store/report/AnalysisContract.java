/*
 * Defines view and presenter roles for the report entry screen, both empty extensions of the base
 * interfaces.
 */
package com.dorsavex.erp.module.main.store.report;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 报表入口: 只有跳转, 没有请求
 */
public interface AnalysisContract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
