/*
 * Wires the sale-order screen. A Builder collects a SaleOrderModule and an AppComponent, and
 * build() checks that both were set. inject() gives a SaleOrderFragment a new presenter built from
 * the app repository, whose root view comes from the module, so the fragment and its presenter are
 * linked through the module.
 */
package com.dorsavex.erp.module.main.store.order.saleOrder;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerSaleOrderComponent implements SaleOrderComponent {
  private final AppComponent appComponent;

  private final SaleOrderModule saleOrderModule;

  private final DaggerSaleOrderComponent saleOrderComponent = this;

  private DaggerSaleOrderComponent(SaleOrderModule saleOrderModuleParam, AppComponent appComponentParam) {

        this.appComponent = appComponentParam;
        this.saleOrderModule = saleOrderModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SaleOrderPresenter saleOrderPresenter() {
    // Each call creates a new presenter with no caching; a null repository makes the check throw.
    return injectSaleOrderPresenter(SaleOrderPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(SaleOrderFragment saleOrderFragment) {
    injectSaleOrderFragment(saleOrderFragment);
  }

  private SaleOrderPresenter injectSaleOrderPresenter(SaleOrderPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, SaleOrderModule_ProvideSaleOrderViewFactory.provideSaleOrderView(saleOrderModule));
    return instance;
  }

  private SaleOrderFragment injectSaleOrderFragment(SaleOrderFragment instance) {
    // The presenter already has its root view when it is set on the fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, saleOrderPresenter());
    return instance;
  }

  public static final class Builder {
    private SaleOrderModule saleOrderModule;

    private AppComponent appComponent;
    private Builder() {
    }

    public Builder saleOrderModule(SaleOrderModule saleOrderModuleParam) {
      // A null argument is rejected here, at the setter, not later at build().
      this.saleOrderModule = Preconditions.checkNotNull(saleOrderModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public SaleOrderComponent build() {
      // build() throws IllegalStateException if either dependency was never set.
      Preconditions.checkBuilderRequirement(saleOrderModule, SaleOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSaleOrderComponent(saleOrderModule, appComponent);
    }
  }
}
