/*
 * Presenter that adds nothing beyond passing the repository to BasePresenter.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 新增入库-普通商品
 */
public class CommonGoodsPresenter extends BasePresenter<CommonGoodsContract.View> implements CommonGoodsContract.Presenter {

    @Inject
    public CommonGoodsPresenter(IRepository repository) {
        super(repository);
    }
}
