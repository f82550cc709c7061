/*
 * Connects a BusinessCategoryTypeFragment to a BusinessCategoryTypePresenter through Dagger. The
 * Builder needs the parent AppComponent and a BusinessCategoryTypeModule. inject creates a
 * presenter from the app's repository, sets its root view from the module, and stores it in the
 * fragment. The same steps repeat on each call, so two injections give two separate presenters.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerBusinessCategoryTypeComponent implements BusinessCategoryTypeComponent {
  private final DaggerBusinessCategoryTypeComponent businessCategoryTypeComponent = this;

  private final AppComponent appComponent;

  private final BusinessCategoryTypeModule businessCategoryTypeModule;

  private DaggerBusinessCategoryTypeComponent(
      BusinessCategoryTypeModule businessCategoryTypeModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.businessCategoryTypeModule = businessCategoryTypeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null repository from the AppComponent is rejected here with an exception, instead of being
   * passed into the presenter.
   */
  private BusinessCategoryTypePresenter getBusinessCategoryTypePresenter() {
    return injectBusinessCategoryTypePresenter(
        BusinessCategoryTypePresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private BusinessCategoryTypePresenter injectBusinessCategoryTypePresenter(
      BusinessCategoryTypePresenter instance) {
    // The module's view provider is called once per presenter. The module holds the view object
    // given when the component was built.
    BasePresenter_MembersInjector.injectMRootView(
        instance,
        BusinessCategoryTypeModule_ProvideBusinessCategoryTypeViewFactory
            .provideBusinessCategoryTypeView(businessCategoryTypeModule));
    return instance;
  }

  @Override
  public void inject(BusinessCategoryTypeFragment businessCategoryTypeFragment) {
    injectBusinessCategoryTypeFragment(businessCategoryTypeFragment);
  }

  private BusinessCategoryTypeFragment injectBusinessCategoryTypeFragment(
      BusinessCategoryTypeFragment instance) {
    // Field injection into the fragment runs only after the presenter has both its repository and
    // its root view.
    BaseFragment_MembersInjector.injectMPresenter(instance, getBusinessCategoryTypePresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private BusinessCategoryTypeModule businessCategoryTypeModule;

    private Builder() {
    }

    /**
     * Passing null throws at once. Leaving this setter out is caught later, by build.
     */
    public Builder businessCategoryTypeModule(BusinessCategoryTypeModule businessCategoryTypeModule) {
      this.businessCategoryTypeModule = Preconditions.checkNotNull(businessCategoryTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checked in the same order as the fields are declared. The first missing requirement is the
     * one reported.
     */
    public BusinessCategoryTypeComponent build() {
      Preconditions.checkBuilderRequirement(businessCategoryTypeModule, BusinessCategoryTypeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBusinessCategoryTypeComponent(businessCategoryTypeModule, appComponent);
    }
  }
}
