package com.dorsavex.erp.module.main.my.blue;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * Bluetooth printer list; pairing and connecting are local, so no requests.
 */
public class BluetoothListPresenter extends BasePresenter<BluetoothListContract.View> implements BluetoothListContract.Presenter {

    @Inject
    public BluetoothListPresenter(IRepository repository) {
        super(repository);
    }
}
