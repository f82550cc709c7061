/*
 * Contract for the recharge screen: the presenter fetches recharge activities for one member id,
 * and the view receives them as a list or gets an error callback.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.RechargeItemEntity;

import java.util.List;

public interface MemberRechargeContract {

    interface View extends IBaseView {
        /**
         * 充值活动(预设金额)
         */
        void postGetMemberCardListS(List<RechargeItemEntity> data);

        void postGetMemberCardListE();
    }

    interface Presenter extends IBasePresenter {
        void postGetRechargeActivityList(String memberId);
    }
}
