/*
 * Links the settlement detail screen to its presenter. The presenter takes an ArrayMap of query
 * parameters, and on success the view receives a single report row. No error callback is declared
 * here.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import android.util.ArrayMap;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.StoreDailyReportEntity;

public interface StoreReceivableDailyDetailContract {

    interface View extends IBaseView {

        void getGetStoreOrderDetailSuccess(StoreDailyReportEntity entity);

    }

    interface Presenter extends IBasePresenter {

        void getGetStoreOrderDetail(ArrayMap<String, Object> params);
    }

}
