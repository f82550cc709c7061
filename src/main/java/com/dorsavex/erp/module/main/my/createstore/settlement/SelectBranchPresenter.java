/*
 * Sends the given query map to the repository and passes the returned BranchEntity list to the
 * attached view.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BranchEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;
import javax.inject.Inject;

/**
 * 某银行在某城市的支行列表 (含联行号)。
 */
public class SelectBranchPresenter extends BasePresenter<SelectBranchContract.View> implements SelectBranchContract.Presenter {
    @Inject
    public SelectBranchPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getBandCodeSelectData(Map<String, Object> map) {
        // Only the success case is handled here; the map goes to the repository unchanged.
        requestData(mRepository.getBandCodeSelectData(map), new HttpCallback<List<BranchEntity>>() {
            @Override
            public void onSuccess(List<BranchEntity> data, String msg) {
                // A null mRootView, for instance with no view attached when the reply arrives,
                // drops the list.
                if (mRootView != null) {
                    mRootView.getBandCodeSelectDataS(data);
                }
            }
        });
    }
}
