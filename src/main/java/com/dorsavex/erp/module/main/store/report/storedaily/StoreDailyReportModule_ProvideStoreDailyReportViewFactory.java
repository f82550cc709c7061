/*
 * Dagger factory that supplies the store daily report view by calling the module's provider
 * method. get() and the static provideStoreDailyReportView share one path, and
 * checkNotNullFromProvides rejects a null result, so a module built with a null view fails at
 * injection time instead of injecting null.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreDailyReportModule_ProvideStoreDailyReportViewFactory
    implements Factory<StoreDailyReportContract.View> {
  private final StoreDailyReportModule module;

  public StoreDailyReportModule_ProvideStoreDailyReportViewFactory(StoreDailyReportModule module) {
    this.module = module;
  }

  @Override
  public StoreDailyReportContract.View get() {
    return provideStoreDailyReportView(module);
  }

  public static StoreDailyReportModule_ProvideStoreDailyReportViewFactory create(
      StoreDailyReportModule module) {
    return new StoreDailyReportModule_ProvideStoreDailyReportViewFactory(module);
  }

  public static StoreDailyReportContract.View provideStoreDailyReportView(
      StoreDailyReportModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreDailyReportView());
  }
}
