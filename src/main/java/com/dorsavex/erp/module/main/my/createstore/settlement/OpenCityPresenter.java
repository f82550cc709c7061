/*
 * Fetches the bank-city list for the opening-city screen with one repository call and hands the
 * result to the attached view.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.OpenCityEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * 开户城市列表。
 */
public class OpenCityPresenter extends BasePresenter<OpenCityContract.View> implements OpenCityContract.Presenter {
    @Inject
    public OpenCityPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getOpenCityNames() {
        // The list comes from getBankCity. msg is dropped, and when no view is attached the result
        // is discarded.
        requestData(mRepository.getBankCity(), new HttpCallback<List<OpenCityEntity>>() {
            @Override
            public void onSuccess(List<OpenCityEntity> data, String msg) {
                if (mRootView != null) {
                    mRootView.getOpenCityNamesS(data);
                }
            }
        });
    }
}
