/*
 * Sends report and filter-list requests through the repository and relays the results to the
 * receipt record view. The three report methods each copy the caller's map and funnel into one
 * shared handler, so they land on the same success and error callbacks. Every request runs without
 * a loading dialog. Each callback checks that the view is still attached before calling it.
 */
package com.dorsavex.erp.module.main.store.receivables;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.CashierListEntity;
import com.dorsavex.erp.app.entity.GetSNListEntity;
import com.dorsavex.erp.app.entity.ReceiptInfoEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.HttpResult;
import com.dorsavex.erp.app.http.IRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 收款报表
 */
public class ReceiptRecordPresenter extends BasePresenter<ReceiptRecordContract.View> implements ReceiptRecordContract.Presenter {

    @Inject
    public ReceiptRecordPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqRevenueReport(Map<String, Object> map) {
        // 界面复用同一个 map, 复制一份再发
        reqReport(mRepository.reqRevenueReport(new HashMap<>(map)));
    }

    @Override
    public void reqCashierCollectionDetail(Map<String, Object> map) {
        reqReport(mRepository.reqCashierCollectionDetail(new HashMap<>(map)));
    }

    @Override
    public void reqMachineCollectionDetail(Map<String, Object> map) {
        reqReport(mRepository.reqMachineCollectionDetail(new HashMap<>(map)));
    }

    /**
     * 三种报表的结果相同; 界面自己有下拉刷新的圈, 不再弹加载框
     */
    private void reqReport(Observable<HttpResult<ReceiptInfoEntity>> observable) {
        // One callback type serves all three endpoints because each returns
        // HttpResult<ReceiptInfoEntity>; a new report with a different result type would need its
        // own handler.
        requestDataWithoutDialog(observable, new HttpCallback<ReceiptInfoEntity>() {
            @Override
            public void onSuccess(ReceiptInfoEntity data, String msg) {
                // mRootView is null once the view has detached before the response arrives, and
                // the result is then dropped.
                if (mRootView != null) {
                    mRootView.reqRevenueReportSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                // The base error handling runs first, then the view is told the report failed so
                // it can reset its own state.
                super.onHandleError(msg);
                if (mRootView != null) {
                    mRootView.reqRevenueReportError();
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

            // Overriding without calling super skips the base error handling entirely, and the
            // contract has no failure callback for this list.
            @Override
            public void onHandleError(String msg) {
                // 筛选项加载失败不打扰用户, 下次报表加载成功后会再请求
            }
        });
    }

    @Override
    public void reqSNList(String storeId) {
        // storeId is passed straight to the repository, so the SN list is fetched for that one
        // store.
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
