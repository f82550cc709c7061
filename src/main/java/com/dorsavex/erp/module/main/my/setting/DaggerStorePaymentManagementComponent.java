/*
 * Dagger component for the store payment management screen. Its Builder accepts a
 * StorePaymentManagementModule and the AppComponent, and build() passes both to the private
 * constructor once they are checked. inject creates a StorePaymentManagementPresenter from the app
 * repository, sets the module's view as the presenter's root view, and then assigns that presenter
 * to the activity. Because every inject call repeats these steps, a new presenter results each
 * time.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerStorePaymentManagementComponent implements StorePaymentManagementComponent {
  /**
   * Read for its repository() on every presenter build; no value is stored from it.
   */
  private final AppComponent appComponent;

  /**
   * The single module instance from the builder; it supplies the view for each presenter built by
   * this component.
   */
  private final StorePaymentManagementModule storePaymentManagementModule;

  private final DaggerStorePaymentManagementComponent storePaymentManagementComponent = this;

  private DaggerStorePaymentManagementComponent(
      StorePaymentManagementModule storePaymentManagementModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.storePaymentManagementModule = storePaymentManagementModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private StorePaymentManagementPresenter storePaymentManagementPresenter() {
    // The repository must not be null; the check runs before
    // StorePaymentManagementPresenter_Factory.newInstance receives it.
    return injectStorePaymentManagementPresenter(StorePaymentManagementPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(StorePaymentManagementActivity activity) {
    injectStorePaymentManagementActivity(activity);
  }

  private StorePaymentManagementPresenter injectStorePaymentManagementPresenter(
      StorePaymentManagementPresenter instance) {
    // The view is fetched through the module's provide factory, which fails on null.
    BasePresenter_MembersInjector.injectMRootView(instance, StorePaymentManagementModule_ProvideStorePaymentManagementViewFactory.provideStorePaymentManagementView(storePaymentManagementModule));
    return instance;
  }

  private StorePaymentManagementActivity injectStorePaymentManagementActivity(
      StorePaymentManagementActivity instance) {
    // The presenter is built first, then handed to the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, storePaymentManagementPresenter());
    return instance;
  }

  public static final class Builder {
    private StorePaymentManagementModule storePaymentManagementModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at the call, so the error points to the caller that passed it.
     */
    public Builder storePaymentManagementModule(
        StorePaymentManagementModule storePaymentManagementModule) {
      this.storePaymentManagementModule = Preconditions.checkNotNull(storePaymentManagementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Requirement checks come before construction, so the constructor never sees a null argument
     * from this path.
     */
    public StorePaymentManagementComponent build() {
      Preconditions.checkBuilderRequirement(storePaymentManagementModule, StorePaymentManagementModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStorePaymentManagementComponent(storePaymentManagementModule, appComponent);
    }
  }
}
