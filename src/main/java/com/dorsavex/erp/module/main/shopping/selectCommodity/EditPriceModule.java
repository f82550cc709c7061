/*
 * Keeps the view passed to its constructor and returns that same object whenever
 * EditPriceContract.View is needed.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import dagger.Module;
import dagger.Provides;

/**
 * 改价: 把界面交给 presenter 作为 mRootView
 */
@Module
public class EditPriceModule {

    private EditPriceContract.View view;

    public EditPriceModule(EditPriceContract.View view) {
        this.view = view;
    }

    @Provides
    EditPriceContract.View provideEditPriceView() {
        return this.view;
    }
}
