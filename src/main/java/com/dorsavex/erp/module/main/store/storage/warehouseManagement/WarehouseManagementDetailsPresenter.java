/*
 * Loads one stock-in order by id and sends an audit for it, passing each success on to the view. A
 * failed detail load is handled here with a toast and onWarehouseDetailsError. A failed audit is
 * left to HttpCallback's default handling, since that callback does not override onHandleError.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.WarehouseDetailsEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

/**
 * 入库单详情与审核
 */
public class WarehouseManagementDetailsPresenter extends BasePresenter<WarehouseManagementDetailsContract.View> implements
        WarehouseManagementDetailsContract.Presenter {

    @Inject
    public WarehouseManagementDetailsPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqWarehouseDetails(String id) {
        requestData(mRepository.reqWarehouseDetails(id), new HttpCallback<WarehouseDetailsEntity>() {
            @Override
            public void onSuccess(WarehouseDetailsEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.onWarehouseDetailsSuccess(data);
                }
            }

            // This override replaces the default error handling without calling super, so the
            // toast is the only notice before the view is told.
            @Override
            public void onHandleError(String msg) {
                // 详情加载失败时界面会关闭, 提示框随之消失, 所以用 Toast 提示原因
                ToastUtils.showShort(msg);
                if (mRootView != null) {
                    mRootView.onWarehouseDetailsError();
                }
            }
        });
    }

    @Override
    public void reqAudit(Map<String, Object> params) {
        // params go to mRepository.reqAudit as given; on success the view gets the server message,
        // not the returned data.
        requestData(mRepository.reqAudit(params), new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                if (mRootView != null) {
                    mRootView.onReqAuditSuccess(msg);
                }
            }
        });
    }
}
