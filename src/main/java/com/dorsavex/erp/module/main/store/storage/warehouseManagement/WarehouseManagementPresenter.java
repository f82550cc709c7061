/*
 * Fetches one page of stock-in orders for a query map and hands the page entity to the view, or
 * tells the view the request failed.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.WarehouseEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 入库管理
 */
public class WarehouseManagementPresenter extends BasePresenter<WarehouseManagementContract.View> implements
        WarehouseManagementContract.Presenter {

    @Inject
    public WarehouseManagementPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqWarehouse(Map<String, Object> params) {
        // 列表自带下拉刷新进度, 不弹加载框
        requestDataWithoutDialog(mRepository.reqWarehouse(params), new HttpCallback<BasePageEntity<List<WarehouseEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<WarehouseEntity>> data, String msg) {
                // Without this check a null mRootView would throw when the reply arrives.
                if (mRootView != null) {
                    mRootView.onReqWarehouseSuccess(data);
                }
            }

            @Override
            public void onHandleError(String errorMsg) {
                // The default error handling runs first, then the view gets a separate call that
                // carries no message.
                super.onHandleError(errorMsg);
                if (mRootView != null) {
                    mRootView.onReqWarehouseError();
                }
            }
        });
    }
}
