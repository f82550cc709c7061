package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

import java.util.Map;

/**
 * 单个终端的设置: 收款语音播报、ERP 订单推送、终端定位、云喇叭绑定。
 */
public interface TerminalManagementSubContract {
    interface View extends IBaseView {
        /**
         * The state and erpState that were sent (either may be null when not sent); isMenu tells which
         * switch asked for it (true: ERP push, false: voice).
         */
        void reqSaveOrUpdateSuccess(Integer state, Integer erpState, boolean isMenu);

        void updateEquipmentGeoSuccess(String longitude, String latitude);

        void cloudSpeakerBindingSuccess(String deviceName);

        void cloudSpeakerBindingError(String deviceName, String msg);

        void getErpPushStateSuccess(boolean isOpen);
    }

    interface Presenter extends IBasePresenter {
        void saveOrUpdate(Map<String, Object> map, boolean isMenu);

        /**
         * map holds sn, longitude and latitude (Strings).
         */
        void updateEquipmentGeo(Map<String, Object> params);

        /**
         * map holds sn and deviceName.
         */
        void cloudSpeakerBinding(Map<String, Object> params);

        void getErpPushState(Map<String, Object> params);
    }
}
