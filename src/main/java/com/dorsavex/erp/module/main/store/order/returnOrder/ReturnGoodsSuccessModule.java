/*
 * Dagger module exposing the ReturnGoodsSuccessContract.View given to its constructor. The
 * component uses it when building objects that take that view.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import dagger.Module;
import dagger.Provides;

@Module
public class ReturnGoodsSuccessModule {
    private ReturnGoodsSuccessContract.View view;

    /**
     * 构建ReturnGoodsSuccessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ReturnGoodsSuccessModule(ReturnGoodsSuccessContract.View view) {
        this.view = view;
    }

    @Provides
    ReturnGoodsSuccessContract.View provideReturnGoodsSuccessView() {
        return this.view;
    }
}
