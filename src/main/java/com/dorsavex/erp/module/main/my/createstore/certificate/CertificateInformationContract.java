/*
 * Contract for the certificate page: the presenter uploads pictures, loads the province/city/area
 * tree and saves certificate data. Each of these is reported back through a matching view
 * callback.
 */
package com.dorsavex.erp.module.main.my.createstore.certificate;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.UploadPicturesEntity;
import com.dorsavex.erp.app.utils.AddStoreInfo;
import com.tgj.library.entity.CityModel;

import java.util.List;
import java.util.Map;

/**
 * 证件信息页: 上传身份证、营业执照照片, 选择经营地址, 保存证件信息。
 */
public interface CertificateInformationContract {
    interface View extends IBaseView {
        /**
         * type is the slot index given to uploadFile, returned unchanged.
         */
        void uploadPictureSuccess(List<UploadPicturesEntity> pictureList, int type);

        /**
         * The area tree arrives in the library's CityModel form, which the view converts before
         * showing it.
         */
        void getLoadAreaNDataS(List<CityModel> list);

        void saveStoreeCertificateInfoS(AddStoreInfo data);
    }

    interface Presenter extends IBasePresenter {
        void uploadFile(List<String> paths, int type);

        void getLoadAreaNData();

        void saveStoreeCertificateInfo(Map<String, Object> map);
    }
}
