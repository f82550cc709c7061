/*
 * Sends two repository requests, both with the loading dialog, and reports only successes to the
 * view. The terminal list reaches the view as an empty list when the server returns none. A state
 * change echoes back the state value that was sent. Both callbacks skip the view once it is
 * detached, and failures fall to HttpCallback's default handling.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.ReceivingCodeBoardVoiceEntity;
import com.dorsavex.erp.app.entity.SaveOrUpdateEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 非本机语音设置。
 */
public class ReceivingCodeBoardVoicePresenter extends BasePresenter<ReceivingCodeBoardVoiceContract.View>
        implements ReceivingCodeBoardVoiceContract.Presenter {

    @Inject
    public ReceivingCodeBoardVoicePresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqPushMerchantDeviceData(Map<String, Object> map) {
        requestData(mRepository.getJPushList(map), new HttpCallback<List<ReceivingCodeBoardVoiceEntity>>() {
            @Override
            public void onSuccess(List<ReceivingCodeBoardVoiceEntity> data, String msg) {
                if (mRootView != null) {
                    // A null body becomes a new empty list, so the view can iterate without a null
                    // check.
                    mRootView.reqPushMerchantDeviceSuccess(data == null ? new ArrayList<>() : data);
                }
            }
        });
    }

    @Override
    public void saveOrUpdate(Map<String, Object> map) {
        // 界面复用同一个 map, 先取出本次发送的状态
        final int state = (Integer) map.get("state");
        // If "state" is missing, the unboxing above throws before any request is sent.
        requestData(mRepository.saveOrUpdate(map), new HttpCallback<SaveOrUpdateEntity>() {
            @Override
            public void onSuccess(SaveOrUpdateEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.reqSaveOrUpdateSuccess(state);
                }
            }
        });
    }
}
