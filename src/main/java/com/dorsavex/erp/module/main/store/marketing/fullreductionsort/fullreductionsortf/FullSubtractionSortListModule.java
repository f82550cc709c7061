/*
 * Dagger module for the promotion list fragment; it supplies the view given at construction and a
 * FullSubtractionSortListAdapter.
 */
package com.dorsavex.erp.module.main.store.marketing.fullreductionsort.fullreductionsortf;

import com.dorsavex.erp.module.main.store.marketing.adapter.FullSubtractionSortListAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 促销活动列表: 把界面交给 presenter 的 mRootView，并提供列表适配器
 */
@Module
public class FullSubtractionSortListModule {

    private FullSubtractionSortListContract.View view;

    public FullSubtractionSortListModule(FullSubtractionSortListContract.View view) {
        this.view = view;
    }

    @Provides
    FullSubtractionSortListContract.View provideFullSubtractionSortListView() {
        return this.view;
    }

    @Provides
    FullSubtractionSortListAdapter providesRefundAdapter() {
        return new FullSubtractionSortListAdapter();
    }
}
