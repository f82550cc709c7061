/*
 * Presenter for the edit-inventory screen. It sends the detail fetch and the save through the
 * repository using requestData, and forwards each successful result to the attached view. Only
 * success callbacks are defined here.
 */
package com.dorsavex.erp.module.main.store.inventory.editinventory;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 编辑库存商品
 * </pre>
 */
public class EditInventoryPresenter extends BasePresenter<EditInventoryContract.View> implements
        EditInventoryContract.Presenter {
    @Inject
    public EditInventoryPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getStockTakingDetail(String id) {
        // The detail is fetched by the line's own id; the reply fills the screen and its log list.
        requestData(mRepository.getStockTakingDetail(id), new HttpCallback<InventoryCommoditieEntity>() {
            @Override
            public void onSuccess(InventoryCommoditieEntity data, String message) {
                // Skips the callback when no view is attached, so a late reply does nothing.
                if (mRootView != null) {
                    mRootView.getStockTakingDetailSuccess(data);
                }
            }
        });
    }

    @Override
    public void postStockTakingInventory(String id, Map<String, Object> params) {
        // The id here is the stock take's inventoryId, while params carry mode, inventoryNum and
        // the line id.
        requestData(mRepository.postStockTakingInventory(id, params), new HttpCallback<InventoryCommoditieEntity>() {
            @Override
            public void onSuccess(InventoryCommoditieEntity data, String message) {
                // The server message is passed on with the data so the view can show it.
                if (mRootView != null) {
                    mRootView.postStockTakingInventorySuccess(data, message);
                }
            }
        });
    }
}
