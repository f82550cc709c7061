/*
 * Fetches the merchant's terminal list without a loading dialog and reports it to the view. A null
 * reply becomes an empty list, so the view always gets a list it can add to. A failure first runs
 * the default error handling and then calls reqPushMerchantDeviceError. Both callbacks are skipped
 * once the view is detached.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.ReceivingCodeBoardVoiceEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 终端管理。列表由下拉刷新控件显示进度, 不弹加载框。
 */
public class TerminalManagementPresenter extends BasePresenter<TerminalManagementContract.View>
        implements TerminalManagementContract.Presenter {

    @Inject
    public TerminalManagementPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqPushMerchantDeviceData(Map<String, Object> map) {
        requestDataWithoutDialog(mRepository.getJPushList(map), new HttpCallback<List<ReceivingCodeBoardVoiceEntity>>() {
            @Override
            public void onSuccess(List<ReceivingCodeBoardVoiceEntity> data, String msg) {
                if (mRootView != null) {
                    // Replacing null with a new list keeps the contract's promise that datas is
                    // never null.
                    mRootView.reqPushMerchantDeviceSuccess(data == null ? new ArrayList<>() : data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                // Calling super keeps the default failure handling running alongside the view's
                // own error call.
                super.onHandleError(msg);
                if (mRootView != null) {
                    mRootView.reqPushMerchantDeviceError();
                }
            }
        });
    }
}
