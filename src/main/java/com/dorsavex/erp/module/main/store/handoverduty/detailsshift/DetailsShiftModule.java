/*
 * Holds the shift details view given at construction and returns that same instance to Dagger on
 * every request.
 */
package com.dorsavex.erp.module.main.store.handoverduty.detailsshift;

import dagger.Module;
import dagger.Provides;

/**
 * 把 DetailsShiftActivity 作为 presenter 的 view 提供出去
 */
@Module
public class DetailsShiftModule {
    private DetailsShiftContract.View view;

    public DetailsShiftModule(DetailsShiftContract.View view) {
        this.view = view;
    }

    @Provides
    DetailsShiftContract.View provideDetailsShiftView() {
        return this.view;
    }
}
