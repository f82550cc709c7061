/*
 * Declares no methods. The filter's view and presenter rely only on what IBaseView and
 * IBasePresenter define.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis.filter;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 会员销售分析-筛选: 没有请求
 */
public interface MembershipFilterContract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
