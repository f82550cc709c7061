/*
 * Dagger module whose single provider returns the RePrintContract.View passed to its constructor.
 */
package com.dorsavex.erp.module.main.store.rePrint;

import dagger.Module;
import dagger.Provides;

@Module
public class RePrintModule {
    private RePrintContract.View view;

    /**
     * 构建RePrintModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RePrintModule(RePrintContract.View view) {
        this.view = view;
    }

    @Provides
    RePrintContract.View provideRePrintView() {
        return this.view;
    }
}
