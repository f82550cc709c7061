/*
 * submit takes the local image path and the store sid; submitSuccess tells the view the signature
 * was saved.
 */
package com.dorsavex.erp.module.main.my.createstore.electronicSignature;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 电子签名: 上传签名图片并保存为签约证件。
 */
public interface IdiographContract {
    interface View extends IBaseView {
        void submitSuccess();
    }

    interface Presenter extends IBasePresenter {
        void submit(String signaturePath, String sid);
    }
}
