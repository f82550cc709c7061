package com.dorsavex.erp.module.main.my.blue;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * Bluetooth printer list; pairing and connecting are local, so no requests.
 */
public interface BluetoothListContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
