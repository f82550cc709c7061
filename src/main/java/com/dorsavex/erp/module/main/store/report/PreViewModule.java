/*
 * Supplies the PreViewContract.View given at construction to the injection graph for the overview
 * activity and fragment.
 */
package com.dorsavex.erp.module.main.store.report;

import dagger.Module;
import dagger.Provides;

@Module
public class PreViewModule {

    private PreViewContract.View view;

    public PreViewModule(PreViewContract.View view) {
        this.view = view;
    }

    @Provides
    PreViewContract.View provideOverViewView() {
        return this.view;
    }
}
