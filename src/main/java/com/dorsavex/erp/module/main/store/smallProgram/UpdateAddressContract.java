/*
 * Contract for editing a delivery address. The presenter loads region data and submits the change,
 * and the view receives the region list and the update's success message.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.CityModel;

import java.util.List;
import java.util.Map;

/**
 * 修改配送订单的收货地址
 */
public interface UpdateAddressContract {
    interface View extends IBaseView {
        void onUpdateDeliveryAddressSuccess(String msg);

        /**
         * Receives the region list exactly as the repository's find-all request returns it.
         */
        void getCitySuccess(List<CityModel> list);
    }

    interface Presenter extends IBasePresenter {
        void getCityData();

        /**
         * Address fields travel in the map as the caller builds them.
         */
        void reqUpdateDeliveryAddress(Map<String, Object> params);
    }
}
