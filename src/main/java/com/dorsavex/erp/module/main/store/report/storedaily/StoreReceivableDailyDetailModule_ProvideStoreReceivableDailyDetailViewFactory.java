/*
 * Dagger factory that supplies the settlement detail view from the module. get() delegates to the
 * static provider method, which passes the module's result through checkNotNullFromProvides. A
 * module holding a null view therefore throws at injection instead of injecting null.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreReceivableDailyDetailModule_ProvideStoreReceivableDailyDetailViewFactory
    implements Factory<StoreReceivableDailyDetailContract.View> {
  private final StoreReceivableDailyDetailModule module;

  public StoreReceivableDailyDetailModule_ProvideStoreReceivableDailyDetailViewFactory(
      StoreReceivableDailyDetailModule module) {
    this.module = module;
  }

  @Override
  public StoreReceivableDailyDetailContract.View get() {
    return provideStoreReceivableDailyDetailView(module);
  }

  public static StoreReceivableDailyDetailModule_ProvideStoreReceivableDailyDetailViewFactory create(
      StoreReceivableDailyDetailModule module) {
    return new StoreReceivableDailyDetailModule_ProvideStoreReceivableDailyDetailViewFactory(module);
  }

  /**
   * The static form provides the view from a module instance without needing a factory object.
   */
  public static StoreReceivableDailyDetailContract.View provideStoreReceivableDailyDetailView(
      StoreReceivableDailyDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreReceivableDailyDetailView());
  }
}
