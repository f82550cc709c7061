/*
 * Supplies ScanCodePayContract.View to the injector by asking ScanCodePayModule for it on each get
 * call. checkNotNullFromProvides throws when the module returns null, so consumers never receive a
 * null view.
 */
package com.dorsavex.erp.app.socket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanCodePayModule_ProvideScanCodePayViewFactory implements Factory<ScanCodePayContract.View> {
    private final ScanCodePayModule module;

    public ScanCodePayModule_ProvideScanCodePayViewFactory(ScanCodePayModule module) {
        this.module = module;
    }

    @Override
    public ScanCodePayContract.View get() {
        return provideScanCodePayView(module);
    }

    public static ScanCodePayModule_ProvideScanCodePayViewFactory create(ScanCodePayModule module) {
        return new ScanCodePayModule_ProvideScanCodePayViewFactory(module);
    }

    public static ScanCodePayContract.View provideScanCodePayView(ScanCodePayModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideScanCodePayView());
    }
}
