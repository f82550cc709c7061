/*
 * Keeps the view passed to its constructor and returns that same object whenever Dagger needs the
 * open city view.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import dagger.Module;
import dagger.Provides;

@Module
public class OpenCityModule {

    private OpenCityContract.View view;

    public OpenCityModule(OpenCityContract.View view) {
        this.view = view;
    }

    @Provides
    OpenCityContract.View provideOpenCityView() {
        return this.view;
    }

}
