/*
 * Presenter with no methods of its own. It only hands the repository to BasePresenter.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 新增入库-组合商品
 */
public class CombinationGoodsPresenter extends BasePresenter<CombinationGoodsContract.View> implements CombinationGoodsContract.Presenter {

    @Inject
    public CombinationGoodsPresenter(IRepository repository) {
        super(repository);
    }
}
