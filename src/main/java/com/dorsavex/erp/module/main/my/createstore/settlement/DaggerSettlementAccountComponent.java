/*
 * Fills in a SettlementAccountFragment's presenter. Unlike the activity components, it writes
 * through BaseFragment_MembersInjector. Each inject call creates a new SettlementAccountPresenter
 * from the repository of AppComponent, and the presenter's root view is set from
 * SettlementAccountModule. The presenter is then assigned to the fragment. Builder requires both
 * the module and the app component before build returns a component.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSettlementAccountComponent implements SettlementAccountComponent {
  private final AppComponent appComponent;

  private final SettlementAccountModule settlementAccountModule;

  private final DaggerSettlementAccountComponent settlementAccountComponent = this;

  private DaggerSettlementAccountComponent(SettlementAccountModule settlementAccountModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.settlementAccountModule = settlementAccountModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SettlementAccountPresenter settlementAccountPresenter() {
    // The repository must be non-null or checkNotNullFromComponent throws; since nothing is
    // cached, injecting the same fragment twice replaces its presenter with a new one.
    return injectSettlementAccountPresenter(SettlementAccountPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(SettlementAccountFragment fragment) {
    injectSettlementAccountFragment(fragment);
  }

  private SettlementAccountPresenter injectSettlementAccountPresenter(
      SettlementAccountPresenter instance) {
    // The static provider method rejects a null view from the module, so the presenter's root view
    // is never set to null here.
    BasePresenter_MembersInjector.injectMRootView(instance, SettlementAccountModule_ProvideSettlementAccountViewFactory.provideSettlementAccountView(settlementAccountModule));
    return instance;
  }

  private SettlementAccountFragment injectSettlementAccountFragment(
      SettlementAccountFragment instance) {
    // The fragment receives the presenter only after its root view has been set.
    BaseFragment_MembersInjector.injectMPresenter(instance, settlementAccountPresenter());
    return instance;
  }

  public static final class Builder {
    private SettlementAccountModule settlementAccountModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder settlementAccountModule(SettlementAccountModule settlementAccountModule) {
      // A null module fails at this setter, which points to the caller that passed it.
      this.settlementAccountModule = Preconditions.checkNotNull(settlementAccountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SettlementAccountComponent build() {
      // Both requirements are checked in turn; the first one missing stops build with its class
      // named in the error.
      Preconditions.checkBuilderRequirement(settlementAccountModule, SettlementAccountModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettlementAccountComponent(settlementAccountModule, appComponent);
    }
  }
}
