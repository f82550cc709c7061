/*
 * Empty view and presenter contracts for the pre-authorization card confirmation screen; neither
 * side adds calls.
 */
package com.dorsavex.erp.module.main.store.preauth;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 预授权免密签名设置 (只改本地设置, 不请求)
 */
public interface PreAuthConfirmCardContract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
