/*
 * Assembles the main settings screen with Dagger. Builder collects the SettingModule and the
 * AppComponent. inject(SettingActivity) creates a SettingPresenter from the app repository, sets
 * its root view to the view returned by the module, and stores it in the activity's presenter
 * field. Each call creates a new presenter.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Kept only so the repository can be fetched each time a presenter is built.
   */
  private final AppComponent appComponent;

  private final SettingModule settingModule;

  private final DaggerSettingComponent settingComponent = this;

  private DaggerSettingComponent(SettingModule settingModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.settingModule = settingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SettingPresenter settingPresenter() {
    // Nesting the calls means the presenter exists only after the repository has passed the null
    // check.
    return injectSettingPresenter(SettingPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
    // The module supplies the view; in practice this is the activity that built the module, though
    // that is decided by the caller.
    BasePresenter_MembersInjector.injectMRootView(instance, SettingModule_ProvideSettingViewFactory.provideSettingView(settingModule));
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenter());
    return instance;
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Builder state can be set in any order, but both values are needed before build() succeeds.
     */
    public SettingComponent build() {
      Preconditions.checkBuilderRequirement(settingModule, SettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingComponent(settingModule, appComponent);
    }
  }
}
