/*
 * Submit contract: the presenter sends a parameter map through creat, and the view is told of
 * success through creatSuccess with the server message.
 */
package com.dorsavex.erp.module.main.store.storage.submitstorage;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

import java.util.Map;

/**
 * 提交入库单
 */
public interface SubmitStorageContract {
    interface View extends IBaseView {
        void creatSuccess(String msg);
    }

    interface Presenter extends IBasePresenter {
        void creat(Map<String, Object> params);
    }
}
