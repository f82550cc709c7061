/*
 * Defines the shift detail exchange: the presenter looks up one shift record by id, and the view
 * receives it as a ChangeShiftPreviewEntity, with no error callback declared.
 */
package com.dorsavex.erp.module.main.store.report.detailsshift;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.ChangeShiftPreviewEntity;

public interface ReportDetailsShiftContract {

    interface View extends IBaseView {
        void getFindOneSuccess(ChangeShiftPreviewEntity bean);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 查询一条交班记录
         */
        void getFindOne(String id);
    }
}
