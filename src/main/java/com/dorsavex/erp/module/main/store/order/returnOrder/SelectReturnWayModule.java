/*
 * Dagger module that provides the SelectReturnWayContract.View given to its constructor and a new
 * SelectReturnWayAdapter for the screen's list.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectReturnWayModule {
    private SelectReturnWayContract.View view;

    /**
     * 构建SelectReturnWayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SelectReturnWayModule(SelectReturnWayContract.View view) {
        this.view = view;
    }

    @Provides
    SelectReturnWayContract.View provideSelectReturnWayView() {
        return this.view;
    }

    /**
     * The provider is not scoped, so each injection gets its own adapter instance.
     */
    @Provides
    SelectReturnWayAdapter provideSelectReturnWayAdapter() {
        return new SelectReturnWayAdapter();
    }
}
