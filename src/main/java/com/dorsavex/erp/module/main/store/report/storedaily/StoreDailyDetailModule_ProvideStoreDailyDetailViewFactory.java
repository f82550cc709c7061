/*
 * Returns the view held by a StoreDailyDetailModule each time get is called. The static
 * provideStoreDailyDetailView calls the module method and throws a NullPointerException if it
 * returns null, so a module built with a null view fails when the view is first requested.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreDailyDetailModule_ProvideStoreDailyDetailViewFactory
    implements Factory<StoreDailyDetailContract.View> {
  private final StoreDailyDetailModule module;

  public StoreDailyDetailModule_ProvideStoreDailyDetailViewFactory(
      StoreDailyDetailModule module) {
    this.module = module;
  }

  @Override
  public StoreDailyDetailContract.View get() {
    return provideStoreDailyDetailView(module);
  }

  public static StoreDailyDetailModule_ProvideStoreDailyDetailViewFactory create(
      StoreDailyDetailModule module) {
    return new StoreDailyDetailModule_ProvideStoreDailyDetailViewFactory(module);
  }

  public static StoreDailyDetailContract.View provideStoreDailyDetailView(
      StoreDailyDetailModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideStoreDailyDetailView());
  }
}
