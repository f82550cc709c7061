/*
 * Defines both sides of the store daily detail screen: the presenter loads one report from a
 * parameter map, and the view receives either the report or an error signal.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import android.util.ArrayMap;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.StoreDailyReportEntity;

public interface StoreDailyDetailContract {
    interface Presenter extends IBasePresenter {
        void getGetStoreOrderDetail( ArrayMap<String, Object> params);
    }

    interface View extends IBaseView {
        void getGetStoreOrderDetailSuccess(StoreDailyReportEntity entity);
        void getGetStoreOrderDetailError();
    }
}
