/*
 * Dagger module whose only provider returns the view passed to its constructor.
 */
package com.dorsavex.erp.module.main.store.storage;

import dagger.Module;
import dagger.Provides;

/**
 * 新增入库-组合商品
 */
@Module
public class CombinationGoodsModule {

    private CombinationGoodsContract.View view;

    public CombinationGoodsModule(CombinationGoodsContract.View view) {
        this.view = view;
    }

    @Provides
    CombinationGoodsContract.View provideCombinationGoodsView() {
        return view;
    }
}
