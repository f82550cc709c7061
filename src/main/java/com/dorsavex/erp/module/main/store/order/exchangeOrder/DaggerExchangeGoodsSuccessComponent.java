/*
 * Supplies an ExchangeGoodsSuccessActivity with its presenter and nothing else. The presenter's
 * constructor receives the AppComponent's repository, and its root view comes from an
 * ExchangeGoodsSuccessModule. The Builder must receive both the module and the AppComponent before
 * build() creates the component, which keeps them in final fields. Every inject call repeats the
 * presenter construction, so no presenter is shared between activities.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerExchangeGoodsSuccessComponent implements ExchangeGoodsSuccessComponent {
  private final AppComponent appComponent;

  private final ExchangeGoodsSuccessModule exchangeGoodsSuccessModule;

  private final DaggerExchangeGoodsSuccessComponent exchangeGoodsSuccessComponent = this;

  private DaggerExchangeGoodsSuccessComponent(
      ExchangeGoodsSuccessModule exchangeGoodsSuccessModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.exchangeGoodsSuccessModule = exchangeGoodsSuccessModuleParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the activity's presenter field in place. This is the only member this component assigns
   * on the activity.
   */
  @Override
  public void inject(ExchangeGoodsSuccessActivity emptyActivity) {
    injectExchangeGoodsSuccessActivity(emptyActivity);
  }

  private ExchangeGoodsSuccessPresenter exchangeGoodsSuccessPresenter() {
    // The repository is null-checked before the factory sees it; a null from repository() ends in
    // a NullPointerException rather than a presenter without one.
    return injectExchangeGoodsSuccessPresenter(ExchangeGoodsSuccessPresenter_Factory.newInstance(
        Preconditions
            .checkNotNullFromComponent(appComponent.repository())));
  }

  private ExchangeGoodsSuccessPresenter injectExchangeGoodsSuccessPresenter(
      ExchangeGoodsSuccessPresenter instance) {
    // The root view is set after construction has finished, so it is available only to code that
    // runs once the constructor has returned.
    BasePresenter_MembersInjector.injectMRootView(instance,
        ExchangeGoodsSuccessModule_ProvideExchangeGoodsSuccessViewFactory
            .provideExchangeGoodsSuccessView(
                exchangeGoodsSuccessModule));
    return instance;
  }

  private ExchangeGoodsSuccessActivity injectExchangeGoodsSuccessActivity(
      ExchangeGoodsSuccessActivity instance) {
    // The presenter is complete, with both its repository and its root view, before the activity
    // receives it.
    BaseActivity_MembersInjector
        .injectMPresenter(instance,
            exchangeGoodsSuccessPresenter());
    return instance;
  }

  public static final class Builder {
    private ExchangeGoodsSuccessModule exchangeGoodsSuccessModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder exchangeGoodsSuccessModule(
        ExchangeGoodsSuccessModule exchangeGoodsSuccessModule) {
      // Null is refused here with a NullPointerException. Not calling this setter at all is caught
      // later, by build().
      this.exchangeGoodsSuccessModule = Preconditions.checkNotNull(exchangeGoodsSuccessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ExchangeGoodsSuccessComponent build() {
      // Both requirements are checked before construction. A missing module or AppComponent throws
      // IllegalStateException, so the constructor never receives null.
      Preconditions.checkBuilderRequirement(exchangeGoodsSuccessModule,
          ExchangeGoodsSuccessModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExchangeGoodsSuccessComponent(exchangeGoodsSuccessModule, appComponent);
    }
  }
}
