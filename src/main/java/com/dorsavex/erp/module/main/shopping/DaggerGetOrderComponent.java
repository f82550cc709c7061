/*
 * Wires the held-order screen together. The builder collects a GetOrderModule and an AppComponent,
 * build() refuses to finish if either is missing, and inject() fills a GetOrderActivity. For each
 * injection a new GetOrderPresenter is made from the app component's repository and given the
 * module's view as its root view. The activity receives that presenter as mPresenter and a new
 * adapter from the module as mAdapter. Nothing is cached, so every inject call creates fresh
 * objects.
 */
package com.dorsavex.erp.module.main.shopping;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerGetOrderComponent implements GetOrderComponent {
  private final DaggerGetOrderComponent getOrderComponent = this;
  private final AppComponent appComponent;
  private final GetOrderModule getOrderModule;

  private DaggerGetOrderComponent(GetOrderModule getOrderModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.getOrderModule = getOrderModuleParam;
  }
  public static Builder builder() {
    return new Builder();
  }


  /**
   * A null repository from the app component makes the component null check throw before any
   * presenter exists.
   */
  private GetOrderPresenter getOrderPresenter() {
    return injectGetOrderPresenter(GetOrderPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }
  @Override
  public void inject(GetOrderActivity getOrderActivity) {
    injectGetOrderActivity(getOrderActivity);
  }

  private GetOrderPresenter injectGetOrderPresenter(GetOrderPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, GetOrderModule_ProvideGetOrderViewFactory.provideGetOrderView(getOrderModule));
    return instance;
  }

  /**
   * The presenter is set before the adapter. Both must be in place before the activity's initView
   * runs, because initView uses mAdapter.
   */
  private GetOrderActivity injectGetOrderActivity(GetOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderPresenter());
    GetOrderActivity_MembersInjector.injectMAdapter(instance, GetOrderModule_ProvideGetOrderAdapterFactory.provideGetOrderAdapter(getOrderModule));
    return instance;
  }

  public static final class Builder {
    private GetOrderModule getOrderModule;
    private AppComponent appComponent;
    private Builder() {
    }

    public Builder getOrderModule(GetOrderModule getOrderModule) {
      this.getOrderModule = Preconditions.checkNotNull(getOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Setters reject null at once. build() throws IllegalStateException naming whichever required
     * part was never given.
     */
    public GetOrderComponent build() {
      Preconditions.checkBuilderRequirement(getOrderModule, GetOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGetOrderComponent(getOrderModule, appComponent);
    }
  }
}
