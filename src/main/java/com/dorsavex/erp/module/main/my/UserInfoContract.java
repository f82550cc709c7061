package com.dorsavex.erp.module.main.my;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.LocalMedia;

import java.util.List;
import java.util.Map;

/**
 * 个人信息: 上传头像图片, 再把图片地址写回当前用户。
 */
public interface UserInfoContract {
    interface View extends IBaseView {
        /**
         * urls are the uploaded images' original addresses, in the order they were picked.
         */
        void uploadPictureSuccess(List<String> urls);

        void uploadPictureFailure();

        /**
         * info is the server message, url the head url that was sent.
         */
        void updateHeadUrlSuccess(String info, String url);
    }

    interface Presenter extends IBasePresenter {
        void uploadFileLocalMedia(List<LocalMedia> list);

        void updateCurrentUsersByApp(Map<String, Object> map, String url);
    }
}
