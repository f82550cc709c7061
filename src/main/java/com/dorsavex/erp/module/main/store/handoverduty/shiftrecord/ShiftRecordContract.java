/*
 * Contract for the paged shift record list. The presenter takes a date range, a keyword and a page
 * number, and the view gets either a page entity or an error signal.
 */
package com.dorsavex.erp.module.main.store.handoverduty.shiftrecord;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.ShiftRecordEntity;

import java.util.List;

/**
 * 我的交班记录 (分页)
 */
public interface ShiftRecordContract {
    interface View extends IBaseView {
        void postPagerSuccess(BasePageEntity<List<ShiftRecordEntity>> entity);

        /**
         * Called on failure so the view can stop waiting for the page it asked for.
         */
        void postPagerError();
    }

    interface Presenter extends IBasePresenter {
        void postPager(String startDate, String endDate, String keyword, int page);
    }
}
