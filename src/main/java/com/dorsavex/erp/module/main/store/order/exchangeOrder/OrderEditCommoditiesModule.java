/*
 * Holds the view passed in by the activity and supplies it to Dagger, which gives it to the
 * presenter as its root view.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderEditCommoditiesModule {
    private OrderEditCommoditiesContract.View view;

    /**
     * 构建OrderEditCommoditiesModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrderEditCommoditiesModule(OrderEditCommoditiesContract.View view) {
        this.view = view;
    }

    @Provides
    OrderEditCommoditiesContract.View provideOrderEditCommoditiesView() {
        return this.view;
    }
}
