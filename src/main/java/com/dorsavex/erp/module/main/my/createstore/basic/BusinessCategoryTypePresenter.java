/*
 * Requests the whole business category list through the repository and passes the returned models
 * to the view.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BusinessCategoryModel;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * 加载经营类目列表。
 */
public class BusinessCategoryTypePresenter extends BasePresenter<BusinessCategoryTypeContract.View> implements BusinessCategoryTypeContract.Presenter {
    @Inject
    public BusinessCategoryTypePresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void postBusinessDrodDwonList() {
        // 不按条件过滤, 取全部类目
        getParams().clear();
        // getParams() returns a map held by the base class. It is cleared first so keys from an
        // earlier request on this presenter are not sent again, and the now-empty map goes to the
        // repository.
        requestData(mRepository.postBusinessDrodDwonList(getParams()), new HttpCallback<List<BusinessCategoryModel>>() {
            @Override
            public void onSuccess(List<BusinessCategoryModel> data, String msg) {
                if (mRootView != null) {
                    mRootView.postBusinessDrodDwonListS(data);
                }
            }
        });
    }
}
