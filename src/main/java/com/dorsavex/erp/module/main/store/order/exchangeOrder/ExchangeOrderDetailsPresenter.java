/*
 * Loads a single exchange order through the repository and passes it to the details view.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class ExchangeOrderDetailsPresenter extends BasePresenter<ExchangeOrderDetailsContract.View> implements ExchangeOrderDetailsContract.Presenter {

    @Inject
    public ExchangeOrderDetailsPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqData(String id) {
        // Uses requestData rather than requestDataWithoutDialog; only onSuccess is overridden, so
        // failures get HttpCallback's default handling and the view is not called.
        requestData(mRepository.getSaleOrderId(id), new HttpCallback<NewStoreOrderTabEntity>() {
            @Override
            public void onSuccess(NewStoreOrderTabEntity data, String msg) {
                // Skips delivery when no root view is set.
                if (mRootView != null) {
                    mRootView.reqSuccess(data);
                }
            }
        });
    }
}
