package com.dorsavex.erp.module.main.my.createstore.basic;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 基本信息页只显示进件时填写的数据, 没有请求。
 */
public class BasicInformationPresenter extends BasePresenter<BasicInformationContract.View> implements BasicInformationContract.Presenter {
    @Inject
    public BasicInformationPresenter(IRepository repository) {
        super(repository);
    }
}
