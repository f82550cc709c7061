/*
 * Loads one page of pre-authorization records for the list screen and reports either the page or a
 * failure to the view. The request goes through requestDataWithoutDialog with a copy of the
 * screen's filter map.
 */
package com.dorsavex.erp.module.main.store.preauth;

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
 * 预授权列表
 */
public class PreAuthListPresenter extends BasePresenter<PreAuthListContract.View> implements PreAuthListContract.Presenter {

    @Inject
    public PreAuthListPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getList(Map<String, Object> map) {
        // 界面复用同一个 map, 复制一份再发; 列表自己有下拉刷新的圈, 不再弹加载框
        requestDataWithoutDialog(mRepository.getPreAuthDetailList(new HashMap<>(map)), new HttpCallback<BasePageEntity<List<ReceiptDetailEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<ReceiptDetailEntity>> data, String msg) {
                if (mRootView != null) {
                    mRootView.getOrderInfoSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                // Base error handling runs before the view's getOrderInfoFail. This is the
                // opposite order to ReturnRecordPresenter, which notifies the view first.
                super.onHandleError(msg);
                if (mRootView != null) {
                    mRootView.getOrderInfoFail();
                }
            }
        });
    }
}
