/*
 * Wires the connect-PC screen. The builder requires a ConnectPCModule and an AppComponent, and
 * inject builds a presenter from the app's repository and the module's view, then hands it to the
 * activity. Nothing is cached, so every inject call creates a new presenter.
 */
package com.dorsavex.erp.module.main.my.setting.ConnectPC;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConnectPCComponent implements ConnectPCComponent {
  private final AppComponent appComponent;

  private final ConnectPCModule connectPCModule;

  private final DaggerConnectPCComponent connectPCComponent = this;

  private DaggerConnectPCComponent(ConnectPCModule connectPCModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.connectPCModule = connectPCModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ConnectPCPresenter connectPCPresenter() {
    // Fails if the app component returns a null repository.
    return injectConnectPCPresenter(ConnectPCPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(ConnectPCActivity activity) {
    injectConnectPCActivity(activity);
  }

  private ConnectPCPresenter injectConnectPCPresenter(ConnectPCPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, ConnectPCModule_ProvideConnectPCViewFactory.provideConnectPCView(connectPCModule));
    return instance;
  }

  private ConnectPCActivity injectConnectPCActivity(ConnectPCActivity instance) {
    // The presenter is complete, view included, before it is set on the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, connectPCPresenter());
    return instance;
  }

  public static final class Builder {
    private ConnectPCModule connectPCModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder connectPCModule(ConnectPCModule connectPCModule) {
      // A null argument throws here at once instead of at build time.
      this.connectPCModule = Preconditions.checkNotNull(connectPCModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either dependency was never set.
     */
    public ConnectPCComponent build() {
      Preconditions.checkBuilderRequirement(connectPCModule, ConnectPCModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerConnectPCComponent(connectPCModule, appComponent);
    }
  }
}
