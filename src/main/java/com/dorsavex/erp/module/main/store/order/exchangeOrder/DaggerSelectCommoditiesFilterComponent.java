/*
 * Injects a SelectCommoditiesFilterFragment rather than an activity. Its presenter is therefore
 * assigned through BaseFragment_MembersInjector. The presenter takes the AppComponent's repository
 * in its constructor, and its root view comes from the SelectCommoditiesFilterModule's
 * provideChoiceCommoditiesFilterView. The presenter is the only field set on the fragment. The
 * Builder requires both dependencies, refusing null at once and absence at build(), and each
 * inject call builds a new presenter.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSelectCommoditiesFilterComponent implements
    SelectCommoditiesFilterComponent {
  private final AppComponent appComponent;

  private final SelectCommoditiesFilterModule selectCommoditiesFilterModule;

  private final DaggerSelectCommoditiesFilterComponent selectCommoditiesFilterComponent = this;

  private DaggerSelectCommoditiesFilterComponent(
      SelectCommoditiesFilterModule selectCommoditiesFilterModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.selectCommoditiesFilterModule = selectCommoditiesFilterModuleParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills the passed fragment in place. A second call, on the same or another fragment, assigns a
   * second presenter.
   */
  @Override
  public void inject(SelectCommoditiesFilterFragment emptyFragment) {
    injectSelectCommoditiesFilterFragment(emptyFragment);
  }

  private SelectCommoditiesFilterPresenter selectCommoditiesFilterPresenter() {
    // A null from repository() throws a NullPointerException before the factory is called, so no
    // presenter exists without its repository.
    return injectSelectCommoditiesFilterPresenter(SelectCommoditiesFilterPresenter_Factory
        .newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private SelectCommoditiesFilterPresenter injectSelectCommoditiesFilterPresenter(
      SelectCommoditiesFilterPresenter instance) {
    // The filter view becomes the root view only after construction, so the presenter's
    // constructor cannot use mRootView.
    BasePresenter_MembersInjector.injectMRootView(instance,
        SelectCommoditiesFilterModule_ProvideChoiceCommoditiesFilterViewFactory
            .provideChoiceCommoditiesFilterView(selectCommoditiesFilterModule));
    return instance;
  }

  private SelectCommoditiesFilterFragment injectSelectCommoditiesFilterFragment(
      SelectCommoditiesFilterFragment instance) {
    // The fragment receives the presenter only after its root view has been set. Nothing else on
    // the fragment is assigned here.
    BaseFragment_MembersInjector
        .injectMPresenter(instance, selectCommoditiesFilterPresenter());
    return instance;
  }

  public static final class Builder {
    private SelectCommoditiesFilterModule selectCommoditiesFilterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder selectCommoditiesFilterModule(
        SelectCommoditiesFilterModule selectCommoditiesFilterModule) {
      this.selectCommoditiesFilterModule = Preconditions.checkNotNull(selectCommoditiesFilterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SelectCommoditiesFilterComponent build() {
      // Throws IllegalStateException for whichever dependency was never set. This guarantees that
      // the private constructor receives a non-null module and a non-null AppComponent.
      Preconditions.checkBuilderRequirement(selectCommoditiesFilterModule,
          SelectCommoditiesFilterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectCommoditiesFilterComponent(selectCommoditiesFilterModule, appComponent);
    }
  }
}
