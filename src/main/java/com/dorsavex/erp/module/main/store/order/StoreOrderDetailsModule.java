/*
 * Dagger module that keeps the order details view given at construction and supplies it wherever
 * StoreOrderDetailsContract.View is injected.
 */
package com.dorsavex.erp.module.main.store.order;

import dagger.Module;
import dagger.Provides;

@Module
public class StoreOrderDetailsModule {
    private StoreOrderDetailsContract.View view;

    /**
     * 构建StoreOrderDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public StoreOrderDetailsModule(StoreOrderDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    StoreOrderDetailsContract.View provideStoreOrderDetailsView() {
        return this.view;
    }
}
