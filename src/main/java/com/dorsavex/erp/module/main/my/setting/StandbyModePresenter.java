/*
 * Presenter for the standby screen. It sends the pay store id through the repository and hands a
 * successful reply to the view.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.GetUnionPayMchIdByPayStoreIdEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class StandbyModePresenter extends BasePresenter<StandbyModeContract.View> implements StandbyModeContract.Presenter {
    @Inject
    public StandbyModePresenter(IRepository repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void getUnionPayMchIdByPayStoreId(String s) {
        // requestData from BasePresenter runs the call. Only onSuccess is overridden here, so only
        // the success path reaches the view.
        requestData(mRepository.getUnionPayMchIdByPayStoreId(s), new HttpCallback<GetUnionPayMchIdByPayStoreIdEntity>() {
            @Override
            public void onSuccess(GetUnionPayMchIdByPayStoreIdEntity entity, String message) {
                // The null check skips delivery when no view is set on mRootView.
                if (mRootView != null) {
                    mRootView.getUnionPayMchIdByPayStoreIdSuccess(entity);
                }
            }
        });
    }

}
