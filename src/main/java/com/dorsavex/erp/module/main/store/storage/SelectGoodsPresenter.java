/*
 * Presenter with no methods of its own. It only passes the repository to BasePresenter.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 扫码匹配到多个商品时选择商品
 */
public class SelectGoodsPresenter extends BasePresenter<SelectGoodsContract.View> implements SelectGoodsContract.Presenter {

    @Inject
    public SelectGoodsPresenter(IRepository repository) {
        super(repository);
    }
}
