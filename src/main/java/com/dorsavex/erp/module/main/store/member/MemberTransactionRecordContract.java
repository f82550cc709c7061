/*
 * Contract for the transaction record list: requestListData sends a parameter map, and the view
 * gets back a page of MemberTransactionRecordEntity items or an error callback without details.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.MemberTransactionRecordEntity;

import java.util.List;
import java.util.Map;

public interface MemberTransactionRecordContract {

    interface View extends IBaseView {
        void onRequestListSuccess(BasePageEntity<List<MemberTransactionRecordEntity>> data);

        void onRequestListError();
    }

    interface Presenter extends IBasePresenter {
        void requestListData(Map<String, Object> params);
    }
}
