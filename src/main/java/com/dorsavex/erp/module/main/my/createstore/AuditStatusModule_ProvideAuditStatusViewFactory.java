/*
 * Supplies the audit screen's view by asking AuditStatusModule for it. It works either as a
 * Factory instance through get() or through the static provideAuditStatusView, which
 * DaggerAuditStatusComponent calls directly.
 */
package com.dorsavex.erp.module.main.my.createstore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuditStatusModule_ProvideAuditStatusViewFactory implements Factory<AuditStatusContract.View> {
  private final AuditStatusModule module;

  public AuditStatusModule_ProvideAuditStatusViewFactory(AuditStatusModule module) {
    this.module = module;
  }

  @Override
  public AuditStatusContract.View get() {
    return provideAuditStatusView(module);
  }

  public static AuditStatusModule_ProvideAuditStatusViewFactory create(AuditStatusModule module) {
    return new AuditStatusModule_ProvideAuditStatusViewFactory(module);
  }

  public static AuditStatusContract.View provideAuditStatusView(AuditStatusModule module) {
    // A null view from the module raises an exception here rather than reaching the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideAuditStatusView());
  }
}
