/*
 * Wires a CashierFragment to a new CashierPresenter. inject() builds the presenter from the app
 * component's repository, sets its root view from the cashier module, and stores the presenter in
 * the fragment through BaseFragment_MembersInjector. The builder must receive both the module and
 * the app component before build(), or build() fails.
 */
package com.dorsavex.erp.module.main.cashier;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCashierComponent implements CashierComponent {
  private final AppComponent appComponent;

  private final CashierModule cashierModule;

  private final DaggerCashierComponent cashierComponent = this;

  private DaggerCashierComponent(CashierModule cashierModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.cashierModule = cashierModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is made for every inject call, and nothing is cached between fragments.
   */
  private CashierPresenter cashierPresenter() {
    // The repository from AppComponent is checked for null here, so a null fails at injection
    // rather than later inside the presenter.
    return injectCashierPresenter(CashierPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(CashierFragment fragment) {
    injectCashierFragment(fragment);
  }

  private CashierPresenter injectCashierPresenter(CashierPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, CashierModule_ProvideCashierViewFactory.provideCashierView(cashierModule));
    return instance;
  }

  private CashierFragment injectCashierFragment(CashierFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, cashierPresenter());
    return instance;
  }

  public static final class Builder {
    private CashierModule cashierModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder cashierModule(CashierModule cashierModule) {
      // Null is rejected at once, so an unset value can only come from never calling this setter,
      // which build() checks.
      this.cashierModule = Preconditions.checkNotNull(cashierModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each requirement is checked in turn, so a missing module is reported before a missing app
     * component.
     */
    public CashierComponent build() {
      Preconditions.checkBuilderRequirement(cashierModule, CashierModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCashierComponent(cashierModule, appComponent);
    }
  }
}
