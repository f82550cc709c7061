/*
 * Defines both sides of the device-binding screen. The presenter sends the bind and store-change
 * requests, and the view receives each result through a matching callback.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.PayStoreInfoEntity;
import com.dorsavex.erp.app.entity.UserEntity;

/**
 * Description 绑定设备
 */
public interface BindDeviceContract {

    interface Presenter extends IBasePresenter {
        /**
         * The result is delivered through View.onBindSuccess.
         */
        void postBind(String sid, String mid);
        void changeStore(String storeId);
    }

    interface View extends IBaseView {
        void onBindSuccess(PayStoreInfoEntity entity);
        void changeStoreSuccess(UserEntity entity);
    }
}
