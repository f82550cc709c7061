/*
 * Dagger module whose only provider returns the view passed to its constructor. Unlike the list
 * modules, it supplies no adapter.
 */
package com.dorsavex.erp.module.main.store.marketing.fullreductionsort;

import dagger.Module;
import dagger.Provides;

/**
 * 促销活动: 把界面交给 presenter 的 mRootView
 */
@Module
public class FullSubtractionSortModule {

    private FullSubtractionSortContract.View view;

    public FullSubtractionSortModule(FullSubtractionSortContract.View view) {
        this.view = view;
    }

    @Provides
    FullSubtractionSortContract.View provideFullSubtractionSortView() {
        return this.view;
    }
}
