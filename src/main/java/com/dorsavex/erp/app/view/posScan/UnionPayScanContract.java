/*
 * Defines the calls between the UnionPay scan screen and its presenter: the view receives a
 * payment result, a payment error or a reverse error, and the presenter adds nothing to the base
 * presenter.
 */
package com.dorsavex.erp.app.view.posScan;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.PayResultEntity;

public interface UnionPayScanContract {

    interface View extends IBaseView {
        void onSuccess(PayResultEntity payResultEntity);

        void onError(String message);

        void onReverseError(String message);
    }

    interface Presenter extends IBasePresenter {

    }


}
