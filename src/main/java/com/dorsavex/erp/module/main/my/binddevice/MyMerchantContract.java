/*
 * The presenter loads the merchant list with no arguments, and the view receives the whole list
 * through reqSuccess.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.MyMerchantEntity;

import java.util.List;

/**
 * 关联的商户: 当前账号可绑定的支付门店。
 */
public interface MyMerchantContract {
    interface View extends IBaseView {
        void reqSuccess(List<MyMerchantEntity> list);
    }

    interface Presenter extends IBasePresenter {
        void reqData();
    }
}
