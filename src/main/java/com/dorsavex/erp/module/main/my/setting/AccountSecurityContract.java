/*
 * Both interfaces add nothing to IBaseView and IBasePresenter; they only give this page its own
 * types for injection.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 账号与安全: 通往登录密码、手机号和退款密码的修改页, 本身不发请求。
 */
public interface AccountSecurityContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
