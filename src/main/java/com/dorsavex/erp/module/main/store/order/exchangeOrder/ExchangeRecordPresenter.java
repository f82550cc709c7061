/*
 * Fetches a page of exchange orders without a loading dialog and reports to the view on both
 * success and handled errors: the list on success, null on error. Both callbacks skip the view
 * when mRootView is null.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ExchangeRecordPresenter extends BasePresenter<ExchangeRecordContract.View> implements ExchangeRecordContract.Presenter {

    @Inject
    public ExchangeRecordPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqData(Map<String, Object> map) {
        // Passes a shallow copy of the map, so later changes to the caller's map do not alter this
        // request.
        requestDataWithoutDialog(mRepository.getSaleOrder(new HashMap<>(map)),
                new HttpCallback<BasePageEntity<List<NewStoreOrderTabEntity>>>() {
                    @Override
                    public void onSuccess(BasePageEntity<List<NewStoreOrderTabEntity>> data, String msg) {
                        if (mRootView != null) {
                            // A null page object becomes a null list rather than an exception.
                            mRootView.reqSuccess(data == null ? null : data.getData());
                        }
                    }

                    @Override
                    public void onHandleError(String msg) {
                        if (mRootView != null) {
                            // The view gets null before the default error handling runs, so it
                            // sees the failure as a null result.
                            mRootView.reqSuccess(null);
                        }
                        super.onHandleError(msg);
                    }
                });
    }
}
