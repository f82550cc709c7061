/*
 * Dagger module that exposes the PreAuthListContract.View given to its constructor. Dagger matches
 * on the return type, not the method name.
 */
package com.dorsavex.erp.module.main.store.preauth;

import dagger.Module;
import dagger.Provides;

@Module
public class PreAuthListModule {
    private PreAuthListContract.View view;

    /**
     * 构建PreAuthListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PreAuthListModule(PreAuthListContract.View view) {
        this.view = view;
    }

    @Provides
    PreAuthListContract.View providePreAuthCompleteView() {
        return this.view;
    }
}
