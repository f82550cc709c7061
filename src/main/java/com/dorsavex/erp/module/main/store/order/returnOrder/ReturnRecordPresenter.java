/*
 * Presenter for the return-record list. reqData fetches the return orders of an original order and
 * reports both success and failure through the view's single reqSuccess callback.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;

import javax.inject.Inject;

public class ReturnRecordPresenter extends BasePresenter<ReturnRecordContract.View> implements ReturnRecordContract.Presenter {

    @Inject
    public ReturnRecordPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 列表自带下拉刷新圈, 不显示加载框; 失败时也收起刷新圈
     */
    @Override
    public void reqData(String orderId) {
        requestDataWithoutDialog(mRepository.getReturnOrderList(orderId), new HttpCallback<List<NewStoreOrderTabEntity>>() {
            @Override
            public void onSuccess(List<NewStoreOrderTabEntity> data, String msg) {
                if (mRootView != null) {
                    mRootView.reqSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                // Failure is reported as reqSuccess(null), so the view must treat null as a failed
                // load. The view is notified before the base error handling runs.
                if (mRootView != null) {
                    mRootView.reqSuccess(null);
                }
                super.onHandleError(msg);
            }
        });
    }
}
