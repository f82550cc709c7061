/*
 * Dagger component that wires the coupon tab activity: inject builds a new presenter from the app
 * component's repository, gives it the view from CouponTypeModule, and stores it on the activity
 * through the base activity injector. The builder needs both the module and the app component
 * before build, and build throws if either is missing. Nothing is cached, so every inject call
 * creates a fresh presenter.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCouponTypeComponent implements CouponTypeComponent {
  private final AppComponent appComponent;

  private final CouponTypeModule couponTypeModule;

  private final DaggerCouponTypeComponent couponTypeComponent = this;

  private DaggerCouponTypeComponent(CouponTypeModule couponTypeModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.couponTypeModule = couponTypeModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private CouponTypePresenter couponTypePresenter() {
    // The repository comes from the parent app component; a null there throws here instead of
    // reaching the presenter.
    return injectCouponTypePresenter(CouponTypePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(CouponTypeActivity couponTypeActivity) {
    injectCouponTypeActivity(couponTypeActivity);
  }

  private CouponTypePresenter injectCouponTypePresenter(CouponTypePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, CouponTypeModule_ProvideCouponTypeViewFactory.provideCouponTypeView(couponTypeModule));
    return instance;
  }

  private CouponTypeActivity injectCouponTypeActivity(CouponTypeActivity instance) {
    // The presenter is fully wired, view included, before it is stored on the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, couponTypePresenter());
    return instance;
  }

  public static final class Builder {
    private CouponTypeModule couponTypeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder couponTypeModule(CouponTypeModule couponTypeModule) {
      // A null argument is rejected at once, so the failure points at this call rather than at
      // build.
      this.couponTypeModule = Preconditions.checkNotNull(couponTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CouponTypeComponent build() {
      // Each requirement is checked separately, so a forgotten setter call fails with the missing
      // class named.
      Preconditions.checkBuilderRequirement(couponTypeModule, CouponTypeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCouponTypeComponent(couponTypeModule, appComponent);
    }
  }
}
