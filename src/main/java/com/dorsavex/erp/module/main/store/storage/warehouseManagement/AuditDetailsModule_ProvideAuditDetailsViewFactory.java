/*
 * Supplies the audit-details view to Dagger by asking AuditDetailsModule for it on every get(),
 * keeping no cached instance, and rejecting a null result.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuditDetailsModule_ProvideAuditDetailsViewFactory implements Factory<AuditDetailsContract.View> {
  private final AuditDetailsModule module;

  public AuditDetailsModule_ProvideAuditDetailsViewFactory(AuditDetailsModule module) {
    this.module = module;
  }

  @Override
  public AuditDetailsContract.View get() {
    return provideAuditDetailsView(module);
  }

  public static AuditDetailsModule_ProvideAuditDetailsViewFactory create(AuditDetailsModule module) {
    return new AuditDetailsModule_ProvideAuditDetailsViewFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
  // never receive a null view.
  public static AuditDetailsContract.View provideAuditDetailsView(AuditDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuditDetailsView());
  }
}
