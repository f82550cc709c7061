/*
 * Wires the store function settings screen with Dagger. Builder needs a StoreFunModule and the
 * AppComponent. inject(StoreFunActivity) creates a StoreFunPresenter around the app repository,
 * injects the module's view as the presenter's root view, and sets that presenter on the activity.
 * No presenter is reused between inject calls.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerStoreFunComponent implements StoreFunComponent {
  private final AppComponent appComponent;

  private final StoreFunModule storeFunModule;

  private final DaggerStoreFunComponent storeFunComponent = this;

  private DaggerStoreFunComponent(StoreFunModule storeFunModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.storeFunModule = storeFunModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private StoreFunPresenter storeFunPresenter() {
    // Construction and root view injection are two separate calls; the factory only knows the
    // repository.
    return injectStoreFunPresenter(StoreFunPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(StoreFunActivity activity) {
    injectStoreFunActivity(activity);
  }

  private StoreFunPresenter injectStoreFunPresenter(StoreFunPresenter instance) {
    // A module that returns a null view causes a failure here, inside the provide factory's null
    // check.
    BasePresenter_MembersInjector.injectMRootView(instance, StoreFunModule_ProvideStoreFunViewFactory.provideStoreFunView(storeFunModule));
    return instance;
  }

  private StoreFunActivity injectStoreFunActivity(StoreFunActivity instance) {
    // The base activity injector only sets the presenter field; it does not call any presenter
    // method.
    BaseActivity_MembersInjector.injectMPresenter(instance, storeFunPresenter());
    return instance;
  }

  public static final class Builder {
    private StoreFunModule storeFunModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passing null throws immediately, rather than waiting until build().
     */
    public Builder storeFunModule(StoreFunModule storeFunModule) {
      this.storeFunModule = Preconditions.checkNotNull(storeFunModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build() throws when either the module or the AppComponent was never supplied.
     */
    public StoreFunComponent build() {
      Preconditions.checkBuilderRequirement(storeFunModule, StoreFunModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStoreFunComponent(storeFunModule, appComponent);
    }
  }
}
