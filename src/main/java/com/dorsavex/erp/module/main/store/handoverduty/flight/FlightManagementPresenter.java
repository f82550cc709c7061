/*
 * Presenter that turns the view's requests into repository calls. It loads the current shift
 * setting and saves an edited one, then reports results through mRootView, which the injector sets
 * after construction.
 */
package com.dorsavex.erp.module.main.store.handoverduty.flight;

import android.util.ArrayMap;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.ShiftsManageDto;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

public class FlightManagementPresenter extends BasePresenter<FlightManagementContract.View> implements FlightManagementContract.Presenter {

    @Inject
    public FlightManagementPresenter(IRepository mRepository) {
        super(mRepository);
    }


    @Override
    public void getUpdate(ShiftsManageDto shiftsManageDto) {
        // Only the type and the shift list are sent; no other fields of the object go into the
        // request.
        Map<String, Object> params = new ArrayMap<>();
        params.put("shiftsManageType",shiftsManageDto.getShiftsManageType());
        params.put("shiftsManage",shiftsManageDto.getShiftsManage());

        requestData(mRepository.postUpdate(params), new HttpCallback<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                mRootView.getUpdateSuccess(msg);
            }
        });
    }

    @Override
    public void postFindAny() {
        requestData(mRepository.postFindAny(), new HttpCallback<ShiftsManageDto>() {
            @Override
            public void onSuccess(ShiftsManageDto result, String msg) {
                mRootView.postFindAnySuccess(result);
            }

            // Runs the base error handling first, then tells the view so it can show the exception
            // prompt. The save call has no such override, so a failed save gets only the base
            // handling.
            @Override
            public void onHandleError(String msg) {
                super.onHandleError(msg);
                mRootView.postFindAnyError();
            }
        });

    }


}
