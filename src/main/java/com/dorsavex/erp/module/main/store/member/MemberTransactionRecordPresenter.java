/*
 * Loads one page of a member's transactions. requestListData hands the caller's map to
 * getPaymentOperationPayment, a different repository call from the other member lists, though it
 * runs through the same requestDataWithoutDialog path. It delivers the page or the failure to the
 * view.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.MemberTransactionRecordEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MemberTransactionRecordPresenter extends BasePresenter<MemberTransactionRecordContract.View> implements MemberTransactionRecordContract.Presenter {

    @Inject
    public MemberTransactionRecordPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 会员交易记录, 按时间段分页 (下拉刷新自带转圈, 不显示加载框)
     */
    @Override
    public void requestListData(Map<String, Object> params) {
        requestDataWithoutDialog(mRepository.getPaymentOperationPayment(params), new HttpCallback<BasePageEntity<List<MemberTransactionRecordEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<MemberTransactionRecordEntity>> data, String msg) {
                // Nothing is delivered when mRootView is null.
                if (mRootView != null) {
                    mRootView.onRequestListSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                if (mRootView != null) {
                    mRootView.onRequestListError();
                }
                // The view's error callback runs before the base handler processes msg.
                super.onHandleError(msg);
            }
        });
    }
}
