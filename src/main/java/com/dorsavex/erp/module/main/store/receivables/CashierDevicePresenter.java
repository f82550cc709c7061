/*
 * Loads the cashier-device report data. Cashier and machine collection lists go through the shared
 * reqList, so both end in the same reqCashierCollectionListSuccess or
 * reqCashierCollectionListError callbacks. The cashier list and the device SN list feed filter
 * options. All four requests use requestDataWithoutDialog, and the two filter loads swallow their
 * errors.
 */
package com.dorsavex.erp.module.main.store.receivables;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CashierListEntity;
import com.dorsavex.erp.app.entity.CashierMachineCollectionListEntity;
import com.dorsavex.erp.app.entity.GetSNListEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.HttpResult;
import com.dorsavex.erp.app.http.IRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 收银设备报表
 */
public class CashierDevicePresenter extends BasePresenter<CashierDeviceContract.View> implements CashierDeviceContract.Presenter {

    @Inject
    public CashierDevicePresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqCashierCollectionList(Map<String, Object> map) {
        // 界面复用同一个 map, 复制一份再发
        reqList(mRepository.reqCashierCollectionList(new HashMap<>(map)));
    }

    @Override
    public void reqMachineCollectionList(Map<String, Object> map) {
        // Same flow as reqCashierCollectionList with a different endpoint; the map is copied here
        // too.
        reqList(mRepository.reqMachineCollectionList(new HashMap<>(map)));
    }

    /**
     * 列表自己有下拉刷新的圈, 不再弹加载框
     */
    private void reqList(Observable<HttpResult<BasePageEntity<List<CashierMachineCollectionListEntity>>>> observable) {
        // Both callers pass an Observable already built from a copied map; this method only
        // attaches the shared callback.
        requestDataWithoutDialog(observable, new HttpCallback<BasePageEntity<List<CashierMachineCollectionListEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<CashierMachineCollectionListEntity>> data, String msg) {
                if (mRootView != null) {
                    mRootView.reqCashierCollectionListSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                // Base handling runs first, then the view gets the error callback, whichever list
                // type was requested.
                super.onHandleError(msg);
                if (mRootView != null) {
                    mRootView.reqCashierCollectionListError();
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

            // The override leaves out super.onHandleError. A failed cashier list therefore
            // triggers neither the base error handling nor any view callback.
            @Override
            public void onHandleError(String msg) {
                // 筛选项加载失败不打扰用户, 下次列表加载成功后会再请求
            }
        });
    }

    @Override
    public void reqSNList(String storeId) {
        requestDataWithoutDialog(mRepository.reqSNList(storeId), new HttpCallback<List<GetSNListEntity>>() {
            @Override
            public void onSuccess(List<GetSNListEntity> data, String msg) {
                if (mRootView != null) {
                    mRootView.reqSNListSuccess(data);
                }
            }

            // Same silent failure as reqCashierList: no base handling and no view call.
            @Override
            public void onHandleError(String msg) {
                // 同 reqCashierList
            }
        });
    }
}
