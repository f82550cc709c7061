package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.ReceivingCodeBoardVoiceEntity;

import java.util.List;
import java.util.Map;

/**
 * 终端管理: 商户在当前门店的终端列表。
 */
public interface TerminalManagementContract {
    interface View extends IBaseView {
        /**
         * datas is never null, so the view may add this device's entry to it.
         */
        void reqPushMerchantDeviceSuccess(List<ReceivingCodeBoardVoiceEntity> datas);

        void reqPushMerchantDeviceError();
    }

    interface Presenter extends IBasePresenter {
        /**
         * map holds MID, SID and DeviceId.
         */
        void reqPushMerchantDeviceData(Map<String, Object> map);
    }
}
