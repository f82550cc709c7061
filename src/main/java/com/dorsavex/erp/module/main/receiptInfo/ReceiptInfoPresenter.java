/*
 * Presenter that loads receipt statistics through the repository and reports the outcome to its
 * root view: the entity on success, or a bare failure call on error.
 */
package com.dorsavex.erp.module.main.receiptInfo;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.ReceiptInfoEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 小票页收款统计
 */
public class ReceiptInfoPresenter extends BasePresenter<ReceiptInfoContract.View> implements ReceiptInfoContract.Presenter {

    @Inject
    public ReceiptInfoPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqReceiptInfo(Map<String, Object> map) {
        // 页面自己的下拉刷新圈表示加载中, 不弹加载框
        requestDataWithoutDialog(mRepository.reqReceiptInfo(new HashMap<>(map)), new HttpCallback<ReceiptInfoEntity>() {
            @Override
            public void onSuccess(ReceiptInfoEntity data, String msg) {
                // A response can arrive while no root view is set, and the result is then
                // discarded instead of causing a null dereference.
                if (mRootView != null) {
                    mRootView.reqReceiptInfoSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                // The base error handling runs first, then the view receives reqReceiptInfoFail
                // without the message.
                super.onHandleError(msg);
                if (mRootView != null) {
                    mRootView.reqReceiptInfoFail();
                }
            }
        });
    }
}
