package com.dorsavex.erp.module.main.my.switchingstores;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.SwitchingStoresEntity;
import com.dorsavex.erp.app.entity.UserEntity;

import java.util.List;

/**
 * 切换门店: 门店列表, 切换到所选门店。
 */
public interface SwitchingStoresContract {
    interface View extends IBaseView {
        void getStoreListSuccess(List<SwitchingStoresEntity> entityList);

        /**
         * data is the user as the server returns it after the switch (new token and store).
         */
        void changeStoreSuccess(UserEntity data);
    }

    interface Presenter extends IBasePresenter {
        void getStoreList();

        void changeStore(String storeId);
    }
}
