/*
 * Presenter for the registration result page; it submits registration with the given parameters
 * and reports back through the view.
 */
package com.dorsavex.erp.module.login;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

public class RegisterStatePresenter extends BasePresenter<RegisterStateContract.View> implements RegisterStateContract.Presenter {

    @Inject
    public RegisterStatePresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 继续提交注册; 失败原因显示在本页
     */
    @Override
    public void reqReg(Map<String, Object> params) {
        // Success and error go to separate view calls. The error path skips the base handling so
        // the view shows the message, and both paths are dropped once the view is detached.
        requestData(mRepository.reqReg(params), new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                if (mRootView != null) {
                    mRootView.reqRegSuccess();
                }
            }

            @Override
            public void onHandleError(String msg) {
                if (mRootView != null) {
                    mRootView.reqRegError(msg);
                }
            }
        });
    }
}
