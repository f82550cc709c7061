/*
 * Dagger component that injects MainActivity. inject builds a MainActivityPresenter from the app
 * component's repository, sets its root view from the module, then stores it in the activity's
 * presenter field. Each inject call creates a new presenter, and no instance is kept between
 * calls. The Builder needs both the module and the app component before build.
 */
package com.dorsavex.erp.module.main;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMainActivityComponent implements MainActivityComponent {
  private final AppComponent appComponent;

  private final MainActivityModule mainActivityModule;

  private final DaggerMainActivityComponent mainActivityComponent = this;

  private DaggerMainActivityComponent(MainActivityModule mainActivityModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.mainActivityModule = mainActivityModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MainActivityPresenter mainActivityPresenter() {
    // checkNotNullFromComponent throws if the app component's repository() returns null, so a
    // missing repository fails at injection time.
    return injectMainActivityPresenter(
        MainActivityPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivityPresenter injectMainActivityPresenter(MainActivityPresenter instance) {
    // The root view comes from the module, which MainActivity builds around itself, so the
    // presenter reports back to that activity.
    BasePresenter_MembersInjector.injectMRootView(instance, MainActivityModule_ProvideMainViewFactory.provideMainView(mainActivityModule));
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainActivityPresenter());
    return instance;
  }

  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainActivityComponent build() {
      // build throws if either setter was never called, and the setters themselves reject null, so
      // a built component always holds both.
      Preconditions.checkBuilderRequirement(mainActivityModule, MainActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainActivityComponent(mainActivityModule, appComponent);
    }
  }
}
