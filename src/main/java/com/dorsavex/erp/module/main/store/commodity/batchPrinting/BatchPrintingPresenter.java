/*
 * Fetches one page of products for batch printing, from either the store list or the mini-app
 * list, and reports the page or the failure to the view. Both public methods pass the caller's
 * params unchanged and share reqList, so setting the paging keys is the caller's job.
 */
package com.dorsavex.erp.module.main.store.commodity.batchPrinting;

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

public class BatchPrintingPresenter extends BasePresenter<BatchPrintingContract.View> implements BatchPrintingContract.Presenter {

    @Inject
    public BatchPrintingPresenter(IRepository repository) {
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
     * Runs the list request through requestDataWithoutDialog; on success the page entity is
     * forwarded to the view as is.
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
                // Base error handling runs first, then reqError tells the view the page failed;
                // the view call is skipped when no view is attached.
                super.onHandleError(msg);
                if (mRootView != null) {
                    mRootView.reqError();
                }
            }
        });
    }
}
