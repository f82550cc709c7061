/*
 * Fee-rate settings screen: the presenter loads the pay-way configuration list and saves a
 * caller-built map. The view gets the list with the server message, and a bare notice after
 * saving.
 */
package com.dorsavex.erp.module.main.my.createstore.rate;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.RateSettingEntity;

import java.util.List;
import java.util.Map;

/**
 * 费率设置页: 可设置的支付方式, 保存费率。
 */
public interface RateSettingContract {
    interface View extends IBaseView {
        void getPayWayConfigureS(List<RateSettingEntity> payFeeRateList, String message);

        void postSaveStorePayFeeRateS();
    }

    interface Presenter extends IBasePresenter {
        void getPayWayConfigure();

        void postSaveStorePayFeeRate(Map<String, Object> map);
    }
}
