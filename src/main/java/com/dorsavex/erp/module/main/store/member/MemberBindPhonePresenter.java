/*
 * Sends the SMS code for the new phone number and submits the phone change. Of each successful
 * response, only the server message is forwarded to the bind-phone view.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

public class MemberBindPhonePresenter extends BasePresenter<MemberBindPhoneContract.View> implements MemberBindPhoneContract.Presenter {

    @Inject
    public MemberBindPhonePresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 给新手机号发验证码
     */
    @Override
    public void postSendValidateCode(Map<String, Object> params) {
        // No error override, so a failed send gives the view no callback and the activity's
        // countdown is not started.
        requestData(mRepository.postSendValidateCode(params), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    mRootView.postSendValidateCodeSuccess(msg);
                }
            }
        });
    }

    /**
     * 换绑手机号 {companyId, memberId, mobile, code}
     */
    @Override
    public void postUpdateMobile(Map<String, Object> params) {
        // The response data string is ignored; only msg reaches the view, which supplies its own
        // text when msg is empty.
        requestData(mRepository.postUpdateMobile(params), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    mRootView.postUpdateMobileSuccess(msg);
                }
            }
        });
    }
}
