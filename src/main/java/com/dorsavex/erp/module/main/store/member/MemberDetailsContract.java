/*
 * Contract for the member details screen: request a member by id and receive the full member
 * entity.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;

public interface MemberDetailsContract {

    interface View extends IBaseView {
        void getMemberDetailSuccess(NewVipInfoEntity entity);
    }

    interface Presenter extends IBasePresenter {
        void getMemberDetail(String memberId);
    }
}
