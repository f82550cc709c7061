/*
 * Holds the view passed to the constructor and returns that same object each time the graph asks
 * for a DensityFreeContract.View.
 */
package com.dorsavex.erp.module.main.my.setting.densityFree;

import dagger.Provides;

@dagger.Module
public class DensityFreeModule {
    private DensityFreeContract.View view;

    public DensityFreeModule(DensityFreeContract.View view) {
        this.view = view;
    }

    @Provides
    DensityFreeContract.View provideDensityFreeView() {
        return view;
    }

}
