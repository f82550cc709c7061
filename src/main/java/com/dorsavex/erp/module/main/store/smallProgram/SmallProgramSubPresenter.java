/*
 * Presenter that declares no methods of its own. It hands the injected repository to BasePresenter
 * and adds nothing else.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class SmallProgramSubPresenter extends BasePresenter<SmallProgramSubContract.View> implements SmallProgramSubContract.Presenter {

    @Inject
    public SmallProgramSubPresenter(IRepository repository) {
        super(repository);
    }
}
