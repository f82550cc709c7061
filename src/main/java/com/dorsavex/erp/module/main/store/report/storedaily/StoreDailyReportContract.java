/*
 * Pairs the store daily report screen with its presenter. The presenter takes a parameter map for
 * one day-collect request and answers on the view with either a page of report rows or a
 * no-argument error callback.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.StoreDailyReportEntity;

import java.util.List;
import java.util.Map;

public interface StoreDailyReportContract {

    interface View extends IBaseView {

        void getStoreOrderDayCollectSuccess(BasePageEntity<List<StoreDailyReportEntity>> model);

        void getStoreOrderDayCollectE();

    }

    interface Presenter extends IBasePresenter {

        void getStoreOrderDayCollect(Map<String, Object> params);

    }

}
