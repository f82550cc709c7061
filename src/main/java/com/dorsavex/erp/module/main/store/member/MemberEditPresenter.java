/*
 * Backs the member edit screen with three independent requests: the tag list, the city data and
 * the save. Each one reports success to the edit view. None of them overrides error handling, so
 * failures produce no view callback from this class, and the calls may be made in any order.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.CityModel;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MemberEditPresenter extends BasePresenter<MemberEditContract.View> implements MemberEditContract.Presenter {

    @Inject
    public MemberEditPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 企业的全部会员标签
     */
    @Override
    public void getMemberSignList(Map<String, Object> params) {
        // The tag list uses the no-dialog request variant, while the other two requests use
        // requestData.
        requestDataWithoutDialog(mRepository.postMemberSignList(params), new HttpCallback<List<NewVipInfoEntity.ListVipSignBean>>() {
            @Override
            public void onSuccess(List<NewVipInfoEntity.ListVipSignBean> data, String msg) {
                if (mRootView != null && data != null) {
                    mRootView.getMemberSignListSuccess(data);
                }
            }
        });
    }

    /**
     * 省市区
     */
    @Override
    public void getCityData() {
        requestData(mRepository.getFindAnyAll(), new HttpCallback<List<CityModel>>() {
            @Override
            public void onSuccess(List<CityModel> data, String msg) {
                // Null lists are skipped rather than passed on, so the view never receives null
                // from these two callbacks.
                if (mRootView != null && data != null) {
                    mRootView.getCitySuccess(data);
                }
            }
        });
    }

    /**
     * 保存会员资料
     */
    @Override
    public void postUpdateMember(Map<String, Object> params) {
        // The saved entity in the response is ignored; only the server message reaches the view.
        requestData(mRepository.postUpdateMember(params), new HttpCallback<NewVipInfoEntity>() {
            @Override
            public void onSuccess(NewVipInfoEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.postUpdateMemberSuccess(msg);
                }
            }
        });
    }
}
