package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.ReceivingCodeBoardVoiceEntity;

import java.util.List;
import java.util.Map;

/**
 * 非本机语音设置: 本机是否播报其它终端 (收款码牌等) 的收款。
 */
public interface ReceivingCodeBoardVoiceContract {
    interface View extends IBaseView {
        void reqPushMerchantDeviceSuccess(List<ReceivingCodeBoardVoiceEntity> list);

        /**
         * state is the value that was sent (0 off, 1 on).
         */
        void reqSaveOrUpdateSuccess(int state);
    }

    interface Presenter extends IBasePresenter {
        /**
         * map holds MID, SID and DeviceId.
         */
        void reqPushMerchantDeviceData(Map<String, Object> map);

        /**
         * map holds mid, sid, deviceId, sn and state.
         */
        void saveOrUpdate(Map<String, Object> map);
    }
}
