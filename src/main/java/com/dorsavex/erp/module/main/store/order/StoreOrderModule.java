/*
 * Dagger module that keeps the store order view given at construction and supplies it wherever
 * StoreOrderContract.View is injected.
 */
package com.dorsavex.erp.module.main.store.order;

import dagger.Module;
import dagger.Provides;

@Module
public class StoreOrderModule {
    private StoreOrderContract.View view;

    /**
     * 构建StoreOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public StoreOrderModule(StoreOrderContract.View view) {
        this.view = view;
    }

    @Provides
    StoreOrderContract.View provideStoreOrderView() {
        return this.view;
    }
}
