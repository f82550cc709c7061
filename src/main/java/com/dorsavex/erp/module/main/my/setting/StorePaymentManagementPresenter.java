/*
 * Loads the offline payment methods and updates them one at a time, both with the loading dialog,
 * and reports only successes to the view. Failures fall to HttpCallback's default handling. A null
 * list reaches the view as an empty list, and both callbacks are skipped once the view is
 * detached.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.FindAnyNotOnlinePayEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 门店收款管理。
 */
public class StorePaymentManagementPresenter extends BasePresenter<StorePaymentManagementContract.View>
        implements StorePaymentManagementContract.Presenter {

    @Inject
    public StorePaymentManagementPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqFindAnyNotOnlinePay() {
        requestData(mRepository.reqFindAnyNotOnlinePay(), new HttpCallback<List<FindAnyNotOnlinePayEntity>>() {
            @Override
            public void onSuccess(List<FindAnyNotOnlinePayEntity> data, String msg) {
                if (mRootView != null) {
                    // A null body becomes a new empty list, so the view always receives a list.
                    mRootView.reqFindAnyNotOnlinePaySuccess(data == null ? new ArrayList<>() : data);
                }
            }
        });
    }

    @Override
    public void reqUpdateOne(Map<String, Object> map) {
        // The map goes to the repository unchanged; the response body is ignored, and
        // reqUpdateOneSuccess carries no state.
        requestData(mRepository.reqUpdateOne(map), new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                if (mRootView != null) {
                    mRootView.reqUpdateOneSuccess();
                }
            }
        });
    }
}
