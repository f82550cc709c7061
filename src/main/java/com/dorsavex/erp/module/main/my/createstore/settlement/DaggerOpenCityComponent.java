/*
 * Fills in an OpenCityActivity's presenter. Each inject call builds a new OpenCityPresenter with
 * the repository from AppComponent, sets its root view from OpenCityModule, and then hands the
 * presenter to the activity. Instances are created only through Builder, which needs both the
 * module and the app component to be set before build succeeds.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerOpenCityComponent implements OpenCityComponent {
  private final AppComponent appComponent;

  private final OpenCityModule openCityModule;

  private final DaggerOpenCityComponent openCityComponent = this;

  private DaggerOpenCityComponent(OpenCityModule openCityModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.openCityModule = openCityModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private OpenCityPresenter openCityPresenter() {
    // checkNotNullFromComponent throws if AppComponent returns a null repository; a fresh
    // presenter is created on every call, so presenters are never shared between injections.
    return injectOpenCityPresenter(OpenCityPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(OpenCityActivity activity) {
    injectOpenCityActivity(activity);
  }

  private OpenCityPresenter injectOpenCityPresenter(OpenCityPresenter instance) {
    // The view goes through the provider's static method, which rejects a null result from the
    // module.
    BasePresenter_MembersInjector.injectMRootView(instance, OpenCityModule_ProvideOpenCityViewFactory.provideOpenCityView(openCityModule));
    return instance;
  }

  private OpenCityActivity injectOpenCityActivity(OpenCityActivity instance) {
    // The presenter is fully prepared, root view included, before the activity receives it.
    BaseActivity_MembersInjector.injectMPresenter(instance, openCityPresenter());
    return instance;
  }

  public static final class Builder {
    private OpenCityModule openCityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder openCityModule(OpenCityModule openCityModule) {
      // A null module is rejected here, when the setter is called, rather than later at build.
      this.openCityModule = Preconditions.checkNotNull(openCityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OpenCityComponent build() {
      // Each requirement check throws with the missing class named if its setter was never called.
      Preconditions.checkBuilderRequirement(openCityModule, OpenCityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOpenCityComponent(openCityModule, appComponent);
    }
  }
}
