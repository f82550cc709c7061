/*
 * Runs the paged member search for MemberListActivity. reqMemberList passes the caller's map,
 * which the activity fills with keyword, page and pageSize, to postGetMemberList without a loading
 * dialog. It then reports the page or the failure back to the view.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MemberListPresenter extends BasePresenter<MemberListContract.View> implements MemberListContract.Presenter {

    @Inject
    public MemberListPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 按关键字(姓名/手机号/会员号)分页查会员 (下拉刷新自带转圈, 不显示加载框)
     */
    @Override
    public void reqMemberList(Map<String, Object> params) {
        requestDataWithoutDialog(mRepository.postGetMemberList(params), new HttpCallback<BasePageEntity<List<NewVipInfoEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<NewVipInfoEntity>> data, String msg) {
                // A null mRootView means the reply is dropped without effect.
                if (mRootView != null) {
                    mRootView.reqMemberListSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                if (mRootView != null) {
                    mRootView.reqMemberListError();
                }
                // The view is told first, so it can reset its spinner or load-more state before
                // the base callback handles msg.
                super.onHandleError(msg);
            }
        });
    }
}
