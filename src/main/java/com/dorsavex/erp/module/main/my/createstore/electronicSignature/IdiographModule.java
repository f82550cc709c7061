/*
 * Keeps the view passed to its constructor and returns that same object each time Dagger asks for
 * the signing screen view.
 */
package com.dorsavex.erp.module.main.my.createstore.electronicSignature;

import dagger.Module;
import dagger.Provides;

@Module
public class IdiographModule {

    private IdiographContract.View view;

    public IdiographModule(IdiographContract.View view) {
        this.view = view;
    }

    @Provides
    IdiographContract.View provideIdiographView() {
        return this.view;
    }

}
