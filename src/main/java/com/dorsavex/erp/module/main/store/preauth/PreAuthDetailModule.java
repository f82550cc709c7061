/*
 * Dagger module providing the PreAuthDetailContract.View given to its constructor. Dagger binds by
 * return type, so the provider's method name does not matter.
 */
package com.dorsavex.erp.module.main.store.preauth;

import dagger.Module;
import dagger.Provides;

@Module
public class PreAuthDetailModule {
    private PreAuthDetailContract.View view;

    /**
     * 构建PreAuthDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PreAuthDetailModule(PreAuthDetailContract.View view) {
        this.view = view;
    }

    @Provides
    PreAuthDetailContract.View providePreAuthCompleteDetailView() {
        return this.view;
    }
}
