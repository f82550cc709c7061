/*
 * Presenter that posts an exchange request built from a copy of the caller's map and, on success,
 * passes the returned exchange order to the view if one is still attached.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SelectNewGoodsPresenter extends BasePresenter<SelectNewGoodsContract.View> implements SelectNewGoodsContract.Presenter {

    @Inject
    public SelectNewGoodsPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void postExchange(Map<String, Object> map) {
        // Only success is handled; on failure exchangeSuccess is not called, so the view must not
        // wait on it to leave a busy state.
        requestData(mRepository.postExchange(new HashMap<>(map)), new HttpCallback<NewStoreOrderTabEntity>() {
            @Override
            public void onSuccess(NewStoreOrderTabEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.exchangeSuccess(data);
                }
            }
        });
    }
}
