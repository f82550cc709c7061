/*
 * Runs the four registration requests through requestData and turns each reply into the matching
 * view callback. Every callback first checks that the view is still attached, so a reply that
 * arrives after the screen is gone is dropped.
 */
package com.dorsavex.erp.module.login;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;
import com.tgj.library.entity.CityModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    @Inject
    public RegisterPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 发送注册验证码 (verificationType 2)
     */
    @Override
    public void postSendValidateCode(Map<String, Object> params) {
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
     * 省市区
     */
    @Override
    public void getLoadAreaNData() {
        requestData(mRepository.getLoadAreaNData(), new HttpCallback<List<CityModel>>() {
            @Override
            public void onSuccess(List<CityModel> data, String msg) {
                // A null area list is ignored, so in that case the view gets no call at all.
                if (mRootView != null && data != null) {
                    mRootView.getLoadAreaNDataS(data);
                }
            }
        });
    }

    /**
     * 校验业务员账号; 不存在时由界面决定是否继续提交
     */
    @Override
    public void reqSalesmanExist(Map<String, Object> params) {
        // Existence is read from which callback fires: any success means the account exists, and
        // the error path means it does not.
        requestData(mRepository.reqSalesmanExist(params), new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                if (mRootView != null) {
                    mRootView.reqSalesmanExist();
                }
            }

            // Does not call super, so the base error handling is skipped and the message goes only
            // to the view.
            @Override
            public void onHandleError(String msg) {
                if (mRootView != null) {
                    mRootView.reqSalesmanDoesNotExist(msg);
                }
            }
        });
    }

    /**
     * 提交注册; 失败原因交给结果页显示
     */
    @Override
    public void reqReg(Map<String, Object> params) {
        requestData(mRepository.reqReg(params), new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                if (mRootView != null) {
                    mRootView.reqRegSuccess();
                }
            }

            // Same pattern as the salesman check: the error message goes to the view instead of
            // the base handling.
            @Override
            public void onHandleError(String msg) {
                if (mRootView != null) {
                    mRootView.reqRegError(msg);
                }
            }
        });
    }
}
