/*
 * Dagger module that keeps the POS scan view given at construction and supplies it as the graph's
 * PosScanContract.View binding.
 */
package com.dorsavex.erp.app.view.posScan;

import dagger.Module;
import dagger.Provides;

@Module
public class PosScanModule {
    private PosScanContract.View view;

    /**
     * 构建PosScanModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PosScanModule(PosScanContract.View view) {
        this.view = view;
    }

    @Provides
    PosScanContract.View providePosScanView() {
        return this.view;
    }
}
