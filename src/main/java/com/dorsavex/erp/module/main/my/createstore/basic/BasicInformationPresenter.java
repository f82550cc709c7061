/*
 * Submits the basic store information map to the repository and notifies the view once the request
 * succeeds, without passing on any response data.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

/**
 * 基本信息页显示进件时填写的数据, 保存选中的经营类目。
 */
public class BasicInformationPresenter extends BasePresenter<BasicInformationContract.View> implements BasicInformationContract.Presenter {
    @Inject
    public BasicInformationPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void updateStoreBasicsInfo(Map<String, Object> map) {
        // The response is typed as Object because only success matters: data and msg are ignored.
        // The view is null-checked since the reply is asynchronous.
        requestData(mRepository.updateStoreBasicsInfo(map), new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                if (mRootView != null) {
                    mRootView.updateStoreBasicsInfoSuccess();
                }
            }
        });
    }
}
