/*
 * Builds the binding screen's dependencies from an app component and a BindDeviceModule. inject
 * creates a new presenter with the app component's repository, sets its root view from the module,
 * and then stores it in the activity's presenter field. Both builder inputs are required: build
 * throws if either was not set, and each setter rejects null.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerBindDeviceComponent implements BindDeviceComponent {
  private final BindDeviceModule bindDeviceModule;

  private final AppComponent appComponent;

  private final DaggerBindDeviceComponent bindDeviceComponent = this;

  private DaggerBindDeviceComponent(BindDeviceModule bindDeviceModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.bindDeviceModule = bindDeviceModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BindDevicePresenter bindDevicePresenter() {
    // Throws if the app component returns a null repository.
    return injectBindDevicePresenter(BindDevicePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(BindDeviceActivity activity) {
    injectBindDeviceActivity(activity);
  }

  /**
   * The root view comes from the module, which BindDeviceActivity builds with itself as the view.
   */
  private BindDevicePresenter injectBindDevicePresenter(BindDevicePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, BindDeviceModule_ProvideBindDeviceViewFactory.provideBindDeviceView(bindDeviceModule));
    return instance;
  }

  private BindDeviceActivity injectBindDeviceActivity(BindDeviceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, bindDevicePresenter());
    return instance;
  }

  public static final class Builder {
    private BindDeviceModule bindDeviceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bindDeviceModule(BindDeviceModule bindDeviceModule) {
      this.bindDeviceModule = Preconditions.checkNotNull(bindDeviceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BindDeviceComponent build() {
      Preconditions.checkBuilderRequirement(bindDeviceModule, BindDeviceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBindDeviceComponent(bindDeviceModule, appComponent);
    }
  }
}
