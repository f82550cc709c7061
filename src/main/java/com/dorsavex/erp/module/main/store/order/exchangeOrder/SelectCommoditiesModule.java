/*
 * Dagger module that supplies the selection screen's view and a new, empty item adapter.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectCommoditiesModule {
    private SelectCommoditiesContract.View view;

    /**
     * 构建SelectCommoditiesModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SelectCommoditiesModule(SelectCommoditiesContract.View view) {
        this.view = view;
    }

    @Provides
    SelectCommoditiesContract.View provideChoiceCommoditiesView() {
        return this.view;
    }

    @Provides
    SelectCommoditiesAdapter provideChoiceCommoditiesAdapter() {
        // Not scoped, so each injection point receives its own adapter instance.
        return new SelectCommoditiesAdapter();
    }
}
