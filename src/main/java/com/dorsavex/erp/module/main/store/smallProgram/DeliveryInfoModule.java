/*
 * Dagger module that keeps the view given at construction and returns that same instance from its
 * only @Provides method.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import dagger.Module;
import dagger.Provides;

/**
 * 把 DeliveryInfoActivity 作为 presenter 的 view 提供出去
 */
@Module
public class DeliveryInfoModule {
    private DeliveryInfoContract.View view;

    public DeliveryInfoModule(DeliveryInfoContract.View view) {
        this.view = view;
    }

    @Provides
    DeliveryInfoContract.View provideDeliveryInfoView() {
        return this.view;
    }
}
