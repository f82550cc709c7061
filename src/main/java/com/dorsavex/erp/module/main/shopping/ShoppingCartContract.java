/*
 * Contract for the shopping cart's member lookup. The presenter searches by a scanned code, and
 * the view receives the member entity; no failure callback is declared.
 */
package com.dorsavex.erp.module.main.shopping;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;

/**
 * 购物车: 扫会员码查会员
 */
public interface ShoppingCartContract {
    interface View extends IBaseView {
        void reqSearchMemberSuccess(NewVipInfoEntity entity);
    }

    interface Presenter extends IBasePresenter {
        void reqSearchMemberData(String code);
    }
}
