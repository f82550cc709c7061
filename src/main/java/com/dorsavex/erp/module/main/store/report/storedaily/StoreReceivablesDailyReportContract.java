/*
 * Declares the view/presenter pair for the daily store receivables report. The presenter takes a
 * parameter map, and the view gets either a paged list of daily rows or a failure signal that
 * carries no data.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.StoreDailyReportEntity;

import java.util.List;
import java.util.Map;

/**
 * 门店收款日报
 */
public interface StoreReceivablesDailyReportContract {

    interface View extends IBaseView {

        /**
         * Receives the whole page wrapper, not only the list, so paging details from the response
         * reach the view.
         */
        void getStoreOrderDayCollectSuccess(BasePageEntity<List<StoreDailyReportEntity>> entity);

        /**
         * 请求失败(基类已提示)
         */
        void getStoreOrderDayCollectE();
    }

    interface Presenter extends IBasePresenter {

        /**
         * 按天汇总的收款, 走收款日报接口(getStoreReceivalbeCollect)
         */
        void getStoreOrderDayCollect(Map<String, Object> params);
    }
}
