/*
 * Assembles a MinimumOpeningAmountPresenter for a MinimumOpeningAmountActivity. The order inside
 * inject() is fixed: the presenter is constructed with the repository from AppComponent, its root
 * view is then written from MinimumOpeningAmountModule, and only after that is it assigned to the
 * activity. Both collaborators arrive through the Builder, and build() refuses to proceed if
 * either is absent. The component stores nothing but those two inputs, so every inject call
 * creates a separate presenter.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMinimumOpeningAmountComponent implements MinimumOpeningAmountComponent {
  private final MinimumOpeningAmountModule minimumOpeningAmountModule;

  private final AppComponent appComponent;

  private final DaggerMinimumOpeningAmountComponent minimumOpeningAmountComponent = this;

  private DaggerMinimumOpeningAmountComponent(
      MinimumOpeningAmountModule minimumOpeningAmountModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.minimumOpeningAmountModule = minimumOpeningAmountModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MinimumOpeningAmountPresenter minimumOpeningAmountPresenter() {
    // Throws if appComponent.repository() returns null, before any presenter exists.
    return injectMinimumOpeningAmountPresenter(MinimumOpeningAmountPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
        appComponent.repository())));
  }

  @Override
  public void inject(MinimumOpeningAmountActivity activity) {
    injectMinimumOpeningAmountActivity(activity);
  }

  private MinimumOpeningAmountPresenter injectMinimumOpeningAmountPresenter(
      MinimumOpeningAmountPresenter instance) {
    // The view must be injected after construction because it is set on the instance; a null view
    // from the module throws inside the static provider method.
    BasePresenter_MembersInjector.injectMRootView(instance, MinimumOpeningAmountModule_ProvideMinimumOpeningAmountViewFactory.provideMinimumOpeningAmountView(minimumOpeningAmountModule));
    return instance;
  }

  private MinimumOpeningAmountActivity injectMinimumOpeningAmountActivity(
      MinimumOpeningAmountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minimumOpeningAmountPresenter());
    return instance;
  }

  public static final class Builder {
    private MinimumOpeningAmountModule minimumOpeningAmountModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder minimumOpeningAmountModule(
        MinimumOpeningAmountModule minimumOpeningAmountModule) {
      // Null is rejected here, at the setter, instead of at build().
      this.minimumOpeningAmountModule = Preconditions.checkNotNull(minimumOpeningAmountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MinimumOpeningAmountComponent build() {
      // IllegalStateException names the missing class when a setter was never called.
      Preconditions.checkBuilderRequirement(minimumOpeningAmountModule, MinimumOpeningAmountModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMinimumOpeningAmountComponent(minimumOpeningAmountModule, appComponent);
    }
  }
}
