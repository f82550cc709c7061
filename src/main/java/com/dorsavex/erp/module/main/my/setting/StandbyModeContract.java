/*
 * Pairs the standby screen's view callback with the presenter request that fetches a merchant id
 * by pay store id.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.GetUnionPayMchIdByPayStoreIdEntity;

public interface StandbyModeContract {
    interface View extends IBaseView {
        void getUnionPayMchIdByPayStoreIdSuccess(GetUnionPayMchIdByPayStoreIdEntity entity);
    }

    interface Presenter extends IBasePresenter {
        /**
         * s is the pay store id that the activity reads from SPHelper.
         */
        void getUnionPayMchIdByPayStoreId(String s);
    }

}
