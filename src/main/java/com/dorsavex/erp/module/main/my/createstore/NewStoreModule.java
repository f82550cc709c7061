/*
 * Keeps the view passed to its constructor and returns that same object whenever Dagger needs the
 * store wizard view.
 */
package com.dorsavex.erp.module.main.my.createstore;

import dagger.Module;
import dagger.Provides;

@Module
public class NewStoreModule {

    private NewStoreContract.View view;

    public NewStoreModule(NewStoreContract.View view) {
        this.view = view;
    }

    @Provides
    NewStoreContract.View provideNewStoreView() {
        return this.view;
    }

}
