package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * Pick-one list; the choice goes back as an event, so no requests.
 */
public class SelectItemPresenter extends BasePresenter<SelectItemContract.View> implements SelectItemContract.Presenter {

    @Inject
    public SelectItemPresenter(IRepository repository) {
        super(repository);
    }
}
