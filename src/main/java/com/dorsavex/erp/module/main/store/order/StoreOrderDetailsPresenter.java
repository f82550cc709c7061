/*
 * Presenter for the order details screen. It sends every request through BasePresenter.requestData
 * and passes only successful results to the view. None of the three callbacks overrides
 * onHandleError, so a failed request gets only the base HttpCallback handling and the view gets no
 * callback.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class StoreOrderDetailsPresenter extends BasePresenter<StoreOrderDetailsContract.View> implements StoreOrderDetailsContract.Presenter {

    @Inject
    public StoreOrderDetailsPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqData(String id) {
        requestData(mRepository.getSaleOrderId(id), new HttpCallback<NewStoreOrderTabEntity>() {
            @Override
            public void onSuccess(NewStoreOrderTabEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.reqSuccess(data);
                }
            }
        });
    }

    @Override
    public void checkRefundPsw(Map<String, Object> map) {
        // A new HashMap copy of the caller's map is what reaches the repository, not the caller's
        // own map.
        requestData(mRepository.checkRefundPsw(new HashMap<>(map)), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    // Passes the response data as the uid, while cancel passes the server message
                    // instead.
                    mRootView.checkRefundPswSuccess(data);
                }
            }
        });
    }

    @Override
    public void cancel(Map<String, Object> map) {
        requestData(mRepository.cancel(new HashMap<>(map)), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    // Reports the message string rather than the response data.
                    mRootView.cancelSuccess(msg);
                }
            }
        });
    }
}
