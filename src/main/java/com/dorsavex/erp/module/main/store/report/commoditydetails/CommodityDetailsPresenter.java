/*
 * Fetches the commodity's business analysis details with the given parameters and hands the paged
 * result to the view if the view is still attached.
 */
package com.dorsavex.erp.module.main.store.report.commoditydetails;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.BusinessAnalysisEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CommodityDetailsPresenter extends BasePresenter<CommodityDetailsContract.View>
        implements CommodityDetailsContract.Presenter {

    @Inject
    public CommodityDetailsPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqDetails(Map<String, Object> params) {
        // Uses requestData, unlike the list screens' requestDataWithoutDialog, and does not
        // override onHandleError. Failures therefore get only the base class's handling, and the
        // view is never told about them.
        requestData(mRepository.reqBusinessAnalysisDetails(params), new HttpCallback<BasePageEntity<List<BusinessAnalysisEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<BusinessAnalysisEntity>> data, String msg) {
                if (mRootView != null) {
                    mRootView.reqDetailsSuccess(data);
                }
            }
        });
    }
}
