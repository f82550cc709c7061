/*
 * Dagger module supplying the view handed to its constructor wherever RefundPswContract.View is
 * requested.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.Module;
import dagger.Provides;

@Module
public class RefundPswModule {

    private RefundPswContract.View view;

    public RefundPswModule(RefundPswContract.View view) {
        this.view = view;
    }

    @Provides
    RefundPswContract.View provideRefundPswView() {
        // Same instance on every call.
        return this.view;
    }

}
