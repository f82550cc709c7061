/*
 * Dagger module that only returns the view passed to its constructor; the screen gets no adapter
 * from here.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer;

import dagger.Module;
import dagger.Provides;

/**
 * 特价包: 把界面交给 presenter 的 mRootView
 */
@Module
public class SpecialOfferModule {

    private SpecialOfferContract.View view;

    public SpecialOfferModule(SpecialOfferContract.View view) {
        this.view = view;
    }

    @Provides
    SpecialOfferContract.View provideSpecialOfferView() {
        return this.view;
    }
}
