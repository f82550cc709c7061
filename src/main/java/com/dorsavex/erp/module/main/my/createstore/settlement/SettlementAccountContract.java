/*
 * Splits the settlement account page into a presenter that uploads images and saves the account,
 * and a view that gets both results.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.SettlementAccountViewDto;
import com.dorsavex.erp.app.entity.UploadPicturesEntity;
import com.dorsavex.erp.app.utils.AddStoreInfo;

import java.util.List;

/**
 * 结算账户页: 上传银行卡、身份证等照片, 保存结算账户。
 */
public interface SettlementAccountContract {
    interface View extends IBaseView {
        /**
         * type is the value given to uploadFile, so the view can tell which picture the result is
         * for.
         */
        void uploadPictureSuccess(List<UploadPicturesEntity> pictureList, int type);

        void postSaveStoreSettlementAccountS(AddStoreInfo t);
    }

    interface Presenter extends IBasePresenter {
        void uploadFile(List<String> paths, int type);

        void postSaveStoreSettlementAccount(SettlementAccountViewDto dto);
    }
}
