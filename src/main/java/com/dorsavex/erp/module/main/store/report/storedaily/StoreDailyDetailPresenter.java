/*
 * Loads one store daily report through the repository and passes the outcome to the view. The
 * success callback forwards the entity unchanged, including null, and the dialog listener attached
 * to the callback reports an error to the view only when its confirm button is pressed.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import android.content.DialogInterface;
import android.util.ArrayMap;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.StoreDailyReportEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;
import com.tgj.library.view.dialog.onDialogClickListener;

import javax.inject.Inject;

public class StoreDailyDetailPresenter extends BasePresenter<StoreDailyDetailContract.View> implements StoreDailyDetailContract.Presenter {

    @Inject
    public StoreDailyDetailPresenter(IRepository repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void getGetStoreOrderDetail(ArrayMap<String, Object> params) {
        HttpCallback<StoreDailyReportEntity> callback = new HttpCallback<StoreDailyReportEntity>() {

            @Override
            public void onSuccess(StoreDailyReportEntity entitys, String message) {
                // The view reference is checked before each call, so a result arriving while it is
                // null is dropped.
                if (mRootView != null) {
                    mRootView.getGetStoreOrderDetailSuccess(entitys);
                }
            }
        };
        callback.setOnDialogClickListener(new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialogInterface, int i) {
                if (mRootView != null) {
                    mRootView.getGetStoreOrderDetailError();
                }
            }

            @Override
            public void onCancel(DialogInterface dialogInterface, int i) {

            }
        });
        // The repository call and the callback are handed to the base presenter's requestData,
        // which runs the request.
        requestData(mRepository.getGetStoreOrderDetail(params), callback);
    }
}
