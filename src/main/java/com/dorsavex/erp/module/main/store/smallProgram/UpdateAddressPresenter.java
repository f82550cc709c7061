/*
 * Presenter for the address edit screen with two independent requests: one loads the full region
 * list and one submits the updated delivery address. Neither depends on the other, and neither
 * overrides error handling, so on failure the view gets no callback.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.CityModel;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class UpdateAddressPresenter extends BasePresenter<UpdateAddressContract.View> implements UpdateAddressContract.Presenter {

    @Inject
    public UpdateAddressPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 省市区数据
     */
    @Override
    public void getCityData() {
        // Takes no parameters and requests the whole region set in one call. The list goes to the
        // view as-is, and a null mRootView discards it.
        requestData(mRepository.getFindAnyAll(), new HttpCallback<List<CityModel>>() {
            @Override
            public void onSuccess(List<CityModel> data, String msg) {
                if (mRootView != null) {
                    mRootView.getCitySuccess(data);
                }
            }
        });
    }

    @Override
    public void reqUpdateDeliveryAddress(Map<String, Object> params) {
        // Submits the caller's map and forwards only msg on success; the returned data string is
        // not used.
        requestData(mRepository.reqUpdateDeliveryAddress(params), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    mRootView.onUpdateDeliveryAddressSuccess(msg);
                }
            }
        });
    }
}
