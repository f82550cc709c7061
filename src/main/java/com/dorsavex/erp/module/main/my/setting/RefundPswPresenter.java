/*
 * Sends the refund password change through the repository. On success it passes the server's
 * message, not the response body, to the view, and it skips the view if it has already detached.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

/**
 * 修改退款密码: 原密码不对时由默认的失败提示框显示服务器的说明。
 */
public class RefundPswPresenter extends BasePresenter<RefundPswContract.View> implements RefundPswContract.Presenter {

    @Inject
    public RefundPswPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void updateRefundPsw(Map<String, Object> map) {
        // Only onSuccess is overridden, so every failure takes HttpCallback's default path.
        requestData(mRepository.updateRefundPsw(map), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    mRootView.updateRefundPswSuccess(msg);
                }
            }
        });
    }
}
