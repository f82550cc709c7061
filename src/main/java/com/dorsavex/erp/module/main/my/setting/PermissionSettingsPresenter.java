/*
 * Presenter that only passes the repository to BasePresenter. It declares nothing beyond the
 * constructor Dagger uses.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * Permission settings; opens system settings pages, so no requests.
 */
public class PermissionSettingsPresenter extends BasePresenter<PermissionSettingsContract.View> implements PermissionSettingsContract.Presenter {

    @Inject
    public PermissionSettingsPresenter(IRepository repository) {
        super(repository);
    }
}
