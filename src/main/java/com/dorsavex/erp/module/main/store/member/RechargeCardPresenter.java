/*
 * Presenter that fetches the member's rechargeable cards through the repository and hands the
 * result to the bound view. Both the success and the error callback check mRootView for null
 * first, so a response that arrives with no bound view is not delivered.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.MemberRechargeCardEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RechargeCardPresenter extends BasePresenter<RechargeCardContract.View> implements RechargeCardContract.Presenter {

    @Inject
    public RechargeCardPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 会员可充值的卡 (界面无下拉刷新, 显示加载框)
     */
    @Override
    public void requestListData(Map<String, Object> params) {
        requestData(mRepository.postGetMemberCardList(params), new HttpCallback<List<MemberRechargeCardEntity>>() {
            @Override
            public void onSuccess(List<MemberRechargeCardEntity> data, String msg) {
                if (mRootView != null) {
                    mRootView.onRequestListSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                if (mRootView != null) {
                    mRootView.onRequestListError();
                }
                // The view is told first, and then the base HttpCallback error handling still
                // runs.
                super.onHandleError(msg);
            }
        });
    }
}
