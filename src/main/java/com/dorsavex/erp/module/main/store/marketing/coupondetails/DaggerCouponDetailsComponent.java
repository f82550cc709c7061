/*
 * Wires a CouponDetailsActivity with a presenter and two adapters, taking the repository from a
 * parent AppComponent and the view and adapters from a CouponDetailsModule. Callers get a Builder,
 * pass both the module and the AppComponent, then build and call inject with the activity. Each
 * inject call creates a new presenter, sets its root view from the module, and then sets that
 * presenter and both adapters on the activity. Apart from the module and the AppComponent, the
 * component keeps no instances between calls.
 */
package com.dorsavex.erp.module.main.store.marketing.coupondetails;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCouponDetailsComponent implements CouponDetailsComponent {
  private final CouponDetailsModule couponDetailsModule;

  private final AppComponent appComponent;

  private final DaggerCouponDetailsComponent couponDetailsComponent = this;

  private DaggerCouponDetailsComponent(CouponDetailsModule couponDetailsModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.couponDetailsModule = couponDetailsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CouponDetailsPresenter couponDetailsPresenter() {
    // checkNotNullFromComponent throws a NullPointerException if the AppComponent's repository()
    // returns null, so a missing repository fails during injection rather than later inside the
    // presenter.
    return injectCouponDetailsPresenter(CouponDetailsPresenter_Factory
        .newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(CouponDetailsActivity couponDetailsActivity) {
    injectCouponDetailsActivity(couponDetailsActivity);
  }

  private CouponDetailsPresenter injectCouponDetailsPresenter(
      CouponDetailsPresenter instance) {
    // The root view is set only after the constructor returns, so the presenter's constructor
    // cannot use it yet.
    BasePresenter_MembersInjector.injectMRootView(instance, CouponDetailsModule_ProvideCouponDetailsViewFactory.provideCouponDetailsView(couponDetailsModule));
    return instance;
  }

  private CouponDetailsActivity injectCouponDetailsActivity(
      CouponDetailsActivity instance) {
    // The presenter is built inside this call, so injecting the same activity twice gives it a
    // second, separate presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, couponDetailsPresenter());
    CouponDetailsActivity_MembersInjector.injectMCommoditiesAdapter(instance, CouponDetailsModule_ProvidesCommoditiesAdapterFactory.providesCommoditiesAdapter(couponDetailsModule));
    CouponDetailsActivity_MembersInjector.injectMSwapAdapter(instance, CouponDetailsModule_ProvidesSwapAdapterFactory.providesSwapAdapter(couponDetailsModule));
    return instance;
  }

  public static final class Builder {
    private CouponDetailsModule couponDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder couponDetailsModule(CouponDetailsModule couponDetailsModule) {
      // Passing null throws at once, and build() would also reject a setter that was never called.
      this.couponDetailsModule = Preconditions.checkNotNull(couponDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CouponDetailsComponent build() {
      // build() throws IllegalStateException naming the missing class if either setter was
      // skipped, so both calls are required before building.
      Preconditions.checkBuilderRequirement(couponDetailsModule, CouponDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCouponDetailsComponent(couponDetailsModule, appComponent);
    }
  }
}
