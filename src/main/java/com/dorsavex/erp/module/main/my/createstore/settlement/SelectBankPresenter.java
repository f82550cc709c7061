/*
 * Fetches the list of bank names with one repository call and passes it to the attached view.
 * Nothing is cached, so each getBankNames call makes a new request.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BankEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * 开户银行列表。
 */
public class SelectBankPresenter extends BasePresenter<SelectBankContract.View> implements SelectBankContract.Presenter {
    @Inject
    public SelectBankPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getBankNames() {
        requestData(mRepository.getBankNames(), new HttpCallback<List<BankEntity>>() {
            @Override
            public void onSuccess(List<BankEntity> data, String msg) {
                // If no view is attached the list is discarded; the server message is not
                // forwarded.
                if (mRootView != null) {
                    mRootView.getBankNamesS(data);
                }
            }
        });
    }
}
