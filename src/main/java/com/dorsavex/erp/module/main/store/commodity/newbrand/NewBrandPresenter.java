/*
 * Sends a create-brand request through the repository and passes the returned brand to the view
 * while it is attached. Nothing is added to the caller's parameters, so the caller must fill in
 * every field.
 */
package com.dorsavex.erp.module.main.store.commodity.newbrand;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BrandsEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

public class NewBrandPresenter extends BasePresenter<NewBrandContract.View> implements NewBrandContract.Presenter {

    @Inject
    public NewBrandPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 新建品牌, 返回新品牌
     */
    @Override
    public void postBrandCreate(Map<String, Object> params) {
        // Unlike the category presenters, no store id is added here; params go to the repository
        // as given.
        requestData(mRepository.postBrandCreate(params), new HttpCallback<BrandsEntity>() {
            @Override
            public void onSuccess(BrandsEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.postBrandCreateS(data);
                }
            }
        });
    }
}
