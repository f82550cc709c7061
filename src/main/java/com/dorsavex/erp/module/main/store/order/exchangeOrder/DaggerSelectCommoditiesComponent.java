/*
 * Sets up a SelectCommoditiesActivity with a presenter and an adapter. The presenter is
 * constructed with the AppComponent's repository, and its root view is taken from the
 * SelectCommoditiesModule's provideChoiceCommoditiesView. The adapter comes from the same module's
 * provideChoiceCommoditiesAdapter. The Builder insists on both dependencies before constructing
 * the component. On every inject, the presenter is assembled before anything is assigned to the
 * activity, and the adapter is set after it.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSelectCommoditiesComponent implements SelectCommoditiesComponent {
  private final AppComponent appComponent;

  private final SelectCommoditiesModule selectCommoditiesModule;

  private final DaggerSelectCommoditiesComponent selectCommoditiesComponent = this;

  private DaggerSelectCommoditiesComponent(SelectCommoditiesModule selectCommoditiesModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.selectCommoditiesModule = selectCommoditiesModuleParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields of the passed activity. Since nothing is cached, each call gives that
   * activity a new presenter and a newly provided adapter.
   */
  @Override
  public void inject(SelectCommoditiesActivity emptyActivity) {
    injectSelectCommoditiesActivity(emptyActivity);
  }

  private SelectCommoditiesPresenter selectCommoditiesPresenter() {
    // A null repository makes checkNotNullFromComponent throw a NullPointerException, so a
    // presenter without a repository is never created.
    return injectSelectCommoditiesPresenter(SelectCommoditiesPresenter_Factory.newInstance(
        Preconditions
            .checkNotNullFromComponent(appComponent.repository())));
  }

  private SelectCommoditiesPresenter injectSelectCommoditiesPresenter(
      SelectCommoditiesPresenter instance) {
    // The provider name differs from the class name: the root view is taken from
    // provideChoiceCommoditiesView. It is assigned after the constructor has returned.
    BasePresenter_MembersInjector.injectMRootView(instance,
        SelectCommoditiesModule_ProvideChoiceCommoditiesViewFactory
            .provideChoiceCommoditiesView(
                selectCommoditiesModule));
    return instance;
  }

  private SelectCommoditiesActivity injectSelectCommoditiesActivity(
      SelectCommoditiesActivity instance) {
    // The activity gets a presenter whose repository and root view are both already set. The
    // adapter follows from provideChoiceCommoditiesAdapter.
    BaseActivity_MembersInjector
        .injectMPresenter(instance, selectCommoditiesPresenter());
    SelectCommoditiesActivity_MembersInjector.injectMAdapter(instance,
        SelectCommoditiesModule_ProvideChoiceCommoditiesAdapterFactory
            .provideChoiceCommoditiesAdapter(
                selectCommoditiesModule));
    return instance;
  }

  public static final class Builder {
    private SelectCommoditiesModule selectCommoditiesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder selectCommoditiesModule(SelectCommoditiesModule selectCommoditiesModule) {
      this.selectCommoditiesModule = Preconditions.checkNotNull(selectCommoditiesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SelectCommoditiesComponent build() {
      // Throws IllegalStateException if the module or the AppComponent was never supplied. Each
      // setter has already thrown NullPointerException for a null argument.
      Preconditions.checkBuilderRequirement(selectCommoditiesModule, SelectCommoditiesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectCommoditiesComponent(selectCommoditiesModule, appComponent);
    }
  }
}
