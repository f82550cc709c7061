/*
 * Pairs the scan-pay screen with its presenter. The view adds callbacks to the shared scan
 * contract for the poll result, for the order request succeeding or failing, and for the poll
 * timing out. The presenter side adds nothing beyond IBasePresenter.
 */
package com.dorsavex.erp.app.socket;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.entity.GetCrmPayOrderDetail;
import com.dorsavex.erp.app.entity.PaymentDetailEntity;
import com.dorsavex.erp.module.main.cashier.payment.ScanBaseContract;

public interface ScanCodePayContract {

    interface View extends ScanBaseContract.View {
        void getPayResultSuccess(GetCrmPayOrderDetail data);

        void requestOrderSuccess(PaymentDetailEntity data);

        void requestOrderFail();

        /**
         * 轮询超时 (在轮询线程回调, 界面需自行切回主线程)
         */
        void onQueryOverTime();
    }

    interface Presenter extends IBasePresenter {

    }
}
