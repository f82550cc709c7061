/*
 * Supplies the OpenCityContract.View by asking OpenCityModule.provideOpenCityView on each call,
 * without caching.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenCityModule_ProvideOpenCityViewFactory implements Factory<OpenCityContract.View> {
  private final OpenCityModule module;
  public OpenCityModule_ProvideOpenCityViewFactory(OpenCityModule module) {
    this.module = module;
  }

  @Override
  public OpenCityContract.View get() {
    return provideOpenCityView(module);
  }

  public static OpenCityModule_ProvideOpenCityViewFactory create(OpenCityModule module) {
    return new OpenCityModule_ProvideOpenCityViewFactory(module);
  }

  public static OpenCityContract.View provideOpenCityView(OpenCityModule module) {
    // checkNotNullFromProvides makes a null from the module fail here, before it reaches the
    // presenter.
    return Preconditions.checkNotNullFromProvides(module.provideOpenCityView());
  }
}
