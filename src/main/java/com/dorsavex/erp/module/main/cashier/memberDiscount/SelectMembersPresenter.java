/*
 * Runs the two member lookups for the selection screen through the shared repository and hands the
 * results back to the attached view. Paged search runs without a loading dialog and code lookup
 * runs with one. Both lookups send failures to the same reqMemberError callback before the base
 * error handling runs, so the view cannot tell which request failed.
 */
package com.dorsavex.erp.module.main.cashier.memberDiscount;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SelectMembersPresenter extends BasePresenter<SelectMembersContract.View> implements SelectMembersContract.Presenter {

    @Inject
    public SelectMembersPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 按姓名/手机号分页查会员 (下拉刷新自带转圈, 不显示加载框)
     */
    @Override
    public void reqMemberData(Map<String, Object> params) {
        requestDataWithoutDialog(mRepository.postGetMemberList(params), new HttpCallback<BasePageEntity<List<NewVipInfoEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<NewVipInfoEntity>> data, String msg) {
                // The view may be detached while the request is in flight, so every callback
                // checks it first.
                if (mRootView != null) {
                    mRootView.reqMemberSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                // The view hears of the failure before the base handler processes msg.
                if (mRootView != null) {
                    mRootView.reqMemberError();
                }
                super.onHandleError(msg);
            }
        });
    }

    /**
     * 扫会员码查会员
     */
    @Override
    public void reqSearchMemberData(String code) {
        // Unlike the list query, this uses requestData, so a loading dialog covers the lookup.
        requestData(mRepository.postFindMemberById(code), new HttpCallback<NewVipInfoEntity>() {
            @Override
            public void onSuccess(NewVipInfoEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.reqSearchMemberSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                if (mRootView != null) {
                    mRootView.reqMemberError();
                }
                super.onHandleError(msg);
            }
        });
    }
}
