/*
 * Supplies SuccessfulReceiptActivity with its presenter. inject creates a
 * SuccessfulReceiptPresenter around the repository exposed by AppComponent, sets the presenter's
 * root view from SuccessfulReceiptModule, and hands the presenter to the activity. Builder
 * collects the module and the AppComponent and refuses to build unless both were given.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSuccessfulReceiptComponent implements SuccessfulReceiptComponent {
  private final DaggerSuccessfulReceiptComponent successfulReceiptComponent = this;

  /**
   * A new presenter is created for every injection rather than cached. A null repository() stops
   * injection with a failure here.
   */
  private SuccessfulReceiptPresenter successfulReceiptPresenter() {
    return injectSuccessfulReceiptPresenter(
        SuccessfulReceiptPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private final AppComponent appComponent;

  private final SuccessfulReceiptModule successfulReceiptModule;

  private DaggerSuccessfulReceiptComponent(SuccessfulReceiptModule successfulReceiptModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.successfulReceiptModule = successfulReceiptModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SuccessfulReceiptActivity activity) {
    injectSuccessfulReceiptActivity(activity);
  }

  private SuccessfulReceiptPresenter injectSuccessfulReceiptPresenter(
      SuccessfulReceiptPresenter instance) {
    // The view provider reads the module instance stored at build time, so the view comes from
    // whatever module was passed to the builder.
    BasePresenter_MembersInjector.injectMRootView(instance, SuccessfulReceiptModule_ProvideSuccessfulReceiptViewFactory.provideSuccessfulReceiptView(successfulReceiptModule));
    return instance;
  }

  private SuccessfulReceiptActivity injectSuccessfulReceiptActivity(
      SuccessfulReceiptActivity instance) {
    // The presenter is fully set up, root view included, before it is assigned to the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, successfulReceiptPresenter());
    return instance;
  }

  public static final class Builder {
    private SuccessfulReceiptModule successfulReceiptModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passing null fails at once instead of when build is called.
     */
    public Builder successfulReceiptModule(SuccessfulReceiptModule successfulReceiptModule) {
      this.successfulReceiptModule = Preconditions.checkNotNull(successfulReceiptModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SuccessfulReceiptComponent build() {
      // Each requirement is checked in turn; a missing module or AppComponent fails the build.
      Preconditions.checkBuilderRequirement(successfulReceiptModule, SuccessfulReceiptModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSuccessfulReceiptComponent(successfulReceiptModule, appComponent);
    }
  }
}
