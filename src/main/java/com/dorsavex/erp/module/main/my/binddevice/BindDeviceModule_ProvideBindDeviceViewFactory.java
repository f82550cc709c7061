/*
 * Supplies the binding screen's view from BindDeviceModule to the dependency graph. get and the
 * static provideBindDeviceView both call the module's provider method. Preconditions throws if
 * that method returns null.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindDeviceModule_ProvideBindDeviceViewFactory implements Factory<BindDeviceContract.View> {
  private final BindDeviceModule module;

  public BindDeviceModule_ProvideBindDeviceViewFactory(BindDeviceModule module) {
    this.module = module;
  }

  @Override
  public BindDeviceContract.View get() {
    return provideBindDeviceView(module);
  }

  public static BindDeviceModule_ProvideBindDeviceViewFactory create(BindDeviceModule module) {
    return new BindDeviceModule_ProvideBindDeviceViewFactory(module);
  }

  public static BindDeviceContract.View provideBindDeviceView(BindDeviceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBindDeviceView());
  }
}
