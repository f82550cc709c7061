/*
 * Pairs the form screen with its presenter: postCreateOrder sends the form fields, and
 * postCreateOrderS receives the returned URL.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

import java.util.Map;

public interface AddFinancialSupermarketContract {
  interface View extends IBaseView {

    void postCreateOrderS(String url);
  }
  interface Presenter extends IBasePresenter {
    void postCreateOrder(Map<String, Object> params);
  }
}
