/*
 * Dagger module that only exposes the SaleOrderContract.View passed to its constructor for
 * injection.
 */
package com.dorsavex.erp.module.main.store.order.saleOrder;

import dagger.Module;
import dagger.Provides;

@Module
public class SaleOrderModule {
    private SaleOrderContract.View view;

    /**
     * 构建SaleOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SaleOrderModule(SaleOrderContract.View view) {
        this.view = view;
    }

    @Provides
    SaleOrderContract.View provideSaleOrderView() {
        return this.view;
    }
}
