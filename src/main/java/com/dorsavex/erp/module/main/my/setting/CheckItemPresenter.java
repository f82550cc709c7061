package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * Single-choice list; the choice goes back as an event, so no requests.
 */
public class CheckItemPresenter extends BasePresenter<CheckItemContract.View> implements CheckItemContract.Presenter {

    @Inject
    public CheckItemPresenter(IRepository repository) {
        super(repository);
    }
}
