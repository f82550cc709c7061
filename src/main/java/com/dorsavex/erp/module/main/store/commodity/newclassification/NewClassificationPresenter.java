/*
 * Loads the current store's category tree and creates categories, reporting each success to the
 * view. The tree request adds the store id from SPHelper itself. The create request sends the
 * caller's map unchanged and ignores both the data and the message in the response. Both callbacks
 * check mRootView, so a detached view receives nothing.
 */
package com.dorsavex.erp.module.main.store.commodity.newclassification;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.app.utils.SPHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewClassificationPresenter extends BasePresenter<NewClassificationContract.View> implements NewClassificationContract.Presenter {

    @Inject
    public NewClassificationPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 门店的商品分类树, 显示加载框(点击后等待弹窗)
     */
    @Override
    public void getProductCategoryList() {
        // Built fresh on each call, with the store id read at call time, so a changed stored id
        // loads that store's tree.
        Map<String, Object> params = new HashMap<>();
        params.put("StoreId", SPHelper.getStoreId());
        requestData(mRepository.getProductCategoryTree(params), new HttpCallback<List<CommoditySalesSummaryCategorysInfo>>() {
            @Override
            public void onSuccess(List<CommoditySalesSummaryCategorysInfo> data, String msg) {
                if (mRootView != null) {
                    // The list is passed on even if null or empty.
                    mRootView.getProductCategoryListSuccess(data);
                }
            }
        });
    }

    /**
     * 新建分类
     */
    @Override
    public void postProductCategoryCreate(Map<String, Object> params) {
        // Only success matters here, so the response type is String and its content is never read.
        requestData(mRepository.postProductCategoryCreate(params), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    // Neither data nor msg is forwarded; the view has to rebuild its own state
                    // after the call.
                    mRootView.postProductCategoryCreateS();
                }
            }
        });
    }
}
