/*
 * Loads receivable details for a daily report. The caller's params go straight to the receivable
 * detail request, and a non-null StoreDailyReportEntity is handed to the view.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import android.util.ArrayMap;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.StoreDailyReportEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 收款日报详情: 走收款明细接口(getGetStoreReceivableDetail)
 */
public class StoreReceivableDailyDetailPresenter extends BasePresenter<StoreReceivableDailyDetailContract.View>
        implements StoreReceivableDailyDetailContract.Presenter {

    @Inject
    public StoreReceivableDailyDetailPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getGetStoreOrderDetail(ArrayMap<String, Object> params) {
        requestData(mRepository.getGetStoreReceivableDetail(params), new HttpCallback<StoreDailyReportEntity>() {
            @Override
            public void onSuccess(StoreDailyReportEntity entity, String msg) {
                // A null result is dropped without calling the view, so the screen keeps what it
                // already shows. Failures get only HttpCallback's default handling.
                if (mRootView != null && entity != null) {
                    mRootView.getGetStoreOrderDetailSuccess(entity);
                }
            }
        });
    }
}
