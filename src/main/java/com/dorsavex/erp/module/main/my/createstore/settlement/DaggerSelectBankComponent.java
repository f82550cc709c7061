/*
 * Fills in a SelectBankActivity's presenter. inject creates a new SelectBankPresenter from the
 * repository supplied by AppComponent. It then assigns the root view produced by SelectBankModule
 * and injects the finished presenter into the activity. Builder collects the module and app
 * component, and build refuses to run until both are set.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSelectBankComponent implements SelectBankComponent {
  private final AppComponent appComponent;

  private final SelectBankModule selectBankModule;

  private final DaggerSelectBankComponent selectBankComponent = this;

  private DaggerSelectBankComponent(SelectBankModule selectBankModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.selectBankModule = selectBankModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SelectBankPresenter selectBankPresenter() {
    // One new presenter per call; a null repository from AppComponent makes
    // checkNotNullFromComponent throw before the presenter is constructed.
    return injectSelectBankPresenter(SelectBankPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(SelectBankActivity activity) {
    injectSelectBankActivity(activity);
  }

  private SelectBankPresenter injectSelectBankPresenter(SelectBankPresenter instance) {
    // The root view comes through the provider's static method, which throws if the module returns
    // null.
    BasePresenter_MembersInjector.injectMRootView(instance, SelectBankModule_ProvideSelectBankViewFactory.provideSelectBankView(selectBankModule));
    return instance;
  }

  private SelectBankActivity injectSelectBankActivity(SelectBankActivity instance) {
    // Building the presenter before injecting it means the activity never sees a presenter without
    // its root view.
    BaseActivity_MembersInjector.injectMPresenter(instance, selectBankPresenter());
    return instance;
  }

  public static final class Builder {
    private SelectBankModule selectBankModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder selectBankModule(SelectBankModule selectBankModule) {
      // Null is rejected immediately, so the missing argument surfaces at this setter rather than
      // at build.
      this.selectBankModule = Preconditions.checkNotNull(selectBankModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SelectBankComponent build() {
      // Both checks must pass; a builder whose setter was skipped fails here with the absent class
      // named.
      Preconditions.checkBuilderRequirement(selectBankModule, SelectBankModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectBankComponent(selectBankModule, appComponent);
    }
  }
}
