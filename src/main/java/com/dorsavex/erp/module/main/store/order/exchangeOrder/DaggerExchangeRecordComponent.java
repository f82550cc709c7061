/*
 * Injects an ExchangeRecordActivity with a presenter and one adapter. Both the presenter's root
 * view and the adapter come from an ExchangeRecordModule, and the presenter's repository comes
 * from the AppComponent. The Builder gathers the two dependencies and checks them before the
 * private constructor stores them. On each inject, the presenter is fully assembled first and then
 * handed to the activity, after which the adapter is assigned.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerExchangeRecordComponent implements ExchangeRecordComponent {
  private final AppComponent appComponent;

  private final ExchangeRecordModule exchangeRecordModule;

  private final DaggerExchangeRecordComponent exchangeRecordComponent = this;

  private DaggerExchangeRecordComponent(ExchangeRecordModule exchangeRecordModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.exchangeRecordModule = exchangeRecordModuleParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Works directly on the passed activity. Each call creates a separate presenter, because none is
   * kept in a field.
   */
  @Override
  public void inject(ExchangeRecordActivity emptyActivity) {
    injectExchangeRecordActivity(emptyActivity);
  }

  private ExchangeRecordPresenter exchangeRecordPresenter() {
    // checkNotNullFromComponent turns a null repository() result into a NullPointerException, so
    // the presenter never receives null through its constructor.
    return injectExchangeRecordPresenter(ExchangeRecordPresenter_Factory.newInstance(Preconditions
        .checkNotNullFromComponent(appComponent.repository())));
  }

  private ExchangeRecordPresenter injectExchangeRecordPresenter(ExchangeRecordPresenter instance) {
    // This runs after construction, so mRootView is unset while the presenter's constructor
    // executes.
    BasePresenter_MembersInjector.injectMRootView(instance,
        ExchangeRecordModule_ProvideExchangeRecordViewFactory
            .provideExchangeRecordView(exchangeRecordModule));
    return instance;
  }

  private ExchangeRecordActivity injectExchangeRecordActivity(ExchangeRecordActivity instance) {
    BaseActivity_MembersInjector
        .injectMPresenter(instance, exchangeRecordPresenter());
    // The activity's mAdapter is filled by provideStoreOrderTabAdapter, and the presenter is
    // already in place by this point.
    ExchangeRecordActivity_MembersInjector.injectMAdapter(instance,
        ExchangeRecordModule_ProvideStoreOrderTabAdapterFactory
            .provideStoreOrderTabAdapter(
                exchangeRecordModule));
    return instance;
  }

  public static final class Builder {
    private ExchangeRecordModule exchangeRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder exchangeRecordModule(ExchangeRecordModule exchangeRecordModule) {
      this.exchangeRecordModule = Preconditions.checkNotNull(exchangeRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ExchangeRecordComponent build() {
      // A setter that was never called throws IllegalStateException here. A null argument was
      // already rejected when the setter itself was called.
      Preconditions.checkBuilderRequirement(exchangeRecordModule, ExchangeRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExchangeRecordComponent(exchangeRecordModule, appComponent);
    }
  }
}
