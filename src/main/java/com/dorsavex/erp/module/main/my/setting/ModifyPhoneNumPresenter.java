/*
 * Presenter for the phone change screen. sendValidateCode posts the caller's map and passes the
 * server message to the view. updateMobile submits the same kind of map as a change to the current
 * user, then gives the view the message and the new number.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

/**
 * 修改手机号: 校验新手机号收到的验证码后, 作为当前用户信息的修改提交。
 */
public class ModifyPhoneNumPresenter extends BasePresenter<ModifyPhoneNumContract.View> implements ModifyPhoneNumContract.Presenter {

    @Inject
    public ModifyPhoneNumPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void sendValidateCode(Map<String, Object> map) {
        requestData(mRepository.postSendValidateCode(map), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // No callback is made when no view is set, so a late response does not throw.
                if (mRootView != null) {
                    mRootView.sendValidateCodeSuccess(msg);
                }
            }
        });
    }

    @Override
    public void updateMobile(Map<String, Object> map) {
        // The new number is read before the request so the success callback can pass it on. A
        // missing key yields null, and a non-String value throws ClassCastException here.
        final String mobile = (String) map.get("mobile");
        // postUpdateMobile 是会员换绑手机号的接口 (要 memberId); 账号的手机号属于当前用户信息
        requestData(mRepository.updateCurrentUsersByApp(map), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The reply's data is ignored; only the message and the captured number reach the
                // view.
                if (mRootView != null) {
                    mRootView.updateMobileSuccess(msg, mobile);
                }
            }
        });
    }
}
