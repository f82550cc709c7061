/*
 * Sends the refund-password check through requestData and tells the view only on success.
 */
package com.dorsavex.erp.module.main.store.preauth;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 预授权详情
 */
public class PreAuthDetailPresenter extends BasePresenter<PreAuthDetailContract.View> implements PreAuthDetailContract.Presenter {

    @Inject
    public PreAuthDetailPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 校验退款密码, 密码错误时由 HttpCallback 弹出服务端提示
     */
    @Override
    public void checkRefundPsw(Map<String, Object> map) {
        // The String payload is ignored: reaching onSuccess alone means the password passed. A
        // copy of the caller's map is sent, so the caller's own map is left untouched.
        requestData(mRepository.checkRefundPsw(new HashMap<>(map)), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    mRootView.checkRefundPswSuccess();
                }
            }
        });
    }
}
