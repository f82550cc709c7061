/*
 * Presenter for the daily receivables report. It sends the caller's parameter map to the
 * repository's receivable-collect request and forwards the paged result to the view. On failure it
 * runs the base error handling and then notifies the view so the screen can leave its loading
 * state.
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

public class StoreReceivablesDailyReportPresenter extends BasePresenter<StoreReceivablesDailyReportContract.View>
        implements StoreReceivablesDailyReportContract.Presenter {

    @Inject
    public StoreReceivablesDailyReportPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getStoreOrderDayCollect(Map<String, Object> params) {
        // Uses requestDataWithoutDialog instead of requestData and passes the parameter map
        // through unchanged. Paging and date keys are whatever the caller put in the map.
        requestDataWithoutDialog(mRepository.getStoreReceivalbeCollect(params), new HttpCallback<BasePageEntity<List<StoreDailyReportEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<StoreDailyReportEntity>> model, String msg) {
                if (mRootView != null) {
                    mRootView.getStoreOrderDayCollectSuccess(model);
                }
            }

            @Override
            public void onHandleError(String errorMsg) {
                // The base handling runs first and the view callback comes after it. Both the
                // success and error paths drop the result silently when mRootView is null.
                super.onHandleError(errorMsg);
                if (mRootView != null) {
                    mRootView.getStoreOrderDayCollectE();
                }
            }
        });
    }
}
