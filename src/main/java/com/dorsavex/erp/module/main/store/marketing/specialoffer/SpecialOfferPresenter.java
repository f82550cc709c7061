/*
 * Special offer presenter that declares no requests and only forwards the injected IRepository to
 * BasePresenter.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class SpecialOfferPresenter extends BasePresenter<SpecialOfferContract.View> implements SpecialOfferContract.Presenter {

    @Inject
    public SpecialOfferPresenter(IRepository repository) {
        super(repository);
    }
}
