/*
 * Dagger component that injects the membership sales analysis activity. The Builder takes an
 * AppComponent and the module, build checks that both were given, and inject fills the activity's
 * presenter and adapter. Each inject call builds a new presenter from the app component's
 * repository and sets its root view from the module. It then takes the adapter from the module,
 * and nothing is cached between calls.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

/**
 * 会员销售分析
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMembershipSalesAnalysisComponent implements MembershipSalesAnalysisComponent {
  private final AppComponent appComponent;

  private final MembershipSalesAnalysisModule membershipSalesAnalysisModule;

  private final DaggerMembershipSalesAnalysisComponent membershipSalesAnalysisComponent = this;

  private DaggerMembershipSalesAnalysisComponent(
      MembershipSalesAnalysisModule membershipSalesAnalysisModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.membershipSalesAnalysisModule = membershipSalesAnalysisModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Throws, naming the component, if appComponent.repository() returns null.
  private MembershipSalesAnalysisPresenter membershipSalesAnalysisPresenter() {
    return injectMembershipSalesAnalysisPresenter(
        MembershipSalesAnalysisPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
            appComponent.repository())));
  }

  @Override
  public void inject(MembershipSalesAnalysisActivity activity) {
    injectMembershipSalesAnalysisActivity(activity);
  }

  private MembershipSalesAnalysisPresenter injectMembershipSalesAnalysisPresenter(
      MembershipSalesAnalysisPresenter instance) {
    // The root view is set after construction, through the base presenter's injector, using the
    // module's view provider.
    BasePresenter_MembersInjector.injectMRootView(instance, MembershipSalesAnalysisModule_ProvideMembershipSalesAnalysisViewFactory.provideMembershipSalesAnalysisView(membershipSalesAnalysisModule));
    return instance;
  }

  private MembershipSalesAnalysisActivity injectMembershipSalesAnalysisActivity(
      MembershipSalesAnalysisActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, membershipSalesAnalysisPresenter());
    // The adapter comes from the module's provider and is written straight into the activity's
    // package-visible field.
    MembershipSalesAnalysisActivity_MembersInjector.injectMAdapter(instance, MembershipSalesAnalysisModule_ProvidesAdapterFactory.providesAdapter(membershipSalesAnalysisModule));
    return instance;
  }

  public static final class Builder {
    private MembershipSalesAnalysisModule membershipSalesAnalysisModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder membershipSalesAnalysisModule(
        MembershipSalesAnalysisModule membershipSalesAnalysisModule) {
      this.membershipSalesAnalysisModule = Preconditions.checkNotNull(membershipSalesAnalysisModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters reject null immediately; build then throws if either setter was never called.
     */
    public MembershipSalesAnalysisComponent build() {
      Preconditions.checkBuilderRequirement(membershipSalesAnalysisModule, MembershipSalesAnalysisModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMembershipSalesAnalysisComponent(membershipSalesAnalysisModule, appComponent);
    }
  }
}
