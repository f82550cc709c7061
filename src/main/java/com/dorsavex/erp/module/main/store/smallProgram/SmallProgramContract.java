/*
 * Empty view and presenter contracts. They exist only so the screen fits the shared base
 * view/presenter types.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 小程序订单页面框架 (标签、筛选), 本身不请求接口
 */
public interface SmallProgramContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
