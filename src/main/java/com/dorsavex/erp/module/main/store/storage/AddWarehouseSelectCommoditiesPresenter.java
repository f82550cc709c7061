/*
 * Presenter that searches SKU products with the caller's parameter map and passes the returned
 * list to the view.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 新增入库-搜索选择商品
 */
public class AddWarehouseSelectCommoditiesPresenter extends BasePresenter<AddWarehouseSelectCommoditiesContract.View> implements
        AddWarehouseSelectCommoditiesContract.Presenter {

    @Inject
    public AddWarehouseSelectCommoditiesPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getSkuProduct(Map<String, Object> params) {
        // The params map goes to the repository unchanged, so search keywords and filters are set
        // by the caller. Only onSuccess is overridden: a failed search reaches the view through no
        // callback here, and a null mRootView drops the list.
        requestData(mRepository.getSkuProduct(params), new HttpCallback<List<WarehousingSelectGoods>>() {
            @Override
            public void onSuccess(List<WarehousingSelectGoods> data, String msg) {
                if (mRootView != null) {
                    mRootView.getSkuProductSuccess(data);
                }
            }
        });
    }
}
