/*
 * Wires the full-reduction sort list screen together. The Builder collects the module and the app
 * component, build() checks that both were given, and inject() fills a fragment's presenter and
 * adapter. Each inject builds a new presenter from the app component's repository and then gives
 * it a root view from the module, so every injected fragment gets its own presenter. The adapter
 * is also taken from the module on every call.
 */
package com.dorsavex.erp.module.main.store.marketing.fullreductionsort.fullreductionsortf;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerFullSubtractionSortListComponent implements FullSubtractionSortListComponent {
  private final FullSubtractionSortListModule fullSubtractionSortListModule;

  private final AppComponent appComponent;

  private final DaggerFullSubtractionSortListComponent fullSubtractionSortListComponent = this;

  private DaggerFullSubtractionSortListComponent(
      FullSubtractionSortListModule fullSubtractionSortListModule,
      AppComponent appComponent) {

    this.appComponent = appComponent;
    this.fullSubtractionSortListModule = fullSubtractionSortListModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FullSubtractionSortListFragment fullSubtractionSortListFragment) {
    injectFullSubtractionSortListFragment(fullSubtractionSortListFragment);
  }

  private FullSubtractionSortListPresenter fullSubtractionSortListPresenter() {
    // checkNotNullFromComponent fails at once if the app component returns a null repository, so a
    // presenter is never built without one.
    return injectFullSubtractionSortListPresenter(FullSubtractionSortListPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private FullSubtractionSortListPresenter injectFullSubtractionSortListPresenter(FullSubtractionSortListPresenter instance) {
    // The root view is supplied by the module, and the fragment builds that module around itself
    // in initComponent.
    BasePresenter_MembersInjector.injectMRootView(instance, FullSubtractionSortListModule_ProvideFullSubtractionSortListViewFactory.provideFullSubtractionSortListView(fullSubtractionSortListModule));
    return instance;
  }

  private FullSubtractionSortListFragment injectFullSubtractionSortListFragment(FullSubtractionSortListFragment instance) {
    // Each call builds a new presenter through fullSubtractionSortListPresenter(), so injecting
    // the same fragment twice replaces the earlier presenter and adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, fullSubtractionSortListPresenter());
    FullSubtractionSortListFragment_MembersInjector.injectMAdapter(instance, FullSubtractionSortListModule_ProvidesRefundAdapterFactory.providesRefundAdapter(fullSubtractionSortListModule));
    return instance;
  }

  public static final class Builder {
    private FullSubtractionSortListModule fullSubtractionSortListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fullSubtractionSortListModule(FullSubtractionSortListModule fullSubtractionSortListModule) {
      // The setters reject null at once, so a missing argument shows up where the setter is called
      // rather than later in build().
      this.fullSubtractionSortListModule = Preconditions.checkNotNull(fullSubtractionSortListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FullSubtractionSortListComponent build() {
      // build() throws if either setter was never called. Calling a setter twice keeps the last
      // value.
      Preconditions.checkBuilderRequirement(fullSubtractionSortListModule, FullSubtractionSortListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFullSubtractionSortListComponent(fullSubtractionSortListModule, appComponent);
    }
  }
}
