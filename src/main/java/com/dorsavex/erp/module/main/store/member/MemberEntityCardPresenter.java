/*
 * Loads one page of a member's cards and reports back to the member card view. requestList passes
 * the caller's parameter map unchanged to postGetMemberShipCardList and runs it through
 * requestDataWithoutDialog. The callback sends a success to onRequestListSuccess and an error to
 * onRequestListError.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.MemberCardEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MemberEntityCardPresenter extends BasePresenter<MemberEntityCardContract.View> implements MemberEntityCardContract.Presenter {

    @Inject
    public MemberEntityCardPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 会员名下的会员卡, 分页 (下拉刷新自带转圈, 不显示加载框)
     */
    @Override
    public void requestList(Map<String, Object> params) {
        requestDataWithoutDialog(mRepository.postGetMemberShipCardList(params), new HttpCallback<BasePageEntity<List<MemberCardEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<MemberCardEntity>> data, String msg) {
                // mRootView may be null by the time the reply arrives, and then the result is
                // simply dropped.
                if (mRootView != null) {
                    mRootView.onRequestListSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                if (mRootView != null) {
                    mRootView.onRequestListError();
                }
                // The view is told of the failure first, then the base callback handles the
                // message.
                super.onHandleError(msg);
            }
        });
    }
}
