/*
 * Dagger module that keeps the tab fragment's view from its constructor and returns that instance
 * from its provider.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import dagger.Module;
import dagger.Provides;

/**
 * 把 SmallProgramTabFragment 作为 presenter 的 view 提供出去
 */
@Module
public class SmallProgramTabModule {
    private SmallProgramTabContract.View view;

    public SmallProgramTabModule(SmallProgramTabContract.View view) {
        this.view = view;
    }

    @Provides
    SmallProgramTabContract.View provideSmallProgramTabView() {
        return this.view;
    }
}
