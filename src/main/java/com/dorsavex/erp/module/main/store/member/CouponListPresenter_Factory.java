/*
 * Builds a CouponListPresenter in two steps: construct it with the repository, then inject its
 * root view. get pulls one value from each provider per call, so every call returns a new
 * presenter.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponListPresenter_Factory implements Factory<CouponListPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<CouponListContract.View> mRootViewProvider;

  public CouponListPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<CouponListContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public CouponListPresenter get() {
    // Order matters: the presenter must exist before the base-presenter injector can set its view
    // field, so the constructor argument comes first and field injection second.
    CouponListPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static CouponListPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<CouponListContract.View> mRootViewProvider) {
    return new CouponListPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Static so the component can build a presenter from a repository it already holds, then inject
   * the view itself.
   */
  public static CouponListPresenter newInstance(IRepository repository) {
    return new CouponListPresenter(repository);
  }
}
