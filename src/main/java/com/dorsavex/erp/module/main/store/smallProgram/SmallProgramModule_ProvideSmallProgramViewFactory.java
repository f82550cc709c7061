/*
 * Supplies the SmallProgramContract.View by calling the module's provideSmallProgramView on every
 * get. checkNotNullFromProvides throws if the module returns null.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmallProgramModule_ProvideSmallProgramViewFactory implements Factory<SmallProgramContract.View> {
    private final SmallProgramModule module;

    public SmallProgramModule_ProvideSmallProgramViewFactory(SmallProgramModule module) {
        this.module = module;
    }

    @Override
    public SmallProgramContract.View get() {
        return provideSmallProgramView(module);
    }

    public static SmallProgramModule_ProvideSmallProgramViewFactory create(SmallProgramModule module) {
        return new SmallProgramModule_ProvideSmallProgramViewFactory(module);
    }

    /**
     * Static, so callers can obtain the view from a module instance without building a factory.
     */
    public static SmallProgramContract.View provideSmallProgramView(SmallProgramModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSmallProgramView());
    }
}
