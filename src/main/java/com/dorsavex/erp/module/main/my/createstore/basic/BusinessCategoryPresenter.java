/*
 * Presenter for the category picker host. It only hands the repository to the base class and adds
 * no behaviour or requests.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 类目选择容器没有请求。
 */
public class BusinessCategoryPresenter extends BasePresenter<BusinessCategoryContract.View> implements BusinessCategoryContract.Presenter {
    @Inject
    public BusinessCategoryPresenter(IRepository repository) {
        super(repository);
    }
}
