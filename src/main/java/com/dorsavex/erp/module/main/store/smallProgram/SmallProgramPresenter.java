/*
 * Presenter that declares no methods of its own. It only passes the injected repository to
 * BasePresenter.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class SmallProgramPresenter extends BasePresenter<SmallProgramContract.View> implements SmallProgramContract.Presenter {

    @Inject
    public SmallProgramPresenter(IRepository repository) {
        super(repository);
    }
}
