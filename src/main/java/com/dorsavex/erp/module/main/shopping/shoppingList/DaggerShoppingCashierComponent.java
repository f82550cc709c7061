/*
 * Dagger component implementation for the checkout activity. It is built through Builder, which
 * needs both a ShoppingCashierModule and an AppComponent. inject then creates a presenter from the
 * app component's repository, sets its root view to the view held by the module, and stores the
 * presenter in the activity's mPresenter.
 */
package com.dorsavex.erp.module.main.shopping.shoppingList;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

/**
 * Each inject call builds a new ShoppingCashierPresenter. Nothing is cached between calls.
 */
public final class DaggerShoppingCashierComponent implements ShoppingCashierComponent {
  private final DaggerShoppingCashierComponent shoppingCashierComponent = this;
  private final AppComponent appComponent;
  private final ShoppingCashierModule shoppingCashierModule;

  private DaggerShoppingCashierComponent(ShoppingCashierModule shoppingCashierModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.shoppingCashierModule = shoppingCashierModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ShoppingCashierPresenter shoppingCashierPresenter() {
    // Throws if the app component returns a null repository, instead of passing null to the
    // presenter.
    return injectShoppingCashierPresenter(ShoppingCashierPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(ShoppingCashierActivity shoppingCashierActivity) {
    injectShoppingCashierActivity(shoppingCashierActivity);
  }

  private ShoppingCashierPresenter injectShoppingCashierPresenter(ShoppingCashierPresenter instance) {
    // The root view is set after construction, so the presenter's constructor cannot use
    // mRootView.
    BasePresenter_MembersInjector.injectMRootView(instance, ShoppingCashierModule_ProvideShoppingCashierViewFactory.provideShoppingCashierView(shoppingCashierModule));
    return instance;
  }

  private ShoppingCashierActivity injectShoppingCashierActivity(ShoppingCashierActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, shoppingCashierPresenter());
    return instance;
  }

  public static final class Builder {
    private ShoppingCashierModule shoppingCashierModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder shoppingCashierModule(ShoppingCashierModule shoppingCashierModule) {
      // A null argument throws at once, not later in build.
      this.shoppingCashierModule = Preconditions.checkNotNull(shoppingCashierModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ShoppingCashierComponent build() {
      // build throws if either part was never supplied, so both setters must be called first.
      Preconditions.checkBuilderRequirement(shoppingCashierModule, ShoppingCashierModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShoppingCashierComponent(shoppingCashierModule, appComponent);
    }
  }
}
