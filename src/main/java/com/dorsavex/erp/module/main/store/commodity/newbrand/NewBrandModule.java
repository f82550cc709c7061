/*
 * Dagger module whose only binding is the new-brand view given to its constructor.
 */
package com.dorsavex.erp.module.main.store.commodity.newbrand;

import dagger.Module;
import dagger.Provides;

/**
 * 提供新建品牌界面的 View
 */
@Module
public class NewBrandModule {
    private NewBrandContract.View view;

    public NewBrandModule(NewBrandContract.View view) {
        this.view = view;
    }

    @Provides
    NewBrandContract.View provideNewBrandView() {
        return this.view;
    }
}
