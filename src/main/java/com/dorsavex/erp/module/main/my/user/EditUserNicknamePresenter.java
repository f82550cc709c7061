/*
 * Passes the caller's map unchanged to the repository's nickname update and reports success to an
 * attached view.
 */
package com.dorsavex.erp.module.main.my.user;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

/**
 * 修改昵称: updateCurrentUsersByApp 成功后把服务器提示交给界面。
 */
public class EditUserNicknamePresenter extends BasePresenter<EditUserNicknameContract.View> implements EditUserNicknameContract.Presenter {

    @Inject
    public EditUserNicknamePresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void updateCurrentUsersByApp(Map<String, Object> map) {
        requestData(mRepository.updateCurrentUsersByApp(map), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    // The response body data is not used. Only the message reaches the view, and
                    // nothing is sent when mRootView is null.
                    mRootView.updateCurrentUsersByAppSuccess(msg);
                }
            }
        });
    }
}
