/*
 * Requests one page of shift records and passes it to the view, or tells the view when the request
 * fails. Each call builds a new ArrayMap, so no filter or page state is kept here, and the caller
 * must send the right page number every time.
 */
package com.dorsavex.erp.module.main.store.handoverduty.shiftrecord;

import android.util.ArrayMap;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.ShiftRecordEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ShiftRecordPresenter extends BasePresenter<ShiftRecordContract.View> implements ShiftRecordContract.Presenter {

    @Inject
    public ShiftRecordPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 交班记录分页, 只查已交班的 (state 2)
     */
    @Override
    public void postPager(String startDate, String endDate, String keyword, int page) {
        Map<String, Object> params = new ArrayMap<>();
        // Dates and keyword are sent as given, null included, with no formatting or range check
        // here.
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("keyword", keyword);
        params.put("page", page);
        // Page size is fixed at 50, so the caller can only move between pages through page.
        params.put("pageSize", 50);
        // state is sent as the string "2", not as an integer.
        params.put("state", "2");
        requestDataWithoutDialog(mRepository.postShiftsFlowingPager(params), new HttpCallback<BasePageEntity<List<ShiftRecordEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<ShiftRecordEntity>> data, String msg) {
                if (mRootView != null) {
                    mRootView.postPagerSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                // The base error handling runs first, and then postPagerError lets the view react
                // to a failed page load.
                super.onHandleError(msg);
                if (mRootView != null) {
                    mRootView.postPagerError();
                }
            }
        });
    }
}
