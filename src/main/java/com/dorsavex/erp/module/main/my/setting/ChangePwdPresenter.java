/*
 * Sends the change-password screen's two requests. Each method passes the caller's map to a
 * repository call through requestData. On success it gives the server's message to the view, and
 * the reply's data value is not used.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

/**
 * 修改登录密码。
 */
public class ChangePwdPresenter extends BasePresenter<ChangePwdContract.View> implements ChangePwdContract.Presenter {

    @Inject
    public ChangePwdPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void sendValidateCode(Map<String, Object> map) {
        requestData(mRepository.postSendValidateCode(map), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // No callback is made when no view is set, so a response that arrives late does
                // not throw.
                if (mRootView != null) {
                    mRootView.sendValidateCodeSuccess(msg);
                }
            }
        });
    }

    @Override
    public void updatePassWord(Map<String, Object> map) {
        requestData(mRepository.postUpdatePassWord(map), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    mRootView.updatePassWordSuccess(msg);
                }
            }
        });
    }
}
