/*
 * Dagger module whose only provider returns the view passed to its constructor.
 */
package com.dorsavex.erp.module.main.store.storage;

import dagger.Module;
import dagger.Provides;

/**
 * 新增入库-普通商品
 */
@Module
public class CommonGoodsModule {

    private CommonGoodsContract.View view;

    public CommonGoodsModule(CommonGoodsContract.View view) {
        this.view = view;
    }

    @Provides
    CommonGoodsContract.View provideCommonGoodsView() {
        return view;
    }
}
