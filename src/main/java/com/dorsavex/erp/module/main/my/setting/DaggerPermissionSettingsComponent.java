/*
 * Gives a PermissionSettingsActivity a newly built PermissionSettingsPresenter. The presenter is
 * first constructed with the repository exposed by AppComponent, then receives its root view from
 * PermissionSettingsModule, and is handed to the activity last, so the activity never holds a
 * half-wired presenter. The Builder collects the module and the AppComponent, and both are
 * required. The component keeps only those two references and creates a new presenter on each
 * inject call.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPermissionSettingsComponent implements PermissionSettingsComponent {
  private final PermissionSettingsModule permissionSettingsModule;

  private final AppComponent appComponent;

  private final DaggerPermissionSettingsComponent permissionSettingsComponent = this;

  private DaggerPermissionSettingsComponent(
      PermissionSettingsModule permissionSettingsModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.permissionSettingsModule = permissionSettingsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PermissionSettingsPresenter permissionSettingsPresenter() {
    // checkNotNullFromComponent throws on a null repository, stopping before construction.
    return injectPermissionSettingsPresenter(PermissionSettingsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
        appComponent.repository())));
  }

  @Override
  public void inject(PermissionSettingsActivity activity) {
    injectPermissionSettingsActivity(activity);
  }

  private PermissionSettingsPresenter injectPermissionSettingsPresenter(
      PermissionSettingsPresenter instance) {
    // View injection works on the existing instance, which is why construction comes first; the
    // static provider throws if the module yields null.
    BasePresenter_MembersInjector.injectMRootView(instance, PermissionSettingsModule_ProvidePermissionSettingsViewFactory.providePermissionSettingsView(permissionSettingsModule));
    return instance;
  }

  private PermissionSettingsActivity injectPermissionSettingsActivity(
      PermissionSettingsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, permissionSettingsPresenter());
    return instance;
  }

  public static final class Builder {
    private PermissionSettingsModule permissionSettingsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder permissionSettingsModule(
        PermissionSettingsModule permissionSettingsModule) {
      // Null arguments fail here rather than at build().
      this.permissionSettingsModule = Preconditions.checkNotNull(permissionSettingsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PermissionSettingsComponent build() {
      // build() throws IllegalStateException if either setter was skipped.
      Preconditions.checkBuilderRequirement(permissionSettingsModule, PermissionSettingsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPermissionSettingsComponent(permissionSettingsModule, appComponent);
    }
  }
}
