/*
 * Wires the system-message screen together. The builder collects a SystemModule and an
 * AppComponent, build() refuses to finish if either is missing, and inject() then fills a
 * SystemFragment. For each injection a new SystemPresenter is made from the app component's
 * repository, its root view is set from the module, and it becomes the fragment's presenter. The
 * module also supplies a new adapter for the fragment. Nothing is cached between calls, so
 * injecting twice yields two presenters and two adapters.
 */
package com.dorsavex.erp.module.main.receiptInfo.system;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSystemComponent implements SystemComponent {
  private final DaggerSystemComponent systemComponent = this;
  private final AppComponent appComponent;
  private final SystemModule systemModule;

  private DaggerSystemComponent(SystemModule systemModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.systemModule = systemModuleParam;
  }
  public static Builder builder() {
    return new Builder();
  }
  /**
   * The repository goes through Dagger's component null check, which throws if the app component
   * returns null. The presenter is constructed first and its view is set afterwards, so the
   * constructor cannot use the view.
   */
  private SystemPresenter systemPresenter() {
    return injectSystemPresenter(SystemPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }
  @Override
  public void inject(SystemFragment systemFragment) {
    injectSystemFragment(systemFragment);
  }

  private SystemPresenter injectSystemPresenter(SystemPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, SystemModule_ProvideSystemViewFactory.provideSystemView(systemModule));
    return instance;
  }

  private SystemFragment injectSystemFragment(SystemFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, systemPresenter());
    SystemFragment_MembersInjector.injectMAdapter(instance, SystemModule_ProvideSystemAdapterFactory.provideSystemAdapter(systemModule));
    return instance;
  }

  public static final class Builder {
    private SystemModule systemModule;
    private AppComponent appComponent;
    private Builder() {
    }
    public Builder systemModule(SystemModule systemModule) {
      this.systemModule = Preconditions.checkNotNull(systemModule);
      return this;
    }
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    /**
     * Each setter already throws on a null argument. build() throws IllegalStateException naming
     * the missing class when a setter was never called.
     */
    public SystemComponent build() {
      Preconditions.checkBuilderRequirement(systemModule, SystemModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSystemComponent(systemModule, appComponent);
    }
  }
}
