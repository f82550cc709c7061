/*
 * Loads the product category tree for the current store and hands the list to the filter view. The
 * store id is not a method argument; it is read from SPHelper each time the request is built.
 */
package com.dorsavex.erp.module.main.store.report.goods;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.app.utils.SPHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GoodsSalesAnalysisFilterPresenter extends BasePresenter<GoodsSalesAnalysisFilterContract.View>
        implements GoodsSalesAnalysisFilterContract.Presenter {

    @Inject
    public GoodsSalesAnalysisFilterPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getProductCategoryList() {
        Map<String, Object> params = new HashMap<>();
        // The store id is read on every call, so it reflects whatever SPHelper holds at that
        // moment. The key is spelled "StoreId" with a capital S.
        params.put("StoreId", SPHelper.getStoreId());
        requestData(mRepository.getProductCategoryTree(params), new HttpCallback<List<CommoditySalesSummaryCategorysInfo>>() {
            // Only success is handled. On an error the view receives nothing, so the filter keeps
            // whatever categories it already showed.
            @Override
            public void onSuccess(List<CommoditySalesSummaryCategorysInfo> data, String msg) {
                if (mRootView != null) {
                    mRootView.getProductCategoryListSuccess(data);
                }
            }
        });
    }
}
