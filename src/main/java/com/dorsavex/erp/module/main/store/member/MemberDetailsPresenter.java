/*
 * Loads one member's details by id and passes the entity to the details view.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class MemberDetailsPresenter extends BasePresenter<MemberDetailsContract.View> implements MemberDetailsContract.Presenter {

    @Inject
    public MemberDetailsPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 会员详情
     */
    @Override
    public void getMemberDetail(String memberId) {
        requestData(mRepository.getMemberDetail(memberId), new HttpCallback<NewVipInfoEntity>() {
            @Override
            public void onSuccess(NewVipInfoEntity data, String msg) {
                // A null entity is dropped without a callback, so the view keeps what it showed
                // before. Failures likewise produce no view call, since there is no error
                // override.
                if (mRootView != null && data != null) {
                    mRootView.getMemberDetailSuccess(data);
                }
            }
        });
    }
}
