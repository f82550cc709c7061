/*
 * Looks up a membership card by its number and binds a card to a member, reporting both to the
 * bind-card view. While the view is attached, a lookup ends in one view call: the entity when one
 * is returned, or the not-found callback for an empty result or a failed request.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.MemberBindCardEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

public class MemberBindCardPresenter extends BasePresenter<MemberBindCardContract.View> implements MemberBindCardContract.Presenter {

    @Inject
    public MemberBindCardPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 按卡号查会员卡; 查不到时界面收起卡片
     */
    @Override
    public void getFindMemberShipCardByCardNo(String cardNo) {
        requestData(mRepository.getFindMemberShipCardByCardNo(cardNo), new HttpCallback<MemberBindCardEntity>() {
            @Override
            public void onSuccess(MemberBindCardEntity data, String msg) {
                if (mRootView == null) {
                    return;
                }
                // A successful response with null data is treated like a failure, so the view
                // handles both cases through one callback.
                if (data == null) {
                    mRootView.getFindMemberShipCardByCardNoE();
                } else {
                    mRootView.getFindMemberShipCardByCardNoS(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                if (mRootView != null) {
                    mRootView.getFindMemberShipCardByCardNoE();
                }
                // The base handler runs after the view callback, even when the view is detached.
                super.onHandleError(msg);
            }
        });
    }

    /**
     * 把卡绑定到会员 {companyId, memberId, cardNo}
     */
    @Override
    public void postBindingMemberShipCard(Map<String, Object> params) {
        // Only success is reported here; a failed bind gets no view callback from this presenter.
        requestData(mRepository.postBindingMemberShipCard(params), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    mRootView.postBindingMemberShipCardS(msg);
                }
            }
        });
    }
}
