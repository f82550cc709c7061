/*
 * Wires up the store-switching screen. A Builder collects a SwitchingStoresModule and an
 * AppComponent, and build() checks that both were set before creating the component.
 * inject(activity) then fills in the activity's presenter and adapter. The presenter is built from
 * the app component's repository and gets its root view from the module, so callbacks go to
 * whatever view the module was given. Nothing is cached: every inject call makes a new presenter
 * and asks the module for the adapter again.
 */
package com.dorsavex.erp.module.main.my.switchingstores;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSwitchingStoresComponent implements SwitchingStoresComponent {
  private final SwitchingStoresModule switchingStoresModule;

  private final AppComponent appComponent;

  private final DaggerSwitchingStoresComponent switchingStoresComponent = this;

  private DaggerSwitchingStoresComponent(
      SwitchingStoresModule switchingStoresModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.switchingStoresModule = switchingStoresModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository is null-checked here. If the AppComponent returns null, the call fails at this
   * point rather than later inside the presenter.
   */
  private SwitchingStoresPresenter switchingStoresPresenter() {
    return injectSwitchingStoresPresenter(
        SwitchingStoresPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(SwitchingStoresActivity activity) {
    injectSwitchingStoresActivity(activity);
  }

  private SwitchingStoresPresenter injectSwitchingStoresPresenter(
      SwitchingStoresPresenter instance) {
    // The root view comes from the module, not from the caller, so the view the module was
    // constructed with receives this presenter's callbacks.
    BasePresenter_MembersInjector.injectMRootView(
        instance, SwitchingStoresModule_ProvideSwitchingStoresViewFactory.provideSwitchingStoresView(switchingStoresModule));
    return instance;
  }

  private SwitchingStoresActivity injectSwitchingStoresActivity(SwitchingStoresActivity instance) {
    // The presenter is set first, then the adapter. Both come from the single module instance
    // given to the Builder.
    BaseActivity_MembersInjector.injectMPresenter(instance, switchingStoresPresenter());
    SwitchingStoresActivity_MembersInjector.injectMAdapter(
        instance, SwitchingStoresModule_ProvidesAdapterFactory.providesAdapter(switchingStoresModule));
    return instance;
  }

  public static final class Builder {
    private SwitchingStoresModule switchingStoresModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder switchingStoresModule(SwitchingStoresModule switchingStoresModule) {
      this.switchingStoresModule = Preconditions.checkNotNull(switchingStoresModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SwitchingStoresComponent build() {
      // build() throws if either setter was skipped, and both setters already reject null
      // arguments.
      Preconditions.checkBuilderRequirement(switchingStoresModule, SwitchingStoresModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSwitchingStoresComponent(switchingStoresModule, appComponent);
    }
  }
}
