/*
 * Loads one page of promotions of a given type and state through IRepository without the loading
 * dialog, and reports either the page or a failure to the fragment's view.
 */
package com.dorsavex.erp.module.main.store.marketing.fullreductionsort.fullreductionsortf;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.FullSubtractionSortEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FullSubtractionSortListPresenter extends BasePresenter<FullSubtractionSortListContract.View> implements FullSubtractionSortListContract.Presenter {

    @Inject
    public FullSubtractionSortListPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 某类促销活动某状态的分页列表 {Page, PageSize, ActivityState, PromotionType} (下拉刷新自带转圈, 不显示加载框)
     */
    @Override
    public void getRule(Map<String, Object> params) {
        // params go to getRulePage unchanged, so the map must already carry the paging and filter
        // keys listed above.
        requestDataWithoutDialog(mRepository.getRulePage(params), new HttpCallback<BasePageEntity<List<FullSubtractionSortEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<FullSubtractionSortEntity>> data, String msg) {
                if (mRootView != null) {
                    mRootView.getRuleSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                if (mRootView != null) {
                    // The view hears about the failure before the base error handling runs; with
                    // no view, only the base handling happens.
                    mRootView.getRuleError();
                }
                super.onHandleError(msg);
            }
        });
    }
}
