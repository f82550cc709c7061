/*
 * Fetches the recharge activities open to one member. Unlike the list presenters it goes through
 * requestData rather than requestDataWithoutDialog, and it sends only the member id, with no
 * paging. The whole list goes to postGetMemberCardListS, and a failure goes to
 * postGetMemberCardListE.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.RechargeItemEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;

import javax.inject.Inject;

public class MemberRechargePresenter extends BasePresenter<MemberRechargeContract.View> implements MemberRechargeContract.Presenter {

    @Inject
    public MemberRechargePresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 会员可参加的充值活动 (充多少送多少), 作为预设金额
     */
    @Override
    public void postGetRechargeActivityList(String memberId) {
        requestData(mRepository.postGetRechargeActivityList(memberId), new HttpCallback<List<RechargeItemEntity>>() {
            @Override
            public void onSuccess(List<RechargeItemEntity> data, String msg) {
                // A null mRootView drops the list silently.
                if (mRootView != null) {
                    mRootView.postGetMemberCardListS(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                if (mRootView != null) {
                    mRootView.postGetMemberCardListE();
                }
                // The view is notified before the base callback handles the message.
                super.onHandleError(msg);
            }
        });
    }
}
