/*
 * Dagger factory for CouponTypeListPresenter: it constructs the presenter with a repository, then
 * sets its root view through the base presenter injector. The view is set after construction
 * because the constructor takes only the repository. Each get draws new values from both providers
 * and returns a new presenter; nothing is cached.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon.couponfragment;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponTypeListPresenter_Factory implements Factory<CouponTypeListPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<CouponTypeListContract.View> mRootViewProvider;

  public CouponTypeListPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<CouponTypeListContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public CouponTypeListPresenter get() {
    CouponTypeListPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static CouponTypeListPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<CouponTypeListContract.View> mRootViewProvider) {
    return new CouponTypeListPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Leaves the view unset; get and the component follow it with injectMRootView.
   */
  public static CouponTypeListPresenter newInstance(IRepository repository) {
    return new CouponTypeListPresenter(repository);
  }
}
