package com.dorsavex.erp.module.main.my.user;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

import java.util.Map;

/**
 * 修改昵称。
 */
public interface EditUserNicknameContract {
    interface View extends IBaseView {
        /**
         * msg is the server message.
         */
        void updateCurrentUsersByAppSuccess(String msg);
    }

    interface Presenter extends IBasePresenter {
        /**
         * map holds "nickname" and "uid".
         */
        void updateCurrentUsersByApp(Map<String, Object> map);
    }
}
