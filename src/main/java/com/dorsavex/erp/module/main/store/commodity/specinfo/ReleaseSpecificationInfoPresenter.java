/*
 * Loads the SKU rows for the release specification screen. It passes the caller's parameter map
 * unchanged to the repository, and on success gives the view a list that is never null. There is
 * no error handler here, so a failed request never reaches the view.
 */
package com.dorsavex.erp.module.main.store.commodity.specinfo;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.EditCommodityDetailsEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ReleaseSpecificationInfoPresenter extends BasePresenter<ReleaseSpecificationInfoContract.View> implements ReleaseSpecificationInfoContract.Presenter {

    @Inject
    public ReleaseSpecificationInfoPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 规格列表; 服务器返回空时按空列表处理
     */
    @Override
    public void getProductSkuForEdit(Map<String, Object> params) {
        // params is sent as built by the caller, so keys such as the comma-joined spec value ids
        // must already be set in the form the server expects.
        requestData(mRepository.getProductSkuForEdit(params), new HttpCallback<List<EditCommodityDetailsEntity.ProductSkusBean>>() {
            @Override
            public void onSuccess(List<EditCommodityDetailsEntity.ProductSkusBean> data, String msg) {
                if (mRootView != null) {
                    // A null response becomes a new empty ArrayList, so the view can iterate
                    // without a null check. A non-null list is passed on as the same object.
                    mRootView.getProductSkuForEditS(data == null ? new ArrayList<EditCommodityDetailsEntity.ProductSkusBean>() : data);
                }
            }
        });
    }
}
