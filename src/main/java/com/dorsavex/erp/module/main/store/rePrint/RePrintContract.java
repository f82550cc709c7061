/*
 * Empty view and presenter contracts for reprinting receipts; the presenter declares no calls.
 */
package com.dorsavex.erp.module.main.store.rePrint;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 补打小票 (由支付 SDK 打印, 不请求)
 */
public interface RePrintContract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
