/*
 * Wires the audit-details screen. inject(activity) builds a new AuditDetailsPresenter from the
 * application repository, sets its root view from AuditDetailsModule, and stores it in the
 * activity's presenter field. Both the module and the AppComponent must be given to the Builder
 * before build(). Nothing is cached, so every inject call creates another presenter.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerAuditDetailsComponent implements AuditDetailsComponent {
  private final DaggerAuditDetailsComponent auditDetailsComponent = this;

  private final AppComponent appComponent;

  private final AuditDetailsModule auditDetailsModule;

  private DaggerAuditDetailsComponent(AuditDetailsModule auditDetailsModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.auditDetailsModule = auditDetailsModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fails with NullPointerException if appComponent.repository() returns null, before any
   * presenter is built.
   */
  private AuditDetailsPresenter getAuditDetailsPresenter() {
    return injectAuditDetailsPresenter(
        AuditDetailsPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(AuditDetailsActivity activity) {
    injectAuditDetailsActivity(activity);
  }

  /**
   * The root view comes from the module through its provider factory, which also rejects null.
   */
  private AuditDetailsPresenter injectAuditDetailsPresenter(AuditDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(
        instance, AuditDetailsModule_ProvideAuditDetailsViewFactory.provideAuditDetailsView(auditDetailsModule));
    return instance;
  }

  /**
   * The presenter has its repository and its root view before it is handed to the activity.
   */
  private AuditDetailsActivity injectAuditDetailsActivity(AuditDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAuditDetailsPresenter());
    return instance;
  }

  public static final class Builder {
    private AuditDetailsModule auditDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either setter was not called, since the component needs
     * both.
     */
    public AuditDetailsComponent build() {
      Preconditions.checkBuilderRequirement(auditDetailsModule, AuditDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAuditDetailsComponent(auditDetailsModule, appComponent);
    }

    public Builder auditDetailsModule(AuditDetailsModule auditDetailsModule) {
      // Null is rejected here at once rather than at build().
      this.auditDetailsModule = Preconditions.checkNotNull(auditDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
