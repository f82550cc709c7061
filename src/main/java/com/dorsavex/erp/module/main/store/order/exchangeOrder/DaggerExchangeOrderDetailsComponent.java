/*
 * Prepares an ExchangeOrderDetailsActivity by setting three fields: a presenter and two separate
 * adapters, all taken from an ExchangeOrderDetailsModule. The presenter additionally gets the
 * AppComponent's repository through its constructor. Control on inject runs in a fixed order:
 * build the presenter and set its root view, assign that presenter, then assign mAdapter and
 * mGoodsAdapter. The Builder will not produce a component unless both the module and the
 * AppComponent were supplied as non-null values.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerExchangeOrderDetailsComponent implements ExchangeOrderDetailsComponent {
  private final AppComponent appComponent;

  private final ExchangeOrderDetailsModule exchangeOrderDetailsModule;

  private final DaggerExchangeOrderDetailsComponent exchangeOrderDetailsComponent = this;

  private DaggerExchangeOrderDetailsComponent(
      ExchangeOrderDetailsModule exchangeOrderDetailsModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.exchangeOrderDetailsModule = exchangeOrderDetailsModuleParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every injected field on the passed activity. Because each call builds a new presenter,
   * reusing this component for two activities gives each activity its own presenter.
   */
  @Override
  public void inject(ExchangeOrderDetailsActivity emptyActivity) {
    injectExchangeOrderDetailsActivity(emptyActivity);
  }

  private ExchangeOrderDetailsPresenter exchangeOrderDetailsPresenter() {
    // A null repository from the AppComponent throws a NullPointerException here, before any
    // presenter object exists.
    return injectExchangeOrderDetailsPresenter(ExchangeOrderDetailsPresenter_Factory
        .newInstance(Preconditions
            .checkNotNullFromComponent(appComponent.repository())));
  }

  private ExchangeOrderDetailsPresenter injectExchangeOrderDetailsPresenter(
      ExchangeOrderDetailsPresenter instance) {
    // The module supplies the root view. It is assigned after the constructor has finished, so the
    // constructor cannot use it.
    BasePresenter_MembersInjector.injectMRootView(instance,
        ExchangeOrderDetailsModule_ProvideExchangeOrderDetailsViewFactory
            .provideExchangeOrderDetailsView(
                exchangeOrderDetailsModule));
    return instance;
  }

  private ExchangeOrderDetailsActivity injectExchangeOrderDetailsActivity(
      ExchangeOrderDetailsActivity instance) {
    // The presenter is assigned first and is already complete. Each adapter below comes from its
    // own provider method on the module, so mAdapter and mGoodsAdapter are filled by different
    // module calls.
    BaseActivity_MembersInjector
        .injectMPresenter(instance, exchangeOrderDetailsPresenter());
    ExchangeOrderDetailsActivity_MembersInjector.injectMAdapter(instance,
        ExchangeOrderDetailsModule_ProvideStroeOrderDetailsGoodsAdapterFactory
            .provideStroeOrderDetailsGoodsAdapter(
                exchangeOrderDetailsModule));
    // mGoodsAdapter is filled from provideExchangeOrderGoodsAdapter, while mAdapter above is
    // filled from provideStroeOrderDetailsGoodsAdapter. Swapping the two provider calls would swap
    // which adapter the activity holds in each field.
    ExchangeOrderDetailsActivity_MembersInjector.injectMGoodsAdapter(instance,
        ExchangeOrderDetailsModule_ProvideExchangeOrderGoodsAdapterFactory
            .provideExchangeOrderGoodsAdapter(
                exchangeOrderDetailsModule));
    return instance;
  }

  public static final class Builder {
    private ExchangeOrderDetailsModule exchangeOrderDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder exchangeOrderDetailsModule(
        ExchangeOrderDetailsModule exchangeOrderDetailsModule) {
      this.exchangeOrderDetailsModule = Preconditions.checkNotNull(exchangeOrderDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ExchangeOrderDetailsComponent build() {
      // Throws IllegalStateException if either setter was skipped; the setters already reject null
      // with a NullPointerException.
      Preconditions.checkBuilderRequirement(exchangeOrderDetailsModule,
          ExchangeOrderDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExchangeOrderDetailsComponent(exchangeOrderDetailsModule, appComponent);
    }
  }
}
