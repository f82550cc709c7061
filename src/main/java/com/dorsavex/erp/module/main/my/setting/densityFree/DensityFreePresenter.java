/*
 * Presenter for the density-free screen. It passes the repository up to BasePresenter and adds no
 * behaviour of its own.
 */
package com.dorsavex.erp.module.main.my.setting.densityFree;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class DensityFreePresenter extends BasePresenter<DensityFreeContract.View> {

    @Inject
    public DensityFreePresenter(IRepository repository) {
        super(repository);
    }

}
