/*
 * Loads the pay-way configuration and saves fee rates through the shared repository, forwarding
 * each success to the view only if one is attached.
 */
package com.dorsavex.erp.module.main.my.createstore.rate;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.RateSettingEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 费率设置: 取支付方式配置, 保存费率 (和交易限额)。
 */
public class RateSettingPresenter extends BasePresenter<RateSettingContract.View> implements RateSettingContract.Presenter {
    @Inject
    public RateSettingPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getPayWayConfigure() {
        requestData(mRepository.getPayWayConfigure(), new HttpCallback<List<RateSettingEntity>>() {
            @Override
            public void onSuccess(List<RateSettingEntity> data, String msg) {
                if (mRootView != null) {
                    // The server msg is passed through with the list, so the view can show it.
                    mRootView.getPayWayConfigureS(data, msg);
                }
            }
        });
    }

    @Override
    public void postSaveStorePayFeeRate(Map<String, Object> map) {
        // The save goes to postSaveStorePayFeeRateNew. Its String result is not used; the view
        // only learns that the call succeeded.
        requestData(mRepository.postSaveStorePayFeeRateNew(map), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    mRootView.postSaveStorePayFeeRateS();
                }
            }
        });
    }
}
