/*
 * Dagger module that keeps the order filter view given at construction and supplies it wherever
 * OrderFilterFragmentContract.View is injected.
 */
package com.dorsavex.erp.module.main.store.order;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderFilterFragmentModule {
    private OrderFilterFragmentContract.View view;

    /**
     * 构建OrderFilterFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrderFilterFragmentModule(OrderFilterFragmentContract.View view) {
        this.view = view;
    }

    @Provides
    OrderFilterFragmentContract.View provideOrderFilterFragmentView() {
        return this.view;
    }
}
