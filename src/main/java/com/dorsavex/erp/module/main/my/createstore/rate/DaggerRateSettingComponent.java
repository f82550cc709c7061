/*
 * Wires the rate settings screen. The builder collects the module that holds the view and the app
 * component that supplies the repository. Each inject call builds a presenter with the repository,
 * gives it the module's view as its root view, and stores it in the fragment's presenter field.
 */
package com.dorsavex.erp.module.main.my.createstore.rate;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerRateSettingComponent implements RateSettingComponent {
  private final AppComponent appComponent;

  private final RateSettingModule rateSettingModule;

  private final DaggerRateSettingComponent rateSettingComponent = this;

  private DaggerRateSettingComponent(RateSettingModule rateSettingModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.rateSettingModule = rateSettingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private RateSettingPresenter rateSettingPresenter() {
    // Throws if the app component's repository() returns null, so the presenter is never built
    // without one.
    return injectRateSettingPresenter(RateSettingPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  /**
   * Every call creates a fresh presenter, and no presenter is reused between injections.
   */
  @Override
  public void inject(RateSettingFragment fragment) {
    injectRateSettingFragment(fragment);
  }

  private RateSettingPresenter injectRateSettingPresenter(RateSettingPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, RateSettingModule_ProvideRateSettingViewFactory.provideRateSettingView(rateSettingModule));
    return instance;
  }

  private RateSettingFragment injectRateSettingFragment(RateSettingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, rateSettingPresenter());
    return instance;
  }

  public static final class Builder {
    private RateSettingModule rateSettingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder rateSettingModule(RateSettingModule rateSettingModule) {
      this.rateSettingModule = Preconditions.checkNotNull(rateSettingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with an IllegalStateException if either setter was skipped; the setters themselves
     * already reject null arguments.
     */
    public RateSettingComponent build() {
      Preconditions.checkBuilderRequirement(rateSettingModule, RateSettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRateSettingComponent(rateSettingModule, appComponent);
    }
  }
}
