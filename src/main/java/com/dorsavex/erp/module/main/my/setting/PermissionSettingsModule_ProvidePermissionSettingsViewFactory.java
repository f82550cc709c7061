/*
 * Dagger factory that supplies the permission settings view by asking PermissionSettingsModule for
 * it. Both get and the static providePermissionSettingsView end in the module's
 * providePermissionSettingsView call, wrapped in a check that throws if the module returns null.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionSettingsModule_ProvidePermissionSettingsViewFactory implements Factory<PermissionSettingsContract.View> {
    private final PermissionSettingsModule module;

    public PermissionSettingsModule_ProvidePermissionSettingsViewFactory(PermissionSettingsModule module) {
        this.module = module;
    }

    @Override
    public PermissionSettingsContract.View get() {
        return providePermissionSettingsView(module);
    }

    public static PermissionSettingsModule_ProvidePermissionSettingsViewFactory create(PermissionSettingsModule module) {
        return new PermissionSettingsModule_ProvidePermissionSettingsViewFactory(module);
    }

    public static PermissionSettingsContract.View providePermissionSettingsView(PermissionSettingsModule instance) {
        // Each call goes back to the module; nothing is cached here.
        return Preconditions.checkNotNullFromProvides(instance.providePermissionSettingsView());
    }
}
