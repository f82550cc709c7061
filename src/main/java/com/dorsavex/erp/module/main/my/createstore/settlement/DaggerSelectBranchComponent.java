/*
 * Fills in a SelectBranchActivity's presenter. For every inject call it makes a new
 * SelectBranchPresenter around the repository from AppComponent. It sets that presenter's root
 * view from SelectBranchModule and stores the presenter in the activity. Builder must receive both
 * the module and the app component before build will create the component.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSelectBranchComponent implements SelectBranchComponent {
  private final AppComponent appComponent;

  private final SelectBranchModule selectBranchModule;

  private final DaggerSelectBranchComponent selectBranchComponent = this;

  private DaggerSelectBranchComponent(SelectBranchModule selectBranchModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.selectBranchModule = selectBranchModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SelectBranchPresenter selectBranchPresenter() {
    // The repository is checked for null before construction, and no presenter is cached, so
    // repeated injections each get their own presenter.
    return injectSelectBranchPresenter(SelectBranchPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(SelectBranchActivity activity) {
    injectSelectBranchActivity(activity);
  }

  private SelectBranchPresenter injectSelectBranchPresenter(SelectBranchPresenter instance) {
    // The module's view passes through the provider's static method, which throws on a null
    // result.
    BasePresenter_MembersInjector.injectMRootView(instance, SelectBranchModule_ProvideSelectBranchViewFactory.provideSelectBranchView(selectBranchModule));
    return instance;
  }

  private SelectBranchActivity injectSelectBranchActivity(SelectBranchActivity instance) {
    // The order matters: the presenter is completed first, so the activity's presenter field is
    // only ever set to a presenter that already has its view.
    BaseActivity_MembersInjector.injectMPresenter(instance, selectBranchPresenter());
    return instance;
  }

  public static final class Builder {
    private SelectBranchModule selectBranchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder selectBranchModule(SelectBranchModule selectBranchModule) {
      // Passing null fails at once here instead of being stored and only caught at build.
      this.selectBranchModule = Preconditions.checkNotNull(selectBranchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SelectBranchComponent build() {
      // Throws naming the missing class when either setter was skipped, so an incomplete component
      // is never built.
      Preconditions.checkBuilderRequirement(selectBranchModule, SelectBranchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectBranchComponent(selectBranchModule, appComponent);
    }
  }
}
