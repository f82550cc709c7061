/*
 * Sends the batch processing screen's requests: paged product lists, shelf-state changes and
 * mini-app sync. Each store and mini-app pair shares one private helper, so both sources produce
 * the same view callbacks. List loads use requestDataWithoutDialog and report failures; the state
 * and sync calls use requestData and report only success.
 */
package com.dorsavex.erp.module.main.store.commodity.batchprocessing;

import android.text.TextUtils;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.HttpResult;
import com.dorsavex.erp.app.http.IRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BatchProcessingPresenter extends BasePresenter<BatchProcessingContract.View> implements BatchProcessingContract.Presenter {

    @Inject
    public BatchProcessingPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqData(Map<String, Object> params) {
        reqList(mRepository.getProductPagerList(params));
    }

    @Override
    public void reqDataMini(Map<String, Object> params) {
        reqList(mRepository.getMiniAppPagerList(params));
    }

    /**
     * Success forwards the page; on failure the base handling runs before reqError, and both view
     * calls are skipped while mRootView is null.
     */
    private void reqList(Observable<HttpResult<BasePageEntity<List<CommodityTypeEntity>>>> observable) {
        requestDataWithoutDialog(observable, new HttpCallback<BasePageEntity<List<CommodityTypeEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<CommodityTypeEntity>> data, String msg) {
                if (mRootView != null) {
                    mRootView.reqSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                super.onHandleError(msg);
                if (mRootView != null) {
                    mRootView.reqError();
                }
            }
        });
    }

    /**
     * 批量上下架门店商品
     */
    @Override
    public void postSetState(Map<String, Object> params) {
        setState(mRepository.postSetState(params));
    }

    /**
     * 批量上下架小程序商品
     */
    @Override
    public void postMiniAppSetState(Map<String, Object> params) {
        setState(mRepository.postMiniAppSetState(params));
    }

    /**
     * Only onSuccess is overridden, so a failed state change reaches the view through no dedicated
     * callback.
     */
    private void setState(Observable<HttpResult<String>> observable) {
        requestData(observable, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    // Prefers the response data and falls back to msg when data is null or empty:
                    // data "" with msg "ok" shows "ok".
                    mRootView.postSetStateSuccess(TextUtils.isEmpty(data) ? msg : data);
                }
            }
        });
    }

    /**
     * 批量同步到小程序
     */
    @Override
    public void getBatchCreateMiniApp(String ids) {
        // ids goes to the repository unchanged; the success text uses the same data-or-msg rule as
        // setState.
        requestData(mRepository.getBatchCreateMiniApp(ids), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    mRootView.getBatchCreateMiniAppS(TextUtils.isEmpty(data) ? msg : data);
                }
            }
        });
    }
}
