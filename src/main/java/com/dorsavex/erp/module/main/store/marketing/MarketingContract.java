/*
 * Empty view and presenter interfaces that only tie the marketing screen into the shared base MVP
 * types.
 */
package com.dorsavex.erp.module.main.store.marketing;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 营销工具宫格: 宫格是本地数据, 不发请求
 */
public interface MarketingContract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
