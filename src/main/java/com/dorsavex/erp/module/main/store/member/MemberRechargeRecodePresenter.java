/*
 * Requests one page of a member's recharge orders. requestList forwards its parameter map
 * unchanged to postGetRechargeOrderList, so the caller chooses every page and filter key. It sends
 * the resulting page or failure to the view through onRequestListSuccess or onRequestListError.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.MemberRechargeRecordEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MemberRechargeRecodePresenter extends BasePresenter<MemberRechargeRecodeContract.View> implements MemberRechargeRecodeContract.Presenter {

    @Inject
    public MemberRechargeRecodePresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 会员充值记录, 分页 (下拉刷新自带转圈, 不显示加载框)
     */
    @Override
    public void requestList(Map<String, Object> params) {
        requestDataWithoutDialog(mRepository.postGetRechargeOrderList(params), new HttpCallback<BasePageEntity<List<MemberRechargeRecordEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<MemberRechargeRecordEntity>> data, String msg) {
                // Skipped when mRootView is null, so a late reply has no effect.
                if (mRootView != null) {
                    mRootView.onRequestListSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                if (mRootView != null) {
                    mRootView.onRequestListError();
                }
                // The error reaches the view before super.onHandleError processes msg.
                super.onHandleError(msg);
            }
        });
    }
}
