package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.GetLocationEntity;

import java.util.Map;

/**
 * 设置: 门店定位的读取与上传。
 */
public interface SettingContract {
    interface View extends IBaseView {
        /**
         * The coordinates that were sent, echoed once the server accepted them.
         */
        void setLocationSuccess(String longitude, String latitude);

        void setLocationError();

        void getLocationSuccess(GetLocationEntity entity);

        void getLocationError();
    }

    interface Presenter extends IBasePresenter {
        /**
         * paySid is the pay store id.
         */
        void getLocation(String paySid);

        /**
         * map holds sid, longitude, latitude (Strings) and address.
         */
        void setLocation(Map<String, Object> map);
    }
}
