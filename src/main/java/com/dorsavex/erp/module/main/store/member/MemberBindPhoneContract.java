/*
 * Contract for changing a member's phone: the presenter sends a code and updates the number, and
 * the view gets the server message from each success.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

import java.util.Map;

public interface MemberBindPhoneContract {

    interface View extends IBaseView {
        void postSendValidateCodeSuccess(String content);

        void postUpdateMobileSuccess(String message);
    }

    interface Presenter extends IBasePresenter {
        void postSendValidateCode(Map<String, Object> params);

        void postUpdateMobile(Map<String, Object> params);
    }
}
