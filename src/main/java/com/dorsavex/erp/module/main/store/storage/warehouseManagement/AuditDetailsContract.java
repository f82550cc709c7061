/*
 * Marker contracts for the audit details screen; neither interface adds methods to its base.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 审核详情: 本地界面, 没有网络请求
 */
public interface AuditDetailsContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
