/*
 * Sends the stock-in order to the server in one call and reports success to the view with the
 * server message. Errors are left to HttpCallback's default handling because onHandleError is not
 * overridden.
 */
package com.dorsavex.erp.module.main.store.storage.submitstorage;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

/**
 * 提交入库单
 */
public class SubmitStoragePresenter extends BasePresenter<SubmitStorageContract.View> implements
        SubmitStorageContract.Presenter {

    @Inject
    public SubmitStoragePresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void creat(Map<String, Object> params) {
        requestData(mRepository.create(params), new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                // Without this check a null mRootView would throw when the reply arrives.
                if (mRootView != null) {
                    mRootView.creatSuccess(msg);
                }
            }
        });
    }
}
