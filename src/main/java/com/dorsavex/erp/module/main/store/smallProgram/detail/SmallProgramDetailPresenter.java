/*
 * Presenter for the order detail screen. Each method makes one repository request: fetching the
 * order by id, cancelling, or checking the refund password. On success it forwards the result to
 * the matching view callback. None overrides error handling, so the view gets no callback when a
 * request fails.
 */
package com.dorsavex.erp.module.main.store.smallProgram.detail;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

public class SmallProgramDetailPresenter extends BasePresenter<SmallProgramDetailContract.View> implements SmallProgramDetailContract.Presenter {

    @Inject
    public SmallProgramDetailPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getSaleOrderById(String id) {
        // Uses the same repository request as the list tab's detail fetch and passes the entity
        // unchanged.
        requestData(mRepository.getSaleOrderId(id), new HttpCallback<NewStoreOrderTabEntity>() {
            @Override
            public void onSuccess(NewStoreOrderTabEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.onGetOrderSuccess(data);
                }
            }
        });
    }

    /**
     * 关闭订单
     */
    @Override
    public void reqCancelOrder(Map<String, Object> params) {
        // Forwards msg, not data, so the view gets only the response's message text.
        requestData(mRepository.cancel(params), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    mRootView.onCancelOrderSuccess(msg);
                }
            }
        });
    }

    /**
     * 退货前校验退款密码
     */
    @Override
    public void checkRefundPsw(Map<String, Object> params) {
        // The view is told only about success, carrying msg. A failed check produces no view
        // callback from here, so the next step never starts.
        requestData(mRepository.checkRefundPsw(params), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    mRootView.checkRefundPswSuccess(msg);
                }
            }
        });
    }
}
