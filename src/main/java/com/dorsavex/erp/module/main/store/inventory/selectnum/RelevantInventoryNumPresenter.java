/*
 * Requests one page of related inventory counts through IRepository and delivers it to the view.
 * Only success is forwarded; failures are left to the default HttpCallback handling.
 */
package com.dorsavex.erp.module.main.store.inventory.selectnum;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.RelevantInventoryNumEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 关联盘点单
 */
public class RelevantInventoryNumPresenter extends BasePresenter<RelevantInventoryNumContract.View> implements
        RelevantInventoryNumContract.Presenter {

    @Inject
    public RelevantInventoryNumPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getStockTakingPage(Map<String, Object> params) {
        // params are passed through unchanged. Unlike CouponDetailsPresenter, data is not
        // null-checked, so the view gets whatever the callback receives.
        requestData(mRepository.getStockTakingPage(params), new HttpCallback<BasePageEntity<List<RelevantInventoryNumEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<RelevantInventoryNumEntity>> data, String msg) {
                // When no view is held, the page is dropped.
                if (mRootView != null) {
                    mRootView.getStockTakingPageSuccess(data);
                }
            }
        });
    }
}
