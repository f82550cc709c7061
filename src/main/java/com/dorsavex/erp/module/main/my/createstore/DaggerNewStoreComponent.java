/*
 * Builds the new-store screen's presenter and injects it. The Builder requires both a
 * NewStoreModule and the app-wide AppComponent. inject creates a NewStorePresenter with the app
 * component's repository, sets its root view from the module, and stores it on the activity. Each
 * inject call builds a new presenter.
 */
package com.dorsavex.erp.module.main.my.createstore;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerNewStoreComponent implements NewStoreComponent {
  private final NewStoreModule newStoreModule;

  private final AppComponent appComponent;

  private final DaggerNewStoreComponent newStoreComponent = this;

  private DaggerNewStoreComponent(NewStoreModule newStoreModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.newStoreModule = newStoreModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private NewStorePresenter newStorePresenter() {
    // A null repository from the app component raises an exception before the presenter exists.
    return injectNewStorePresenter(NewStorePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
            appComponent.repository())));
  }

  @Override
  public void inject(NewStoreActivity activity) {
    injectNewStoreActivity(activity);
  }

  private NewStorePresenter injectNewStorePresenter(NewStorePresenter instance) {
    // The root view comes from the module through its factory's static method, which rejects a
    // null view.
    BasePresenter_MembersInjector.injectMRootView(instance, NewStoreModule_ProvideNewStoreViewFactory.provideNewStoreView(newStoreModule));
    return instance;
  }

  private NewStoreActivity injectNewStoreActivity(NewStoreActivity instance) {
    // The presenter is fully wired before the activity receives it.
    BaseActivity_MembersInjector.injectMPresenter(instance, newStorePresenter());
    return instance;
  }

  public static final class Builder {
    private NewStoreModule newStoreModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder newStoreModule(NewStoreModule newStoreModule) {
      // A null argument is rejected immediately.
      this.newStoreModule = Preconditions.checkNotNull(newStoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NewStoreComponent build() {
      // Both the module and the app component must have been set, or build throws.
      Preconditions.checkBuilderRequirement(newStoreModule, NewStoreModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewStoreComponent(newStoreModule, appComponent);
    }
  }
}
