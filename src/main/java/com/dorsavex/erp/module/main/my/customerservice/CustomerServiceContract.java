package com.dorsavex.erp.module.main.my.customerservice;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * Customer service numbers; the list is local, so no requests.
 */
public interface CustomerServiceContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
