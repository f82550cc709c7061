package com.dorsavex.erp.module.main.my;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the fragment so Dagger can hand it to the presenter as its view.
 */
@Module
public class MyModule {

    private MyContract.View view;

    public MyModule(MyContract.View view) {
        this.view = view;
    }

    @Provides
    MyContract.View provideMyView() {
        return this.view;
    }

}
