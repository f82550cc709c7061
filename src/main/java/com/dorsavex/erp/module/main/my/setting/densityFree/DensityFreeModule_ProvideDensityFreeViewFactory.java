/*
 * Supplies the density-free screen's view from a DensityFreeModule. A caller can get it through a
 * Factory instance's get() or through the static provideDensityFreeView, which
 * DaggerDensityFreeComponent calls directly.
 */
package com.dorsavex.erp.module.main.my.setting.densityFree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DensityFreeModule_ProvideDensityFreeViewFactory implements Factory<DensityFreeContract.View> {
  private final DensityFreeModule module;

  public DensityFreeModule_ProvideDensityFreeViewFactory(DensityFreeModule module) {
    this.module = module;
  }

  @Override
  public DensityFreeContract.View get() {
    return provideDensityFreeView(module);
  }

  public static DensityFreeModule_ProvideDensityFreeViewFactory create(DensityFreeModule module) {
    return new DensityFreeModule_ProvideDensityFreeViewFactory(module);
  }

  public static DensityFreeContract.View provideDensityFreeView(DensityFreeModule instance) {
    // If the module holds a null view, checkNotNullFromProvides throws a NullPointerException here
    // instead of letting the null reach the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideDensityFreeView());
  }
}
