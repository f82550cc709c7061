/*
 * Each provision returns the same view that was passed to the constructor; the generated factory
 * throws when that view is null.
 */
package com.dorsavex.erp.app.view.posScan;

import dagger.Module;
import dagger.Provides;

@Module
public class UnionPayScanModule {
    private UnionPayScanContract.View view;

    /**
     * 构建UnionPayScanModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UnionPayScanModule(UnionPayScanContract.View view) {
        this.view = view;
    }

    @Provides
    UnionPayScanContract.View providePosScanView() {
        return this.view;
    }
}
