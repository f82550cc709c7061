/*
 * Builds the list presenter and the list adapter and injects both into a SpecialOfferListFragment.
 * The Builder requires a SpecialOfferListModule and an AppComponent. inject() creates a
 * SpecialOfferListPresenter from the AppComponent's repository, sets its root view from the
 * module, and then sets the fragment's presenter and adapter fields. Each inject call creates a
 * new presenter and asks the module for an adapter.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer.specialofferf;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSpecialOfferListComponent implements SpecialOfferListComponent {
  private final SpecialOfferListModule specialOfferListModule;

  private final AppComponent appComponent;

  private final DaggerSpecialOfferListComponent specialOfferListComponent = this;

  private DaggerSpecialOfferListComponent(SpecialOfferListModule specialOfferListModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.specialOfferListModule = specialOfferListModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SpecialOfferListFragment fragment) {
    injectSpecialOfferListFragment(fragment);
  }

  private SpecialOfferListPresenter specialOfferListPresenter() {
    // A null repository from the AppComponent makes checkNotNullFromComponent throw a
    // NullPointerException.
    return injectSpecialOfferListPresenter(SpecialOfferListPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
        appComponent.repository())));
  }

  private SpecialOfferListPresenter injectSpecialOfferListPresenter(
      SpecialOfferListPresenter instance) {
    // The root view comes from the module's provideSpecialOfferListView, which for
    // SpecialOfferListFragment is built with the fragment itself.
    BasePresenter_MembersInjector.injectMRootView(instance, SpecialOfferListModule_ProvideSpecialOfferListViewFactory.provideSpecialOfferListView(specialOfferListModule));
    return instance;
  }

  private SpecialOfferListFragment injectSpecialOfferListFragment(SpecialOfferListFragment instance) {
    // The presenter field is set first, then the adapter field; the fragment reads both only later
    // in its content-view setup.
    BaseFragment_MembersInjector.injectMPresenter(instance, specialOfferListPresenter());
    // The adapter comes straight from the module's providesAdapter, and a null result is rejected
    // with a NullPointerException.
    SpecialOfferListFragment_MembersInjector.injectMAdapter(instance, SpecialOfferListModule_ProvidesAdapterFactory.providesAdapter(specialOfferListModule));
    return instance;
  }

  public static final class Builder {
    private SpecialOfferListModule specialOfferListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder specialOfferListModule(SpecialOfferListModule specialOfferListModule) {
      // A null module fails here at once with a NullPointerException.
      this.specialOfferListModule = Preconditions.checkNotNull(specialOfferListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either required part was never supplied to the builder.
     */
    public SpecialOfferListComponent build() {
      Preconditions.checkBuilderRequirement(specialOfferListModule, SpecialOfferListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSpecialOfferListComponent(specialOfferListModule, appComponent);
    }
  }
}
