/*
 * Builds the presenter for CheckItemActivity, which creates this component in
 * initActivityComponent with its AppComponent and a new CheckItemModule wrapping itself. inject()
 * constructs a CheckItemPresenter from the AppComponent's repository, writes the module's view
 * into it, and stores the result as the activity's presenter. No instance is kept between calls,
 * so injecting again yields a new presenter.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCheckItemComponent implements CheckItemComponent {
  private final CheckItemModule checkItemModule;

  private final AppComponent appComponent;

  private final DaggerCheckItemComponent checkItemComponent = this;

  private DaggerCheckItemComponent(CheckItemModule checkItemModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.checkItemModule = checkItemModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CheckItemPresenter checkItemPresenter() {
    // checkNotNullFromComponent makes a null repository fail here rather than inside the
    // presenter.
    return injectCheckItemPresenter(CheckItemPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
        appComponent.repository())));
  }

  @Override
  public void inject(CheckItemActivity activity) {
    injectCheckItemActivity(activity);
  }

  private CheckItemPresenter injectCheckItemPresenter(CheckItemPresenter instance) {
    // The view comes from the module on each call through the static provider method, which
    // rejects null.
    BasePresenter_MembersInjector.injectMRootView(instance, CheckItemModule_ProvideCheckItemViewFactory.provideCheckItemView(checkItemModule));
    return instance;
  }

  private CheckItemActivity injectCheckItemActivity(CheckItemActivity instance) {
    // The presenter is fully assembled before the activity sees it.
    BaseActivity_MembersInjector.injectMPresenter(instance, checkItemPresenter());
    return instance;
  }

  public static final class Builder {
    private CheckItemModule checkItemModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder checkItemModule(CheckItemModule checkItemModule) {
      this.checkItemModule = Preconditions.checkNotNull(checkItemModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CheckItemComponent build() {
      // If either input is missing, build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(checkItemModule, CheckItemModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCheckItemComponent(checkItemModule, appComponent);
    }
  }
}
