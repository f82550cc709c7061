/*
 * View and Presenter pair for batch specification processing; neither adds methods to the base
 * contracts.
 */
package com.dorsavex.erp.module.main.store.commodity.batch;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 规格批量处理界面: 数据由上一个界面带入, 不请求服务器
 */
public interface BatchProcessInfoContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
