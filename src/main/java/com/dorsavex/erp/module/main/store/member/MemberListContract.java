/*
 * Contract between the member list screen and its presenter: reqMemberList sends the parameter
 * map, and the view receives a page of NewVipInfoEntity items or an error callback with no
 * details.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;

import java.util.List;
import java.util.Map;

public interface MemberListContract {

    interface View extends IBaseView {
        void reqMemberListSuccess(BasePageEntity<List<NewVipInfoEntity>> entity);

        void reqMemberListError();
    }

    interface Presenter extends IBasePresenter {
        void reqMemberList(Map<String, Object> params);
    }
}
