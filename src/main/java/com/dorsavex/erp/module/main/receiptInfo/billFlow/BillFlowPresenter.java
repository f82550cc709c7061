/*
 * Presenter for the bill-flow screen. It issues three independent repository requests without a
 * loading dialog and forwards each result to the root view. The paged record request reports both
 * success and failure. The cashier and device list requests report only success and stay silent on
 * failure. Every callback checks mRootView first, so results that arrive with no view set are
 * dropped.
 */
package com.dorsavex.erp.module.main.receiptInfo.billFlow;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CashierListEntity;
import com.dorsavex.erp.app.entity.GetSNListEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 账单流水
 */
public class BillFlowPresenter extends BasePresenter<BillFlowContract.View> implements BillFlowContract.Presenter {

    @Inject
    public BillFlowPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getReceiptDetail(Map<String, Object> map) {
        // 界面复用同一个 map, 这里复制一份再发, 请求在后台线程序列化时不受界面改动影响
        // 列表自己有下拉刷新的圈, 不再弹加载框
        requestDataWithoutDialog(mRepository.getReceiptDetail(new HashMap<>(map)), new HttpCallback<BasePageEntity<List<ReceiptDetailEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<ReceiptDetailEntity>> data, String msg) {
                if (mRootView != null) {
                    mRootView.onGetReceiptDetailSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                // Calling super keeps the callback's default error handling, and the view is then
                // told through onGetReceiptDetailFail.
                super.onHandleError(msg);
                if (mRootView != null) {
                    mRootView.onGetReceiptDetailFail();
                }
            }
        });
    }

    @Override
    public void reqCashierList() {
        requestDataWithoutDialog(mRepository.reqCashierList(), new HttpCallback<List<CashierListEntity>>() {
            @Override
            public void onSuccess(List<CashierListEntity> data, String msg) {
                if (mRootView != null) {
                    mRootView.reqCashierListSuccess(data);
                }
            }

            // super is not called here, so HttpCallback's default error handling is skipped and
            // the view receives nothing on failure.
            @Override
            public void onHandleError(String msg) {
                // 筛选项加载失败不打扰用户, 下一页加载成功后会再请求
            }
        });
    }

    @Override
    public void reqSNList(String storeId) {
        // storeId goes to the repository unchanged, with no null or empty check here.
        requestDataWithoutDialog(mRepository.reqSNList(storeId), new HttpCallback<List<GetSNListEntity>>() {
            @Override
            public void onSuccess(List<GetSNListEntity> data, String msg) {
                if (mRootView != null) {
                    mRootView.reqSNListSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                // 同 reqCashierList
            }
        });
    }
}
