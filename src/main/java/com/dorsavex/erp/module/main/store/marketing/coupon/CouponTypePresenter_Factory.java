/*
 * Dagger factory for CouponTypePresenter: it builds the presenter from a repository and then sets
 * its root view through the base presenter's member injector. The order is fixed because the
 * constructor takes only the repository, so the view can only be set after construction. Each get
 * call draws fresh values from both providers and returns a new presenter.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponTypePresenter_Factory implements Factory<CouponTypePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<CouponTypeContract.View> mRootViewProvider;

  public CouponTypePresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<CouponTypeContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public CouponTypePresenter get() {
    CouponTypePresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static CouponTypePresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<CouponTypeContract.View> mRootViewProvider) {
    return new CouponTypePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Returns a presenter with no view set; get and the component follow it with injectMRootView.
   */
  public static CouponTypePresenter newInstance(IRepository repository) {
    return new CouponTypePresenter(repository);
  }
}
