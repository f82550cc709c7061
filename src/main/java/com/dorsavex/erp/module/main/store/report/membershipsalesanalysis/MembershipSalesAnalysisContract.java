/*
 * Declares no methods of its own. The view and presenter inherit everything from IBaseView and
 * IBasePresenter.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 会员销售分析: 没有请求
 */
public interface MembershipSalesAnalysisContract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
