/*
 * Empty view and presenter contracts for the PC connection screen; they declare no requests or
 * callbacks.
 */
package com.dorsavex.erp.module.main.my.setting.ConnectPC;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

public interface ConnectPCContract {

    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }
}
