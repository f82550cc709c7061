/*
 * Loads the store day-collect report. The repository request for the given parameters goes to the
 * base class, which runs it without a loading dialog, and the result is then forwarded to the view
 * as either a page of rows or a failure signal. Both callbacks check mRootView for null, because
 * it may be null by the time the response arrives.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.StoreDailyReportEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class StoreDailyReportPresenter extends BasePresenter<StoreDailyReportContract.View>
        implements StoreDailyReportContract.Presenter {


    @Inject
    public StoreDailyReportPresenter(IRepository repository) {
        super(repository);
    }


    @Override
    public void getStoreOrderDayCollect(Map<String, Object> params) {
        requestDataWithoutDialog(mRepository.getStoreOrderDayCollect(params), new HttpCallback<BasePageEntity<List<StoreDailyReportEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<StoreDailyReportEntity>> model, String msg) {
                if (mRootView != null) {
                    mRootView.getStoreOrderDayCollectSuccess(model);
                }
            }

            @Override
            public void onHandleError(String errorMsg) {
                // The base class's error handling runs before the view's error callback.
                super.onHandleError(errorMsg);
                if (mRootView != null) {
                    mRootView.getStoreOrderDayCollectE();
                }
            }
        });
    }
}
