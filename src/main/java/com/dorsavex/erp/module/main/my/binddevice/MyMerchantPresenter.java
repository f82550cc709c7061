/*
 * Fetches the list from getCrmStoreInfoByMID with the loading dialog shown and forwards it
 * unchanged to the view, if the view is still attached.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.MyMerchantEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * 关联的商户。
 */
public class MyMerchantPresenter extends BasePresenter<MyMerchantContract.View> implements MyMerchantContract.Presenter {

    @Inject
    public MyMerchantPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqData() {
        // Failures fall to HttpCallback's default handling, and the view gets no failure callback;
        // a null list is passed on as is.
        requestData(mRepository.getCrmStoreInfoByMID(), new HttpCallback<List<MyMerchantEntity>>() {
            @Override
            public void onSuccess(List<MyMerchantEntity> data, String msg) {
                if (mRootView != null) {
                    mRootView.reqSuccess(data);
                }
            }
        });
    }
}
