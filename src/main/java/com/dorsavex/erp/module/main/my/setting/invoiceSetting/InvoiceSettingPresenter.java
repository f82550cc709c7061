/*
 * Declares no methods of its own; its constructor only passes the injected repository on to
 * BasePresenter.
 */
package com.dorsavex.erp.module.main.my.setting.invoiceSetting;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * Invoice settings; kept locally, so no requests.
 */
public class InvoiceSettingPresenter extends BasePresenter<InvoiceSettingContract.View> implements InvoiceSettingContract.Presenter {

    /**
     * Dagger creates the presenter through this constructor.
     */
    @Inject
    public InvoiceSettingPresenter(IRepository repository) {
        super(repository);
    }
}
