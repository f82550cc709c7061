/*
 * Builds the object graph for the shift-details report screen: a Builder collects the screen's
 * module and the app-wide component, and inject fills an activity's presenter and three adapter
 * fields. Injection creates a presenter from the app component's repository, gives it the module's
 * view as its root view, and then stores it and the module's adapters on the activity. Nothing is
 * cached here, so each inject call produces a new presenter.
 */
package com.dorsavex.erp.module.main.store.report.detailsshift;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerReportDetailsShiftComponent implements ReportDetailsShiftComponent {
  private final AppComponent appComponent;

  private final ReportDetailsShiftModule reportDetailsShiftModule;

  private final DaggerReportDetailsShiftComponent reportDetailsShiftComponent = this;

  /**
   * Private so instances come only through Builder.build, which has already checked that both
   * arguments were supplied.
   */
  private DaggerReportDetailsShiftComponent(ReportDetailsShiftModule reportDetailsShiftModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.reportDetailsShiftModule = reportDetailsShiftModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call; checkNotNullFromComponent throws NullPointerException
   * if the app component's repository() returns null, so no presenter is built without a
   * repository.
   */
  private ReportDetailsShiftPresenter reportDetailsShiftPresenter() {
    return injectReportDetailsShiftPresenter(ReportDetailsShiftPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(ReportDetailsShiftActivity activity) {
    injectReportDetailsShiftActivity(activity);
  }

  private ReportDetailsShiftPresenter injectReportDetailsShiftPresenter(
      ReportDetailsShiftPresenter instance) {
    // The root view comes from the module's view provider, which rejects a null result before it
    // reaches the presenter.
    BasePresenter_MembersInjector.injectMRootView(instance, ReportDetailsShiftModule_ProvideReportDetailsShiftViewFactory.provideReportDetailsShiftView(reportDetailsShiftModule));
    return instance;
  }

  private ReportDetailsShiftActivity injectReportDetailsShiftActivity(
      ReportDetailsShiftActivity instance) {
    // The presenter is stored first, and the three adapter fields follow, each filled by its own
    // call into the module.
    BaseActivity_MembersInjector.injectMPresenter(instance, reportDetailsShiftPresenter());
    ReportDetailsShiftActivity_MembersInjector.injectMAdapter(instance, ReportDetailsShiftModule_ProvidesAdapterFactory.providesAdapter(reportDetailsShiftModule));
    // The receipt and refund fields both come from the module's refund-adapter method, through two
    // separate calls.
    ReportDetailsShiftActivity_MembersInjector.injectReceiptAdapter(instance, ReportDetailsShiftModule_ProvidesRefundAdapterFactory.providesRefundAdapter(reportDetailsShiftModule));
    ReportDetailsShiftActivity_MembersInjector.injectRefundAdapter(instance, ReportDetailsShiftModule_ProvidesRefundAdapterFactory.providesRefundAdapter(reportDetailsShiftModule));
    return instance;
  }

  public static final class Builder {
    private ReportDetailsShiftModule reportDetailsShiftModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder reportDetailsShiftModule(ReportDetailsShiftModule reportDetailsShiftModule) {
      this.reportDetailsShiftModule = Preconditions.checkNotNull(reportDetailsShiftModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReportDetailsShiftComponent build() {
      // build throws IllegalStateException if either setter was never called; a null passed to a
      // setter is already rejected there by checkNotNull.
      Preconditions.checkBuilderRequirement(reportDetailsShiftModule, ReportDetailsShiftModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReportDetailsShiftComponent(reportDetailsShiftModule, appComponent);
    }
  }
}
