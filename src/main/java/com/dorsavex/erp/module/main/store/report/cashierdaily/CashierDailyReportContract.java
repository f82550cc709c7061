/*
 * Defines the shift-record list exchange shared by the cashier daily report and the shift record
 * search. The presenter takes a parameter map, and the view receives either a paged list or a
 * failure signal.
 */
package com.dorsavex.erp.module.main.store.report.cashierdaily;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.ShiftRecordEntity;

import java.util.List;
import java.util.Map;

/**
 * 收银员日报 / 搜索班次记录
 */
public interface CashierDailyReportContract {

    interface View extends IBaseView {
        void onRequestListSuccess(BasePageEntity<List<ShiftRecordEntity>> data);

        /**
         * 请求失败(基类已提示)
         */
        void onRequestListError();
    }

    interface Presenter extends IBasePresenter {
        void requestList(Map<String, Object> params);
    }
}
