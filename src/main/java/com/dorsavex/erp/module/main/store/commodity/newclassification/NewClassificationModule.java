/*
 * Dagger module whose only binding is the new-classification view given to its constructor.
 */
package com.dorsavex.erp.module.main.store.commodity.newclassification;

import dagger.Module;
import dagger.Provides;

/**
 * 提供新建分类界面的 View
 */
@Module
public class NewClassificationModule {
    private NewClassificationContract.View view;

    public NewClassificationModule(NewClassificationContract.View view) {
        this.view = view;
    }

    @Provides
    NewClassificationContract.View provideNewClassificationView() {
        return this.view;
    }
}
