/*
 * Runs the two requests of the add-member screen: sending a verification code and creating the
 * member. It passes only successes on to the view, and neither callback overrides error handling,
 * so failures are left to HttpCallback's own handling.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

public class MemberAddPresenter extends BasePresenter<MemberAddContract.View> implements MemberAddContract.Presenter {

    @Inject
    public MemberAddPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 发送验证码 (verificationType 3)
     */
    @Override
    public void postSendValidateCode(Map<String, Object> params) {
        requestData(mRepository.postSendValidateCode(params), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    // Only the server message is forwarded; the data string of this response is
                    // ignored.
                    mRootView.postSendValidateCodeSuccess(msg);
                }
            }
        });
    }

    /**
     * 新增会员, 返回新会员的 id
     */
    @Override
    public void reqCreateMember(Map<String, Object> params) {
        requestData(mRepository.postCreateMember(params), new HttpCallback<String>() {
            @Override
            public void onSuccess(String id, String msg) {
                if (mRootView != null) {
                    mRootView.reqCreateMemberSuccess(id, msg);
                }
            }
        });
    }
}
