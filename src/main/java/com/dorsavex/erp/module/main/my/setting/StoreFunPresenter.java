/*
 * Presenter for the store feature screen, with one repository call to read the feature states and
 * one to change them. Each successful reply is passed to the view only when mRootView is set.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.StoreFunEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * 门店应用功能
 */

public class StoreFunPresenter extends BasePresenter<StoreFunContract.View> implements StoreFunContract.Presenter {
    @Inject
    public StoreFunPresenter(IRepository repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void setState(List<Object> list) {
        // The list returned by setStoreFun is not used. Success only triggers setStateSuccess,
        // which flips the row at the activity's saved position.
        requestData(mRepository.setStoreFun(list), new HttpCallback<List<StoreFunEntity>>() {
            @Override
            public void onSuccess(List<StoreFunEntity> data, String message) {
                // The null check skips delivery when no view is set.
                if (mRootView != null) {
                    mRootView.setStateSuccess();
                }
            }
        });
    }

    @Override
    public void getState() {
        // The fetched list is passed to the view unchanged, including an empty or null list.
        requestData(mRepository.reqStoreFun(), new HttpCallback<List<StoreFunEntity>>() {
            @Override
            public void onSuccess(List<StoreFunEntity> data, String message) {
                if (mRootView != null) {
                    mRootView.getStateSuccess(data);
                }
            }
        });
    }
}
