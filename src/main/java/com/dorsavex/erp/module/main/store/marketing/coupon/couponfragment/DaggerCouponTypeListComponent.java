/*
 * Dagger component that wires a CouponTypeListFragment: inject builds a presenter from the app
 * component's repository, gives it the fragment's view from CouponTypeListModule, stores it
 * through the base fragment injector, then sets the adapter from the module. Both the module and
 * the app component must be given to the builder, or build throws naming the missing one. Nothing
 * is cached, so each inject call makes a new presenter and asks the module again for the adapter.
 * Each fragment builds its own component with its own module, so the three tabs get separate
 * presenters.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon.couponfragment;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCouponTypeListComponent implements CouponTypeListComponent {
  private final AppComponent appComponent;

  private final CouponTypeListModule couponTypeListModule;

  private final DaggerCouponTypeListComponent couponTypeListComponent = this;

  private DaggerCouponTypeListComponent(CouponTypeListModule couponTypeListModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.couponTypeListModule = couponTypeListModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private CouponTypeListPresenter couponTypeListPresenter() {
    // The repository comes from the parent app component; a null there throws here rather than
    // reaching the presenter.
    return injectCouponTypeListPresenter(CouponTypeListPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(CouponTypeListFragment couponTypeListFragment) {
    injectCouponTypeListFragment(couponTypeListFragment);
  }

  private CouponTypeListPresenter injectCouponTypeListPresenter(CouponTypeListPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, CouponTypeListModule_ProvideCouponTypeListViewFactory.provideCouponTypeListView(couponTypeListModule));
    return instance;
  }

  private CouponTypeListFragment injectCouponTypeListFragment(CouponTypeListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, couponTypeListPresenter());
    // The adapter is only stored here; the fragment's onInitContentView later attaches it to the
    // recycler view and sets its type.
    CouponTypeListFragment_MembersInjector.injectMAdapter(instance, CouponTypeListModule_ProvidesRefundAdapterFactory.providesRefundAdapter(couponTypeListModule));
    return instance;
  }

  public static final class Builder {
    private CouponTypeListModule couponTypeListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder couponTypeListModule(CouponTypeListModule couponTypeListModule) {
      // A null argument is rejected at once, so the failure points at this call rather than at
      // build.
      this.couponTypeListModule = Preconditions.checkNotNull(couponTypeListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CouponTypeListComponent build() {
      // Each requirement is checked separately, so a forgotten setter call fails with the missing
      // class named.
      Preconditions.checkBuilderRequirement(couponTypeListModule, CouponTypeListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCouponTypeListComponent(couponTypeListModule, appComponent);
    }
  }
}
