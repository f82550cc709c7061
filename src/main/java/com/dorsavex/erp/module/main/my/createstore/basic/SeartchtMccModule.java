/*
 * Keeps the view passed to its constructor and returns that same object each time Dagger asks for
 * the SeartchtMcc view.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import dagger.Module;
import dagger.Provides;

@Module
public class SeartchtMccModule {

    private SeartchtMccContract.View view;

    public SeartchtMccModule(SeartchtMccContract.View view) {
        this.view = view;
    }

    @Provides
    SeartchtMccContract.View provideSeartchtMccView() {
        return this.view;
    }

}
