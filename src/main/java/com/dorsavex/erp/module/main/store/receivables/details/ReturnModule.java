/*
 * Supplies the ReturnContract.View passed to its constructor to the injection graph for the return
 * screen's presenter.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import dagger.Module;
import dagger.Provides;

@Module
public class ReturnModule {
    private ReturnContract.View view;

    /**
     * 构建ReturnModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ReturnModule(ReturnContract.View view) {
        this.view = view;
    }

    @Provides
    ReturnContract.View provideReturnView() {
        return this.view;
    }
}
