/*
 * Dagger module for the special offer list screen. It keeps the view given at construction and
 * builds a new list adapter each time one is injected.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer.specialofferf;

import com.dorsavex.erp.module.main.store.marketing.adapter.NewSpecialOfferListAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 特价包列表: 把界面交给 presenter 的 mRootView，并提供列表适配器
 */
@Module
public class SpecialOfferListModule {

    /**
     * The view provider returns this unchanged, so it must be non-null when the component is
     * built; Dagger rejects a null result from a provider that is not marked nullable.
     */
    private SpecialOfferListContract.View view;

    public SpecialOfferListModule(SpecialOfferListContract.View view) {
        this.view = view;
    }

    @Provides
    SpecialOfferListContract.View provideSpecialOfferListView() {
        return this.view;
    }

    @Provides
    NewSpecialOfferListAdapter providesAdapter() {
        return new NewSpecialOfferListAdapter();
    }
}
