/*
 * Pairs the member card list view with its presenter: requestList takes the query parameters, and
 * the view gets back either a page of MemberCardEntity items or an error callback with no details.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.MemberCardEntity;

import java.util.List;
import java.util.Map;

public interface MemberEntityCardContract {

    interface View extends IBaseView {
        void onRequestListSuccess(BasePageEntity<List<MemberCardEntity>> data);

        void onRequestListError();
    }

    interface Presenter extends IBasePresenter {
        void requestList(Map<String, Object> params);
    }
}
