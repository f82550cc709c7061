/*
 * Builds the object graph for a CombinationGoodsActivity. The Builder requires a
 * CombinationGoodsModule and the AppComponent before build succeeds. inject creates a new
 * CombinationGoodsPresenter from the AppComponent's repository, sets the presenter's root view
 * from the module, and then assigns the presenter to the activity. Every inject call repeats this,
 * so each activity instance gets its own presenter.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCombinationGoodsComponent implements CombinationGoodsComponent {
   private final CombinationGoodsModule combinationGoodsModule;

   private final AppComponent appComponent;

   private final DaggerCombinationGoodsComponent combinationGoodsComponent = this;

   private DaggerCombinationGoodsComponent(CombinationGoodsModule combinationGoodsModuleParam, AppComponent appComponentParam) {

       this.appComponent = appComponentParam;
       this.combinationGoodsModule = combinationGoodsModuleParam;
   
    }

  public static Builder builder() {
      return new Builder();
  }

  @Override
  public void inject(CombinationGoodsActivity activity) {
    injectCombinationGoodsActivity(activity);
   }

  /**
   * The repository is checked for null here, so a misconfigured AppComponent fails during
   * injection rather than on first use of the presenter.
   */
  private CombinationGoodsPresenter combinationGoodsPresenter() {
    return injectCombinationGoodsPresenter(
        CombinationGoodsPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(
                appComponent.repository())));
   }

  /**
   * The module supplies the view; if its provider returns null, the static factory call throws a
   * NullPointerException.
   */
  private CombinationGoodsPresenter injectCombinationGoodsPresenter(CombinationGoodsPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(
        instance,
       CombinationGoodsModule_ProvideCombinationGoodsViewFactory.provideCombinationGoodsView(combinationGoodsModule));
    return instance;
  }

  /**
   * Returns the same instance it was given after setting its presenter field.
   */
  private CombinationGoodsActivity injectCombinationGoodsActivity(CombinationGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, combinationGoodsPresenter());
    return instance;
  }

  public static final class Builder {
    private CombinationGoodsModule combinationGoodsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder combinationGoodsModule(CombinationGoodsModule combinationGoodsModule) {
      this.combinationGoodsModule = Preconditions.checkNotNull(combinationGoodsModule);
      return this;
     }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
     }

    /**
     * Throws IllegalStateException if combinationGoodsModule or appComponent was not set.
     */
    public CombinationGoodsComponent build() {
      Preconditions.checkBuilderRequirement(combinationGoodsModule, CombinationGoodsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCombinationGoodsComponent(combinationGoodsModule, appComponent);
     }

   }

 }
