/*
 * Dagger factory that obtains the refund password view from RefundPswModule on each get. A null
 * from the module is rejected by the precondition check.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundPswModule_ProvideRefundPswViewFactory implements Factory<RefundPswContract.View> {
    private final RefundPswModule module;

    public RefundPswModule_ProvideRefundPswViewFactory(RefundPswModule module) {
        this.module = module;
    }

    @Override
    public RefundPswContract.View get() {
        return provideRefundPswView(module);
    }

    public static RefundPswModule_ProvideRefundPswViewFactory create(RefundPswModule module) {
        return new RefundPswModule_ProvideRefundPswViewFactory(module);
    }

    public static RefundPswContract.View provideRefundPswView(RefundPswModule instance) {
        // Every call delegates to the module; nothing is cached.
        return Preconditions.checkNotNullFromProvides(instance.provideRefundPswView());
    }
}
