/*
 * Requests a page of shift records from the repository with the caller's parameters and passes the
 * page, or the failure, to the view. The request runs without a loading dialog. Once the view has
 * detached, neither outcome reaches it.
 */
package com.dorsavex.erp.module.main.store.report.cashierdaily;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.ShiftRecordEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CashierDailyReportPresenter extends BasePresenter<CashierDailyReportContract.View>
        implements CashierDailyReportContract.Presenter {

    @Inject
    public CashierDailyReportPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void requestList(Map<String, Object> params) {
        // 列表自带下拉刷新圈, 不再弹加载框
        requestDataWithoutDialog(mRepository.postShiftsFlowingPager(params), new HttpCallback<BasePageEntity<List<ShiftRecordEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<ShiftRecordEntity>> data, String msg) {
                if (mRootView != null) {
                    mRootView.onRequestListSuccess(data);
                }
            }

            @Override
            public void onHandleError(String errorMsg) {
                // The view contract assumes the base handling has already shown the error, so
                // onRequestListError only needs to reset the view's own state.
                super.onHandleError(errorMsg);
                if (mRootView != null) {
                    mRootView.onRequestListError();
                }
            }
        });
    }
}
