/*
 * Bank picker: the presenter fetches bank names on each call, and the view receives the list
 * through getBankNamesS.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BankEntity;

import java.util.List;

/**
 * 开户银行列表。
 */
public interface SelectBankContract {
    interface View extends IBaseView {
        void getBankNamesS(List<BankEntity> list);
    }

    interface Presenter extends IBasePresenter {
        void getBankNames();
    }
}
