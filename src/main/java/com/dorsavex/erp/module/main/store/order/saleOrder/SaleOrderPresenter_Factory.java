/*
 * Creates SaleOrderPresenter instances from two providers. get() builds the presenter from the
 * repository and then sets its root view. newInstance only calls the constructor, so a caller such
 * as DaggerSaleOrderComponent must set the root view itself.
 */
package com.dorsavex.erp.module.main.store.order.saleOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SaleOrderPresenter_Factory implements Factory<SaleOrderPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SaleOrderContract.View> mRootViewProvider;

  public SaleOrderPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SaleOrderContract.View> mRootViewProvider) {

    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SaleOrderPresenter get() {
    // Every get() returns a new presenter. The view is set only after construction, so the
    // constructor cannot use it.
    SaleOrderPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SaleOrderPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<SaleOrderContract.View> mRootViewProvider) {
    return new SaleOrderPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static SaleOrderPresenter newInstance(IRepository repository) {
    return new SaleOrderPresenter(repository);
  }
}
