/*
 * Supplies a LoginActivity with its presenter: inject makes a new LoginPresenter from
 * AppComponent's repository, gives it the view that LoginModule provides, and sets it as the
 * activity's presenter. The component is created only through Builder, which needs both a
 * LoginModule and an AppComponent.
 */
package com.dorsavex.erp.module.login;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoginComponent implements LoginComponent {
  private final AppComponent appComponent;

  private final LoginModule loginModule;

  private final DaggerLoginComponent loginComponent = this;

  private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.loginModule = loginModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private LoginPresenter loginPresenter() {
    // Fails with NullPointerException when AppComponent yields a null repository; called once per
    // inject, so each injected activity gets its own presenter.
    return injectLoginPresenter(LoginPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    // View injection happens after construction, so the presenter's constructor cannot use the
    // view.
    BasePresenter_MembersInjector.injectMRootView(instance, LoginModule_ProvideLoginViewFactory.provideLoginView(loginModule));
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenter());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      // Checks run in this order, so with neither set the error names LoginModule; a setter given
      // null throws NullPointerException at once.
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, appComponent);
    }
  }
}
