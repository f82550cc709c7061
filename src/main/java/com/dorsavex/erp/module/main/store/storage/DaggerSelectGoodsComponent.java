/*
 * Builds the object graph for SelectGoodsActivity. The Builder needs a SelectGoodsModule and the
 * AppComponent. On inject, a new SelectGoodsPresenter is built from the AppComponent's repository
 * and given the module's view, then the activity receives that presenter and an adapter from the
 * same module. This component differs from its siblings here only in also filling the activity's
 * adapter field.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSelectGoodsComponent implements SelectGoodsComponent {
   private final SelectGoodsModule selectGoodsModule;

   private final AppComponent appComponent;

   private final DaggerSelectGoodsComponent selectGoodsComponent = this;

   private DaggerSelectGoodsComponent(SelectGoodsModule selectGoodsModuleParam, AppComponent appComponentParam) {

       this.appComponent = appComponentParam;
       this.selectGoodsModule = selectGoodsModuleParam;
   
    }

  public static Builder builder() {
      return new Builder();
  }

  @Override
  public void inject(SelectGoodsActivity activity) {
    injectSelectGoodsActivity(activity);
   }

  /**
   * A null repository throws a NullPointerException here, so the presenter is never built without
   * one.
   */
  private SelectGoodsPresenter selectGoodsPresenter() {
    return injectSelectGoodsPresenter(
        SelectGoodsPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(
                appComponent.repository())));
   }

  private SelectGoodsPresenter injectSelectGoodsPresenter(SelectGoodsPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(
        instance,
       SelectGoodsModule_ProvideSelectGoodsViewFactory.provideSelectGoodsView(selectGoodsModule));
    return instance;
  }

  /**
   * The presenter is set first, then the adapter; both come from the module, and the adapter
   * provider throws if the module returns null.
   */
  private SelectGoodsActivity injectSelectGoodsActivity(SelectGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, selectGoodsPresenter());
    SelectGoodsActivity_MembersInjector.injectMAdapter(instance, SelectGoodsModule_ProvidesSelectGoodsAdapterFactory.providesSelectGoodsAdapter(selectGoodsModule));
    return instance;
  }

  public static final class Builder {
    private SelectGoodsModule selectGoodsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder selectGoodsModule(SelectGoodsModule selectGoodsModule) {
      this.selectGoodsModule = Preconditions.checkNotNull(selectGoodsModule);
      return this;
     }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
     }

    /**
     * Throws IllegalStateException if either required value was not set through the Builder.
     */
    public SelectGoodsComponent build() {
      Preconditions.checkBuilderRequirement(selectGoodsModule, SelectGoodsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectGoodsComponent(selectGoodsModule, appComponent);
     }

   }

 }
