/*
 * Pairs the view and presenter types for this screen; neither adds anything beyond its base
 * interface.
 */
package com.dorsavex.erp.module.main.store.member.successfulrecharge;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

public interface SuccessfulRechargeContract {

    interface View extends IBaseView {

    }

    //Presenter
    interface Presenter extends IBasePresenter {

    }
}
