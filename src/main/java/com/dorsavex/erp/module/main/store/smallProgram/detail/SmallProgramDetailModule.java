/*
 * Dagger module that keeps the detail view from its constructor and supplies that instance for the
 * contract's View type.
 */
package com.dorsavex.erp.module.main.store.smallProgram.detail;

import dagger.Module;
import dagger.Provides;

/**
 * 把 SmallProgramDetailActivity 作为 presenter 的 view 提供出去
 */
@Module
public class SmallProgramDetailModule {
    private SmallProgramDetailContract.View view;

    public SmallProgramDetailModule(SmallProgramDetailContract.View view) {
        this.view = view;
    }

    @Provides
    SmallProgramDetailContract.View provideSmallProgramDetailView() {
        return this.view;
    }
}
