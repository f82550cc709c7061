/*
 * Wires a FullSubtractionSortActivity with its presenter, taking the repository from a parent
 * AppComponent and the view from a FullSubtractionSortModule. Callers get a Builder, pass the
 * module and the AppComponent, then build and call inject. Each inject call creates a new
 * presenter, sets its root view from the module, and places it on the activity. Unlike the coupon
 * details component, only the presenter is set on the activity here.
 */
package com.dorsavex.erp.module.main.store.marketing.fullreductionsort;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerFullSubtractionSortComponent implements FullSubtractionSortComponent {
  private final FullSubtractionSortModule fullSubtractionSortModule;

  private final AppComponent appComponent;

  private final DaggerFullSubtractionSortComponent fullSubtractionSortComponent = this;

  private DaggerFullSubtractionSortComponent(FullSubtractionSortModule fullSubtractionSortModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.fullSubtractionSortModule = fullSubtractionSortModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private FullSubtractionSortPresenter fullSubtractionSortPresenter() {
    // The repository must not be null, or checkNotNullFromComponent throws a NullPointerException
    // before any presenter exists.
    return injectFullSubtractionSortPresenter(FullSubtractionSortPresenter_Factory
        .newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(FullSubtractionSortActivity fullSubtractionSortActivity) {
    injectFullSubtractionSortActivity(fullSubtractionSortActivity);
  }

  private FullSubtractionSortPresenter injectFullSubtractionSortPresenter(
      FullSubtractionSortPresenter instance) {
    // The view comes from the module that the activity itself created with this, so the
    // presenter's root view is that same activity.
    BasePresenter_MembersInjector.injectMRootView(instance, FullSubtractionSortModule_ProvideFullSubtractionSortViewFactory.provideFullSubtractionSortView(fullSubtractionSortModule));
    return instance;
  }

  private FullSubtractionSortActivity injectFullSubtractionSortActivity(
      FullSubtractionSortActivity instance) {
    // A new presenter is created on every call.
    BaseActivity_MembersInjector.injectMPresenter(instance, fullSubtractionSortPresenter());
    return instance;
  }

  public static final class Builder {
    private FullSubtractionSortModule fullSubtractionSortModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fullSubtractionSortModule(
        FullSubtractionSortModule fullSubtractionSortModule) {
      this.fullSubtractionSortModule = Preconditions.checkNotNull(fullSubtractionSortModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FullSubtractionSortComponent build() {
      // Both setters must have been called, or build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(fullSubtractionSortModule, FullSubtractionSortModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFullSubtractionSortComponent(fullSubtractionSortModule, appComponent);
    }
  }
}
