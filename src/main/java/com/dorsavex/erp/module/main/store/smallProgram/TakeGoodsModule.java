/*
 * Dagger module that holds the pickup view from its constructor and supplies that instance for the
 * contract's View type.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import dagger.Module;
import dagger.Provides;

/**
 * 把 TakeGoodsActivity 作为 presenter 的 view 提供出去
 */
@Module
public class TakeGoodsModule {
    private TakeGoodsContract.View view;

    public TakeGoodsModule(TakeGoodsContract.View view) {
        this.view = view;
    }

    @Provides
    TakeGoodsContract.View provideTakeGoodsView() {
        return this.view;
    }
}
