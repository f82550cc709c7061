/*
 * Presenter for the PC connection screen. It only hands the repository to BasePresenter and adds
 * no requests of its own.
 */
package com.dorsavex.erp.module.main.my.setting.ConnectPC;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class ConnectPCPresenter extends BasePresenter<ConnectPCContract.View> implements ConnectPCContract.Presenter {

    @Inject
    public ConnectPCPresenter(IRepository repository) {
        super(repository);
    }
}
