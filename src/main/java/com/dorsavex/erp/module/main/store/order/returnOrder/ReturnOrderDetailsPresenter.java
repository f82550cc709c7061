/*
 * Presenter for the return-order details screen. reqData fetches the order by id and passes it
 * straight to the view. reqActiveRefundQuery asks the server for the refund's current state and
 * picks the view callback from that state. Both go through requestData and drop the result when
 * mRootView is null.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import android.content.Context;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ReturnOrderDetailsPresenter extends BasePresenter<ReturnOrderDetailsContract.View> implements ReturnOrderDetailsContract.Presenter {

    /**
     * 退款成功的状态
     */
    private static final int STATE_REFUND_SUCCESS = 5;

    @Inject
    public ReturnOrderDetailsPresenter(IRepository repository) {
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
    public void reqActiveRefundQuery(Context context, Map<String, Object> map) {
        // Sends a copy of the caller's map, so the caller may keep changing its own map.
        requestData(mRepository.reqActiveRefundQuery(new HashMap<>(map)), new HttpCallback<ReturnEntity>() {
            @Override
            public void onSuccess(ReturnEntity data, String msg) {
                if (mRootView == null) {
                    return;
                }
                // Exactly one callback fires per response. State 5 goes to
                // reqActiveRefundQuerySuccess; any other state, e.g. 3, goes to
                // reqActiveRefundQueryNotRefundSuccess.
                if (data.getState() == STATE_REFUND_SUCCESS) {
                    mRootView.reqActiveRefundQuerySuccess(data);
                } else {
                    mRootView.reqActiveRefundQueryNotRefundSuccess(data);
                }
            }
        });
    }
}
