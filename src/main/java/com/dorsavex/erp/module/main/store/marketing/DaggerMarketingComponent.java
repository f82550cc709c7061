/*
 * Wires MarketingActivity for injection from a MarketingModule and an AppComponent. The Builder
 * collects both, build() rejects a missing one, and inject() fills the activity's presenter and
 * adapter. Each inject call makes a new presenter, taking its repository from appComponent and its
 * root view from the module, then hands it to the activity.
 */
package com.dorsavex.erp.module.main.store.marketing;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMarketingComponent implements MarketingComponent {
  private final MarketingModule marketingModule;

  private final DaggerMarketingComponent marketingComponent = this;

  private final AppComponent appComponent;

  private DaggerMarketingComponent(MarketingModule marketingModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.marketingModule = marketingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MarketingPresenter marketingPresenter() {
    // checkNotNullFromComponent throws a NullPointerException if appComponent.repository() returns
    // null, so a bad parent component fails here rather than later inside the presenter.
    return injectMarketingPresenter(
        MarketingPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(MarketingActivity activity) {
    injectMarketingActivity(activity);
  }

  private MarketingPresenter injectMarketingPresenter(MarketingPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, MarketingModule_ProvideMarketingViewFactory.provideMarketingView(marketingModule));
    return instance;
  }

  private MarketingActivity injectMarketingActivity(MarketingActivity instance) {
    // The presenter is set before the adapter. Both come straight from fresh calls with no
    // caching, so a repeated inject on the same activity replaces them.
    BaseActivity_MembersInjector.injectMPresenter(instance, marketingPresenter());
    MarketingActivity_MembersInjector.injectMAdapter(instance, MarketingModule_ProvideMarketingAdapterFactory.provideMarketingAdapter(marketingModule));
    return instance;
  }

  public static final class Builder {
    private MarketingModule marketingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder marketingModule(MarketingModule marketingModule) {
      this.marketingModule = Preconditions.checkNotNull(marketingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MarketingComponent build() {
      // Both setters must have been called, or checkBuilderRequirement throws an
      // IllegalStateException naming the missing class. The setters themselves reject null.
      Preconditions.checkBuilderRequirement(marketingModule, MarketingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMarketingComponent(marketingModule, appComponent);
    }
  }
}
