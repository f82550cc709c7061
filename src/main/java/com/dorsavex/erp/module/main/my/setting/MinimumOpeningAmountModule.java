/*
 * Dagger module supplying the view passed at construction wherever
 * MinimumOpeningAmountContract.View is injected.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.Module;
import dagger.Provides;

@Module
public class MinimumOpeningAmountModule {

    private MinimumOpeningAmountContract.View view;

    public MinimumOpeningAmountModule(MinimumOpeningAmountContract.View view) {
        this.view = view;
    }

    @Provides
    MinimumOpeningAmountContract.View provideMinimumOpeningAmountView() {
        // Returns the stored field, so every injection shares one instance.
        return this.view;
    }

}
