/*
 * Defines the two sides of the "my" screen. The presenter side starts requests for home data,
 * WeChat authorisation, a store change, shift lookup, check-in creation and pay-store info. The
 * view side has a success callback for each kind of result, and separate error callbacks for the
 * store change and pay-store requests.
 */
package com.dorsavex.erp.module.main.my;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.MyEntity;
import com.dorsavex.erp.app.entity.PayStoreInfoEntity;
import com.dorsavex.erp.app.entity.QueryWechatAuthEntity;
import com.dorsavex.erp.app.entity.ShiftsManageDto;
import com.dorsavex.erp.app.entity.StoreInfoDetailEntity;
import com.dorsavex.erp.app.entity.UserEntity;

public interface MyContract {

    interface View extends IBaseView {
        void appMyHomeSuccess(MyEntity myEntity);


        void queryWechatAuthSuccess(QueryWechatAuthEntity entity);

        void changeStoreSuccess(UserEntity entity);

        void changeStoreError(String message);

        /**
         * In MyFragment this result opens the check-in popup, where the user picks a shift and
         * amount.
         */
        void postFindAnySuccess(ShiftsManageDto shiftsManageDto);

        void postCreateSuccess(String message);


        void requestAuditStateSuccess(StoreInfoDetailEntity entity);

        void reqPayStoreInfoSuccess();

        void reqPayStoreInfoError(String errMsg);

    }

    //Presenter
    interface Presenter extends IBasePresenter {

        void getAppMyHome();

        void getAppMyHomeNoDialog();

        void queryWechatAuth(String paySid);


        void changeStore(PayStoreInfoEntity entity);

        void postFindAny();

        /**
         * In MyFragment both arguments come from the check-in popup's confirm callback, sureClick.
         */
        void postCreate(String amount, String shiftsManageId);


        /**
         * 支付门店信息
         */
        void reqPayStoreInfo();
    }
}
