/*
 * Fetches the offer list for the activity. reqList sends the given parameters to the repository
 * and forwards the outcome to the root view. The request goes through the base presenter's
 * no-dialog helper, and both callbacks check mRootView before using it.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.FinancialSupermarketEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FinancialSupermarketPresenter extends BasePresenter<FinancialSupermarketContract.View> implements FinancialSupermarketContract.Presenter {

    @Inject
    public FinancialSupermarketPresenter(IRepository repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void reqList(Map<String, Object> params) {
        requestDataWithoutDialog(mRepository.getFinancialSupermarket(params), new HttpCallback<BasePageEntity<List<FinancialSupermarketEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<FinancialSupermarketEntity>> basePageEntity, String desc) {
                // When the root view is null, the result is dropped silently.
                if (mRootView != null) {
                    mRootView.reqListSuccess(basePageEntity);
                }
            }

            @Override
            public void onHandleError(String errorMessage) {
                // Base error handling runs before the view is told, so the view's reqListError
                // comes after it.
                super.onHandleError(errorMessage);
                if (mRootView != null) {
                    mRootView.reqListError(errorMessage);
                }
            }
        });
    }

}
