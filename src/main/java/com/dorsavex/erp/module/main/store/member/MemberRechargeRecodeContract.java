/*
 * Contract for the recharge record list: requestList passes a parameter map to the presenter,
 * which answers the view with a page of MemberRechargeRecordEntity items or a plain error
 * callback.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.MemberRechargeRecordEntity;

import java.util.List;
import java.util.Map;

public interface MemberRechargeRecodeContract {

    interface View extends IBaseView {
        void onRequestListSuccess(BasePageEntity<List<MemberRechargeRecordEntity>> data);

        void onRequestListError();
    }

    interface Presenter extends IBasePresenter {
        void requestList(Map<String, Object> params);
    }
}
