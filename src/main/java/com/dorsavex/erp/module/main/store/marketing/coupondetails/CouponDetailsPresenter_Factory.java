/*
 * Builds the presenter in two steps: constructor injection with a repository, then member
 * injection of the root view through BasePresenter's injector. The view is therefore set before
 * get returns the instance. Both providers are asked for a value on every get.
 */
package com.dorsavex.erp.module.main.store.marketing.coupondetails;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponDetailsPresenter_Factory implements Factory<CouponDetailsPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<CouponDetailsContract.View> mRootViewProvider;

  public CouponDetailsPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<CouponDetailsContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public CouponDetailsPresenter get() {
    // The view is not a constructor argument, so it must be injected after construction and before
    // the presenter is handed out.
    CouponDetailsPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static CouponDetailsPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<CouponDetailsContract.View> mRootViewProvider) {
    return new CouponDetailsPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static CouponDetailsPresenter newInstance(IRepository repository) {
    return new CouponDetailsPresenter(repository);
  }
}
