/*
 * Supplies the main view by calling the module's provideMainView. The component calls the static
 * method directly, and get() serves provider-based injection. Both throw if the module returns
 * null.
 */
package com.dorsavex.erp.module.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideMainViewFactory implements Factory<MainActivityContract.View> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideMainViewFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MainActivityContract.View get() {
    return provideMainView(module);
  }

  public static MainActivityModule_ProvideMainViewFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideMainViewFactory(module);
  }

  public static MainActivityContract.View provideMainView(MainActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
