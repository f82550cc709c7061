/*
 * Dagger module that exposes the filter fragment as its View so the filter presenter can be built.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectCommoditiesFilterModule {
    private SelectCommoditiesFilterContract.View view;

    /**
     * 构建SelectCommoditiesFilterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SelectCommoditiesFilterModule(SelectCommoditiesFilterContract.View view) {
        this.view = view;
    }

    @Provides
    SelectCommoditiesFilterContract.View provideChoiceCommoditiesFilterView() {
        return this.view;
    }
}
