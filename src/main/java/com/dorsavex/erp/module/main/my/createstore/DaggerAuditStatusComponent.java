/*
 * Builds the audit screen's presenter and injects it. The Builder requires both an
 * AuditStatusModule and the app-wide AppComponent. inject makes a fresh presenter using the app
 * component's repository, sets its root view from the module, and stores it on the activity.
 * Nothing is cached, so each inject call creates a new presenter.
 */
package com.dorsavex.erp.module.main.my.createstore;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAuditStatusComponent implements AuditStatusComponent {
  private final AuditStatusModule auditStatusModule;

  private final AppComponent appComponent;

  private final DaggerAuditStatusComponent auditStatusComponent = this;

  private DaggerAuditStatusComponent(AuditStatusModule auditStatusModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.auditStatusModule = auditStatusModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AuditStatusPresenter auditStatusPresenter() {
    // A null repository from the app component raises an exception here, before the presenter is
    // built.
    return injectAuditStatusPresenter(AuditStatusPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
            appComponent.repository())));
  }

  @Override
  public void inject(AuditStatusActivity activity) {
    injectAuditStatusActivity(activity);
  }

  private AuditStatusPresenter injectAuditStatusPresenter(AuditStatusPresenter instance) {
    // The root view is requested from the module again for each presenter built.
    BasePresenter_MembersInjector.injectMRootView(instance, AuditStatusModule_ProvideAuditStatusViewFactory.provideAuditStatusView(auditStatusModule));
    return instance;
  }

  private AuditStatusActivity injectAuditStatusActivity(AuditStatusActivity instance) {
    // The presenter is fully wired, with repository and root view, before it is set on the
    // activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, auditStatusPresenter());
    return instance;
  }

  public static final class Builder {
    private AuditStatusModule auditStatusModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder auditStatusModule(AuditStatusModule auditStatusModule) {
      // A null module is rejected at once instead of at build time.
      this.auditStatusModule = Preconditions.checkNotNull(auditStatusModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AuditStatusComponent build() {
      // build fails if either setter was never called, so both are required.
      Preconditions.checkBuilderRequirement(auditStatusModule, AuditStatusModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAuditStatusComponent(auditStatusModule, appComponent);
    }
  }
}
