/*
 * Presenter for the commodity filter screen that only hands the injected repository to
 * BasePresenter, adding no requests or view callbacks of its own.
 */
package com.dorsavex.erp.module.main.store.storage.selectcommoditiesfilter;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 选择商品筛选(分类、品牌)
 */
public class AddWarehouseSelectCommoFilterPresenter extends BasePresenter<AddWarehouseSelectCommoFilterContract.View> implements AddWarehouseSelectCommoFilterContract.Presenter {

    @Inject
    public AddWarehouseSelectCommoFilterPresenter(IRepository repository) {
        super(repository);
    }
}
