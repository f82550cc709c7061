/*
 * Supplies the view side of the bill flow screen by calling the module's provideBillFlowView and
 * rejecting a null result.
 */
package com.dorsavex.erp.module.main.receiptInfo.billFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillFlowModule_ProvideBillFlowViewFactory implements Factory<BillFlowContract.View> {
    private final BillFlowModule module;

    public BillFlowModule_ProvideBillFlowViewFactory(BillFlowModule module) {
        this.module = module;
    }

    @Override
    public BillFlowContract.View get() {
        return provideBillFlowView(module);
    }

    public static BillFlowModule_ProvideBillFlowViewFactory create(BillFlowModule module) {
        return new BillFlowModule_ProvideBillFlowViewFactory(module);
    }

    public static BillFlowContract.View provideBillFlowView(BillFlowModule module) {
        // A null from the module fails here, so a missing view is never injected.
        return Preconditions.checkNotNullFromProvides(module.provideBillFlowView());
    }
}
