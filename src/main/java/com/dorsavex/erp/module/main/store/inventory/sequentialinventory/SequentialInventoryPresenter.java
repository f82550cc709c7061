/*
 * Talks to IRepository for the sequential inventory screen. It loads a page of inventory items for
 * one count sheet and submits counts for single items, forwarding each result to the view when one
 * is held. Both requests go through requestData, and only the page load overrides error handling.
 */
package com.dorsavex.erp.module.main.store.inventory.sequentialinventory;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 序列盘点
 */
public class SequentialInventoryPresenter extends BasePresenter<SequentialInventoryContract.View> implements
        SequentialInventoryContract.Presenter {

    @Inject
    public SequentialInventoryPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getStockTaking(String id, Map<String, Object> params) {
        // The sheet id and the query params go to getStockTakingPageD as separate arguments; the
        // id is not added to params.
        requestData(mRepository.getStockTakingPageD(id, params), new HttpCallback<BasePageEntity<List<InventoryCommoditieEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<InventoryCommoditieEntity>> data, String msg) {
                if (mRootView != null) {
                    mRootView.getStockTakingSuccess(data);
                }
            }

            @Override
            public void onHandleError(String errorMsg) {
                // Runs the base error handling first, then notifies the view through
                // getStockTakingE.
                super.onHandleError(errorMsg);
                if (mRootView != null) {
                    mRootView.getStockTakingE();
                }
            }
        });
    }

    @Override
    public void postStockTakingInventory(String id, Map<String, Object> params) {
        // Only success is forwarded. A failed submission triggers no view callback, and on success
        // the server message goes along with the returned item.
        requestData(mRepository.postStockTakingInventory(id, params), new HttpCallback<InventoryCommoditieEntity>() {
            @Override
            public void onSuccess(InventoryCommoditieEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.postStockTakingInventorySuccess(data, msg);
                }
            }
        });
    }
}
