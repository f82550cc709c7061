/*
 * Wires the offer list screen. The builder takes the app component and a module that carries the
 * activity as view, and inject creates a presenter from the repository, gives it the module's view
 * and stores it as the activity's presenter. No instance is kept between calls, so each inject
 * produces a separate presenter.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerFinancialSupermarketComponent implements FinancialSupermarketComponent {
  private final FinancialSupermarketModule financialSupermarketModule;

  private final AppComponent appComponent;

  private final DaggerFinancialSupermarketComponent financialSupermarketComponent = this;

  private DaggerFinancialSupermarketComponent(FinancialSupermarketModule financialSupermarketModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.financialSupermarketModule = financialSupermarketModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FinancialSupermarketActivity activity) {
    injectFinancialSupermarketActivity(activity);
  }

  private FinancialSupermarketPresenter financialSupermarketPresenter() {
    // If repository() on the app component yields null, this fails with NullPointerException
    // before any presenter exists.
    return injectFinancialSupermarketPresenter(FinancialSupermarketPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private FinancialSupermarketPresenter injectFinancialSupermarketPresenter(FinancialSupermarketPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, FinancialSupermarketModule_ProvideFinancialSupermarketViewFactory.provideFinancialSupermarketView(financialSupermarketModule));
    return instance;
  }

  private FinancialSupermarketActivity injectFinancialSupermarketActivity(FinancialSupermarketActivity instance) {
    // Construction, view injection and assignment happen in that order, so the activity never
    // holds a presenter that lacks its view.
    BaseActivity_MembersInjector.injectMPresenter(instance, financialSupermarketPresenter());
    return instance;
  }

  public static final class Builder {
    private FinancialSupermarketModule financialSupermarketModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder financialSupermarketModule(
        FinancialSupermarketModule financialSupermarketModule) {
      this.financialSupermarketModule = Preconditions.checkNotNull(financialSupermarketModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both requirements are checked here: a builder missing the module or the app component throws
     * IllegalStateException. Null arguments are rejected earlier, in the setters.
     */
    public FinancialSupermarketComponent build() {
      Preconditions.checkBuilderRequirement(financialSupermarketModule, FinancialSupermarketModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFinancialSupermarketComponent(financialSupermarketModule, appComponent);
    }
  }
}
