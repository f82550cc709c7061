/*
 * Dagger module that holds the view passed to its constructor and supplies that instance for the
 * contract's View type.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import dagger.Module;
import dagger.Provides;

/**
 * 把 SmallProgramActivity 作为 presenter 的 view 提供出去
 */
@Module
public class SmallProgramModule {
    private SmallProgramContract.View view;

    public SmallProgramModule(SmallProgramContract.View view) {
        this.view = view;
    }

    @Provides
    SmallProgramContract.View provideSmallProgramView() {
        return this.view;
    }
}
