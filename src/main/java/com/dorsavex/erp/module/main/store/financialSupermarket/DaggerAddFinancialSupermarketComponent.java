/*
 * Wires the add-card screen. The builder collects an app-level component and a module that holds
 * the view, and inject builds a presenter and hands it to the activity. The presenter is
 * constructed from the app component's repository, then gets its root view from the module, and
 * only then is stored in the activity's presenter field. Nothing is cached, so every inject call
 * creates a new presenter.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAddFinancialSupermarketComponent implements AddFinancialSupermarketComponent {
  private final AddFinancialSupermarketModule addFinancialSupermarketModule;

  private final AppComponent appComponent;

  private final DaggerAddFinancialSupermarketComponent addFinancialSupermarketComponent = this;

  private DaggerAddFinancialSupermarketComponent(AddFinancialSupermarketModule addFinancialSupermarketModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.addFinancialSupermarketModule = addFinancialSupermarketModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AddFinancialSupermarketActivity activity) {
    injectAddFinancialSupermarketActivity(activity);
  }

  private AddFinancialSupermarketPresenter addFinancialSupermarketPresenter() {
    // Throws NullPointerException if the app component's repository() returns null, instead of
    // passing null into the presenter constructor.
    return injectAddFinancialSupermarketPresenter(AddFinancialSupermarketPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private AddFinancialSupermarketPresenter injectAddFinancialSupermarketPresenter(AddFinancialSupermarketPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, AddFinancialSupermarketModule_ProvideAddFinancialSupermarketViewFactory.provideAddFinancialSupermarketView(addFinancialSupermarketModule));
    return instance;
  }

  private AddFinancialSupermarketActivity injectAddFinancialSupermarketActivity(AddFinancialSupermarketActivity instance) {
    // The presenter already has both its repository and its view before the activity receives it.
    BaseActivity_MembersInjector.injectMPresenter(instance, addFinancialSupermarketPresenter());
    return instance;
  }

  public static final class Builder {
    private AddFinancialSupermarketModule addFinancialSupermarketModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addFinancialSupermarketModule(
        AddFinancialSupermarketModule addFinancialSupermarketModule) {
      this.addFinancialSupermarketModule = Preconditions.checkNotNull(addFinancialSupermarketModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either the module or the app component was never set. Both
     * setters already reject null with NullPointerException, so both must be called with real
     * values before build.
     */
    public AddFinancialSupermarketComponent build() {
      Preconditions.checkBuilderRequirement(addFinancialSupermarketModule, AddFinancialSupermarketModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddFinancialSupermarketComponent(addFinancialSupermarketModule, appComponent);
    }
  }
}
