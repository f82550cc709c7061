/*
 * Dagger module that binds the ReturnOrderDetailsContract.View passed in at construction, so the
 * component can supply that view wherever it is requested.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import dagger.Module;
import dagger.Provides;

@Module
public class ReturnOrderDetailsModule {
    private ReturnOrderDetailsContract.View view;

    /**
     * 构建ReturnOrderDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ReturnOrderDetailsModule(ReturnOrderDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    ReturnOrderDetailsContract.View provideReturnOrderDetailsView() {
        return this.view;
    }
}
