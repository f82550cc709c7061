/*
 * Presenter for the shift record filter that only passes the injected repository to BasePresenter
 * and sends no requests.
 */
package com.dorsavex.erp.module.main.store.handoverduty.filter;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class ShiftRecordFilterPresenter extends BasePresenter<ShiftRecordFilterContract.View> implements ShiftRecordFilterContract.Presenter {

    @Inject
    public ShiftRecordFilterPresenter(IRepository repository) {
        super(repository);
    }
}
