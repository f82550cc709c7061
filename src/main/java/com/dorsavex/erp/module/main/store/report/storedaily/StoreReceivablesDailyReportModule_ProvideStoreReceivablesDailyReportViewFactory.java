/*
 * Supplies the activity's contract view to Dagger by calling
 * provideStoreReceivablesDailyReportView on the module instance the factory was built with. Both
 * get() and the static proxy take that same path, and each call asks the module again instead of
 * caching the result.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreReceivablesDailyReportModule_ProvideStoreReceivablesDailyReportViewFactory implements Factory<StoreReceivablesDailyReportContract.View> {
  private final StoreReceivablesDailyReportModule module;

  public StoreReceivablesDailyReportModule_ProvideStoreReceivablesDailyReportViewFactory(
      StoreReceivablesDailyReportModule module) {
    this.module = module;
  }

  @Override
  public StoreReceivablesDailyReportContract.View get() {
    return provideStoreReceivablesDailyReportView(module);
  }

  public static StoreReceivablesDailyReportModule_ProvideStoreReceivablesDailyReportViewFactory create(
      StoreReceivablesDailyReportModule module) {
    return new StoreReceivablesDailyReportModule_ProvideStoreReceivablesDailyReportViewFactory(module);
  }

  /** Proxies {@link StoreReceivablesDailyReportModule#provideStoreReceivablesDailyReportView()}. */
  public static StoreReceivablesDailyReportContract.View provideStoreReceivablesDailyReportView(
      StoreReceivablesDailyReportModule instance) {
    // A null returned by the module method fails here, at provision time, instead of surfacing
    // later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreReceivablesDailyReportView());
  }
}
