/*
 * Pairs the member selection screen with its presenter. reqMemberData asks for one page of members
 * using a filter map and is answered by reqMemberSuccess. reqSearchMemberData looks up a single
 * member by code and is answered by reqSearchMemberSuccess.
 */
package com.dorsavex.erp.module.main.cashier.memberDiscount;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;

import java.util.List;
import java.util.Map;

public interface SelectMembersContract {

    interface View extends IBaseView {
        void reqMemberSuccess(BasePageEntity<List<NewVipInfoEntity>> baseResultBeanPageInfo);

        void reqMemberError();

        void reqSearchMemberSuccess(NewVipInfoEntity newVipInfoEntity);
    }

    interface Presenter extends IBasePresenter {
        void reqMemberData(Map<String, Object> params);

        void reqSearchMemberData(String code);
    }
}
