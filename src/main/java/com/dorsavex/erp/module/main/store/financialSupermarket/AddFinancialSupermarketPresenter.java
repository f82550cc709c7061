/*
 * Presenter that sends the form parameters to the repository's create-order call and, on success,
 * gives the returned string to the view as the URL to open.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

public class AddFinancialSupermarketPresenter extends BasePresenter<AddFinancialSupermarketContract.View> implements AddFinancialSupermarketContract.Presenter {

  @Inject
  public AddFinancialSupermarketPresenter(IRepository iRepository) {
    super(iRepository);
  }

  @Override
  public void postCreateOrder(Map<String, Object> params) {
    // Only the success callback is handled here, and the view is called only while mRootView is
    // set.
    requestData(mRepository.postCreateOrder(params), new HttpCallback<String>() {
      @Override
      public void onSuccess(String data, String message) {
        if (mRootView != null) {
          mRootView.postCreateOrderS(data);
        }
      }
    });
  }
}
