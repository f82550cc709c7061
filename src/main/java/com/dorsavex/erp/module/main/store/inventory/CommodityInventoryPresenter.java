/*
 * Fetches one page of commodities for a stock-taking sheet and sends either the page or an error
 * signal to the view. The sheet id and the caller's parameter map go to the repository as separate
 * arguments, and nothing is added or changed here.
 */
package com.dorsavex.erp.module.main.store.inventory;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 盘点商品
 */
public class CommodityInventoryPresenter extends BasePresenter<CommodityInventoryContract.View> implements
        CommodityInventoryContract.Presenter {

    @Inject
    public CommodityInventoryPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getStockTaking(String id, Map<String, Object> params) {
        requestData(mRepository.getStockTakingPageD(id, params), new HttpCallback<BasePageEntity<List<InventoryCommoditieEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<InventoryCommoditieEntity>> data, String msg) {
                // The page is passed on unchanged, and a null result is not replaced.
                if (mRootView != null) {
                    mRootView.getStockTakingSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                // The base error handling runs first, and then getStockTakingError tells the view
                // that the page did not load.
                super.onHandleError(msg);
                if (mRootView != null) {
                    mRootView.getStockTakingError();
                }
            }
        });
    }
}
