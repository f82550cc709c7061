/*
 * Presenter that adds nothing to BasePresenter beyond an injectable constructor taking the
 * repository.
 */
package com.dorsavex.erp.module.main.store.commodity.modifyinventory;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class ModifyInventoryPresenter extends BasePresenter<ModifyInventoryContract.View> implements ModifyInventoryContract.Presenter {

    @Inject
    public ModifyInventoryPresenter(IRepository repository) {
        super(repository);
    }
}
