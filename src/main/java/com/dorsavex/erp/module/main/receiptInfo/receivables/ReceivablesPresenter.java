/*
 * Presenter that loads receivables pages through getReceiptDetail, the same repository call the
 * bill-flow records use. It forwards the page or a failure to the root view, and which records
 * come back depends only on the parameters the caller puts in the map.
 */
package com.dorsavex.erp.module.main.receiptInfo.receivables;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 收款消息列表
 */
public class ReceivablesPresenter extends BasePresenter<ReceivablesContract.View> implements ReceivablesContract.Presenter {

    @Inject
    public ReceivablesPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqReceivablesData(Map<String, Object> map) {
        // A shallow copy of the map is sent, so entries the caller adds or removes afterwards do
        // not change this request's parameters.
        requestDataWithoutDialog(mRepository.getReceiptDetail(new HashMap<>(map)), new HttpCallback<BasePageEntity<List<ReceiptDetailEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<ReceiptDetailEntity>> data, String msg) {
                if (mRootView != null) {
                    mRootView.reqReceivablesSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                super.onHandleError(msg);
                if (mRootView != null) {
                    mRootView.reqReceivablesFail();
                }
            }
        });
    }
}
