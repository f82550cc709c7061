/*
 * Injects a CommonGoodsActivity with a new CommonGoodsPresenter. The Builder takes the screen's
 * module and the AppComponent, refusing null in the setters and refusing a missing value in build.
 * Injection constructs the presenter with the AppComponent's repository, sets its root view from
 * the module, then stores it in the activity; nothing is cached between calls.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCommonGoodsComponent implements CommonGoodsComponent {
   private final CommonGoodsModule commonGoodsModule;

   private final AppComponent appComponent;

   private final DaggerCommonGoodsComponent commonGoodsComponent = this;

   private DaggerCommonGoodsComponent(CommonGoodsModule commonGoodsModuleParam, AppComponent appComponentParam) {

       this.appComponent = appComponentParam;
       this.commonGoodsModule = commonGoodsModuleParam;
   
    }

  public static Builder builder() {
      return new Builder();
  }

  @Override
  public void inject(CommonGoodsActivity activity) {
    injectCommonGoodsActivity(activity);
   }

  /**
   * Fails with a NullPointerException if the repository is null, before the presenter is
   * constructed.
   */
  private CommonGoodsPresenter commonGoodsPresenter() {
    return injectCommonGoodsPresenter(
        CommonGoodsPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(
                appComponent.repository())));
   }

  /**
   * The view must be set here because the presenter's constructor takes only the repository.
   */
  private CommonGoodsPresenter injectCommonGoodsPresenter(CommonGoodsPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(
        instance,
       CommonGoodsModule_ProvideCommonGoodsViewFactory.provideCommonGoodsView(commonGoodsModule));
    return instance;
  }

  private CommonGoodsActivity injectCommonGoodsActivity(CommonGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, commonGoodsPresenter());
    return instance;
  }

  public static final class Builder {
    private CommonGoodsModule commonGoodsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commonGoodsModule(CommonGoodsModule commonGoodsModule) {
      this.commonGoodsModule = Preconditions.checkNotNull(commonGoodsModule);
      return this;
     }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
     }

    /**
     * Throws IllegalStateException naming whichever of the two required values is missing.
     */
    public CommonGoodsComponent build() {
      Preconditions.checkBuilderRequirement(commonGoodsModule, CommonGoodsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommonGoodsComponent(commonGoodsModule, appComponent);
     }

   }

 }
