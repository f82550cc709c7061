/*
 * Dagger module that hands the view given to its constructor to anything that needs a
 * ScanCodePayContract.View, such as the presenter; every request gets that same instance.
 */
package com.dorsavex.erp.app.socket;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanCodePayModule {
    private ScanCodePayContract.View view;

    /**
     * 构建ScanCodePayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ScanCodePayModule(ScanCodePayContract.View view) {
        this.view = view;
    }

    @Provides
    ScanCodePayContract.View provideScanCodePayView() {
        return this.view;
    }
}
