/*
 * Contract for the shift record filter, whose view exposes one setter and whose presenter adds
 * nothing.
 */
package com.dorsavex.erp.module.main.store.handoverduty.filter;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 交班记录筛选 (只选日期, 不请求接口)
 */
public interface ShiftRecordFilterContract {
    interface View extends IBaseView {
        /**
         * Takes an untyped Object, so the caller and the fragment must agree on its runtime type.
         */
        void setData(Object data);
    }

    interface Presenter extends IBasePresenter {
    }
}
