/*
 * Wires the store screen with Dagger: the Builder collects a StoreModule and the app-wide
 * AppComponent, and each inject call builds a fresh StorePresenter from the app repository, gives
 * it the module's view, then hands it to the fragment. Nothing is cached between inject calls, so
 * injecting twice yields two presenters.
 */
package com.dorsavex.erp.module.main.store;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerStoreComponent implements StoreComponent {
  private final AppComponent appComponent;

  private final StoreModule storeModule;

  private final DaggerStoreComponent storeComponent = this;

  private DaggerStoreComponent(StoreModule storeModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.storeModule = storeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(StoreFragment fragment) {
    injectStoreFragment(fragment);
  }

  private StorePresenter storePresenter() {
    // Throws if the app component returns a null repository; the presenter is built by its
    // constructor and only then gets its view.
    return injectStorePresenter(StorePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private StorePresenter injectStorePresenter(StorePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, StoreModule_ProvideStoreViewFactory.provideStoreView(storeModule));
    return instance;
  }

  private StoreFragment injectStoreFragment(StoreFragment instance) {
    // The presenter is fully set up before it is assigned, so the fragment never holds one without
    // a root view.
    BaseFragment_MembersInjector.injectMPresenter(instance, storePresenter());
    return instance;
  }

  public static final class Builder {
    private StoreModule storeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StoreComponent build() {
      // Both setters must have been called; a missing one makes build throw, and the setters
      // themselves reject null.
      Preconditions.checkBuilderRequirement(storeModule, StoreModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStoreComponent(storeModule, appComponent);
    }
  }
}
