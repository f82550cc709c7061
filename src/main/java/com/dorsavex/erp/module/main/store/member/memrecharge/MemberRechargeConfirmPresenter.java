/*
 * Fetches payment methods and creates recharge orders through the repository, and passes only
 * successful results to the view. Both calls go through BasePresenter.requestData with an
 * HttpCallback that overrides only onSuccess.
 */
package com.dorsavex.erp.module.main.store.member.memrecharge;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.CreateRechargeOrder;
import com.dorsavex.erp.app.entity.PaymentItemEntity;
import com.dorsavex.erp.app.entity.RechargeOrderEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.module.login.SaveInfo;

import java.util.List;

import javax.inject.Inject;

public class MemberRechargeConfirmPresenter extends BasePresenter<MemberRechargeConfirmContract.View> implements MemberRechargeConfirmContract.Presenter {
    @Inject
    public MemberRechargeConfirmPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getPayWayConfig() {
        // On a POS device with no saved pay sid, the request is skipped entirely, so
        // getPayWayConfigSuccess is never called.
        if (SystemHelper.isPosDevice() && !SaveInfo.hasPaySid()) {
            return;
        }
        requestData(mRepository.getPayWayConfig(3), new HttpCallback<List<PaymentItemEntity>>() {
            @Override
            public void onSuccess(List<PaymentItemEntity> paymentItemEntities, String msg) {
                if (mRootView != null) {
                    mRootView.getPayWayConfigSuccess(paymentItemEntities);
                }
            }
        });
    }

    @Override
    public void postCreateRechargeOrder(CreateRechargeOrder order, PaymentItemEntity entity) {
        // The payment item is not sent to the repository. The callback captures it and hands it
        // back with the result, so the view can branch on the method the user chose.
        requestData(mRepository.postCreateRechargeOrder(order), new HttpCallback<RechargeOrderEntity>() {
            @Override
            public void onSuccess(RechargeOrderEntity orderEntity, String msg) {
                if (mRootView != null) {
                    mRootView.postCreateRechargeOrderSuccess(orderEntity, entity);
                }
            }
        });
    }
}
