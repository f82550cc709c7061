/*
 * Contract for adding a member. The presenter sends a verification code and creates the member.
 * The view hears back with the server message, and after a creation it also gets the new id.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

import java.util.Map;

public interface MemberAddContract {

    interface View extends IBaseView {
        /**
         * @param id      新会员的 id
         * @param message 服务端提示
         */
        void reqCreateMemberSuccess(String id, String message);

        void postSendValidateCodeSuccess(String content);
    }

    interface Presenter extends IBasePresenter {
        void postSendValidateCode(Map<String, Object> params);

        void reqCreateMember(Map<String, Object> params);
    }
}
