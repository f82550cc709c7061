/*
 * Presenter for the receipt record filter. It only forwards the repository to its base class and
 * adds no requests of its own.
 */
package com.dorsavex.erp.module.main.store.receivables.filter;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class ReceiptRecordFilterPresenter extends BasePresenter<ReceiptRecordFilterContract.View> implements ReceiptRecordFilterContract.Presenter {

    @Inject
    public ReceiptRecordFilterPresenter(IRepository repository) {
        super(repository);
    }
}
