/*
 * Pairs the additional-information screen with its presenter: the presenter uploads picture files
 * and saves certificate data, and the view is called back with the uploaded pictures or the saved
 * result.
 */
package com.dorsavex.erp.module.main.my.createstore.additional;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.UploadPicturesEntity;
import com.dorsavex.erp.app.utils.AddStoreInfo;

import java.util.List;
import java.util.Map;

/**
 * 附加信息页: 上传协议和门店照片, 保存。
 */
public interface AdditionalInformationContract {
    interface View extends IBaseView {
        /**
         * imgType is the value given to uploadFile, returned unchanged so the view knows which
         * slot the pictures belong to.
         */
        void uploadPictureSuccess(List<UploadPicturesEntity> picturesEntities, int imgType);

        void saveStoreeCertificateInfoS(AddStoreInfo data);
    }

    interface Presenter extends IBasePresenter {
        void uploadFile(List<String> paths, int imgType);

        void saveStoreeCertificateInfo(Map<String, Object> map);
    }
}
