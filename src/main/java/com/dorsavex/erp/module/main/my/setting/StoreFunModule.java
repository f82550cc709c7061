/*
 * Dagger module that holds the given view and provides it as the store feature screen's contract
 * view.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.Module;
import dagger.Provides;

@Module
public class StoreFunModule {

    private StoreFunContract.View view;

    public StoreFunModule(StoreFunContract.View view) {
        this.view = view;
    }

    @Provides
    StoreFunContract.View provideStoreFunView() {
        return this.view;
    }

}
