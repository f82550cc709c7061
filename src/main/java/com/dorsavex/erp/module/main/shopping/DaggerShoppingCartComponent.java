/*
 * Wires the shopping-cart screen together. The builder takes a ShoppingCartModule and an
 * AppComponent, and build() throws when either is absent. inject() gives a ShoppingCartFragment a
 * freshly built ShoppingCartPresenter, which uses the app component's repository and has its root
 * view set from the module. Only the presenter is injected here, not an adapter. Each inject call
 * builds a new presenter, and the component keeps no objects between calls.
 */
package com.dorsavex.erp.module.main.shopping;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
  private final DaggerShoppingCartComponent shoppingCartComponent = this;
  private final AppComponent appComponent;
  private final ShoppingCartModule shoppingCartModule;

  private DaggerShoppingCartComponent(ShoppingCartModule shoppingCartModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.shoppingCartModule = shoppingCartModuleParam;
  }
  public static Builder builder() {
    return new Builder();
  }


  /**
   * The presenter is constructed with the null-checked repository, and its view is set afterwards,
   * so the constructor cannot reach the view.
   */
  private ShoppingCartPresenter shoppingCartPresenter() {
    return injectShoppingCartPresenter(ShoppingCartPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }
  @Override
  public void inject(ShoppingCartFragment shoppingCartFragment) {
    injectShoppingCartFragment(shoppingCartFragment);
  }

  private ShoppingCartPresenter injectShoppingCartPresenter(ShoppingCartPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, ShoppingCartModule_ProvideShoppingCartViewFactory.provideShoppingCartView(shoppingCartModule));
    return instance;
  }

  /**
   * The presenter is stored through the base fragment's injector, which assigns mPresenter on the
   * fragment.
   */
  private ShoppingCartFragment injectShoppingCartFragment(ShoppingCartFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, shoppingCartPresenter());
    return instance;
  }

  public static final class Builder {
    private ShoppingCartModule shoppingCartModule;
    private AppComponent appComponent;
    private Builder() {
    }

    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      this.shoppingCartModule = Preconditions.checkNotNull(shoppingCartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Setter arguments are null-checked when passed. This step catches setters that were never
     * called, and throws IllegalStateException naming the missing class.
     */
    public ShoppingCartComponent build() {
      Preconditions.checkBuilderRequirement(shoppingCartModule, ShoppingCartModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShoppingCartComponent(shoppingCartModule, appComponent);
    }
  }
}
