/*
 * Puts presenters into the cashier daily report activity and the shift record search activity. The
 * builder needs both a CashierDailyReportModule and an AppComponent. Each inject call builds a new
 * presenter with the app component's repository, sets its root view from the module, and stores it
 * in the activity's presenter field. The two activities therefore get separate presenters, and
 * each one's root view comes from the module, not from the activity passed to inject.
 */
package com.dorsavex.erp.module.main.store.report.cashierdaily;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;
import com.dorsavex.erp.module.main.store.handoverduty.seartch.SeartchShiftRecordActivity;

import dagger.internal.Preconditions;

// 收银员日报

public final class DaggerCashierDailyReportComponent implements CashierDailyReportComponent {
  /**
   * Provides the repository for every presenter this component builds.
   */
  private final AppComponent appComponent;

  private final DaggerCashierDailyReportComponent cashierDailyReportComponent = this;

  private final CashierDailyReportModule cashierDailyReportModule;

  private DaggerCashierDailyReportComponent(CashierDailyReportModule cashierDailyReportModule,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.cashierDailyReportModule = cashierDailyReportModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CashierDailyReportPresenter cashierDailyReportPresenter() {
    // checkNotNullFromComponent throws if the app component returns a null repository, so a
    // presenter is never built without one.
    return injectCashierDailyReportPresenter(CashierDailyReportPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(CashierDailyReportActivity activity) {
    injectCashierDailyReportActivity(activity);
  }

  /**
   * This path builds a CashierDailyReportPresenter too, whose root view is whatever the module
   * supplies.
   */
  @Override
  public void inject(SeartchShiftRecordActivity activity) {
    injectSeartchShiftRecordActivity(activity);
  }

  private CashierDailyReportPresenter injectCashierDailyReportPresenter(
      CashierDailyReportPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, CashierDailyReportModule_ProvideCashierDailyReportViewFactory.provideCashierDailyReportView(cashierDailyReportModule));
    return instance;
  }

  private CashierDailyReportActivity injectCashierDailyReportActivity(
      CashierDailyReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, cashierDailyReportPresenter());
    return instance;
  }

  private SeartchShiftRecordActivity injectSeartchShiftRecordActivity(
      SeartchShiftRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, cashierDailyReportPresenter());
    return instance;
  }

  public static final class Builder {
    private CashierDailyReportModule cashierDailyReportModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder cashierDailyReportModule(CashierDailyReportModule cashierDailyReportModule) {
      this.cashierDailyReportModule = Preconditions.checkNotNull(cashierDailyReportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each check throws, naming the missing class, if its setter was never called, and the setters
     * themselves reject null arguments.
     */
    public CashierDailyReportComponent build() {
      Preconditions.checkBuilderRequirement(cashierDailyReportModule, CashierDailyReportModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCashierDailyReportComponent(cashierDailyReportModule, appComponent);
    }
  }
}
