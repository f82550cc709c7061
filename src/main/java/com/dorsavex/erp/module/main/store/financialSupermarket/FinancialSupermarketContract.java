/*
 * Defines the two sides of the list screen: the presenter takes request parameters, and for each
 * request the view receives either a paged result or an error message.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.FinancialSupermarketEntity;

import java.util.List;
import java.util.Map;

public interface FinancialSupermarketContract {
    interface View extends IBaseView {
        void reqListSuccess(BasePageEntity<List<FinancialSupermarketEntity>> entity);

        void reqListError(String message);
    }

    interface Presenter extends IBasePresenter {
        void reqList(Map<String, Object> params);
    }
}
