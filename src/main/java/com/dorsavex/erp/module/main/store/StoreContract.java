/*
 * Pairs the store screen's requests with their callbacks: StoreFragment calls the Presenter
 * methods with a parameter map, and StorePresenter answers through the matching View method only
 * on success.
 */
package com.dorsavex.erp.module.main.store;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.GetQCTAdvertisementListEntity;
import com.dorsavex.erp.app.entity.MsgListEntity;

import java.util.List;
import java.util.Map;

public interface StoreContract {
    interface View extends IBaseView {
        void reqMsgListSuccess(BasePageEntity<List<MsgListEntity>> entity);

        void reqQCTAdvertisementListSuccess(List<GetQCTAdvertisementListEntity> list);
    }

    interface Presenter extends IBasePresenter {
        void reqMsgList(Map<String, Object> params);

        void reqQCTAdvertisementList(Map<String, Object> params);
    }
}
