/*
 * Provides a RegisterStateActivity with a freshly built RegisterStatePresenter. inject passes
 * through injectRegisterStateActivity, which calls registerStatePresenter to construct the
 * presenter from AppComponent's repository and then hand it the view from RegisterStateModule,
 * before storing it on the activity. The component holds both dependencies for its whole life and
 * is built only through Builder, which requires each of them.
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
public final class DaggerRegisterStateComponent implements RegisterStateComponent {
  private final AppComponent appComponent;

  private final RegisterStateModule registerStateModule;

  private final DaggerRegisterStateComponent registerStateComponent = this;

  private DaggerRegisterStateComponent(RegisterStateModule registerStateModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.registerStateModule = registerStateModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private RegisterStatePresenter registerStatePresenter() {
    // The repository is null-checked before the constructor runs, throwing NullPointerException if
    // AppComponent returns null.
    return injectRegisterStatePresenter(RegisterStatePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(RegisterStateActivity activity) {
    injectRegisterStateActivity(activity);
  }

  private RegisterStatePresenter injectRegisterStatePresenter(RegisterStatePresenter instance) {
    // The view is requested from the module each time a presenter is built; whether it is the same
    // object each time depends on RegisterStateModule.
    BasePresenter_MembersInjector.injectMRootView(instance, RegisterStateModule_ProvideRegisterStateViewFactory.provideRegisterStateView(registerStateModule));
    return instance;
  }

  private RegisterStateActivity injectRegisterStateActivity(RegisterStateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, registerStatePresenter());
    return instance;
  }

  public static final class Builder {
    private RegisterStateModule registerStateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder registerStateModule(RegisterStateModule registerStateModule) {
      this.registerStateModule = Preconditions.checkNotNull(registerStateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RegisterStateComponent build() {
      // Either requirement left unset makes build throw IllegalStateException naming that class;
      // the module is checked first.
      Preconditions.checkBuilderRequirement(registerStateModule, RegisterStateModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegisterStateComponent(registerStateModule, appComponent);
    }
  }
}
