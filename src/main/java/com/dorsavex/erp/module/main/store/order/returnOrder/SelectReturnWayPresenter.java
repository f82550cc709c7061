/*
 * Presenter for the refund-way step. reqReturnWay loads the refund ways. reqReturn submits the
 * refund and echoes the request's flags back to the view. reqEquipmentNotify reports a device-side
 * refund failure and ignores the answer. Each call sends a copy of the caller's map, so the caller
 * can keep reusing its own.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import android.content.DialogInterface;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.entity.ReturnWayEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SelectReturnWayPresenter extends BasePresenter<SelectReturnWayContract.View> implements SelectReturnWayContract.Presenter {

    @Inject
    public SelectReturnWayPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqReturnWay(Map<String, Object> map) {
        requestData(mRepository.returnWay(new HashMap<>(map)), new HttpCallback<List<ReturnWayEntity>>() {
            @Override
            public void onSuccess(List<ReturnWayEntity> data, String msg) {
                if (mRootView != null) {
                    mRootView.reqReturnWaySuccess(data);
                }
            }
        });
    }

    @Override
    public void reqReturn(Map<String, Object> map) {
        // The flags are read before the request. Only a Boolean TRUE counts, so a missing key,
        // null or the string "true" all read as false. The keys stay in the copied map and are
        // sent to the server as well.
        final boolean isCalculation = Boolean.TRUE.equals(map.get("isCalculation"));
        final boolean isDirectConnection = Boolean.TRUE.equals(map.get("isDirectConnection"));
        HttpCallback<ReturnEntity> callback = new HttpCallback<ReturnEntity>() {
            @Override
            public void onSuccess(ReturnEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.reqReturnSuccess(data, isCalculation, isDirectConnection);
                }
            }
        };
        // Only a calculation request gets the dialog listener. For a real refund, the error path
        // keeps HttpCallback's own handling.
        if (isCalculation) {
            // 计算失败时无法继续退货, 确认提示后关闭界面
            callback.setOnDialogClickListener(new onDialogClickListener() {
                // Confirming the error dialog asks the view to close. Cancelling does nothing and
                // leaves the screen as it is.
                @Override
                public void onSure(DialogInterface dialog, int which) {
                    if (mRootView != null) {
                        mRootView.reqReturnError();
                    }
                }

                @Override
                public void onCancel(DialogInterface dialog, int which) {
                }
            });
        }
        requestData(mRepository.refund(new HashMap<>(map)), callback);
    }

    @Override
    public void reqEquipmentNotify(Map<String, Object> map) {
        // Uses requestDataWithoutDialog and ignores the reply: onSuccess does nothing and no view
        // callback follows.
        requestDataWithoutDialog(mRepository.reqEquipmentNotify(new HashMap<>(map)), new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
            }
        });
    }
}
