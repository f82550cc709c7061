package com.dorsavex.erp.app.view.photoView;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 查看大图, 不请求接口
 */
public interface ZoomImageContract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
