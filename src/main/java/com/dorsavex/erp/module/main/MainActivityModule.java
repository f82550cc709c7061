/*
 * Dagger module that holds the home screen given at construction and provides it as the
 * MainActivityContract.View binding.
 */
package com.dorsavex.erp.module.main;

import dagger.Module;
import dagger.Provides;

@Module
public class MainActivityModule {

    private MainActivityContract.View view;

    /**
     * 把首页交给 Dagger, 作为 presenter 的 view
     */
    public MainActivityModule(MainActivityContract.View view) {
        this.view = view;
    }

    @Provides
    MainActivityContract.View provideMainView() {
        return this.view;
    }
}
