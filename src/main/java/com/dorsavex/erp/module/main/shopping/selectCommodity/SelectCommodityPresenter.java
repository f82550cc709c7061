/*
 * Loads categories and pages of sale goods through the repository and reports them to the view,
 * without a dialog, and only while mRootView is non-null. Only the goods request has its own error
 * handling.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CategoryEntity;
import com.dorsavex.erp.app.entity.GoodsEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 购物车选择商品
 */
public class SelectCommodityPresenter extends BasePresenter<SelectCommodityContract.View> implements SelectCommodityContract.Presenter {

    @Inject
    public SelectCommodityPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getCategoryList() {
        // Sends an empty parameter map. A null list from the server reaches the view as an empty
        // list, so the view never gets null here. A failure gets only the default HttpCallback
        // handling, and the view is not told.
        requestDataWithoutDialog(mRepository.GetCategoryList(new HashMap<>()), new HttpCallback<List<CategoryEntity>>() {
            @Override
            public void onSuccess(List<CategoryEntity> data, String msg) {
                if (mRootView != null) {
                    mRootView.getCategoryListSuccess(data == null ? new ArrayList<>() : data);
                }
            }
        });
    }

    @Override
    public void getGoodsList(Map<String, Object> map) {
        // The caller's map is copied before the request is built, so later edits to that map do
        // not reach this request.
        requestDataWithoutDialog(mRepository.GetSalePagerList(new HashMap<>(map)), new HttpCallback<BasePageEntity<List<GoodsEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<GoodsEntity>> data, String msg) {
                if (mRootView != null) {
                    mRootView.getGoodsListSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                super.onHandleError(msg);
                if (mRootView != null) {
                    mRootView.getGoodsListFail();
                }
            }
        });
    }
}
