/*
 * Dagger module that stores the sub fragment's view from its constructor and returns that same
 * object from its provider.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import dagger.Module;
import dagger.Provides;

/**
 * 把 SmallProgramSubFragment 作为 presenter 的 view 提供出去
 */
@Module
public class SmallProgramSubModule {
    private SmallProgramSubContract.View view;

    public SmallProgramSubModule(SmallProgramSubContract.View view) {
        this.view = view;
    }

    @Provides
    SmallProgramSubContract.View provideSmallProgramSubView() {
        return this.view;
    }
}
