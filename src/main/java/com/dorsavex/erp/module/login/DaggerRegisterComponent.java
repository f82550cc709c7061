/*
 * Fills in a RegisterActivity's presenter. Each inject call constructs a RegisterPresenter with
 * the repository from AppComponent, attaches the view from RegisterModule, and assigns the
 * presenter to the activity; the presenter must exist before its view is set and before the
 * activity receives it. Only Builder creates this component, and it insists on both dependencies.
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
public final class DaggerRegisterComponent implements RegisterComponent {
  private final AppComponent appComponent;

  private final RegisterModule registerModule;

  private final DaggerRegisterComponent registerComponent = this;

  private DaggerRegisterComponent(RegisterModule registerModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.registerModule = registerModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private RegisterPresenter registerPresenter() {
    // A null repository from AppComponent stops construction with NullPointerException before any
    // presenter exists.
    return injectRegisterPresenter(RegisterPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, RegisterModule_ProvideRegisterViewFactory.provideRegisterView(registerModule));
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    // Runs on every inject call, so injecting the same activity twice replaces its presenter with
    // a new one.
    BaseActivity_MembersInjector.injectMPresenter(instance, registerPresenter());
    return instance;
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RegisterComponent build() {
      // Missing either dependency makes build throw IllegalStateException instead of returning a
      // half-configured component.
      Preconditions.checkBuilderRequirement(registerModule, RegisterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegisterComponent(registerModule, appComponent);
    }
  }
}
