/*
 * Dagger module that only exposes the RefundSubmittedContract.View passed to its constructor, so
 * objects that need that view can be injected.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import dagger.Module;
import dagger.Provides;

@Module
public class RefundSubmittedModule {
    private RefundSubmittedContract.View view;

    /**
     * 构建RefundSubmittedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RefundSubmittedModule(RefundSubmittedContract.View view) {
        this.view = view;
    }

    @Provides
    RefundSubmittedContract.View provideRefundSubmittedView() {
        return this.view;
    }
}
