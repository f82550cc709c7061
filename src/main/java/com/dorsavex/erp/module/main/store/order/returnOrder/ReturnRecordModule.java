/*
 * Dagger module that provides only the ReturnRecordContract.View handed to its constructor.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import dagger.Module;
import dagger.Provides;

@Module
public class ReturnRecordModule {
    private ReturnRecordContract.View view;

    /**
     * 构建ReturnRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ReturnRecordModule(ReturnRecordContract.View view) {
        this.view = view;
    }

    @Provides
    ReturnRecordContract.View provideReturnRecordView() {
        return this.view;
    }
}
