/*
 * Connects a BusinessCategoryActivity to a BusinessCategoryPresenter through Dagger. The Builder
 * collects the parent AppComponent, which supplies the repository, and a BusinessCategoryModule,
 * which supplies the presenter's view. inject builds the presenter, sets its root view, and writes
 * it into the activity's presenter field. A new presenter is built on every inject call; none is
 * kept between calls.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerBusinessCategoryComponent implements BusinessCategoryComponent {
  private final DaggerBusinessCategoryComponent businessCategoryComponent = this;

  private final AppComponent appComponent;

  private final BusinessCategoryModule businessCategoryModule;

  private DaggerBusinessCategoryComponent(
      BusinessCategoryModule businessCategoryModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.businessCategoryModule = businessCategoryModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The constructor receives only the repository, which is checked for null as it leaves the
   * AppComponent. The view is added afterwards by field injection.
   */
  private BusinessCategoryPresenter getBusinessCategoryPresenter() {
    return injectBusinessCategoryPresenter(
        BusinessCategoryPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private BusinessCategoryPresenter injectBusinessCategoryPresenter(
      BusinessCategoryPresenter instance) {
    // The root view is set after construction, so the presenter's constructor cannot rely on it.
    BasePresenter_MembersInjector.injectMRootView(
        instance,
        BusinessCategoryModule_ProvideBusinessCategoryViewFactory
            .provideBusinessCategoryView(businessCategoryModule));
    return instance;
  }

  @Override
  public void inject(BusinessCategoryActivity businessCategoryActivity) {
    injectBusinessCategoryActivity(businessCategoryActivity);
  }

  private BusinessCategoryActivity injectBusinessCategoryActivity(
      BusinessCategoryActivity instance) {
    // BaseActivity_MembersInjector fills the activity's presenter field; this is the only member
    // this component injects into the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, getBusinessCategoryPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private BusinessCategoryModule businessCategoryModule;

    private Builder() {
    }

    public Builder businessCategoryModule(BusinessCategoryModule businessCategoryModule) {
      this.businessCategoryModule = Preconditions.checkNotNull(businessCategoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both module and app component must be given before build. A missing one raises an exception
     * that names its class.
     */
    public BusinessCategoryComponent build() {
      Preconditions.checkBuilderRequirement(businessCategoryModule, BusinessCategoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBusinessCategoryComponent(businessCategoryModule, appComponent);
    }
  }
}
