/*
 * Defines the calls between the shift details screen and its presenter. A preview of the current
 * shift can succeed or fail, loading a single shift record has a success callback only, and
 * handing over a shift reports the server's message.
 */
package com.dorsavex.erp.module.main.store.handoverduty.detailsshift;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.ChangeShiftPreviewEntity;

/**
 * 交班详情: 当前班次预览并交班 (type 0), 或查看一条交班记录 (type 1)
 */
public interface DetailsShiftContract {
    interface View extends IBaseView {
        void postPreviewSuccess(ChangeShiftPreviewEntity entity);

        /**
         * The only failure callback in this contract. Loading one record or handing over a shift
         * has no view callback when it fails.
         */
        void postPreviewError();

        void getFindOneSuccess(ChangeShiftPreviewEntity entity);

        /**
         * Receives the server's message text, not the response data.
         */
        void postPassSuccess(String msg);
    }

    interface Presenter extends IBasePresenter {
        void getFindOne(String id);

        void postPreview();

        void postPass(String amount, String remark, String id);
    }
}
