package com.dorsavex.erp.module.main.my.setting.invoiceSetting;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * Invoice settings; kept locally, so no requests.
 */
public interface InvoiceSettingContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
