/*
 * Presenter that submits the delivery order through the repository. On success it passes the
 * returned data string to the view.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

public class DeliveryInfoPresenter extends BasePresenter<DeliveryInfoContract.View> implements DeliveryInfoContract.Presenter {

    @Inject
    public DeliveryInfoPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 参数: orderId, deliveryer (配送员), deliveryMobile (配送员电话)
     */
    @Override
    public void reqDeliveryOrder(Map<String, Object> params) {
        // Only onSuccess is overridden, so on failure the view gets no call from here and
        // HttpCallback's default handling applies. A null mRootView discards the result.
        requestData(mRepository.reqDeliveryOrder(params), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    mRootView.reqDeliveryOrderSuccess(data);
                }
            }
        });
    }
}
