/*
 * Declares empty view and presenter roles for the audit status screen, each adding nothing to the
 * base contracts.
 */
package com.dorsavex.erp.module.main.my.createstore;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 开户申请审核状态: 只显示传入的数据, 没有请求。
 */
public interface AuditStatusContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
