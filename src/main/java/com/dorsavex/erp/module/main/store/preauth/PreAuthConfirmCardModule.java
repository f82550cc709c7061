/*
 * Dagger module binding the PreAuthConfirmCardContract.View supplied at construction, so the
 * component can hand it to whatever requests that view.
 */
package com.dorsavex.erp.module.main.store.preauth;

import dagger.Module;
import dagger.Provides;

@Module
public class PreAuthConfirmCardModule {
    private PreAuthConfirmCardContract.View view;

    /**
     * 构建PreAuthConfirmCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PreAuthConfirmCardModule(PreAuthConfirmCardContract.View view) {
        this.view = view;
    }

    @Provides
    PreAuthConfirmCardContract.View providePreAuthConfirmCardView() {
        return this.view;
    }
}
