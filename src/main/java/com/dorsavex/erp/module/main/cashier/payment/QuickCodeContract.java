/*
 * Declares the quick code payment screen's callbacks for pay results, order requests, polling
 * time-out and the record change. The view also inherits the shared scan failure callback, while
 * the presenter adds nothing to its base.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.entity.GetCrmPayOrderDetail;
import com.dorsavex.erp.app.entity.PaymentDetailEntity;

public interface QuickCodeContract {

    interface View extends ScanBaseContract.View {
        void getPayResultSuccess(GetCrmPayOrderDetail data);

        void requestOrderSuccess(PaymentDetailEntity data);

        void requestOrderFail();

        /**
         * 轮询超时 (在轮询线程回调, 界面需自行切回主线程)
         */
        void onQueryOverTime();

        void onChangeToRecordSuccess(GetCrmPayOrderDetail data);
    }

    interface Presenter extends IBasePresenter {

    }
}
