/*
 * Dagger component that fills a CouponListFragment from the application component and a
 * CouponListModule. inject builds a new presenter from the app repository, gives it the module's
 * view, then sets the presenter and a module adapter on the fragment. Nothing is cached, so each
 * inject call creates a fresh presenter and asks the module for another view and adapter. The
 * Builder requires both parts before build succeeds.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCouponListComponent implements CouponListComponent {
  private final AppComponent appComponent;

  private final CouponListModule couponListModule;

  // Self-reference that no method in this class reads.
  private final DaggerCouponListComponent couponListComponent = this;

  private DaggerCouponListComponent(CouponListModule couponListModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.couponListModule = couponListModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // A repository from the app component that is null fails here before any presenter is
  // constructed.
  private CouponListPresenter couponListPresenter() {
    return injectCouponListPresenter(CouponListPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
            appComponent.repository())));
  }

  @Override
  public void inject(CouponListFragment couponListFragment) {
    injectCouponListFragment(couponListFragment);
  }

  private CouponListPresenter injectCouponListPresenter(CouponListPresenter instance) {
    // The view comes straight from the module, so the presenter and the fragment are linked
    // through whatever view the module holds.
    BasePresenter_MembersInjector.injectMRootView(instance, CouponListModule_ProvideCouponListFragmentViewFactory.provideCouponListFragmentView(couponListModule));
    return instance;
  }

  private CouponListFragment injectCouponListFragment(CouponListFragment instance) {
    // The presenter is set before the adapter; the two steps do not depend on each other.
    BaseFragment_MembersInjector.injectMPresenter(instance, couponListPresenter());
    CouponListFragment_MembersInjector.injectMAdapter(instance, CouponListModule_ProvidesAdapterFactory.providesAdapter(couponListModule));
    return instance;
  }

  public static final class Builder {
    private CouponListModule couponListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder couponListModule(CouponListModule couponListModule) {
      this.couponListModule = Preconditions.checkNotNull(couponListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails if either builder method was skipped; each setter already rejects null, so this
     * catches only a missing call.
     */
    public CouponListComponent build() {
      Preconditions.checkBuilderRequirement(couponListModule, CouponListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCouponListComponent(couponListModule, appComponent);
    }
  }
}
