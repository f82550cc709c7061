/*
 * Builds the object graph for the density-free settings screen. A Builder collects a
 * DensityFreeModule and the app-wide AppComponent, and build() passes both into a new component.
 * Each inject call creates a fresh DensityFreePresenter from the app component's repository. It
 * then sets the module's view as that presenter's root view and stores the presenter in the
 * activity. Nothing is cached, so calling inject twice gives the activity two different presenters
 * in turn.
 */
package com.dorsavex.erp.module.main.my.setting.densityFree;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerDensityFreeComponent implements DensityFreeComponent {
  private final DaggerDensityFreeComponent densityFreeComponent = this;

  private final DensityFreeModule densityFreeModule;

  private final AppComponent appComponent;

  private DaggerDensityFreeComponent(DensityFreeModule densityFreeModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.densityFreeModule = densityFreeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call. If the app component returns a null repository,
   * checkNotNullFromComponent throws here instead of creating the presenter.
   */
  private DensityFreePresenter densityFreePresenter() {
    return injectDensityFreePresenter(
        DensityFreePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(DensityFreeActivity activity) {
    injectDensityFreeActivity(activity);
  }

  private DensityFreePresenter injectDensityFreePresenter(DensityFreePresenter instance) {
    // The root view comes from the module, and the activity passes itself into DensityFreeModule's
    // constructor, so the presenter's root view is that same activity.
    BasePresenter_MembersInjector.injectMRootView(instance, DensityFreeModule_ProvideDensityFreeViewFactory.provideDensityFreeView(densityFreeModule));
    return instance;
  }

  private DensityFreeActivity injectDensityFreeActivity(DensityFreeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, densityFreePresenter());
    return instance;
  }

  public static final class Builder {
    private DensityFreeModule densityFreeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder densityFreeModule(DensityFreeModule densityFreeModule) {
      this.densityFreeModule = Preconditions.checkNotNull(densityFreeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DensityFreeComponent build() {
      // Both setters must have been called before build(). If either was skipped,
      // checkBuilderRequirement throws here, so a half-configured component is never created.
      Preconditions.checkBuilderRequirement(densityFreeModule, DensityFreeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDensityFreeComponent(densityFreeModule, appComponent);
    }
  }
}
