/*
 * Keeps the view passed to its constructor and returns that same object each time Dagger asks for
 * the branch selection view.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectBranchModule {

    private SelectBranchContract.View view;

    public SelectBranchModule(SelectBranchContract.View view) {
        this.view = view;
    }

    @Provides
    SelectBranchContract.View provideSelectBranchView() {
        return this.view;
    }

}
