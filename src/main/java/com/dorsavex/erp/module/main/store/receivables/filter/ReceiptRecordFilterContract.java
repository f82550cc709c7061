/*
 * Defines empty view and presenter roles for the receipt record filter; neither adds anything to
 * the base interfaces.
 */
package com.dorsavex.erp.module.main.store.receivables.filter;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 收款记录筛选 (只在本地选择, 不请求)
 */
public interface ReceiptRecordFilterContract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
